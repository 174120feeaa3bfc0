package c2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/** Stand-in for the task that loads an app-open ad off the main thread. */
public final class b_2 implements Runnable {
    private final a_2.a_3 loadCallback;

    public b_2(Context context, a2.e_2 request, a_2.a_3 loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        MobileAds.answer(() -> loadCallback.g(new a_2()), loadCallback::d);
    }
}
