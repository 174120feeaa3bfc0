/*
 * Runs the whole app under Robolectric as a device would: it gives the media player a length for
 * each raw audio file, starts the launcher activity, replays the taps from the taps property while
 * printing each screen's visible text, and draws the last screen into target/screen.png. A click
 * that starts an activity is followed into a newly built one; any other started intent only has
 * its data printed.
 */
package galratec.atfal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Starts the app as a device would and taps through it: mvn -B test -Dtest=Launch -Dtaps="0 3 2".
 * Each tap is a row of the list on the screen (a number) or the play button (play).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device's audio knows each raw audio file's length, taken from the file.
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            if (field.getName().startsWith("a")) {
                AudioInputStream audio = AudioSystem.getAudioInputStream(
                        new BufferedInputStream(context.getResources().openRawResource(id)));
                AudioFormat format = audio.getFormat();
                int millis = (int) (audio.getFrameLength() * 1000 / format.getFrameRate());
                // The length is keyed by the android.resource URI of this id, with a preparation
                // delay of 0.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                        "android.resource://" + context.getPackageName() + "/" + id),
                        new ShadowMediaPlayer.MediaInfo(millis, 0));
            }
        }
        Activity activity = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // An unset property gives one empty word, which the check below skips, so no taps are
        // made.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) continue;
            System.out.println("-- tap " + tap);
            if (tap.equals("play")) {
                activity.findViewById(R.id.ButtonPlay220).performClick();
            } else {
                // The first RecyclerView on the screen is used and its child 0 holds the rows; a
                // word that is not a number makes parseInt throw.
                ViewGroup rows = (ViewGroup) find(activity.getWindow().getDecorView(), RecyclerView.class).getChildAt(0);
                rows.getChildAt(Integer.parseInt(tap)).performClick();
            }
            // Runs the work the click posted before looking for a started activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity takes the intent off the queue; one naming a component is
            // followed, and start already prints the new screen, hence the continue.
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                continue;
            } else if (next != null) {
                System.out.println("opens " + next.getData());
            }
            print(activity.getWindow().getDecorView());
        }
        View screen = activity.getWindow().getDecorView();
        // Measured and laid out at exactly 480 by 800 before drawing so the picture has that fixed
        // size; the class's native graphics mode is what makes the draw produce real pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity; setup
        // takes the new activity through create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) return;
        // Buttons are TextViews too, so their labels print; empty text is left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first in child order, returning the first match, or null when there is
        // none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
