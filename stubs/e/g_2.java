package e;

import android.app.Activity;

import androidx.lifecycle.u_2;

/** Stand-in for the activities' base class: a plain Activity that tells the process lifecycle (u_2) when it starts and stops. */
public class g_2 extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        u_2.e().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        u_2.e().activityStopped();
    }
}
