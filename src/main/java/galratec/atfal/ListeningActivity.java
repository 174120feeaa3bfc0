package galratec.atfal;

import a2.j_2;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e.g_2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ListeningActivity extends g_2
        implements TextListAdapter.TextRowClickListener,
        AudioManager.OnAudioFocusChangeListener {
    public MediaPlayer mediaPlayer;
    public RecyclerView poemList;
    public Button playButton;
    public SeekBar seekBar;
    public TextView titleText;
    public TextView elapsedText;
    public TextView durationText;
    public Handler handler;
    public Runnable progressRunnable;
    public ToggleButton repeatToggle;
    public int[] audioResIds = new int[0];
    public int textResId;
    public int position;
    public AdView adView;
    public ArrayList<String> poemLines;
    public a2.e_2 adRequest;
    public k2.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //disabling the sensor rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A missing extra means the first lesson. A value outside 0 to 9 matches no case in
        // setUpViews, leaving audioResIds empty and textResId 0.
        position = getIntent().getIntExtra("POSITION", 0);
           MobileAds.b(this, new f2.b_2() {
            @Override
            public final void a() {
            }
        });

        // One request object serves both the interstitial and the banner loaded in setUpViews.
        adRequest = new a2.e_2(new a2.e_2.a_2());

        //loading the interstitial ad; the views are set up once it fails or is dismissed
        k2.a_2.b(this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                new AdLoadCallback() {
                    @Override
                    public final void d(j_2 loadAdError) {
                        interstitialAd = null;
                        // Without an ad the views are built right away; no content view exists
                        // before this call.
                        setUpViews();
                    }

                    @Override
                    public final void g(Object loadedAd) {
                        // The loaded ad is shown at once, and setUpViews is not called on this
                        // path.
                        interstitialAd = (k2.a_2) loadedAd;
                        // this here is the load callback, which knows its activity.
                        interstitialAd.c(new ListeningAdCallback(this));
                        interstitialAd.e(ListeningActivity.this);
                    }
                });

    }

    /**
     * Hours appear only when nonzero, minutes are not padded, and seconds are padded to two
     * digits: 3,725,000 ms gives "1:2:05", 65,000 ms gives "1:05".
     */
    public static String formatTime(final long millis) {
        int hours = (int) (millis / 3600000), minutes = (int) (millis % 3600000) / 60000, seconds = (int) ((millis % 60000) / 1000);

        return ((hours > 0 ? hours + ":" : "") + minutes + ":" +
                (seconds < 10 ? "0" : "") + seconds);
    }

    /**
     * Must run before any playback method, since they all use the views, lists and resource ids
     * assigned here.
     */
    public final void setUpViews() {

        setContentView(R.layout.activity_listening);
        //connecting our views to our xml layout
        poemList = findViewById(R.id.poem_recycler_view);
        playButton = findViewById(R.id.ButtonPlay220);
        seekBar = findViewById(R.id.seekBar20);
        titleText = findViewById(R.id.textView);
        elapsedText = findViewById(R.id.textView4);
        durationText = findViewById(R.id.textView2);
        repeatToggle = findViewById(R.id.toggleButton);


        //capturing the reference to the ad object
        adView = findViewById(R.id.adView2);

        //set the play button's background to a play icon
        playButton.setBackgroundResource(R.drawable.ic_baseline_play_circle_filled_24);

        //loading the ad
        adView.a(adRequest);
    /*forcing the ad container view to disappear if theres an error and
    to appear when ad is loaded successfully*/
        adView.setAdListener(new a2.c_2() {
            @Override
            public final void a() {
            }

            @Override
            public final void b(final j_2 adError) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public final void c() {
            }

            @Override
            public final void d() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void e() {
            }

            @Override
            public final void E() {
            }
        });

        //setting the repeat toggle button setText to "بدون تكرار"
        repeatToggle.setText("بدون تكرار");

        //loading the reference to the files according to position
        switch (position) {
            // poemIndex from a tapped text line also indexes audioResIds, so line i of each text
            // resource pairs with entry i of its array.
            case 0:
                audioResIds = new int[]{R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5};
                textResId = R.raw.q1;
                break;
            case 1:
                audioResIds = new int[]{R.raw.a6, R.raw.a7, R.raw.a8, R.raw.a9, R.raw.a10, R.raw.a11,
                        R.raw.a12, R.raw.a13, R.raw.a14, R.raw.a15, R.raw.a16};
                textResId = R.raw.q2;
                break;
            case 2:
                audioResIds = new int[]{R.raw.a17};
                textResId = R.raw.q3;
                break;
            case 3:
                audioResIds = new int[]{R.raw.a18, R.raw.a19, R.raw.a20, R.raw.a21, R.raw.a22, R.raw.a23};
                textResId = R.raw.q4;
                break;
            case 4:
                audioResIds = new int[]{R.raw.a24, R.raw.a25, R.raw.a26, R.raw.a27, R.raw.a28, R.raw.a29};
                textResId = R.raw.q5;
                break;
            case 5:
                audioResIds = new int[]{R.raw.a30, R.raw.a31, R.raw.a32, R.raw.a33, R.raw.a34};
                textResId = R.raw.q6;
                break;
            case 6:
                audioResIds = new int[]{R.raw.a35, R.raw.a36, R.raw.a37, R.raw.a38, R.raw.a39, R.raw.a40, R.raw.a41};
                textResId = R.raw.q7;
                break;
            case 7:
                audioResIds = new int[]{R.raw.a42, R.raw.a43, R.raw.a44, R.raw.a45, R.raw.a46, R.raw.a47};
                textResId = R.raw.q8;
                break;
            case 8:
                audioResIds = new int[]{R.raw.a48, R.raw.a49, R.raw.a50, R.raw.a51, R.raw.a52, R.raw.a53,
                        R.raw.a54, R.raw.a55, R.raw.a56, R.raw.a57};
                textResId = R.raw.q9;
                break;
            case 9:
                audioResIds = new int[]{R.raw.a58, R.raw.a59, R.raw.a60, R.raw.a61};
                textResId = R.raw.q10;
                break;
        }
        //reading the text corresponding to the audio files
        try {
            InputStream stream = getResources().openRawResource(textResId);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            poemLines = new ArrayList<>();
            String line;
            do {
                line = reader.readLine();
                // the null that ends the file is added too and removed below
                poemLines.add(line);
            } while (line != null);
            // closing the reader closes the resource stream too
            reader.close();
        } catch (final FileNotFoundException exception) {
        } catch (final IOException exception) {
            exception.printStackTrace();
        }
        //adding a onclick listener to change the ttle of the toggle Button.
        repeatToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (repeatToggle.isChecked()) {
                    repeatToggle.setText("تكرار");
                } else {
                    repeatToggle.setText("بدون تكرار");
                }
            }
        });
        // remove the null entry added after the last line
        poemLines.remove(poemLines.size() - 1);
        //setting the background of the play button to a play icon
        playButton.setBackgroundResource(R.drawable.ic_baseline_play_circle_filled_24);
        //adding divider lines
        poemList.g(new l_2(this));
        //improving performance
        poemList.setHasFixedSize(true);
        /*creating a vertical linear layout that will display the
         * content in one vertical line*/
        poemList.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));
        // creating the adapter for the recyclerView
        TextListAdapter adapter = new TextListAdapter(this, poemLines);
        poemList.setAdapter(adapter);

    }

    @Override
    public final void onItemClick(final View view, final int poemIndex) {
        // Plays audioResIds[poemIndex] on a new player, replacing any current one. Completion
        // calls back here with the same or the next index, so poemIndex must stay below
        // audioResIds.length.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //requesting Audio Focus
        int result = audioManager.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
        );

        //play the media player if the audio focus is granted
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            //start playing
            if (mediaPlayer != null) mediaPlayer.start();
        }

        //incase the list is invoked while another song is playing
        if (mediaPlayer != null) {
            //releasing the old player before a new one is created
            mediaPlayer.release();
            //removing the pending progress update
            handler.removeCallbacks(progressRunnable);
        }
        //updating the text in the textView to the the corresponding poem
        titleText.setText(String.format(poemLines.get(poemIndex)));
        //creating a new media player
        mediaPlayer = new MediaPlayer();
        //setting the background of the play button to pause icon
        playButton.setBackgroundResource(R.drawable.ic_baseline_pause_circle_filled_24);

        //initialize a handler
        handler = new Handler();

        //creating the corresponding audio player, releasing the blank one it replaces
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, audioResIds[poemIndex]);
        //using the music stream
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);


        //<>binding the seekbar to the media player<>//

        //setting the maximum time of the seekbar to that of the audio file
        seekBar.setMax(mediaPlayer.getDuration());
        //start playing
        mediaPlayer.start();
        //move the seekbar
        updateProgress();


        //creating a listener for the seekbar that will update the progress
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //if the progress is changed by user update media player progress
                if (fromUser) {
                    // Only user drags seek; updateProgress sets progress with fromUser false, so
                    // the player is not sought to where it already is.
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        //deciding what to play when the current file finishes
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                // Repeat wins over advancing, so with it on, playback never stops by itself.
                // Otherwise the last index stops with the play icon and any other index moves to
                // the next one.
                if (repeatToggle.isChecked()) {

                    // if repeat toggle button is checked play the same file again
                    onItemClick(view, poemIndex);

                    //if not check if his song was the last song on the list
                } else if (poemIndex == (audioResIds.length - 1)) {
                    //if it is the last song change the pause icon to play
                    playButton.setBackgroundResource(R.drawable.ic_baseline_play_circle_filled_24);
                } else {
                    // imitate a click on the next song on the list
                    onItemClick(view, poemIndex + 1);
                }
            }
        });

        //<>setting the text of the durationText to the duration of the file<>//
        long duration = mediaPlayer.getDuration();
        // For example, a 95,000 ms file shows "1:35".
        durationText.setText(formatTime(duration));
    }


    //handling message when the audio focus of the app changes
    @Override
    public final void onAudioFocusChange(final int focusChange) {
        // Default falls through to the GAIN case and returns, so only the two loss cases reach the
        // icon change; AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK keeps playing.
        switch (focusChange) {
            default:
            case AudioManager.AUDIOFOCUS_GAIN:
                return;
            // focus lost for an indefinite time
            case AudioManager.AUDIOFOCUS_LOSS:
                //pause the media player
                if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
                // Nothing resumes on regaining focus; the user restarts with the play button.
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // focus lost temporarily
                //pause the media player
                if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
                break;
        }
        // update the image of the button to play
        playButton.setBackgroundResource(R.drawable.ic_baseline_play_circle_filled_24);
    }

    @Override

    public final void onDestroy() {
        super.onDestroy();
        // Stops the audio stop playing when exiting AudioPlayer
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // handler is always assigned together with mediaPlayer in onItemClick, so it is
            // non-null here.
            handler.removeCallbacks(progressRunnable);
            // the screen is gone, so the player is released too
            mediaPlayer.release();
            // and the focus requested in onItemClick is given back
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The refresh loop ends when playback pauses, so coming back while playing needs it
        // restarted.
        if (mediaPlayer != null) updateProgress();
    }

    /**
     * Toggles the current player between pause and play; with no player yet, starts the first
     * line's audio.
     */
    public void playMedia(final View view) {

        //checking if their is file that is being played
        if (mediaPlayer != null) {
            //if their is file is played
            //pause cause its already being played
            if (mediaPlayer.isPlaying()) {
                //incase the player is played by the user pause it by the user
                mediaPlayer.pause();
                //change the play pause button to play image
                playButton.setBackgroundResource(R.drawable.ic_baseline_play_circle_filled_24);
                // Returns early so the pause icon set at the end is skipped.
                return;
            } else {
                mediaPlayer.start();
                // Restarts the once-a-second refresh, which stopped reposting when playback
                // paused.
                updateProgress();
            }
        } else {
            //if no file is being played play the first one
            onItemClick(view, 0);
        }
        //change the play icon to pause icon
        playButton.setBackgroundResource(R.drawable.ic_baseline_pause_circle_filled_24);
    }

    //running the seekbar as the song progresses
    public final void updateProgress() {
        // update the seekbar
        if (mediaPlayer != null) {
            //get the current position
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            //set the text to the current position
            elapsedText.setText(formatTime(mediaPlayer.getCurrentPosition()));
            //keep updating every second while playing
            if (mediaPlayer.isPlaying()) {
                //creating an executable runnable
                progressRunnable = new Runnable() {
                    @Override
                    public final void run() {
                        updateProgress();
                    }
                };
                // Reposts itself only while playing, once a second: a position of 61,500 ms shows
                // "1:01".
                handler.postDelayed(progressRunnable, 1000);
            }
        }
    }

    /** The interstitial's load callback, which knows the activity that it loads for. */
    public abstract class AdLoadCallback extends k2.b_2 {
        public final ListeningActivity listeningActivity = ListeningActivity.this;
    }
}
