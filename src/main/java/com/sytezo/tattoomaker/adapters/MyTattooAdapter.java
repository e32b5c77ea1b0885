/*
 * Shows files from a list in a grid, each loaded by Glide straight from its File. The adapter
 * holds whatever list it was last given. Binds and clicks both read that list at the row position.
 * setTattoos swaps the list and redraws.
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

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the tattoo files the user made. Subclasses handle taps through ItemClick.
 */
public abstract class MyTattooAdapter extends RecyclerView.Adapter<MyTattooAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not final because setTattoos replaces it.
     */
    private ArrayList<File> tattoos;

    public MyTattooAdapter(Context context, ArrayList<File> tattoos) {
        this.context = context;
        this.tattoos = tattoos;
    }

    /**
     * Returns the live list. A caller that changes it must notify the adapter itself before the
     * grid reflects the change.
     */
    public ArrayList<File> getTattoos() {
        return tattoos;
    }

    /**
     * Keeps the passed list itself, not a copy, and redraws every row.
     */
    public void setTattoos(ArrayList<File> tattoos) {
        this.tattoos = tattoos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(this.context).inflate(R.layout.item_my_tattoo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide reads the image from the file on disk, so a deleted file shows no picture.
        Glide.with(this.context)
                .load(tattoos.get(position))
                .into(holder.imgTattoo);
    }

    @Override
    public int getItemCount() {
        return tattoos.size();
    }

    public abstract void ItemClick(File tattoo);

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgTattoo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imgTattoo = itemView.findViewById(R.id.img_tattoo);
            // Reads the current list when tapped, so after setTattoos a tap maps to the new list.
            itemView.setOnClickListener(v -> ItemClick(tattoos.get(getAdapterPosition())));
        }
    }
}
