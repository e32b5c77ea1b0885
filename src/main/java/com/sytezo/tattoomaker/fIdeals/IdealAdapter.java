/*
 * Binds the grid list from IdealActivity, where each element is either an Ideal or null.
 * getItemViewType maps null to the native-ad layout and anything else to the image layout, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder branches on the holder class,
 * so the two always agree. Clicks on image cells go to the subclass through the abstract
 * ItemClick.
 */
package com.sytezo.tattoomaker.fIdeals;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.ads.NativeIdealAds;

import java.util.ArrayList;

public abstract class IdealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are only compared inside this adapter. Any viewType other than ITEM_TYPE
     * inflates the ad layout.
     */
    private final int ADS_TYPE = 1;
    private final int ITEM_TYPE = 0;

    private final Context context;
    private final ArrayList<Ideal> ideals;

    public IdealAdapter(Context context, ArrayList<Ideal> ideals) {
        this.context = context;
        this.ideals = ideals;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_ideal, parent, false);
            return new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_ideal_native, parent, false);
            return new AdsHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the only thing that marks an ad slot. The same position in
        // onBindViewHolder never dereferences it, because ad positions get an AdsHolder.
        if (ideals.get(position) == null) {
            return ADS_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            Ideal ideal = ideals.get(position);
            // The image is decoded at 300x500 rather than full size, because the cell only needs a
            // thumbnail.
            Glide.with(context)
                    .load(ideal.getPreviewLink())
                    .override(300, 500)
                    .into(itemHolder.imgTattoo);
        } else {
            AdsHolder adsHolder = (AdsHolder) holder;
            // Only load the native ad once per holder
            if (TextUtils.isEmpty(adsHolder.tvTitle.getText().toString())) {
                // The headline text serves as the "already loaded" marker. While it stays empty,
                // every bind of this holder calls loadNative again.
                NativeIdealAds.loadNative(holder.itemView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return ideals.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView imgTattoo;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            imgTattoo = itemView.findViewById(R.id.img_tattoo);
            // The position is read when the click happens, not at bind time. Because the listener
            // is set once per holder, it stays correct as the holder is recycled to other rows.
            itemView.setOnClickListener(v -> ItemClick(getAdapterPosition(), ideals.get(getAdapterPosition())));
            // The cell height is 80% of the screen width, for example 1080 px wide gives 864 px.
            // Ad cells use the same height, so they line up with image cells in the grid.
            itemView.getLayoutParams().height = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
    }

    public class AdsHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.ad_headline);
            itemView.getLayoutParams().height = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
    }

    /**
     * The subclass gets the tapped position and the element stored there.
     */
    public abstract void ItemClick(int adapterPosition, Ideal ideal);

}
