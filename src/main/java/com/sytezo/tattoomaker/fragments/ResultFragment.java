/*
 * Shows one image, loaded by Glide from a Uri held in a field. Create it with newInstance, then
 * chain setFile.
 */
package com.sytezo.tattoomaker.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ezp.tattoo.R;

/**
 * Shows the saved image at the given Uri.
 */
public class ResultFragment extends BaseFragment {

    /**
     * Held only in this field, not in the arguments Bundle.
     */
    private Uri uri;

    public static ResultFragment newInstance() {
        Bundle args = new Bundle();
        ResultFragment fragment = new ResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance. It must be called before the view is
     * created, because onViewCreated reads the field.
     */
    public ResultFragment setFile(Uri uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).load(uri).into((ImageView) view.findViewById(R.id.photoView));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_result;
    }
}
