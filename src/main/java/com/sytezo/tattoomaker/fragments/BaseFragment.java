/*
 * Abstract base for screens hosted in a StudioActivity: a subclass supplies only its layout id,
 * and the base inflates it, caches the host activity and wires an optional back button to pop the
 * back stack. Static helpers add a fragment to the R.id.main container with its class name as the
 * tag, and later find it again by that same tag. That shared tag is what ties adding and finding
 * together.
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
import com.sytezo.tattoomaker.fStudio.StudioActivity;

public abstract class BaseFragment extends Fragment {
    protected View view;
   protected StudioActivity activity;


    protected  abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException under any other host, so these fragments may only be
        // attached to a StudioActivity. The field is set here, before onCreateView, and the back
        // button handler relies on it.
        this.activity = (StudioActivity) getActivity();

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

        // A fragment whose class name is already a tag in the manager is not added again, so a
        // double tap opens only one copy.
        if (supportFragmentManager.findFragmentByTag(f.getClass().getName()) == null) {
            addFragment(context, f, f.getClass().getName());
        }
    }

    private static void addFragment(AppCompatActivity context, Fragment f, String tag) {
        // The tag also names the back stack entry. commitAllowingStateLoss lets the add go through
        // even after the activity has saved its state, though such a change may then be lost on
        // restore.
        context.getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .setCustomAnimations(R.anim.anim_in, R.anim.anim_out, R.anim.anim_in, R.anim.anim_out)
                .add(R.id.main, f, tag)
                .commitAllowingStateLoss();


    }

    public static <H> H getFragment(AppCompatActivity context, Class<H> clazz, Task<H> task) {
        Fragment fragment = context.getSupportFragmentManager().findFragmentByTag(clazz.getName());
        // The task runs only for a fragment that is found and currently added. The unchecked cast
        // assumes the fragment under that tag is an H, which holds when it was added through
        // addFragment with that class.
        if (fragment != null && fragment.isAdded()) {
            task.callback((H) fragment);
        }
        return null;
    }


}
