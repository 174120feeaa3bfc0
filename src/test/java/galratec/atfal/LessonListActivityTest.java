/*
 * Checks that the lesson list shows ten rows whose text matches lessonTitles in order, with fixed
 * first and last titles, and that tapping row i starts ListeningActivity with POSITION set to i.
 */
package galratec.atfal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonListActivityTest {
    @Test
    public void listsTheTenTitlesInOrderAndATitleOpensItsLesson() {
        LessonListActivity activity = Robolectric.buildActivity(LessonListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // Child 0 of the list is the layout that holds the rows.
        ViewGroup rows = (ViewGroup) activity.recyclerView.getChildAt(0);
        assertEquals(10, rows.getChildCount());
        assertEquals("المقدمة", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("الخاتمة", ((TextView) rows.getChildAt(9)).getText().toString());
        for (int i = 0; i < 10; i++) {
            assertEquals(activity.lessonTitles.get(i), ((TextView) rows.getChildAt(i)).getText().toString());
            rows.getChildAt(i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ListeningActivity.class.getName(), started.getComponent().getClassName());
            // The default of -1 keeps a missing extra from passing as position 0.
            assertEquals(i, started.getIntExtra("POSITION", -1));
        }
    }
}
