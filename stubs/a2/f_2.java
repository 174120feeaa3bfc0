package a2;

import android.content.Context;

/** Stand-in for an ad size in dp: b(context) its width and a(context) its height in pixels. */
public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int b(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
