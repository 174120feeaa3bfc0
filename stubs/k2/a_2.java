package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.MobileAds;

/** Stand-in for an interstitial ad: showing it reports h() and then c() to its callback on the main looper. */
public class a_2 {
    public c_2 callback;

    public static void b(Context context, String unitId, a2.e_2 request, b_2 loadCallback) {
        MobileAds.answer(() -> loadCallback.g(new a_2()), loadCallback::d);
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad; on a finishing activity, reports e(error) instead. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                callback.e(new a2.a_2("The activity is finishing."));
                return;
            }
            callback.h();
            callback.c();
        });
    }
}
