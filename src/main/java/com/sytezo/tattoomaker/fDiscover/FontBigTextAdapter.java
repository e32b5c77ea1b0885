/*
 * Lists font resource ids in a RecyclerView and reports the tapped id through the abstract
 * OnItemClick, which the screen creating the adapter implements. Each row's typeface is set from
 * its id, except for the first row.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;

import java.util.ArrayList;

public abstract class FontBigTextAdapter extends RecyclerView.Adapter<FontBigTextAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<Integer> fonts;

    public FontBigTextAdapter(Context context, ArrayList<Integer> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public FontBigTextAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font_big_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 always uses the system default typeface instead of loading fonts.get(0), yet
        // a tap on that row still passes the id stored there.
        if (position == 0) {
            holder.tvFont.setTypeface(Typeface.DEFAULT);
        } else {
            holder.tvFont.setTypeface(ResourcesCompat.getFont(context, fonts.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public abstract void OnItemClick(int font);

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvFont;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFont = itemView.findViewById(R.id.tv_font);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position at tap time, so the id matches the row that is
                    // currently shown.
                    OnItemClick(fonts.get(getAdapterPosition()));
                }
            });
        }
    }
}
