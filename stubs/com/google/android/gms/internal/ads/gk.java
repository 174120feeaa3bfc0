package com.google.android.gms.internal.ads;

/** Stand-in for one of the ads service's flags, holding its value. */
public final class gk {
    public final Object b;

    public gk(Object value) {
        b = value;
    }

    public Object d() {
        return b;
    }
}
