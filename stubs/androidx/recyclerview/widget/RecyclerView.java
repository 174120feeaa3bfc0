package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Stand-in for the list view: a vertical list that scrolls, with a row for each of its adapter's items. */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces all rows with the adapter's. */
    public void setAdapter(d adapter) {
        rows.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            z holder = adapter.d(this);
            holder.h = i;
            adapter.c(holder, i);
            rows.addView(holder.f);
        }
    }

    /** Shows the decoration's divider between rows. */
    public void g(l_2 decoration) {
        rows.setDividerDrawable(decoration.divider);
        rows.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * The flag is dropped here; the library keeps it.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    /** The adapter. */
    public abstract static class d {
        public abstract z d(RecyclerView parent);

        public abstract void c(z holder, int position);

        public abstract int a();
    }

    /** A row's holder: f the row, h its position, l its pre-layout position (-1 when none). */
    public abstract static class z {
        public final View f;
        public int h = -1;
        public int l = -1;

        public z(View itemView) {
            f = itemView;
        }

        /** The adapter position. */
        public final int c() {
            return h;
        }
    }
}
