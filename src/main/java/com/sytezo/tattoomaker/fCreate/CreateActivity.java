/*
 * Lists the image files saved under the app's internal tattooMaker folder in a two-column grid,
 * newest first. Tapping a saved file runs an ad break and then opens DesignPickerActivity with a
 * SimpleTattoo pointing at that file. The add and create buttons open the gallery through the
 * shared EasyImage instance, and the result arrives in onActivityResult, which starts CropImage. A
 * successful crop, after another ad break, adds a MakeTattooFragment holding the cropped Uri.
 * update re-reads the folder and resets both the adapter and the empty-state views.
 */
package com.sytezo.tattoomaker.fCreate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.activities.BaseActivity;
import com.sytezo.tattoomaker.adapters.MyTattooAdapter;
import com.sytezo.tattoomaker.ads.BannerAds;
import com.sytezo.tattoomaker.ads.Callback;
import com.sytezo.tattoomaker.ads.InterAds;
import com.sytezo.tattoomaker.fDesign.DesignPickerActivity;
import com.sytezo.tattoomaker.fragments.BaseFragment;
import com.sytezo.tattoomaker.fragments.MakeTattooFragment;
import com.sytezo.tattoomaker.helpers.LanguageUtils;
import com.sytezo.tattoomaker.models.SimpleTattoo;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class CreateActivity extends BaseActivity {

  private EasyImage easyImage;
  private MyTattooAdapter myTattooAdapter;

  /**
   * No extras are passed, so the screen depends only on what is in the folder on disk.
   */
  public static void start(Activity activity) {
    Intent intent = new Intent(activity, CreateActivity.class);
    activity.startActivity(intent);
  }

  private void updateLanguageText() {
    ((TextView) findViewById(R.id.create_my_tattoo)).setText(LanguageUtils.getString("create_my_tattoo"));
    ((TextView) findViewById(R.id.no_create_tattoo)).setText(LanguageUtils.getString("no_create_tattoo"));
    ((TextView) findViewById(R.id.bt_create)).setText(LanguageUtils.getString("create_now"));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_create);
    updateLanguageText();

    BannerAds.loadBanner(this);
    // Built once here: the pick uses it, and a result that reaches this activity after it was
    // recreated still has an EasyImage to go through.
    easyImage = new EasyImage.Builder(this).allowMultiple(false).setChooserType(ChooserType.CAMERA_AND_GALLERY)
        .setCopyImagesToPublicGalleryFolder(false).build();
    findViewById(R.id.bt_back).setOnClickListener(v -> {
      onBackPressed();
    });

    findViewById(R.id.bt_add).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pickImage();
      }
    });

    RecyclerView rcvTattoo = findViewById(R.id.rcv_my_tattoo);
    rcvTattoo.setLayoutManager(new GridLayoutManager(this, 2));
    rcvTattoo.setAdapter(myTattooAdapter = new MyTattooAdapter(this, getTattoos()) {
      @Override
      public void ItemClick(File file) {
        InterAds.showAdsBreak(CreateActivity.this, new Callback() {
          @Override
          public void callback() {
            // The saved image reaches the picker only as its absolute path inside this
            // SimpleTattoo; -1 and true are passed through as given.
            SimpleTattoo tattoo = new SimpleTattoo(-1, "My Tattoo", file.getAbsolutePath(), true);
            DesignPickerActivity.start(CreateActivity.this, tattoo);
          }
        });
      }
    });

    // With no saved files the empty view is shown and the add card is hidden; otherwise the
    // reverse. update repeats this same check after reloading.
    if (myTattooAdapter.getTattoos().size() == 0) {
      findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
      findViewById(R.id.cv_add).setVisibility(View.GONE);
    } else {
      findViewById(R.id.empty_view).setVisibility(View.GONE);
      findViewById(R.id.cv_add).setVisibility(View.VISIBLE);
    }

    findViewById(R.id.bt_create).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pickImage();
      }
    });
  }

  /**
   * Reloads the list from disk and reapplies the empty/non-empty toggle from onCreate, so the grid
   * and the empty view stay in step after files in the folder change.
   */
  public void update() {
    myTattooAdapter.setTattoos(getTattoos());
    if (myTattooAdapter.getTattoos().size() == 0) {
      findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
      findViewById(R.id.cv_add).setVisibility(View.GONE);
    } else {
      findViewById(R.id.empty_view).setVisibility(View.GONE);
      findViewById(R.id.cv_add).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns every entry that listFiles gives for the folder. A missing folder, a non-directory at
   * that path, or a null from listFiles all give an empty list rather than an exception.
   */
  private ArrayList<File> getTattoos() {
    ArrayList<File> tattoos = new ArrayList<>();
    File saveFolder = new File(getFilesDir(), "tattooMaker");
    if (saveFolder.exists() && saveFolder.isDirectory()) {
      File[] files = saveFolder.listFiles();
      if (files != null) {
        tattoos.addAll(Arrays.asList(files));
      }
    }
    // Newest first
    tattoos.sort((o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
    // The list is already sorted: compare(o2, o1) reverses the order, so a file modified at 2000
    // ms comes before one at 1000 ms.
    return tattoos;
  }

  /**
   * The result comes back through the same EasyImage in onActivityResult.
   */
  private void pickImage() {
    easyImage.openGallery(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The field is set from onCreate on. The crop result below is checked separately because it
    // comes from CropImage, not EasyImage.
    if (easyImage != null) {
      easyImage.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {
        @Override
        public void onImagePickerError(Throwable error, MediaSource source) {
        }

        @Override
        public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
          // Only the first file is used, since the builder sets allowMultiple(false). The picked
          // file is sent to CropImage, and its result returns to this method under
          // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
          CropImage.activity(Uri.fromFile(imageFiles[0].getFile()))
              .setActivityMenuIconColor(Color.WHITE)
              .setBackgroundColor(Color.parseColor("#fafafa"))
              .setBorderCornerColor(Color.parseColor("#2196F3"))
              .setGuidelinesColor(Color.parseColor("#2196F3"))
              .setBorderLineColor(Color.parseColor("#2196F3"))
              .setActivityTitle(getString(R.string.create_crop_image))
              .start(CreateActivity.this);
        }

        @Override
        public void onCanceled(MediaSource source) {
        }
      });
    }

    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      CropImage.ActivityResult result = CropImage.getActivityResult(data);
      // A cancelled crop, or a result that can't be read, does nothing; only RESULT_OK with a
      // result leads on to the editor.
      if (resultCode == RESULT_OK && result != null) {
        InterAds.showAdsBreak(this, new Callback() {
          @Override
          public void callback() {
            // The fragment is added only inside the ad callback, so it appears after the ad break,
            // and it gets the cropped Uri, not the originally picked file.
            BaseFragment.addFragment(CreateActivity.this, MakeTattooFragment.newInstance().setUri(result.getUri()));
          }
        });
      }
    }
  }
}
