package com.google.android.gms.internal.ads;

/** Stand-in for the ads service's shared buffer helper: its one instance in r. */
public final class n5 {
    public static n5 r;
}
