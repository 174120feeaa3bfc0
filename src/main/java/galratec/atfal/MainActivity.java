/*
 * Sets up the home screen: a banner AdView that is hidden when b() fires and shown again when d()
 * fires, and a vertical list of four rows built from the parallel arrays below. Row clicks come
 * back from ImageListAdapter into onRowClick, which turns the position into an Intent. Back moves
 * the task to the background instead of closing the screen.
 */
package galratec.atfal;

import a2.j_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e.g_2;

public class MainActivity extends g_2  implements ImageListAdapter.RowClickListener{
    public RecyclerView recyclerView;

    /**
     * Index i of titles, subtitles and icons describes row i. onRowClick's cases 0 to 3 depend on
     * this order, so a new row needs a matching case there or clicking it does nothing.
     */
    public final String[] titles = new String[]{"تحفة الأطفال|بدون نت","لتقييم التطبيق ب5 نجوم","تطبيقات أخري جديدة","لمتابعة قناتنا علي اليوتيوب"};
    public final String[] subtitles = new String[]{"في تجويد القرآن الكريم","لدعم التطبيق","تطبيقات دينية","دعمنا بالاشتراك في القناة"
    };

    public final int[] icons = new int[]{R.drawable.queue_music_24,R.drawable.ic_baseline_star_24,R.drawable.ic_baseline_apps_24,R.drawable.ic_baseline_subscriptions_24};

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.recycler_view);

        adView = findViewById(R.id.adView1);

        MobileAds.b(this,  new  AdsInitCallback());

        // The builder is used with no options set, so the request carries defaults only.
        a2.e_2.a_2 builder = new a2.e_2.a_2();

        a2.e_2 adRequest = new a2.e_2(builder);
        adView.a(adRequest);
        adView.setAdListener(new a2.c_2() {

            @Override
            public void a() {
            }

            @Override
            public void b(j_2 loadAdError) {
                // Gets called when an ad request failed.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void e() {
            }

            @Override
            public void E() {
            }
        });

        recyclerView.g(new l_2(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));

        //Set Adapter to recyclerView and pass reference to this class for handling row clicks
        recyclerView.setAdapter(new ImageListAdapter(this,titles, subtitles, icons));

    }

    /**
     * Maps a row position to a destination: 0 opens LessonListActivity inside the app, while 1, 2
     * and 3 open external pages with ACTION_VIEW. For example, position 1 builds a view intent for
     * the store page. Any other position returns before startActivity, so a null intent is never
     * started.
     */
    public void onRowClick(View view, int position) {
        Intent intent = null;
        switch (position){
            case 0: {
                intent = new Intent(this,LessonListActivity.class);
                break;
            }
            case 1: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=galratec.atfal"));
                break;
            }
            case 2: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                break;
            }
            case 3: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                break;
            }
            default:
                return;
        }
        // If no installed app can handle an ACTION_VIEW intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Passing true moves the whole task back even when this is not its root activity, and the
        // activity is not finished.
        moveTaskToBack(true);
    }

    public static final class AdsInitCallback implements  f2.b_2 {

        @Override
        public void a()  {
        }
    }
}
