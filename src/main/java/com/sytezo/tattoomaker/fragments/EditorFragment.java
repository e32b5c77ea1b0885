/*
 * Photo editing screen: a base image loads asynchronously through Glide and can be re-rendered
 * through a photo filter at a 1080-pixel-wide, aspect-preserving size. An asset frame can be laid
 * over it, and drawable and text stickers placed on a StickerView. The filter, frame and
 * sticker-color panels exclude each other: showing one hides the others. Selecting a sticker binds
 * the transparency bar and color swatches to it. Saving renders the sticker view, inserts it into
 * MediaStore and opens a ResultFragment with the Uri.
 */
package com.sytezo.tattoomaker.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.adapters.FilterPreviewAdapter;
import com.sytezo.tattoomaker.adapters.FramePreviewAdapter;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.models.SimpleTattoo;
import com.sytezo.tattoomaker.widgets.sticker.MyDrawableSticker;
import com.sytezo.tattoomaker.widgets.sticker.MyTextSticker;
import com.sytezo.tattoomaker.widgets.sticker.StickerView;
import com.xiaopo.flying.sticker.Sticker;
import com.xw.repo.BubbleSeekBar;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class EditorFragment extends BaseFragment {


    /**
     * Target size for filtered output. Width is fixed at 1080 and height keeps the photo's aspect
     * ratio; both stay 0 until the first unfiltered load of a bitmap sets them.
     */
    private int width;
    private int height;

    /**
     * Untouched source bitmap from the Glide load. Every filter is applied to a scaled copy of it,
     * so choosing filters one after another never stacks them.
     */
    private Bitmap bitmapBeforeChange;
    /**
     * Latest filtered result shown in photoView, replaced on each filter choice.
     */
    private Bitmap bitmapAfterChange;

    /**
     * Tattoo to place as a sticker once the view exists; it is only stored here and added in
     * onViewCreated.
     */
    private SimpleTattoo simpleTattoo;
    private View frame;
    private ImageView btFrame;
    private View btFilter;
    private View filterView;
    private StickerView stickerView;


    public static EditorFragment newInstance() {
        Bundle args = new Bundle();
        EditorFragment fragment = new EditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public EditorFragment setSimpleTattoo(SimpleTattoo simpleTattoo) {
        this.simpleTattoo = simpleTattoo;
        return this;
    }

    /**
     * The callback may fire before or after the view exists. So it stores the bitmap first and
     * redraws and rebuilds the filter previews only when the fragment is added; otherwise
     * onViewCreated picks up the stored bitmap. Glide gets the application context, so the request
     * is not tied to this fragment's lifecycle.
     */
    public EditorFragment setImage(int res) {
        Glide.with(App.get()).asBitmap().load(res).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                bitmapBeforeChange = resource;
                if (isAdded()) {
                    loadImage(null);
                    setupFilter();
                }
            }
        });
        return this;
    }

    /**
     * Same flow as the resource variant, loading the bitmap from a file instead.
     */
    public EditorFragment setImage(File file) {
        Glide.with(App.get()).asBitmap().load(file).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                bitmapBeforeChange = resource;
                if (isAdded()) {
                    loadImage(null);
                    setupFilter();
                }
            }
        });
        return this;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. loadImage looks up stickerView, which stickerSetup and addTattoo use
        // afterwards. setupFilter may see a null bitmap if the load has not finished yet; the load
        // callback reruns it.
        loadImage(null);
        bottomClick();
        stickerSetup();
        setupColorList();
        setupFrameList();
        setupFilter();
        save();
        if (simpleTattoo != null) {
            addTattoo(simpleTattoo);
        }
    }

    /**
     * Rebuilds the filter preview list from the current source bitmap, so after a load the
     * previews show the real photo. Picking a preview re-renders the photo through loadImage.
     */
    private void setupFilter() {

        filterView = view.findViewById(R.id.tattoo_filter);
        btFilter = view.findViewById(R.id.bt_filter);


        RecyclerView rc = view.findViewById(R.id.rcv_filter);
        rc.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        FilterPreviewAdapter filterPreviewAdapter = new FilterPreviewAdapter(activity, bitmapBeforeChange) {
            @Override
            public void OnItemClick(Filter filter) {
                loadImage(filter);
            }
        };

        rc.setAdapter(filterPreviewAdapter);

    }

    /**
     * Opening the filter panel closes the frame and color panels first, keeping at most one panel
     * open.
     */
    private void showFilter() {
        hideFrame();

        hideColor();
        filterView.setVisibility(View.VISIBLE);
    }

    private boolean isShowFilter() {
        return filterView.getVisibility() == View.VISIBLE;
    }

    private void hideFilter() {
        filterView.setVisibility(View.GONE);
    }

    private void save() {
        // The save itself runs inside the callback handed to the ad break, not directly on the
        // click.
        view.findViewById(R.id.bt_save).setOnClickListener(v -> {
            InterAds.showAdsBreak(activity, new Callback() {
                @Override
                public void callback() {
                    saveFile();
                }
            });

        });
    }

    /**
     * The saved image is what the sticker view renders into a bitmap. On a null Uri the user sees
     * a toast and no result screen opens.
     */
    private void saveFile() {
        Bitmap bmp = stickerView.createBitmap();
        Uri uri = getImageUri(activity, bmp);
        if (uri == null) {
            Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
            return;
        }
        addFragment(activity, ResultFragment.newInstance().setFile(uri));

        Log.e("EditorFragment", uri.toString());
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The title is unique per millisecond, for example "tattoo_" followed by the current epoch
        // millis.
        // A failed insert gives a null path and a null Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "tattoo_" + System.currentTimeMillis(), null);
        return path == null ? null : Uri.parse(path);
    }


    /**
     * Each frame item is an asset name. Choosing one draws "<name>.webp" from the assets into
     * img_frame over the photo; the name "none" clears it with resource id 0.
     */
    private void setupFrameList() {
        frame = view.findViewById(R.id.tattoo_frame);
        btFrame = view.findViewById(R.id.bt_frame);


        RecyclerView rc = view.findViewById(R.id.rcv_frame);
        rc.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        FramePreviewAdapter previewAdapter = new FramePreviewAdapter(activity) {
            @Override
            public void OnItemClick(String frame) {
                ImageView imgFrame = EditorFragment.this.view.findViewById(R.id.img_frame);
                if (frame.equals("none")) {
                    imgFrame.setImageResource(0);
                } else {
                    // try-with-resources closes the asset stream once the drawable is decoded. A
                    // missing asset is rethrown as an unchecked exception rather than ignored.
                    try (InputStream in = EditorFragment.this.activity.getAssets().open(frame + ".webp")) {
                        imgFrame.setImageDrawable(Drawable.createFromStream(in, null));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        };

        rc.setAdapter(previewAdapter);

    }

    /**
     * The frame button is tinted blue while its panel is open; hideFrame sets it back to the idle
     * color.
     */
    private void showFrame() {
        hideColor();
        hideFilter();
        frame.setVisibility(View.VISIBLE);
        btFrame.setColorFilter(Color.parseColor("#2196F3"));
    }

    private boolean isShowFrame() {
        return frame.getVisibility() == View.VISIBLE;
    }

    private void hideFrame() {
        btFrame.setColorFilter(Color.parseColor("#A29FBA"));
        frame.setVisibility(View.GONE);
    }

    private void stickerSetup() {
        // Adding or tapping a sticker opens the color panel bound to that sticker, and deleting
        // one closes it.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                showColor();
                setView(stickerView, sticker);
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                showColor();
                setView(stickerView, sticker);
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                hideColor();
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });
    }

    /**
     * With a filter, the source is scaled to width by height and then filtered. With null, the
     * source is shown as is and that size is derived from it. For example, a 2000 by 1500 source
     * gives width 1080 and height 1500 * 1080 / 2000 = 810, in integer math with the multiply done
     * first.
     */
    private void loadImage(Filter filter) {

        ImageView photoView = view.findViewById(R.id.photoView);
        stickerView = view.findViewById(R.id.sticker_view);

        if (filter != null) {

            // Any failure here is printed and the previous image stays. Examples are a null
            // source, or a zero size before the first unfiltered load.
            try {
                Bitmap photoImage = Bitmap.createScaledBitmap(bitmapBeforeChange, width, height, false);
                bitmapAfterChange = filter.processFilter(photoImage);
                photoView.setImageBitmap(bitmapAfterChange);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bitmapBeforeChange != null) {
            // Before the asynchronous load delivers the bitmap there is nothing to size; the load
            // calls this again.
            photoView.setImageBitmap(bitmapBeforeChange);
            width = 1080;
            height = photoView.getDrawable().getIntrinsicHeight() * width / photoView.getDrawable().getIntrinsicWidth();
        }


        // Tapping the photo hides the sticker controls and the color and frame panels. Each call
        // sets this listener again, replacing the previous one.
        photoView.setOnClickListener(v -> {
            stickerView.hideActionButton();
            hideColor();
            hideFrame();
        });

    }


    /**
     * The tattoo and text buttons open a picker fragment and close all panels. The filter and
     * frame buttons each toggle their own panel.
     */
    private void bottomClick() {
        view.findViewById(R.id.bt_add_tattoo).setOnClickListener(v -> {
            // addFragment skips opening the picker if one of the same class is already present.
            addFragment(activity, TattooFragment.newInstance());
            hideFrame();
            hideColor();
            hideFilter();
        });
        view.findViewById(R.id.bt_text).setOnClickListener(v -> {
            addFragment(activity, TextFontFragment.newInstance());
            hideFrame();
            hideColor();
            hideFilter();
        });
        view.findViewById(R.id.bt_filter).setOnClickListener(v -> {
            if (!isShowFilter()) {
                showFilter();
            } else {
                hideFilter();
            }
        });
        view.findViewById(R.id.bt_frame).setOnClickListener(v -> {
            if (!isShowFrame()) {
                showFrame();
            } else {
                hideFrame();
            }
        });
    }


    private void showColor() {
        hideFrame();
        hideFilter();
        view.findViewById(R.id.tattoo_color).setVisibility(View.VISIBLE);
    }

    private void hideColor() {
        view.findViewById(R.id.tattoo_color).setVisibility(View.GONE);
    }



    /**
     * Type -1 means getRes() is a file path; any other type treats it as an asset name with
     * ".webp" appended. An asset that cannot be opened ends in a RuntimeException.
     */
    public void addTattoo(SimpleTattoo simpleTattoo) {
        try {
            Drawable drawable;
            if (simpleTattoo.getType() == -1)
                drawable = Drawable.createFromPath(simpleTattoo.getRes());
            else try (InputStream in = activity.getAssets().open(simpleTattoo.getRes() + ".webp")) {
                drawable = Drawable.createFromStream(in, null);
            }
            MyDrawableSticker drawableSticker = new MyDrawableSticker(drawable, simpleTattoo.is3D());
            stickerView.addSticker(drawableSticker);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Font 0 selects the default typeface; any other value is used as a font resource id. The
     * sticker gets a maximum text size of 200.
     */
    public void addTextTattoo(String text, int font) {
        Typeface typeface;
        if (font == 0) typeface = Typeface.DEFAULT;
        else typeface = ResourcesCompat.getFont(activity, font);

        MyTextSticker textSticker = new MyTextSticker(activity)
                .setText(text)
                .setTypeface(typeface)
                .setMaxTextSize(200)
                .resizeText();
        // The second argument is a random int from 1 to 50 inclusive: nextInt(50) gives 0 to 49,
        // plus one.
        stickerView.addSticker(textSticker, 1 + new Random().nextInt(50));
    }


    /**
     * Binds the shared transparency bar and color swatches to the given sticker. The listeners are
     * replaced on each call, so edits go only to the most recently selected sticker. Sticker types
     * other than these two leave the controls untouched.
     */
    private void setView(StickerView stickerView, Sticker sticker) {
        if (sticker instanceof MyDrawableSticker) {
            MyDrawableSticker drawableSticker = (MyDrawableSticker) sticker;


            BubbleSeekBar sb_transparent = this.view.findViewById(R.id.sb_transparent);
            LinearLayout ln_color = this.view.findViewById(R.id.ln_color);

            // 3D drawable stickers are not recolored, so their swatch row is hidden.
            if (drawableSticker.is3D()) ln_color.setVisibility(View.GONE);
            else ln_color.setVisibility(View.VISIBLE);

            sb_transparent.setProgress(drawableSticker.getAlpha());
            sb_transparent.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                    super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                    // Only user drags change the alpha; progress set from code, as when switching
                    // stickers, is ignored.
                    if (fromUser) {
                        drawableSticker.setAlpha(progress);
                        stickerView.invalidate();
                    }
                }
            });

            for (int i = 0; i < ln_color.getChildCount(); i++) {
                View colorItem = ln_color.getChildAt(i);
                if (colorItem instanceof ImageView) {
                    ImageView img = (ImageView) colorItem;

                    img.setSelected(false);
                    // Each swatch's tag holds a color string, and the swatch whose tag equals the
                    // sticker's current color is marked selected. Every ImageView child needs a
                    // tag, or toString() throws.
                    img.setSelected(img.getTag().toString().equals(drawableSticker.getColor()));
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped swatch's tag becomes the sticker color, the row's
                            // selection moves to that swatch, and the view redraws.
                            drawableSticker.setColor(img.getTag().toString());
                            setSelected(ln_color, v);
                            stickerView.invalidate();
                        }
                    });

                }

            }


        } else if (sticker instanceof MyTextSticker) {
            MyTextSticker textSticker = (MyTextSticker) sticker;


            BubbleSeekBar sb_transparent = this.view.findViewById(R.id.sb_transparent);
            LinearLayout ln_color = this.view.findViewById(R.id.ln_color);
            // Text stickers can always be recolored, so the swatch row is always shown for them.
            ln_color.setVisibility(View.VISIBLE);
            sb_transparent.setProgress(textSticker.getAlpha());
            sb_transparent.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                    super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                    if (fromUser) {
                        textSticker.setAlpha(progress);
                        stickerView.invalidate();
                    }
                }
            });

            for (int i = 0; i < ln_color.getChildCount(); i++) {
                View colorItem = ln_color.getChildAt(i);
                if (colorItem instanceof ImageView) {
                    ImageView img = (ImageView) colorItem;

                    img.setSelected(false);
                    img.setSelected(img.getTag().toString().equals(textSticker.getColor()));
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textSticker.setColor(img.getTag().toString());
                            setSelected(ln_color, v);
                            stickerView.invalidate();
                        }
                    });

                }

            }


        }

    }

    /**
     * Clears the selection on every child and marks the given view selected, so only the given
     * view stays selected in the row.
     */
    public void setSelected(ViewGroup viewGroup, View view) {
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
            viewGroup.getChildAt(j).setSelected(false);
            view.setSelected(true);
        }
    }


    private void setupColorList() {
    }

    /**
     * Layout that must contain every id this fragment looks up, such as photoView, sticker_view,
     * the panels and their buttons.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor;
    }

}
