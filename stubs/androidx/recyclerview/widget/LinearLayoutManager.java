package androidx.recyclerview.widget;

/** Stand-in for the list's layout manager: its orientation, 1 being vertical. */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
