/*
 * Shows a list of drawable resource IDs as images in a RecyclerView, with one item_sample cell per
 * ID loaded through Glide. A tap reports that cell's resource ID to the subclass through
 * OnItemClick. The constructor stores the caller's list reference without copying it, so later
 * edits to that list are what the adapter reads.
 */
package com.sytezo.tattoomaker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;

import java.util.ArrayList;

public abstract class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.ViewHolder> {

    private final Context context;
    private ArrayList<Integer> tattoos;

    public SampleAdapter(Context context , ArrayList<Integer> tattoos){
        this.context = context;
        this.tattoos = tattoos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(this.context).inflate(R.layout.item_sample , parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The Integer at this position goes to Glide as a resource ID. Glide decodes it and
        // cancels the earlier request when a recycled holder is bound again.
        Glide
                .with(this.context)
                .load(tattoos.get(position))
                .into(holder.imgSample);
    }

    @Override
    public int getItemCount() {
        return tattoos.size();
    }

    /**
     * Subclasses receive the tapped item's resource ID, not its position.
     */
    public abstract void OnItemClick( int tattoo);

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgSample;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imgSample = itemView.findViewById(R.id.img_sample);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the holder is created,
                    // so the ID matches the item this recycled holder currently shows.
                    OnItemClick(tattoos.get(getAdapterPosition()));
                }
            });
        }
    }
}
