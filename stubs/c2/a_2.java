package c2;

import android.app.Activity;

/** Stand-in for an app-open ad, shown like the stand-in interstitial. */
public final class a_2 extends k2.a_2 {
    public void d(Activity activity) {
        e(activity);
    }

    /** Its load callback. */
    public abstract static class a_3 extends k2.b_2 {
    }
}
