/*
 * Base fragment whose getCompatActivity casts the host activity, giving null while the fragment is
 * detached.
 */
package kr.cysalix.android.ui.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {

    public AppCompatActivity getCompatActivity() {
        return (AppCompatActivity) getActivity();
    }
}
