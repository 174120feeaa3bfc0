/*
 * Robolectric tests for the banners and for MyApplication's AppOpenAdManager, with MobileAds.fill
 * deciding whether an ad load succeeds. The app-open tests follow one ad through its life: loaded
 * when the first activity is set up, shown from the activity that brings the app back to the
 * foreground, and replaced by a fresh load once it is dismissed, fails to show or is older than
 * four hours.
 */
package galratec.atfal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void fill() {
        MobileAds.fill = true;
    }

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannersShowWhenLoadedAndAreGoneWhenTheLoadFails() {
        for (boolean fill : new boolean[]{true, false}) {
            MobileAds.fill = fill;
            int expected = fill ? View.VISIBLE : View.GONE;
            assertEquals(expected, Robolectric.buildActivity(MainActivity.class).setup().get().adView.getVisibility());
            assertEquals(expected, Robolectric.buildActivity(LessonListActivity.class).setup().get().adView.getVisibility());
            assertEquals(expected, Robolectric.buildActivity(ListeningActivity.class).setup().get().adView.getVisibility());
        }
    }

    @Test
    public void appOpenAdLoadsFirstThenShowsFromTheLastStartedActivityAndLoadsTheNext() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MyApplication.AppOpenAdManager manager = app().appOpenAdManager;
        c2.a_2 first = manager.appOpenAd;
        assertNotNull(first);
        assertNull(first.callback);
        // Stopping the only started activity sends the app to the background, so the next start
        // counts as coming back to the foreground.
        main.pause().stop();

        LessonListActivity list = Robolectric.buildActivity(LessonListActivity.class).create().start().get();
        // The ad is shown from the activity that just started, not from the stopped MainActivity.
        assertTrue(manager.isShowingAd);
        AppOpenAdCallback shown = (AppOpenAdCallback) first.callback;
        assertSame(list, shown.activity);
        // While an ad is showing, another show request leaves the current callback in place.
        manager.showAdIfAvailable(main.get());
        assertSame(shown, first.callback);
        main.restart();
        assertSame(list, app().currentActivity);

        // Running the queued tasks ends the shown ad, after which the manager holds a new,
        // different ad.
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void anAdThatFailsToShowIsDroppedAndTheNextLoaded() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyApplication.AppOpenAdManager manager = app().appOpenAdManager;
        c2.a_2 first = manager.appOpenAd;
        assertNotNull(first);
        // A finished activity makes the show fail; the failed ad is dropped and a new one loaded.
        main.finish();
        manager.showAdIfAvailable(main);
        idle();
        assertFalse(manager.isShowingAd);
        assertNotSame(first, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void anAdOlderThanFourHoursIsReplacedNotShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyApplication.AppOpenAdManager manager = app().appOpenAdManager;
        c2.a_2 first = manager.appOpenAd;
        // Four hours are 4 * 60 * 60 * 1000 = 14400000 ms; one more makes the held ad just too
        // old, so it is replaced without ever getting a callback.
        manager.loadTime -= 14400001L;
        manager.showAdIfAvailable(main);
        assertFalse(manager.isShowingAd);
        idle();
        assertNull(first.callback);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void loadsDoNotOverlapOrReplaceAHeldAdAndAFailedOneCanBeTriedAgain() {
        MyApplication.AppOpenAdManager manager = app().appOpenAdManager;
        manager.loadAd(app());
        // The second call comes while the first load is in flight and the third while an ad is
        // held, so onAdLoaded is logged only once.
        manager.loadAd(app());
        idle();
        manager.loadAd(app());
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .filter(log -> log.msg.equals("onAdLoaded.")).count());

        manager.appOpenAd = null;
        MobileAds.fill = false;
        manager.loadAd(app());
        idle();
        // A failed load clears the loading flag, so the next call with fill back on can load
        // again.
        assertFalse(manager.isLoadingAd);
        assertNull(manager.appOpenAd);
        MobileAds.fill = true;
        manager.loadAd(app());
        idle();
        assertNotNull(manager.appOpenAd);

        manager.appOpenAd = null;
        try {
            // With no ad held the call goes ahead, and a null context is expected to fail with
            // this NullPointerException message.
            manager.loadAd(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Context cannot be null.", expected.getMessage());
        }
    }
}
