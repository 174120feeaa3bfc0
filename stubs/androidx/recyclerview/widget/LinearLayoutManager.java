package androidx.recyclerview.widget;

/** Stand-in for the list's layout manager: its orientation, as LinearLayout's. */
public class LinearLayoutManager {
    public final int orientation;

    /**
     * Takes only an orientation, unlike the library's constructors, which all take a Context.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
