/*
 * Checks that the launcher opens MainActivity with four rows titled from titles; row 0 starts
 * LessonListActivity and rows 1 to 3 send ACTION_VIEW intents to their links.
 */
package galratec.atfal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeShowsFourRowsThatOpenTheLessonsAndTheLinks() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("galratec.atfal");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup rows = (ViewGroup) activity.recyclerView.getChildAt(0);
        assertEquals(4, rows.getChildCount());
        // Index 0 is null because the first row opens an activity, not a link.
        String[] links = {null, "https://play.google.com/store/apps/details?id=galratec.atfal",
                "https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"};
        for (int i = 0; i < 4; i++) {
            // Each row's title sits in the view with this id.
            TextView title = rows.getChildAt(i).findViewById(R.id.the_holy_quraan_text_view);
            assertEquals(activity.titles[i], title.getText().toString());
            rows.getChildAt(i).performClick();
            // Each click's intent is taken off the queue here, so the next row's check sees only
            // its own.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (i == 0) {
                assertEquals(LessonListActivity.class.getName(), started.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(links[i], started.getDataString());
            }
        }
    }
}
