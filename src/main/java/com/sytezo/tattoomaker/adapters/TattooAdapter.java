/*
 * Binds SimpleTattoo items into item_tattoo cells, each 256 px decoded image tinted by its 3D flag
 * and overlaid with a lock badge taken from CheckRewards. Images come from a resource when the
 * type is -1 and from a .webp file in the app's assets otherwise. Each cell's height is set once,
 * when its holder is created, from the screen width. Taps go to the subclass through ItemClick
 * with the position and the item.
 */
package com.sytezo.tattoomaker.adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.ads.CheckRewards;
import com.sytezo.tattoomaker.helpers.Utils;
import com.sytezo.tattoomaker.models.SimpleTattoo;

import java.util.ArrayList;

public abstract class TattooAdapter extends RecyclerView.Adapter<TattooAdapter.ViewHolder>{

    private final Context context;
    private ArrayList<SimpleTattoo> tattoos;

    public TattooAdapter(Context context, ArrayList<SimpleTattoo> tattoos) {
        this.context = context;
        this.tattoos = tattoos;
    }

    /**
     * Swaps the list reference and redraws every visible cell, because notifyDataSetChanged
     * carries no per-item change information.
     */
    public void setTattoos(ArrayList<SimpleTattoo> tattoos) {
        this.tattoos = tattoos;

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(this.context).inflate(R.layout.item_tattoo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SimpleTattoo tattoo = tattoos.get(position);

       // setColorFilter(int) uses SRC_ATOP mode. Transparent leaves a 3D tattoo's own colours as
       // they are, while black paints every opaque pixel of a flat tattoo black.
       if(tattoo.is3D()) {
           holder.imgTattoo.setColorFilter(Color.TRANSPARENT);

       }else{
           holder.imgTattoo.setColorFilter(Color.BLACK);

       }
       // The badge stays visible while the item is locked. CheckRewards falls back to the tattoo's
       // own unlock flag when no unlock has been stored.
       if(CheckRewards.isUnlock(tattoo)){
           holder.imgUnlock.setVisibility(View.GONE);
       }else{
           holder.imgUnlock.setVisibility(View.VISIBLE);
       }
        if(tattoo.getType() == -1) {
            Glide.with(this.context)
                    .load(tattoo.getRes())
                    .override(256, 256)
                    .into(holder.imgTattoo);

        }
        else {
            Uri uri = Uri.parse("file:///android_asset/" + tattoo.getRes() + ".webp");
            Glide.with(this.context)
                    .load(uri)
                    .override(256, 256)
                    .into(holder.imgTattoo);
        }

    }

    @Override
    public int getItemCount() {
        return tattoos.size();
    }

    public abstract void ItemClick(int position, SimpleTattoo tattoo);

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgTattoo;
        private final ImageView imgUnlock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imgTattoo = itemView.findViewById(R.id.img_tattoo);
            this.imgUnlock = itemView.findViewById(R.id.unlock);
            // Position and item are both looked up when the click happens, so they follow whatever
            // item the holder is bound to at that moment.
            itemView.setOnClickListener(v -> ItemClick(getAdapterPosition(),tattoos.get(getAdapterPosition())));

            // For example, if 56 dp converts to 168 px on a 1080 px wide screen, each cell's
            // height is (1080 - 168) / 2 = 456 px.
            int margin = (int) Utils.convertDpToPixel(56 , context);

            int width = (context.getResources().getDisplayMetrics().widthPixels - margin) / 2;

            // Layout params exist here because onCreateViewHolder inflates with the parent and
            // attachToRoot false.
            itemView.getLayoutParams().height = width;
        }

    }

}
