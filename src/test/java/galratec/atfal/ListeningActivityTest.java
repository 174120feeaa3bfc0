/*
 * Robolectric tests for ListeningActivity, opened with a POSITION extra that picks the lesson.
 * Every audio source is given a 5000 ms length, so the fake clock decides when a line ends: tests
 * tap lines or the play button, advance the main looper, and check the title, the time texts, the
 * seek bar, the player's state and the play button's drawable.
 */
package galratec.atfal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListeningActivityTest {
    /**
     * The play button's background shows the state, PLAY while stopped or paused and PAUSE while
     * playing; image reads which resource it was created from.
     */
    private static final int PLAY = R.drawable.ic_baseline_play_circle_filled_24;
    private static final int PAUSE = R.drawable.ic_baseline_pause_circle_filled_24;

    @Before
    public void giveAudioDurations() {
        // Every source lasts 5000 ms with no preparation delay, hence the "0:05" duration and the
        // 5000 ms steps that finish a line.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    @After
    public void fill() {
        MobileAds.fill = true;
    }

    private static ActivityController<ListeningActivity> controller(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListeningActivity.class)
                .putExtra("POSITION", position);
        return Robolectric.buildActivity(ListeningActivity.class, intent);
    }

    private static ListeningActivity open(int position) {
        return controller(position).setup().get();
    }

    private static ViewGroup lines(ListeningActivity activity) {
        return (ViewGroup) activity.poemList.getChildAt(0);
    }

    private static int image(ListeningActivity activity) {
        return shadowOf(activity.playButton.getBackground()).getCreatedFromResId();
    }

    private static void idle(long millis) {
        // Advances the fake clock by millis and runs what falls due; 0 runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void interstitialIsShownBeforeTheLinesAndNoFillShowsThemAtOnce() {
        // Created, started and resumed only; one task later the interstitial exists with a
        // ListeningAdCallback and the lines are not built yet.
        ListeningActivity activity = controller(0).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(activity.interstitialAd.callback instanceof ListeningAdCallback);
        assertNull(activity.poemList);
        // Once the queued tasks run, the ad is gone and lesson 0's five lines appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.interstitialAd);
        assertEquals(5, lines(activity).getChildCount());

        MobileAds.fill = false;
        activity = controller(1).create().start().resume().get();
        // Without fill there is no interstitial, and after one task lesson 1's eleven lines are
        // already there.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(activity.interstitialAd);
        assertEquals(11, lines(activity).getChildCount());
    }

    @Test
    public void everyLessonShowsALineForEachAudioFile() {
        // Lines per lesson for positions 0 to 9; each count must match both audioResIds and the
        // rows shown.
        int[] counts = {5, 11, 1, 6, 6, 5, 7, 6, 10, 4};
        for (int position = 0; position < 10; position++) {
            ListeningActivity activity = open(position);
            assertEquals(counts[position], activity.audioResIds.length);
            assertEquals(counts[position], lines(activity).getChildCount());
        }
    }

    private static String text(ListeningActivity activity, int line) {
        return ((TextView) lines(activity).getChildAt(line)).getText().toString();
    }

    @Test
    public void tappingALinePlaysItsAudioAndOnlyAUserDragSeeks() {
        ListeningActivity activity = open(3);
        lines(activity).getChildAt(2).performClick();
        assertEquals(text(activity, 2), activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(activity.audioResIds[2], shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals("0:05", activity.durationText.getText().toString());
        assertEquals(PAUSE, image(activity));
        idle(1000);
        assertEquals("0:01", activity.elapsedText.getText().toString());
        // Progress is in ms, so one second gives 1000 and the text 0:01.
        assertEquals(1000, activity.seekBar.getProgress());
        SeekBar.OnSeekBarChangeListener seek = shadowOf(activity.seekBar).getOnSeekBarChangeListener();
        // A change marked as coming from the user seeks the player to 2500.
        seek.onProgressChanged(activity.seekBar, 2500, true);
        idle(0);
        assertEquals(2500, activity.mediaPlayer.getCurrentPosition());
        // setProgress from code reports fromUser false, so the player stays at 2500.
        activity.seekBar.setProgress(500);
        idle(0);
        assertEquals(2500, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void theNextLineFollowsUntilTheLastUnlessRepeatIsOn() {
        ListeningActivity activity = open(9);
        lines(activity).getChildAt(2).performClick();
        idle(5000);
        assertEquals(text(activity, 3), activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        idle(5000);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(PLAY, image(activity));

        // With repeat on, a finished line plays itself again rather than the next; each tap
        // changes the toggle's label.
        activity.repeatToggle.performClick();
        assertEquals("تكرار", activity.repeatToggle.getText().toString());
        lines(activity).getChildAt(1).performClick();
        idle(5000);
        assertEquals(text(activity, 1), activity.titleText.getText().toString());
        assertEquals(activity.audioResIds[1], shadowOf(activity.mediaPlayer).getSourceResId());
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.repeatToggle.performClick();
        assertEquals("بدون تكرار", activity.repeatToggle.getText().toString());
    }

    @Test
    public void playButtonStartsTheFirstLineThenPausesAndResumes() {
        ListeningActivity activity = open(0);
        activity.playButton.performClick();
        assertEquals(text(activity, 0), activity.titleText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(PAUSE, image(activity));
        activity.playButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(PLAY, image(activity));
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(PAUSE, image(activity));
    }

    @Test
    public void losingAudioFocusPausesButDuckingKeepsPlaying() {
        ListeningActivity activity = open(0);
        lines(activity).getChildAt(0).performClick();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        // Ducking leaves both playback and the pause drawable alone.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(PAUSE, image(activity));
        for (int loss : new int[]{AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT}) {
            // Each loss starts from a playing player showing PAUSE, so both kinds are seen to
            // pause it and switch to PLAY.
            activity.mediaPlayer.start();
            activity.playButton.setBackgroundResource(PAUSE);
            focus.onAudioFocusChange(loss);
            assertFalse(activity.mediaPlayer.isPlaying());
            assertEquals(PLAY, image(activity));
        }
    }

    @Test
    public void leavingReleasesThePlayerAndComingBackRestartsTheProgress() {
        ActivityController<ListeningActivity> controller = controller(0).setup();
        ListeningActivity activity = controller.get();
        lines(activity).getChildAt(0).performClick();
        // With the progress updater removed, two seconds pass while the text stays 0:00.
        activity.handler.removeCallbacks(activity.progressRunnable);
        idle(2000);
        assertEquals("0:00", activity.elapsedText.getText().toString());
        // Resuming restarts the updater, which shows the 2 s already played at once and then keeps
        // ticking.
        controller.pause().resume();
        assertEquals("0:02", activity.elapsedText.getText().toString());
        idle(1000);
        assertEquals("0:03", activity.elapsedText.getText().toString());
        // Destroying releases the player, which ends in the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void formatTimeShowsHoursOnlyWhenNotZeroAndPadsSeconds() {
        // 3725000 ms is 3725 s, that is 1 h, 2 min and 5 s; minutes are not padded, seconds are
        // padded to two digits, and 65000 ms gives 1:05.
        assertEquals("1:2:05", ListeningActivity.formatTime(3725000));
        assertEquals("1:05", ListeningActivity.formatTime(65000));
        assertEquals("0:00", ListeningActivity.formatTime(0));
    }
}
