/*
 * Fills list rows from three parallel arrays, where index i gives row i its title, subtitle and
 * icon resource. The row count comes from titles alone. Clicks reach MainActivity.onRowClick by
 * two routes: a listener set on holder.f each time a row is bound, and the holder's own onClick.
 * Both routes cast the listener to MainActivity.
 */
package galratec.atfal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 *   Adapter for the home screen rows; row clicks are passed on to MainActivity.
 */
public class ImageListAdapter extends RecyclerView.d {

        /**
         * The titles length decides the row count, and subtitles and icons are read with the same
         * index, so each must be at least as long as titles or binding throws
         * ArrayIndexOutOfBoundsException.
         */
        public final String[] titles,subtitles;
        public final int[] icons;
        public final RowClickListener listener;

        /**
         * The arrays are stored as given, not copied. The listener has to be a MainActivity,
         * because both click paths cast it and RowClickListener declares no methods.
         */
        public ImageListAdapter(RowClickListener listener, String[] titles, String[] subtitles, int[] icons) {
            this.titles = titles;
            this.subtitles = subtitles;
            this.icons = icons;
            this.listener = listener;
        }

        @Override
        public RecyclerView.z d(RecyclerView parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passing parent with attachToRoot false lets the parent's layout params apply without
            // adding the row to parent here.
            View view = inflater.inflate(R.layout.home_row,parent,false);
            return new ImageRowHolder(view);
        }

        @Override
        public void c(RecyclerView.z  holder, int i) {
            // The cast holds because d above only ever creates ImageRowHolder instances.
            ImageRowHolder holderTemp = (ImageRowHolder)holder;
            holderTemp.titleView.setText(titles[i]);
            holderTemp.subtitleView.setText(subtitles[i]);
            holderTemp.iconView.setImageResource(icons[i]);
            holderTemp.f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) listener).onRowClick(v, holder.c());
                }
            });
        }

        @Override
        public int a() {
            return  titles.length;
        }

        public interface RowClickListener {
        }

        public final class ImageRowHolder extends RecyclerView.z implements
                View.OnClickListener {
            public final TextView titleView,subtitleView;
            public final ImageView iconView;

            /**
             * The three views are looked up once per holder rather than on every bind. The
             * holder's own onClick passes f and c() to the same onRowClick.
             */
            public ImageRowHolder(View itemView) {
                super(itemView);
                titleView =  itemView.findViewById(R.id.the_holy_quraan_text_view);
                subtitleView =  itemView.findViewById(R.id.sheiksh_name);
                iconView =  itemView.findViewById(R.id.image_recycler_view);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                ((MainActivity) listener).onRowClick(f, c());
            }
        }
    }
