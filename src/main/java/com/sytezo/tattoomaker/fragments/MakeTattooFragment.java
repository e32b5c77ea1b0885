/*
 * Lets the user erase parts of a picked image and save what is left as a tattoo file. setUri puts
 * the image uri into the arguments, and onViewCreated reads it back and loads the bitmap into the
 * DrawView, which holds the editing state, the undo and redo history and the current mode. Three
 * mode buttons behave like a radio group: the two clear modes turn the GestureView's pan and zoom
 * off, and zoom mode turns them on. The done button writes the DrawView's drawing cache as a WebP
 * file in the app's private "tattooMaker" directory, then shows an ad break, refreshes the
 * activity and pops this fragment.
 */
package com.sytezo.tattoomaker.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alexvasilkov.gestures.views.interfaces.GestureView;
import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.helpers.backgroundRemover.DrawView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.defaults.checkerboarddrawable.CheckerboardDrawable;

public class MakeTattooFragment extends CreateBaseFragment {
    private DrawView drawView;
    private GestureView gestureView;
    private Uri uri;
    FrameLayout loadingModal;

    /**
     * Upper bound of the eraser seek bar, so stroke widths run from 0 to 150, starting at 50.
     */
    private static final short MAX_ERASER_SIZE = 150;
    private static final short BORDER_SIZE = 45;
    /**
     * Largest zoom factor allowed while zoom mode is active.
     */
    private static final float MAX_ZOOM = 4f;

    private LinearLayout manualClearSettingsLayout;

    /**
     * Call this before the view is created, because onViewCreated loads the bitmap from this uri.
     * The uri is also kept in the arguments Bundle, so a recreated fragment loads it again.
     */
    public MakeTattooFragment setUri(Uri uri) {
        this.uri = uri;
        // Relies on newInstance having attached a Bundle; on a fragment built with the plain
        // constructor, getArguments() returns null and this line throws.
        getArguments().putParcelable("uri", uri);
        return this;
    }

