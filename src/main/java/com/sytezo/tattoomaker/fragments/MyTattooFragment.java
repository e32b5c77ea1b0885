/*
 * Lists saved tattoo files, newest first, in a two-column grid and starts the pick, crop and edit
 * flow. The add button, or an empty list on first view, opens the EasyImage gallery picker. The
 * first picked file goes to the CropImage activity, and a successful crop result opens
 * MakeTattooFragment with the cropped uri after an ad break. update() reloads the list from the
 * "tattooMaker" directory, the same one MakeTattooFragment saves into.
 */
package com.sytezo.tattoomaker.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.adapters.MyTattooAdapter;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class MyTattooFragment extends BaseFragment {
    private MyTattooAdapter myTattooAdapter;

    public static MyTattooFragment newInstance() {
        Bundle args = new Bundle();
        MyTattooFragment fragment = new MyTattooFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.bt_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rcv_my_tattoo);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        myTattooAdapter = new MyTattooAdapter(activity, getTattoos()) {
            @Override
            public void ItemClick(File file) {
            }
        };
        recyclerView.setAdapter(myTattooAdapter);
        // With nothing saved yet, the picker opens straight away instead of showing an empty grid.
        if (myTattooAdapter.getTattoos().size() == 0) {
            pickImage();
        }
    }

    /**
     * A missing directory, or a null from listFiles, gives an empty list. Every entry in the
     * directory is included, whatever its extension.
     */
    private ArrayList<File> getTattoos() {
        ArrayList<File> tattoos = new ArrayList<>();
        File dir = new File(activity.getFilesDir(), "tattooMaker");
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                tattoos.addAll(Arrays.asList(files));
            }
        }
        // Newest first
        Collections.sort(tattoos, new Comparator<File>() {

            @Override
            public int compare(File f1, File f2) {
                // The arguments are swapped to sort in descending order: if f1 was modified at 100
                // and f2 at 200, Long.compare(200, 100) returns 1, so f2 comes first.
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        return tattoos;
    }

    /**
     * Needs onViewCreated to have run, since myTattooAdapter is null until then.
     */
    public void update() {
        myTattooAdapter.setTattoos(getTattoos());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_tattoo;
    }

    /**
     * Builds a new picker on each call and keeps it in the field, because onActivityResult needs
     * the same instance to decode the result.
     */
    private void pickImage() {
        easyImage = new EasyImage.Builder(activity)
                .allowMultiple(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .build();
        easyImage.openGallery(this);
    }

    private EasyImage easyImage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // easyImage is null when pickImage has not run in this instance, and then picker results
        // are not handled.
        if (easyImage != null)
            easyImage.handleActivityResult(requestCode, resultCode, data, activity, new EasyImage.Callbacks() {
                @Override
                public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
                }

                @Override
                public void onMediaFilesPicked(@NonNull MediaFile[] imageFiles, @NonNull MediaSource source) {
                    // Only the first file is used, which matches allowMultiple(false).
                    CropImage.activity(Uri.fromFile(imageFiles[0].getFile()))
                            .setActivityMenuIconColor(Color.WHITE)
                            .setBackgroundColor(Color.parseColor("#fafafa"))
                            .setBorderCornerColor(Color.parseColor("#2196F3"))
                            .setGuidelinesColor(Color.parseColor("#2196F3"))
                            .setBorderLineColor(Color.parseColor("#2196F3"))
                            .setActivityTitle("Crop Image")
                            .start(activity, MyTattooFragment.this);
                }

                @Override
                public void onCanceled(@NonNull MediaSource source) {
                }
            });
        // The crop result is checked separately, after the picker result.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A cancelled crop or a missing result does nothing.
            if (resultCode == Activity.RESULT_OK && result != null) {
                InterAds.showAdsBreak(activity, new Callback() {
                    @Override
                    public void callback() {
                        addFragment(activity, MakeTattooFragment.newInstance().setUri(result.getUri()));
                    }
                });
            }
        }
    }
}
