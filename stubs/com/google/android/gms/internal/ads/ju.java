package com.google.android.gms.internal.ads;

/** Stand-in for a plain carrier that the app-open loader is made with. */
public final class ju {
}
