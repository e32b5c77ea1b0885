/*
 * Abstract base for screens hosted in a CreateActivity: a subclass gives its layout id, and the
 * base inflates it, keeps the host activity and makes an optional bt_back view pop the back stack.
 * Static helpers place fragments in R.id.main under their class name as tag and look them up again
 * by that tag.
 */
package com.sytezo.tattoomaker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ezp.tattoo.R;
import com.sytezo.tattoomaker.Task;
import com.sytezo.tattoomaker.fCreate.CreateActivity;

public abstract class CreateBaseFragment extends Fragment {
    protected View view;
    protected CreateActivity activity;


    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast fails with ClassCastException unless the host is a CreateActivity. Setting the
        // field in onCreate makes it available to the back button listener created in
        // onCreateView.
        this.activity = (CreateActivity) getActivity();

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(getLayoutId(), container, false);


        View bt_back = view.findViewById(R.id.bt_back);
        if (bt_back != null)
            bt_back.setOnClickListener(view -> {
                activity.getSupportFragmentManager().popBackStack();
            });

        return view;
    }


    public static void addFragment(AppCompatActivity context, Fragment f) {
        FragmentManager supportFragmentManager = context.getSupportFragmentManager();

        // Adding is skipped when a fragment with the same class-name tag already exists, which
        // prevents stacked duplicates from repeated taps.
        if (supportFragmentManager.findFragmentByTag(f.getClass().getName()) == null) {
            addFragment(context, f, f.getClass().getName());
        }
    }

    private static void addFragment(AppCompatActivity context, Fragment f, String tag) {
        // Each add is its own back stack entry named by the tag, so the back button removes one
        // screen at a time. commitAllowingStateLoss avoids an exception when committing after
        // state was saved.
        context.getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .setCustomAnimations(R.anim.anim_in, R.anim.anim_out, R.anim.anim_in, R.anim.anim_out)
                .add(R.id.main, f, tag)
                .commitAllowingStateLoss();


    }

    public static <H> H getFragment(AppCompatActivity context, Class<H> clazz, Task<H> task) {
        Fragment fragment = context.getSupportFragmentManager().findFragmentByTag(clazz.getName());
        // The callback fires only when a fragment under the class name exists and is added;
        // otherwise nothing happens. The cast to H is unchecked and depends on the tag matching
        // the fragment's class.
        if (fragment != null && fragment.isAdded()) {
            task.callback((H) fragment);
        }
        return null;
    }


}
