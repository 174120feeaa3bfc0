package com.google.android.gms.ads;

import a2.j_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the mobile ads service (an ad service is not rebuilt): nothing is fetched, and every
 * load is answered later on the main looper, never inside the call: with a blank ad, or with a
 * no-fill error while {@link #fill} is off.
 */
public final class MobileAds {
    /** The one switch: tests turn it off for no fill. */
    public static boolean fill = true;

    public static String a() {
        return "stand-in";
    }

    public static void b(Context context, f2.b_2 listener) {
        listener.a();
    }

    /** Answers a load: filled runs when the service fills, else failed gets the error. */
    public static void answer(Runnable filled, Consumer<j_2> failed) {
        boolean fills = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fills) {
                filled.run();
            } else {
                failed.accept(new j_2("No fill."));
            }
        });
    }
}
