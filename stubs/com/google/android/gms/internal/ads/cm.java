package com.google.android.gms.internal.ads;

/** Stand-in for the ads service's loading flags: d, loading in the background, is off. */
public final class cm {
    public static final gk d = new gk(false);
}
