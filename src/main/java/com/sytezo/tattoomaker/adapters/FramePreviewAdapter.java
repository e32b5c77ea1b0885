/*
 * Lists the frame choices for a horizontal picker, loading each frame picture from the app's
 * assets with Glide. Each entry doubles as its label and its path. Position 0 has no picture. A
 * tap passes the entry string as it stands.
 */
package com.sytezo.tattoomaker.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;

/**
 * Row of frames: "none" first, then the assets frames/1.webp to frames/5.webp. A tap hands the
 * name without ".webp" to OnItemClick.
 */
public abstract class FramePreviewAdapter extends RecyclerView.Adapter<FramePreviewAdapter.ViewHolder> {

    private final Context context;
    /**
     * Paths are relative to the assets folder and lack the extension. onBindViewHolder appends
     * ".webp".
     */
    private final String[] frames = {"none", "frames/1", "frames/2", "frames/3", "frames/4", "frames/5"};

    public FramePreviewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_frame, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // "none" has no picture.
        if (position == 0) {
            // Clears any image Glide put into a recycled holder, so the "none" row shows no
            // earlier frame.
            Glide.with(context).clear(holder.imgFrame);
        } else {
            Glide.with(context)
                    .load(Uri.parse("file:///android_asset/" + frames[position] + ".webp"))
                    .into(holder.imgFrame);
        }
    }

    @Override
    public int getItemCount() {
        return frames.length;
    }

    public abstract void OnItemClick(String frame);

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgFrame;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFrame = itemView.findViewById(R.id.img_tattoo);
            itemView.setOnClickListener(v -> OnItemClick(frames[getAdapterPosition()]));
        }
    }
}
