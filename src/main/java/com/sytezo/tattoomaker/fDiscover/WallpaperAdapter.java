/*
 * Feeds a wallpaper grid with native ad cells mixed in. The constructor copies the given list into
 * its own list and adds a null entry after set source positions. getItemViewType treats each null
 * as an ad slot, so this one list drives view types, binding and clicks. Wallpaper cells show the
 * thumbnail and author label, ad cells ask NativeWallpaperAds to fill them, and taps go to the
 * abstract ItemClick.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.ads.NativeWallpaperAds;

import java.util.ArrayList;

public abstract class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int ADS_TYPE = 1;
    private final int ITEM_TYPE = 0;
    private final Context context;
    private final ArrayList<Wallpaper> wallpapers;

    public WallpaperAdapter(Context context, ArrayList<Wallpaper> wallpapers) {
        this.context = context;
        // The caller's list is left unchanged; positions in this copy include the ad nulls, so
        // they differ from positions in the source list.
        this.wallpapers = new ArrayList<>();

        // Insert a null entry (ad slot) after certain positions
        int nextAdAfter = 3;
        // Ads follow source indices 3, 10, 18, 26 and so on: 3 is odd, so the next is 3+7=10, and
        // from then on every value is even and grows by 8. A list of four items still gets one ad,
        // at its end.
        for (int i = 0; i < wallpapers.size(); i++) {
            this.wallpapers.add(wallpapers.get(i));
            if (nextAdAfter == i) {
                this.wallpapers.add(null);
                if (nextAdAfter % 2 != 0) {
                    nextAdAfter = nextAdAfter + 7;
                } else {
                    nextAdAfter = nextAdAfter + 8;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
            return new ItemHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_native, parent, false);
        return new AdsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;

            Wallpaper wallpaper = wallpapers.get(position);
            Glide.with(context).load(wallpaper.getThumb()).into(viewHolder.imgTattoo);
            // Index 0 of getShowAuthor set to 1 shows the author label in the grid, and index 2 is
            // its opacity in percent, so 75 gives alpha 0.75.
            if (wallpaper.getShowAuthor()[0] == 1) {
                viewHolder.tvAuthor.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvAuthor.setVisibility(View.GONE);
            }
            viewHolder.tvAuthor.setText(wallpaper.getAuthor());
            viewHolder.tvAuthor.setAlpha((float) wallpaper.getShowAuthor()[2] / 100);
        } else {
            AdsHolder viewHolder = (AdsHolder) holder;
            // An empty headline means this ad cell has not been filled yet, so a reused cell that
            // already shows an ad is not loaded again.
            if (TextUtils.isEmpty(viewHolder.tvTitle.getText().toString())) {
                NativeWallpaperAds.loadNative(viewHolder.itemView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null entries are the ad slots added by the constructor.
        if (wallpapers.get(position) == null) {
            return ADS_TYPE;
        }
        return ITEM_TYPE;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private final ImageView imgTattoo;
        private final TextView tvAuthor;
        private final View item;

        public ItemHolder(View itemView) {
            super(itemView);
            imgTattoo = itemView.findViewById(R.id.img_tattoo);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            item = itemView.findViewById(R.id.item);
            // The position is read at tap time, so the position and wallpaper passed on match the
            // current list.
            item.setOnClickListener(it -> {
                ItemClick(getAdapterPosition(), wallpapers.get(getAdapterPosition()));
            });
            // Cells are half the screen wide and 1.8 times that tall; a 1080 px screen gives 540
            // by 972, and the int casts drop any fraction.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels / 2.0f);
            int height = (int) (width * 1.8f);
            item.getLayoutParams().height = height;

        }
    }


    public class AdsHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public AdsHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.ad_headline);
            itemView.setOnClickListener(it -> {
                // An ad cell also forwards its tap, passing its null entry as the wallpaper.
                ItemClick(getAdapterPosition(), wallpapers.get(getAdapterPosition()));
            });
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels / 2.0f);
            int height = (int) (width * 1.8f);
            itemView.getLayoutParams().height = height;
        }
    }

    public abstract void ItemClick(int position, Wallpaper wallpaper);
}
