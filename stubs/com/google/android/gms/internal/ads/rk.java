package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads service's flag store: every flag keeps the value it is made with. */
public final class rk {
    public static final gk G8 = new gk(false);

    /** Readies the flags; the stand-in's need nothing read. */
    public static void b(Context context) {
    }

    public Object a(gk flag) {
        return flag.d();
    }
}
