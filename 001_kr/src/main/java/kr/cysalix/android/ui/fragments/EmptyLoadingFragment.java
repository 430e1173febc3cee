/*
 * Inflates a loading layout and returns its root; the fragment holds no state and has no
 * callbacks.
 */
package kr.cysalix.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.FragmentLoadingEmptyBinding;

/**
 * A loading overlay that covers its container and swallows touches while a request runs.
 */
public class EmptyLoadingFragment extends Fragment {
    /**
     * The class's simple name, a fixed string that a fragment transaction can use as this
     * overlay's tag.
     */
    public static final String TAG = EmptyLoadingFragment.class.getSimpleName();

    /**
     * Takes no arguments, so a fragment restored by the system is the same as a new one.
     */
    public static EmptyLoadingFragment newInstance() {
        return new EmptyLoadingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLoadingEmptyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading_empty, container, false);
        return binding.getRoot();
    }
}
