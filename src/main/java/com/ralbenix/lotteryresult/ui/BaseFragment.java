/*
 * Binds the @BindView fields of subclasses when the view is created and releases them when it is
 * destroyed. Those fields are therefore non-null only between the two callbacks.
 */
package com.ralbenix.lotteryresult.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BaseFragment extends Fragment {

    protected Unbinder mUnbinder;

    public BaseFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds before calling super, so the fields are already set for any later work in
        // onViewCreated.
        mUnbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requires that onViewCreated ran first; otherwise mUnbinder is null.
        mUnbinder.unbind();
    }
}
