package galratec.atfal;

import android.app.Activity;
import android.util.Log;

/**
 * Bound to one show of the app-open ad. It resets the manager's flags and preloads the next ad.
 */
public final class AppOpenAdCallback extends androidx.activity.result.c_2 {

    public final MyApplication.AppOpenAdManager appOpenManager;
    public final MyApplication.AdToken adToken;
    public final Activity activity;

    public AppOpenAdCallback(MyApplication.AppOpenAdManager appOpenManager,
                             AdTokenImpl adToken, Activity activity) {
        this.appOpenManager = appOpenManager;
        this.adToken = adToken;
        this.activity = activity;
    }

    @Override
    public void c() {
        // Called when fullscreen content is dismissed.
        // Set the reference to null so isAdAvailable() returns false.
        appOpenManager.appOpenAd = null;
        // Clearing isShowingAd lets onActivityStarted track activities again and allows the next
        // show.
        appOpenManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // Preloads at once using the same activity as context, so an ad can be ready for the next
        // return to the foreground.
        appOpenManager.loadAd(activity);
    }

    @Override
    public void e(a2.a_2 adError) {
        // Called when fullscreen content failed to show.
        // Set the reference to null so isAdAvailable() returns false.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        // A failed show also triggers a fresh load, so the next attempt does not have to wait for
        // one.
        appOpenManager.loadAd(activity);
    }

    @Override
    public void h() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
