/*
 * Shows the same source image through each of 17 photo filters in a horizontal picker. The
 * constructor shrinks the source once. Each bind then runs a freshly built filter over its own
 * copy of that small bitmap. Names, preview filters and click results are all looked up by the
 * same adapter position in two parallel tables.
 */
package com.sytezo.tattoomaker.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.helpers.filters.*;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Row of the 17 filters, each previewed on a small copy of the source bitmap (none when the source
 * is null). A tap hands a new instance of that filter to OnItemClick.
 */
public abstract class FilterPreviewAdapter extends RecyclerView.Adapter<FilterPreviewAdapter.ViewHolder> {

    /**
     * Preview width in pixels. The height follows the source's aspect ratio.
     */
    private static final int PREVIEW_WIDTH = 150;

    private final Context context;
    private final Bitmap preview;
    /**
     * Parallel to filters: entry i here labels supplier i there, so both must keep the same order
     * and length. getItemCount counts this array.
     */
    private final String[] names = {AmazonFilter.name, AprilFilter.name, ArtisticBlackWhiteFilter.name,
            AudreyFilter.name, AweStruckVibeFilter.name, BlueMessFilter.name, ClarendonFilter.name,
            CutenessFilter.name, HaanFilter.name, LimeStutterFilter.name, MayFairFilter.name,
            NightWhisperFilter.name, PurplishFilter.name, RiseFilter.name, SepiaFilter.name,
            SierraFilter.name, StarLitFilter.name};
    /**
     * Suppliers rather than filter objects, so every call to get() builds a new Filter. Binding
     * and clicking never share one.
     */
    private final List<Supplier<Filter>> filters = Arrays.asList(AmazonFilter::getFilter, AprilFilter::getFilter,
            ArtisticBlackWhiteFilter::getFilter, AudreyFilter::getFilter, AweStruckVibeFilter::getFilter,
            BlueMessFilter::getFilter, ClarendonFilter::getFilter, CutenessFilter::getFilter,
            HaanFilter::getFilter, LimeStutterFilter::getFilter, MayFairFilter::getFilter,
            NightWhisperFilter::getFilter, PurplishFilter::getFilter, RiseFilter::getFilter,
            SepiaFilter::getFilter, SierraFilter::getFilter, StarLitFilter::getFilter);

    public FilterPreviewAdapter(Context context, Bitmap source) {
        this.context = context;
        // Integer arithmetic keeps the aspect ratio. For a 600x900 source the height is 150 * 900
        // / 600 = 225, giving a 150x225 preview. A source with width 0 would divide by zero.
        this.preview = source == null ? null : Bitmap.createScaledBitmap(source, PREVIEW_WIDTH,
                PREVIEW_WIDTH * source.getHeight() / source.getWidth(), true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv.setText(names[position]);
        // The filter works on the bitmap it is given, so each preview gets its own copy.
        holder.imgFilter.setImageBitmap(preview == null ? null
                : filters.get(position).get().processFilter(preview.copy(Bitmap.Config.ARGB_8888, true)));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public abstract void OnItemClick(Filter filter);

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgFilter;
        private final TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFilter = itemView.findViewById(R.id.img_filter);
            tv = itemView.findViewById(R.id.tv);
            // The click hands over a new filter from the supplier at the row's current position,
            // not the instance used for its preview.
            itemView.setOnClickListener(v -> OnItemClick(filters.get(getAdapterPosition()).get()));
        }
    }
}
