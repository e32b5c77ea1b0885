/*
 * Binds a list of Ideals into fixed-size square thumbnail cells using a single view type, with no
 * ad slots. Each cell loads its preview link through Glide and forwards taps to the subclass
 * through the abstract ItemClick.
 */
package com.sytezo.tattoomaker.fIdeals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.helpers.Utils;

import java.util.ArrayList;

public abstract class IdealNewAdapter extends RecyclerView.Adapter<IdealNewAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Ideal> ideals;

    public IdealNewAdapter(Context context, ArrayList<Ideal> ideals) {
        this.context = context;
        this.ideals = ideals;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_ideal_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ideal ideal = ideals.get(position);
        // Images are decoded at 512x512, which is larger than the 120dp cell on most screens, so
        // Glide scales them down for display.
        Glide.with(context)
                .load(ideal.getPreviewLink())
                .override(512, 512)
                .into(holder.imgTattoo);
    }

    @Override
    public int getItemCount() {
        return ideals.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgTattoo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgTattoo = itemView.findViewById(R.id.img_tattoo);
            // As in IdealAdapter, the position is read at click time, so recycled holders report
            // their current row.
            itemView.setOnClickListener(v -> ItemClick(getAdapterPosition(), ideals.get(getAdapterPosition())));
            // The cell is square: 120dp converted to pixels for the device density, then applied
            // to both width and height.
            int size = (int) Utils.convertDpToPixel(120.0f, context);
            itemView.getLayoutParams().height = size;
            itemView.getLayoutParams().width = size;
        }
    }

    public abstract void ItemClick(int adapterPosition, Ideal ideal);

}
