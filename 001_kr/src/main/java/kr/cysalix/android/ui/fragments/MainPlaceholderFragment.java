/*
 * Shows a fixed placeholder layout for the main screen and has no logic of its own; newInstance
 * passes no arguments.
 */
package kr.cysalix.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kr.cysalix.android.R;

/**
 * 메인 화면 자리표시 Fragment
 */
public class MainPlaceholderFragment extends Fragment {
    public static final String TAG = MainPlaceholderFragment.class.getSimpleName();

    public static MainPlaceholderFragment newInstance() {
        MainPlaceholderFragment fragment = new MainPlaceholderFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to its container
        // itself.
        return inflater.inflate(R.layout.fragment_main_placeholder, container, false);
    }
}
