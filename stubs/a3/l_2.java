package a3;

import android.os.Looper;

/** Stand-in for the ads service's thread check. */
public final class l_2 {
    /** Throws IllegalStateException(message) off the main thread. */
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
