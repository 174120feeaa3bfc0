/*
 * Shows one list_row per string in an ArrayList, and the row count is items.size(). Clicks reach
 * TextRowClickListener.onItemClick by two routes. One is a listener set on holder.f each time a
 * row is bound, which passes holder.c(). The other is the holder's own onClick, which passes l, or
 * h when l is -1.
 */
package galratec.atfal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.d {

        /**
         * The list is stored without copying, so later edits by the caller change what c reads by
         * index.
         */
        public final ArrayList<String> items;
        public final TextRowClickListener listener;
        public TextListAdapter(TextRowClickListener listener, ArrayList<String> texts) {
            this.items = texts;
            this.listener = listener;
        }

        @Override
        public RecyclerView.z d(RecyclerView parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_row,parent,false);
            return new TextRowHolder(view);
        }

        @Override
        public void c(RecyclerView.z holder, int i) {
            // The cast holds because d above only creates TextRowHolder instances.
            TextRowHolder holderTemp = (TextRowHolder)holder;
            holderTemp.textView.setText(this.items.get(i));
            holderTemp.f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is holder.c() read when the click happens, not the index
                    // i it was bound with.
                    listener.onItemClick(v, holder.c());
                }
            });
        }

        @Override
        public int a() {
            return  items.size();
        }

        public interface TextRowClickListener {
            void onItemClick(View v, int position);
        }

        public final class TextRowHolder extends RecyclerView.z implements
                View.OnClickListener {
            public final TextView textView;

            public TextRowHolder(View itemView) {
                super(itemView);
                // list_row must contain a view with this id, or textView is null and the setText
                // call in c throws.
                textView =  itemView.findViewById(R.id.the_holy_quraan_text_view);
                itemView.setOnClickListener(this);
            }
            @Override
            public void onClick(View v) {
                // Layout position: the pre-layout one if set, else the current one.
                int pos = l;
                // Example: with l = -1 and h = 3, onItemClick receives position 3.
                if(pos == -1) pos = h;
                listener.onItemClick(f, pos);

            }
        }
    }
