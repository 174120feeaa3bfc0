/*
 * Shows a vertical, divided list of ten fixed lesson titles with a banner ad, and opens
 * ListeningActivity for the tapped lesson. onCreate loads the layout, starts ad initialization and
 * a banner request, fills lessonTitles, and then binds them through TextListAdapter, which calls
 * back into onItemClick with the row position. That position travels as the POSITION extra, and
 * ListeningActivity switches on it over cases 0 to 9 to pick the lesson's audio and text.
 * Reordering or adding titles here therefore changes which content each row opens.
 */
package galratec.atfal;

import a2.j_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e.g_2;

import java.util.ArrayList;

public class LessonListActivity extends g_2
implements TextListAdapter.TextRowClickListener {
    /**
     * Each title's index is the POSITION value sent when its row is tapped.
     */
    public final ArrayList<String> lessonTitles = new ArrayList<String>();
    public AdView adView;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lesson_list);
        recyclerView = findViewById(R.id.recycler_view_2);
        //capturing the reference to the ad object
        adView = findViewById(R.id.lesson_list_ad_view);

        MobileAds.b(this, new f2.b_2() {
            @Override
            public final void a(){

            }
        });
        a2.e_2.a_2 requestBuilder = new a2.e_2.a_2();
        a2.e_2 adRequest = new a2.e_2(requestBuilder);
        adView.a(adRequest);

        adView.setAdListener(new a2.c_2() {
            @Override
            public final void b(j_2 adError) {
                // b, given an error object, hides the banner with GONE so it frees its space; d
                // shows it again.
                adView.setVisibility(View.GONE);
            }

            @Override
            public final void d() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void a() {

            }

            @Override
            public final void e() {

            }

            @Override
            public final void c() {

            }

            @Override
            public final void E() {
            }
        });

        //initializing our lesson titles
        lessonTitles.add("المقدمة");
        lessonTitles.add("أحكام النون الساكنة و التنوين");
        lessonTitles.add("أحكام النون و الميم المشددتين");
        lessonTitles.add("أحكام الميم الساكنة");
        lessonTitles.add("حكم لام أل و لام الفعل");
        lessonTitles.add("في المثلين و المتقاربين و المتجانسين");
        lessonTitles.add("أقسام المد");
        lessonTitles.add("أحكام المد");
        lessonTitles.add("أقسام المد اللازم");
        lessonTitles.add("الخاتمة");

        recyclerView.g(new l_2(this));
        // Declares that adapter changes cannot alter the list's own size, so the list can skip a
        // full relayout for them.
        recyclerView.setHasFixedSize(true);

        //using a vertical linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));

        //creating the adapter that will display the lesson titles on the recycler view
        TextListAdapter listAdapter = new TextListAdapter(this, lessonTitles);
        recyclerView.setAdapter(listAdapter);
    }
    @Override
    public final void onItemClick(View view, final int position) {
        // executes when one of the lessons on the recycler view is selected
        // starts ListeningActivity
        Intent listeningIntent = new Intent(this, ListeningActivity.class);
        // The key must match the one ListeningActivity reads; there a missing extra becomes 0, the
        // first lesson.
        listeningIntent.putExtra("POSITION",position);
        startActivity(listeningIntent);
    }

}
