package h2;

import android.content.Context;

/** Stand-in for a request as sent: a plain carrier of the request's data. */
public final class e4_2 {
    public final m2_2 data;

    private e4_2(m2_2 data) {
        this.data = data;
    }

    public static e4_2 a(Context context, m2_2 data) {
        return new e4_2(data);
    }
}
