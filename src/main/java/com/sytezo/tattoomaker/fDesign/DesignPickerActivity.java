/*
 * Lets the user pick the base image for a chosen SimpleTattoo: one of fourteen bundled sample
 * drawables, a camera photo, or a gallery image. The tattoo arrives as a JSON string extra and is
 * parsed again each time it is needed. A sample tap runs an ad break and then starts
 * StudioActivity with the tattoo and the drawable id. Camera and gallery picks go through the
 * shared EasyImage instance, and onActivityResult starts StudioActivity with the picked file, with
 * no ad break and no cropping.
 */
package com.sytezo.tattoomaker.fDesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.adapters.SampleAdapter;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.ads.NativeHomeAds;
import com.sytezo.tattoomaker.fStudio.StudioActivity;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.models.SimpleTattoo;
import com.google.gson.Gson;

import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class DesignPickerActivity extends BaseActivity {

  private EasyImage easyImage;

  /**
   * Gson turns the tattoo into JSON so it travels as a plain string extra; getSimpleTattoo reads
   * it back under the same "tattoo" key.
   */
  public static void start(Activity activity, SimpleTattoo simpleTattoo) {
    Intent intent = new Intent(activity, DesignPickerActivity.class);
    intent.putExtra("tattoo", new Gson().toJson(simpleTattoo));
    activity.startActivity(intent);
  }

  /**
   * Parses a fresh copy on every call; a parse error is caught and gives null, which is passed on
   * to StudioActivity as is.
   */
  private SimpleTattoo getSimpleTattoo() {
    try {
      return new Gson().fromJson(getIntent().getStringExtra("tattoo"), SimpleTattoo.class);
    } catch (Exception ignored) {
      return null;
    }
  }

  private void updateLanguageText() {
    ((TextView) findViewById(R.id.studio_choose_an_image)).setText(LanguageUtils.getString("studio_choose_an_image"));
    ((TextView) findViewById(R.id.studio_or_sample)).setText(LanguageUtils.getString("studio_or_sample"));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_design_picker);
    updateLanguageText();
    findViewById(R.id.bt_back).setOnClickListener(v -> onBackPressed());

    NativeHomeAds.loadNative(this);
    // Built once here: the picks use it, and a result that reaches this activity after it was
    // recreated still has an EasyImage to go through.
    easyImage = new EasyImage.Builder(this).allowMultiple(false).setChooserType(ChooserType.CAMERA_AND_GALLERY)
        .setCopyImagesToPublicGalleryFolder(false).build();

    RecyclerView rcvSample = findViewById(R.id.rcv_sample);
    rcvSample.setLayoutManager(new GridLayoutManager(this, 2));
    rcvSample.setSelected(false);
    rcvSample.setNestedScrollingEnabled(true);

    rcvSample.setAdapter(new SampleAdapter(this, getSamples()) {
      @Override
      public void OnItemClick(int res) {
        InterAds.showAdsBreak(DesignPickerActivity.this, new Callback() {
          @Override
          public void callback() {
            // The sample goes to StudioActivity by its drawable id.
            StudioActivity.start(DesignPickerActivity.this, getSimpleTattoo(), res);
          }
        });
      }
    });

    findViewById(R.id.bt_dialog_camera).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pickCamera();
      }
    });

    findViewById(R.id.bt_dialog_gallery).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pickImage();
      }
    });
  }

  /**
   * Fourteen drawable ids in a fixed order, which is also the order the grid shows them.
   */
  private ArrayList<Integer> getSamples() {
    ArrayList<Integer> data = new ArrayList<>();
    data.add(R.drawable.sp_1);
    data.add(R.drawable.sp_2);
    data.add(R.drawable.sp_3);
    data.add(R.drawable.sp_4);
    data.add(R.drawable.sp_5);
    data.add(R.drawable.sp_6);
    data.add(R.drawable.sp_7);
    data.add(R.drawable.sp_8);
    data.add(R.drawable.sp_9);
    data.add(R.drawable.sp_10);
    data.add(R.drawable.sp_11);
    data.add(R.drawable.sp_12);
    data.add(R.drawable.sp_13);
    data.add(R.drawable.sp_14);
    return data;
  }

  /**
   * Gallery and camera each start from their own button, but both end in the same callbacks in
   * onActivityResult.
   */
  private void pickImage() {
    easyImage.openGallery(this);
  }

  /**
   * The camera result comes back through the same EasyImage in onActivityResult.
   */
  private void pickCamera() {
    easyImage.openCameraForImage(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (easyImage != null) {
      easyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {
        @Override
        public void onImagePickerError(Throwable error, MediaSource source) {
        }

        @Override
        public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
          // Only the first file is used, matching allowMultiple(false), and this one path serves
          // both camera and gallery picks.
          StudioActivity.start(DesignPickerActivity.this, getSimpleTattoo(), imageFiles[0].getFile());
        }

        @Override
        public void onCanceled(MediaSource source) {
        }
      });
    }
  }
}
