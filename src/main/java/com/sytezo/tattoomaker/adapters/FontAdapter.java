package com.sytezo.tattoomaker.adapters;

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

/**
 * Font grid, each cell previewing its typeface. A click hands the list entry (0 or a font id) to
 * OnItemClick.
 */
public abstract class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<Integer> fonts;

    public FontAdapter(Context context, ArrayList<Integer> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public FontAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Entry 0 is the default typeface and is never loaded as a font.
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
            itemView.setOnClickListener(view -> OnItemClick(fonts.get(getAdapterPosition())));
        }
    }
}