    /**
     * Attaches an empty arguments Bundle so setUri has somewhere to store the uri.
     */
    public static MakeTattooFragment newInstance() {
        Bundle args = new Bundle();
        MakeTattooFragment fragment = new MakeTattooFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout drawLayout = view.findViewById(R.id.drawViewLayout);
        drawLayout.setBackground(CheckerboardDrawable.create());
        SeekBar seekBar = view.findViewById(R.id.strokeBar);
        seekBar.setMax(MAX_ERASER_SIZE);
        seekBar.setProgress(50);
        gestureView = view.findViewById(R.id.gestureView);
        drawView = view.findViewById(R.id.drawView);
        // The drawing cache must be on, because startSaveDrawingTask saves whatever
        // getDrawingCache returns.
        drawView.setDrawingCacheEnabled(true);
        drawView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        drawView.setDrawingCacheEnabled(true);
        // Starts the stroke width at the seek bar's initial progress, 50, so it matches the bar
        // before the user touches it.
        drawView.setStrokeWidth(seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The width is applied only when the user lets go of the bar, not on each intermediate
            // progress change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                drawView.setStrokeWidth(seekBar.getProgress());
            }
        });
        loadingModal = view.findViewById(R.id.loadingModal);
        loadingModal.setVisibility(View.INVISIBLE);
        // The loading overlay starts hidden, and the DrawView gets the reference so it can show or
        // hide it itself.
        drawView.setLoadingModal(loadingModal);
        manualClearSettingsLayout = view.findViewById(R.id.manual_clear_settings_layout);
        // Both calls need drawView to be set already, because they pass buttons to it and set its
        // starting mode.
        setUndoRedo();
        initializeActionButtons();
        view.findViewById(R.id.done)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaves the screen only when the file was written; on failure the user
                        // stays here with a toast.
                        if (startSaveDrawingTask()) {
                            InterAds.showAdsBreak(activity, new Callback() {
                                @Override
                                public void callback() {
                                    activity.update();
                                    activity.getSupportFragmentManager().popBackStack();
                                }
                            });
                        }
                    }
                });
        uri = getArguments().getParcelable("uri");
        // If the image cannot be read, exitWithError shows the message and pops this fragment.
        setDrawViewBitmap(uri);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_tattoo;
    }

    /**
     * Runs on the calling thread despite its name. It names the file after the current time in
     * milliseconds and compresses at quality 95. Any exception, including a null drawing cache, is
     * caught and shown as a toast, and the method returns false. The "" + prefix turns a null
     * message into the text "null".
     */
    private boolean startSaveDrawingTask() {
        try {
            Bitmap drawingToSave = drawView.getDrawingCache();
            // Same directory that MyTattooFragment.getTattoos lists, so saved files appear there
            // after activity.update().
            File dir = new File(activity.getFilesDir(), "tattooMaker");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "tattoo_" + System.currentTimeMillis() + ".webp");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                drawingToSave.compress(Bitmap.CompressFormat.WEBP, 95, fos);
                fos.flush();
            }
            return true;
        } catch (Exception e) {
            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    /**
     * Enables pan, zoom and double-tap on the GestureView, with zoom capped at MAX_ZOOM and no
     * overscroll.
     */
    private void activateGestureView() {
        gestureView.getController().getSettings()
                .setMaxZoom(MAX_ZOOM)
                .setDoubleTapZoom(-1f)
                .setPanEnabled(true)
                .setZoomEnabled(true)
                .setDoubleTapEnabled(true)
                .setOverscrollDistance(0, 0)
                .setOverzoomFactor(2f);
    }

    /**
     * Turns gestures off while leaving the zoom limits as they are, so the erase modes get the
     * touches without the image moving.
     */
    private void deactivateGestureView() {
        gestureView.getController().getSettings()
                .setPanEnabled(false)
                .setZoomEnabled(false)
                .setDoubleTapEnabled(false);
    }

    /**
     * The activated state marks the current mode, and clicking the button that is already active
     * does nothing. The starting state is manual clear active, the DrawView in MANUAL_CLEAR and
     * gestures off. The manual clear settings are visible only in manual mode.
     */
    private void initializeActionButtons() {
        final View autoClearButton = this.view.findViewById(R.id.auto_clear_button);
        final View manualClearButton = this.view.findViewById(R.id.manual_clear_button);
        final View zoomButton = view.findViewById(R.id.zoom_button);
        autoClearButton.setActivated(false);
        autoClearButton.setOnClickListener(v -> {
            if (!autoClearButton.isActivated()) {
                drawView.setAction(DrawView.DrawViewAction.AUTO_CLEAR);
                manualClearSettingsLayout.setVisibility(View.INVISIBLE);
                autoClearButton.setActivated(true);
                manualClearButton.setActivated(false);
                zoomButton.setActivated(false);
                deactivateGestureView();
            }
        });
        manualClearButton.setActivated(true);
        drawView.setAction(DrawView.DrawViewAction.MANUAL_CLEAR);
        manualClearButton.setOnClickListener(v -> {
            if (!manualClearButton.isActivated()) {
                drawView.setAction(DrawView.DrawViewAction.MANUAL_CLEAR);
                manualClearSettingsLayout.setVisibility(View.VISIBLE);
                manualClearButton.setActivated(true);
                autoClearButton.setActivated(false);
                zoomButton.setActivated(false);
                deactivateGestureView();
            }
        });
        zoomButton.setActivated(false);
        deactivateGestureView();
        zoomButton.setOnClickListener(v -> {
            if (!zoomButton.isActivated()) {
                drawView.setAction(DrawView.DrawViewAction.ZOOM);
                manualClearSettingsLayout.setVisibility(View.INVISIBLE);
                zoomButton.setActivated(true);
                manualClearButton.setActivated(false);
                autoClearButton.setActivated(false);
                activateGestureView();
            }
        });
    }

    /**
     * Both buttons start disabled and are handed to the DrawView through setButtons; clicks go
     * straight to its undo and redo.
     */
    private void setUndoRedo() {
        View undoButton = this.view.findViewById(R.id.undo);
        undoButton.setEnabled(false);
        undoButton.setOnClickListener(v -> undo());
        View redoButton = this.view.findViewById(R.id.redo);
        redoButton.setEnabled(false);
        redoButton.setOnClickListener(v -> redo());
        drawView.setButtons(undoButton, redoButton);
    }


    /**
     * Shows the error text and removes this fragment from the back stack.
     */
    void exitWithError(Exception ex) {
        Toast.makeText(activity, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        activity.getSupportFragmentManager().popBackStack();
    }

    private void setDrawViewBitmap(Uri uri) {
        try {
            // Decodes the whole image at once on the calling thread; only an IOException is caught
            // here.
            Bitmap bitmapImage = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            drawView.setBitmap(bitmapImage);
        } catch (IOException e) {
            exitWithError(e);
        }
    }

    private void undo() {
        drawView.undo();
    }

    private void redo() {
        drawView.redo();
    }

}
