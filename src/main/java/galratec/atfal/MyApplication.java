/*
 * Handles the app-open ad for the whole app. The Application registers itself for activity
 * lifecycle callbacks to remember the latest started activity, and as an observer on u_2.e().l().
 * When f(k_2) fires, it asks AppOpenAdManager to show an ad on that activity. AppOpenAdManager
 * holds the shared state: the loaded ad, the loading and showing flags, and the load time. loadAd
 * fills appOpenAd through an asynchronous callback, and showAdIfAvailable consumes it.
 * AppOpenAdCallback then clears the ad and starts a new load after the ad is dismissed or fails to
 * show.
 */
package galratec.atfal;

import a2.j_2;

import a3.l_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.k_2;
import androidx.lifecycle.u_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.t30;
import com.google.android.gms.internal.ads.xf;

import h2.e4_2;
import h2.f4_2;
import h2.g_2;
import h2.l0_2;
import h2.m2_2;
import h2.n_2;
import h2.p_2;
import h2.r_2;

import java.util.Date;

public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.b_2 {

    public static final class AdsInitCallback implements  f2.b_2 {

        @Override
        public void a()  {
        }
    }

    /**
     * This is null until onCreate runs, and both onActivityStarted and f dereference it.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * This stays null until an activity starts. If f fires before then and no ad is ready, the
     * null reaches loadAd and triggers its NullPointerException.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.a());
        MobileAds.b(this,  new AdsInitCallback());

        u_2.e().l().a(this);

        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    @Override
    public void onActivityStarted(Activity activity) {
        // Track the current activity only while no ad is showing.
        if (!appOpenAdManager.isAdShowing()) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void f(k_2  owner) {
        // Show the ad if one is available.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void b(k_2 owner) {

    }

    @Override
    public void a(k_2 owner) {

    }

    @Override
    public void c(k_2 owner) {

    }

    @Override
    public void e(k_2 owner) {

    }
    @Override
    public void g(k_2 owner) {

    }

    public interface AdToken {
    }

    public final class AppOpenAdManager {

        /**
         * A non-null value means a loaded, unused ad. It is set in the load callback and set back
         * to null by AppOpenAdCallback.
         */
        public c2.a_2 appOpenAd = null;
        /**
         * This flag stops overlapping requests and is reset in both the success and the failure
         * callback.
         */
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        /**
         * Holds the epoch milliseconds of the last successful load; isAdAvailable measures the
         * ad's age from it.
         */
        public long loadTime = 0;

        public AppOpenAdManager() {
        }

        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // The flag is set before the request starts, so a second call made before the callback
            // arrives returns early.
            isLoadingAd = true;
            a2.e_2.a_2 builder = new a2.e_2.a_2();
            a2.e_2 request = new a2.e_2(builder);
            c2.a_2.a_3 loadCallback = new c2.a_2.a_3() {
                        @Override
                        public void g(Object loadedAd) {
                            // Called when an app open ad has loaded.
                            MyApplication.AppOpenAdManager.this.appOpenAd = (c2.a_2) loadedAd;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();

                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void d(j_2  loadAdError) {
                            // Called when an app open ad has failed to load.
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                        }
                    };

            // Load the app open ad.
            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            l_2.b("#008 Must be called on the main UI thread.");
            rk.b(context);
            // When both flags read true, the load is handed to the n30.b executor as a c2.b_2 and
            // the method returns. Otherwise it continues to the direct path below.
            if ((Boolean) cm.d.d()) {
                gk flag = rk.G8;
                if ((Boolean) r_2.d.c.a(flag)) {
                    n30.b.execute(new c2.b_2(context, request, loadCallback));
                    return;
                }
            }
            m2_2 requestData = request.a;
            ju loaderHelper = new ju();
            try {
                f4_2 format = f4_2.b();
                n_2 client = p_2.f.b;
                // If d(...) returns null, no request is sent.
                l0_2 loader = (l0_2) new g_2(client, context, format, "ca-app-pub-0000000000000000/0000000000", loaderHelper)
                        .d(context, false);
                if (loader != null) {
                    // The callback is attached before j3 sends the request, so the result always
                    // has a receiver.
                    loader.G3(new xf(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                    loader.j3(e4_2.a(context, requestData));
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged, and neither load callback runs.
                t30.i("#007 Could not call remote method.", e);
            }
        }

        public boolean isAdAvailable() {
            // A loaded ad is used for at most four hours.
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        public void showAdIfAvailable(Activity activity) {
            // A new token is created on every call and is used only to build the
            // AppOpenAdCallback.
            AdTokenImpl adToken = new AdTokenImpl();
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
               // The activity serves as the load context. Nothing is shown on this call; only a
               // later call can show the ad once it loads.
               loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is registered before display so dismissal or failure resets the flags
            // and reloads. isShowingAd is set before d(activity), so activities started during
            // display are not tracked.
            appOpenAd.c(new AppOpenAdCallback(this ,adToken ,activity));
            isShowingAd = true;
            appOpenAd.d(activity);


        }

        public boolean isAdShowing() {
            // onActivityStarted reads this flag to decide whether to track the newly started
            // activity.
            return isShowingAd;
        }
    }
}
