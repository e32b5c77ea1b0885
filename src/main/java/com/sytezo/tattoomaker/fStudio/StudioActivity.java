/*
 * Opens an image-editing screen that loads a base picture, from a drawable resource id or a file
 * path, with Glide and only then builds the editor in setup(). The editor has a sticker layer for
 * drawable and text stickers, a photo view that filters redraw, a frame overlay, and three bottom
 * panels (color, filter, frame). Each panel's show method hides the other two. setup() must run
 * after bitmapBeforeChange is set, and loadImage(null) must run first inside it because it assigns
 * stickerView and the filter size that later steps read. Saving flattens the sticker view into a
 * bitmap, inserts it into the gallery and opens the save screen with its Uri.
 */
package com.sytezo.tattoomaker.fStudio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.App;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.adapters.FilterPreviewAdapter;
import com.sytezo.tattoomaker.adapters.FontAdapter;
import com.sytezo.tattoomaker.adapters.FramePreviewAdapter;
import com.sytezo.tattoomaker.ads.BannerAds;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.fragments.BaseFragment;
import com.sytezo.tattoomaker.fragments.TattooFragment;
import com.sytezo.tattoomaker.fragments.TextFontFragment;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.helpers.TattooData;
import com.sytezo.tattoomaker.models.SimpleTattoo;
import com.sytezo.tattoomaker.widgets.sticker.MyDrawableSticker;
import com.sytezo.tattoomaker.widgets.sticker.MyTextSticker;
import com.sytezo.tattoomaker.widgets.sticker.StickerView;
import com.google.gson.Gson;
import com.xiaopo.flying.sticker.Sticker;
import com.xw.repo.BubbleSeekBar;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class StudioActivity extends BaseActivity {

    /**
     * width and height are the size the source is scaled to before a filter runs; they stay 0
     * until loadImage(null) computes them. bitmapBeforeChange is the unfiltered source that every
     * filter starts from.
     */
    private int width, height;
    private Bitmap bitmapBeforeChange, bitmapAfterChange;
    private StickerView stickerView;
    private View frame, filterView;
    /**
     * Font resource id picked in the text dialog, where 0 means the default typeface. It is a
     * field so a reopened dialog shows the last choice.
     */
    private int font = 0;
    /**
     * Set by the first unhandled back press and cleared again 3 seconds later; while true, the
     * next back press finishes the activity.
     */
    private Boolean isExit = false;

    /**
     * The tattoo travels as a JSON string extra. A null tattoo writes no extra, so getSimpleTattoo
     * later yields null and no preset sticker is added.
     */
    public static void start(Activity activity, SimpleTattoo tattoo, int res) {
        Intent intent = new Intent(activity, StudioActivity.class);
        if (tattoo != null)
            intent.putExtra("tattoo", new Gson().toJson(tattoo));
        intent.putExtra("res", res);
        activity.startActivity(intent);
    }

    /**
     * Writes no "res" extra, so onCreate reads the -1 default and loads from the path instead; res
     * must not be null here.
     */
    public static void start(Activity activity, SimpleTattoo tattoo, File res) {
        Intent intent = new Intent(activity, StudioActivity.class);
        if (tattoo != null)
            intent.putExtra("tattoo", new Gson().toJson(tattoo));
        intent.putExtra("path", res.getAbsolutePath());
        activity.startActivity(intent);
    }

    /**
     * Parses the extra anew on every call, and setup calls it several times. Any parse failure is
     * swallowed and reported as null, which makes setup skip the preset sticker.
     */
    @Nullable
    private SimpleTattoo getSimpleTattoo() {
        try {
            return new Gson().fromJson(getIntent().getStringExtra("tattoo"), SimpleTattoo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces the layout's labels with strings that LanguageUtils returns for each fixed key.
     */
    private void updateLanguageText() {

        ((TextView) findViewById(R.id.studio_tattoo_editor)).setText(LanguageUtils.getString("studio_tattoo_editor"));
        ((TextView) findViewById(R.id.bt_save)).setText(LanguageUtils.getString("studio_save"));
        ((TextView) findViewById(R.id.studio_add_tattoo)).setText(LanguageUtils.getString("studio_add_tattoo"));
        ((TextView) findViewById(R.id.studio_add_text)).setText(LanguageUtils.getString("studio_add_text"));
        ((TextView) findViewById(R.id.studio_filter)).setText(LanguageUtils.getString("studio_filter"));
        ((TextView) findViewById(R.id.studio_frames)).setText(LanguageUtils.getString("studio_frames"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio);
        updateLanguageText();
        BannerAds.loadBanner(this);
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());

        // -1 is the sentinel that picks the path branch; for example, start(activity, null, file)
        // stores only "path", so res reads -1 and Glide loads the file.
        int res = getIntent().getIntExtra("res", -1);
        String path = getIntent().getStringExtra("path");
        if (res != -1) {
            // Glide is bound to the application object rather than this activity, and setup() runs
            // from the callback. No editor wiring happens until the bitmap has arrived.
            Glide
                    .with(App.get())
                    .asBitmap()
                    .load(res)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmapBeforeChange = resource;
                            setup();
                        }
                    });
        } else {
            Glide
                    .with(App.get())
                    .asBitmap()
                    .load(path)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmapBeforeChange = resource;
                            setup();
                        }
                    });
        }

    }

    /**
     * Order matters: loadImage assigns stickerView and width/height, stickerSetup then registers
     * on that stickerView, and setupFilter hands the already loaded source to the preview adapter.
     */
    private void setup() {
        loadImage(null);
        bottomClick();
        stickerSetup();
        setupColorList();
        setupFrameList();
        setupFilter();
        save();
        // When a tattoo came with the intent, it becomes the first sticker. Afterwards the action
        // button and all panels are hidden, so the screen opens with nothing selected.
        if (getSimpleTattoo() != null) {
            try {
                Drawable drawable;
                // Type -1 means res is a file path. Any other type names an asset, so "name" is
                // opened as "name.webp".
                if (getSimpleTattoo().getType() == -1) {
                    drawable = Drawable.createFromPath(getSimpleTattoo().getRes());
                } else {
                    try (InputStream in = getAssets().open(getSimpleTattoo().getRes() + ".webp")) {
                        drawable = Drawable.createFromStream(in, null);
                    }
                }
                stickerView.addSticker(new MyDrawableSticker(drawable, getSimpleTattoo().is3D()));
            } catch (IOException e) {
                // A missing asset or unreadable stream is rethrown unchecked, which ends the
                // activity with a crash instead of opening an empty editor.
                throw new RuntimeException(e);
            }
            stickerView.hideActionButton();
            hideColor();
            hideFrame();
            hideFilter();
        }
    }

    /**
     * Each preview pick calls loadImage(filter), which always starts again from
     * bitmapBeforeChange. Choosing a second filter therefore replaces the first instead of
     * stacking on it.
     */
    private void setupFilter() {
        filterView = findViewById(R.id.tattoo_filter);
        findViewById(R.id.close_filter).setOnClickListener(v -> {
            filterView.setVisibility(View.GONE);
        });

        RecyclerView rcv_filter = findViewById(R.id.rcv_filter);
        rcv_filter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcv_filter.setAdapter(new FilterPreviewAdapter(this, bitmapBeforeChange) {
            @Override
            public void OnItemClick(Filter filter) {
                loadImage(filter);
            }
        });
    }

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

    /**
     * The save button first runs an ad break; saveFile is only called from the ad callback, so the
     * file is written after the ad flow reports back.
     */
    private void save() {
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterAds.showAdsBreak(StudioActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        saveFile();
                    }
                });
            }
        });
    }

    private void saveFile() {
        // The gallery Uri is passed on as a string; a failed insert stays on the studio.
        Uri uri = getImageUri(this, stickerView.createBitmap());
        if (uri == null) Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
        else StudioSaveActivity.start(this, uri + "");
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // Inserts the bitmap into the shared gallery under a time-stamped title; the returned
        // content string is parsed into a Uri, or null when the insert failed.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "tattoo_" + System.currentTimeMillis(), null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Frames are drawn in a separate ImageView over the photo. The key "none" clears it with
     * resource 0, and any other key loads the asset key + ".webp", rethrowing read failures
     * unchecked.
     */
    private void setupFrameList() {
        frame = findViewById(R.id.tattoo_frame);
        findViewById(R.id.close_frame).setOnClickListener(v -> frame.setVisibility(View.GONE));

        RecyclerView rcv_frame = findViewById(R.id.rcv_frame);
        rcv_frame.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcv_frame.setAdapter(new FramePreviewAdapter(this) {
            @Override
            public void OnItemClick(String fPath) {
                ImageView imgFrame = findViewById(R.id.img_frame);
                if (fPath.equals("none")) {
                    imgFrame.setImageResource(0);
                } else
                    try (InputStream in = getAssets().open(fPath + ".webp")) {
                        imgFrame.setImageDrawable(Drawable.createFromStream(in, null));
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
            }
        });
    }

    /**
     * Toggled from the frame button; hiding color and filter first keeps at most one bottom panel
     * visible.
     */
    private void showFrame() {
        hideColor();
        hideFilter();
        frame.setVisibility(View.VISIBLE);
    }

    private boolean isShowFrame() {
        return frame.getVisibility() == View.VISIBLE;
    }

    private void hideFrame() {
        frame.setVisibility(View.GONE);
    }

    private void setupColorList() {
    }

    /**
     * The color panel is looked up by id on each call rather than cached in a field like frame and
     * filterView.
     */
    private void showColor() {
        hideFrame();
        hideFilter();
        findViewById(R.id.tattoo_color).setVisibility(View.VISIBLE);
    }

    private void hideColor() {
        findViewById(R.id.tattoo_color).setVisibility(View.GONE);
    }

    /**
     * Adding or tapping a sticker opens the color panel and rebinds its controls to that sticker,
     * and deleting one closes the panel. Drag, zoom, flip and double-tap events are ignored.
     */
    private void stickerSetup() {
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
                showColor();
                setView(stickerView, sticker);
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                showColor();
                setView(stickerView, sticker);
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
                hideColor();
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {

            }


        });
    }

    /**
     * With a null filter, this shows the untouched source and derives the filter size; otherwise
     * it scales the source to width×height and shows the filtered copy. A filter exception is only
     * logged and the current image stays. Calling it with a filter before any null call would
     * scale to 0×0, which throws and lands in that catch.
     */
    private void loadImage(Filter filter) {

        ImageView photoView = findViewById(R.id.photoView);
        stickerView = findViewById(R.id.sticker_view);
        if (filter != null)
            try {
                photoView.setImageBitmap(bitmapAfterChange = filter.processFilter(Bitmap.createScaledBitmap(bitmapBeforeChange, width, height, false)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        else {
            photoView.setImageBitmap(bitmapBeforeChange);
            // Filters work on a copy scaled to 1080 px wide, keeping the aspect ratio
            width = 1080;
            // Height keeps the drawable's aspect ratio using integer division. A 3000×2000 source
            // gives 1080*2000/3000 = 720, and 2000×1333 gives 1080*1333/2000 = 719.82, truncated
            // to 719.
            height = width * photoView.getDrawable().getIntrinsicHeight() / photoView.getDrawable().getIntrinsicWidth();
        }

        // Tapping the editor background or the photo dismisses the sticker handles and every
        // panel. These listeners are set again on each loadImage call, replacing the earlier ones.
        findViewById(R.id.view_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerView.hideActionButton();
                hideColor();
                hideFrame();
                hideFilter();
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerView.hideActionButton();
                hideColor();
                hideFrame();
                hideFilter();
            }
        });


    }

    /**
     * The tattoo and text buttons open a fragment over the editor and close all panels. The filter
     * and frame buttons toggle their own panel, which also closes the others when it opens.
     */
    private void bottomClick() {
        findViewById(R.id.bt_add_tattoo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.addFragment(StudioActivity.this, TattooFragment.newInstance());
                hideFrame();
                hideColor();
                hideFilter();
            }
        });

        findViewById(R.id.bt_add_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment.addFragment(StudioActivity.this, TextFontFragment.newInstance());
                hideFrame();
                hideColor();
                hideFilter();
            }
        });

        findViewById(R.id.bt_filter).setOnClickListener(v -> {
            if (!isShowFilter()) {
                showFilter();
            } else {
                hideFilter();
            }
        });

        findViewById(R.id.bt_frame).setOnClickListener(v -> {
            if (!isShowFrame()) {
                showFrame();
            } else {
                hideFrame();
            }
        });
    }

    /**
     * The grid previews a picked font on the edit box. The add button passes the typed text and
     * the current font to addTextTattoo and closes the dialog.
     */
    private void showAddTextDialog() {

        Dialog dialog = new Dialog(StudioActivity.this, R.style.Translucent);
        dialog.setContentView(R.layout.dialog_text_font);

        RecyclerView rcv_font = dialog.findViewById(R.id.rcv_font);
        rcv_font.setLayoutManager(new GridLayoutManager(this, 3));
        rcv_font.setAdapter(new FontAdapter(this, TattooData.getFonts()) {
            @Override
            public void OnItemClick(int res) {
                font = res;
                EditText editText = dialog.findViewById(R.id.edt_add_text);
                if (font == 0) {
                    editText.setTypeface(Typeface.DEFAULT);
                } else {
                    editText.setTypeface(ResourcesCompat.getFont(StudioActivity.this, font));
                }
            }
        });


        dialog.findViewById(R.id.bt_back).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_add_text).setOnClickListener(v -> {
            addTextTattoo(((EditText) dialog.findViewById(R.id.edt_add_text)).getText().toString(), font);
            dialog.dismiss();
        });


        // Applies the remembered font before showing, so the box matches a font picked in an
        // earlier opening of the dialog.
        EditText editText = dialog.findViewById(R.id.edt_add_text);
        if (font == 0) {
            editText.setTypeface(Typeface.DEFAULT);
        } else {
            editText.setTypeface(ResourcesCompat.getFont(StudioActivity.this, font));
        }

        dialog.show();
    }

    /**
     * Uses the same rule as setup: type -1 loads res as a file path, and other types load the
     * asset res + ".webp". The 3D flag is carried into the sticker, and setView later uses it to
     * hide the color row.
     */
    public void addTattoo(SimpleTattoo tattoo) {
        try {
            Drawable drawable;
            if (tattoo.getType() == -1) {
                drawable = Drawable.createFromPath(tattoo.getRes());
            } else {
                try (InputStream in = getAssets().open(tattoo.getRes() + ".webp")) {
                    drawable = Drawable.createFromStream(in, null);
                }
            }
            stickerView.addSticker(new MyDrawableSticker(drawable, tattoo.is3D()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Font 0 gives the default typeface; any other value is read as a font resource id. The text
     * is sized with a 200 maximum and then resized to fit before it is added.
     */
    public void addTextTattoo(String text, int font) {
        Typeface typeface;
        if (font == 0) {
            typeface = (Typeface.DEFAULT);
        } else {
            typeface = (ResourcesCompat.getFont(StudioActivity.this, font));
        }
        MyTextSticker sticker = new MyTextSticker(this).setText(text).setTypeface(typeface).setMaxTextSize(200f).resizeText();

        // The second argument is a random value from 1 to 50 inclusive, because nextInt(50) yields
        // 0 to 49 and the +1 shifts it.
        stickerView.addSticker(sticker, (new Random()).nextInt(50) + 1);
    }

    /**
     * The transparency slider and color row are shared views, so each call rebinds their listeners
     * to this sticker and only the latest selected sticker is changed. Stickers of any other type
     * leave the controls bound to the previous one.
     */
    private void setView(StickerView stickerView, Sticker sticker) {
        if (sticker instanceof MyDrawableSticker) {
            MyDrawableSticker myDrawableSticker = (MyDrawableSticker) sticker;
            BubbleSeekBar sbTransparent = findViewById(R.id.sb_transparent);
            LinearLayout lnColor = findViewById(R.id.ln_color);
            if (myDrawableSticker.is3D()) {
                lnColor.setVisibility(View.GONE);
            } else {
                lnColor.setVisibility(View.VISIBLE);
            }
            // The slider is first set to the sticker's current alpha. The listener writes back
            // only when fromUser is true, so this programmatic setProgress does not modify the
            // sticker.
            sbTransparent.setProgress(myDrawableSticker.getAlpha());
            sbTransparent.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                    super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                    if (fromUser) {
                        myDrawableSticker.setAlpha(progress);
                        stickerView.invalidate();
                    }
                }
            });

            // Each ImageView swatch is marked selected when its tag string equals the sticker's
            // color; every swatch needs a non-null tag or toString throws.
            for (int i = 0; i < lnColor.getChildCount(); i++) {
                View childAt = lnColor.getChildAt(i);
                if (childAt instanceof ImageView) {
                    final ImageView imageView = (ImageView) childAt;
                    imageView.setSelected(false);
                    imageView.setSelected(imageView.getTag().toString().equals(myDrawableSticker.getColor()));
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myDrawableSticker.setColor(imageView.getTag().toString());
                            setSelected(lnColor, view);
                            stickerView.invalidate();
                        }
                    });
                }
            }
        } else if (sticker instanceof MyTextSticker) {
            MyTextSticker myTextSticker = (MyTextSticker) sticker;
            BubbleSeekBar sbTransparent = findViewById(R.id.sb_transparent);
            LinearLayout lnColor = findViewById(R.id.ln_color);
            // Text stickers always show the color row, unlike drawable stickers, where a 3D
            // sticker hides it.
            lnColor.setVisibility(View.VISIBLE);
            sbTransparent.setProgress(myTextSticker.getAlpha());
            sbTransparent.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                    super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                    if (fromUser) {
                        myTextSticker.setAlpha(progress);
                        stickerView.invalidate();
                    }
                }
            });
            for (int i = 0; i < lnColor.getChildCount(); i++) {
                View childAt = lnColor.getChildAt(i);
                if (childAt instanceof ImageView) {
                    final ImageView imageView = (ImageView) childAt;
                    imageView.setSelected(false);
                    imageView.setSelected(imageView.getTag().toString().equals(myTextSticker.getColor()));
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myTextSticker.setColor(imageView.getTag().toString());
                            setSelected(lnColor, view);
                            stickerView.invalidate();
                        }
                    });
                }
            }
        }

    }

    /**
     * Clears every child and marks view as selected, so only the tapped swatch stays highlighted.
     * With no children the loop never runs, and view is not marked.
     */
    public void setSelected(ViewGroup viewGroup, View view) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setSelected(false);
            view.setSelected(true);
        }
    }

    /**
     * Back handling follows a fixed priority: pop an open fragment, then close whichever panel is
     * visible (color, filter, then frame), and only then go through the double-press exit.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        } else if (findViewById(R.id.tattoo_color).getVisibility() == View.VISIBLE) {
            findViewById(R.id.tattoo_color).setVisibility(View.GONE);
        } else if (findViewById(R.id.tattoo_filter).getVisibility() == View.VISIBLE) {
            findViewById(R.id.tattoo_filter).setVisibility(View.GONE);
        } else if (findViewById(R.id.tattoo_frame).getVisibility() == View.VISIBLE) {
            findViewById(R.id.tattoo_frame).setVisibility(View.GONE);
        } else if (isExit) {
            finish();
        } else {
            // A second back press within 3 seconds closes the screen
            Toast.makeText(this, "Press again to back!", Toast.LENGTH_SHORT).show();
            isExit = true;
            // The Handler is created on the calling thread, here the main thread, so the reset
            // runs on the same thread that reads isExit.
            new Handler().postDelayed(() -> isExit = false, 3000);
        }
    }

    // Native library used by the photo filters
    static {
        // Runs once when the class is first used, before any filter's processFilter call needs the
        // native code; a missing library fails with UnsatisfiedLinkError at that point.
        System.loadLibrary("NativeImageProcessor");
    }
}
