package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads service's error log. */
public final class t30 {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void i(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
