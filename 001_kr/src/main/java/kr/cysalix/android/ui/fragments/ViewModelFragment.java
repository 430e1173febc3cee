/*
 * Base fragment that creates its view model once in onActivityCreated, from state restored out of
 * the saved Bundle. It forwards onStart and onStop to that model and saves the model's state in
 * onSaveInstanceState. Subclasses supply the instance through createViewModel.
 */
package kr.cysalix.android.ui.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import kr.cysalix.android.ui.viewmodel.ViewModel;

public abstract class ViewModelFragment extends BaseFragment {
    private static final String EXTRA_VIEW_MODEL_STATE = "viewModelState";

    /**
     * Null until onActivityCreated; the null checks in onStart, onStop and onSaveInstanceState
     * cover calls made before then.
     */
    private ViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewModel.State state = null;
        if (savedInstanceState != null) {
            // Null on first creation, so createViewModel then receives null state.
            state = savedInstanceState.getParcelable(EXTRA_VIEW_MODEL_STATE);
        }

        // An existing instance is kept if onActivityCreated runs again.
        if (viewModel == null) {
            viewModel = createViewModel(state);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (viewModel != null) {
            outState.putParcelable(EXTRA_VIEW_MODEL_STATE, viewModel.getInstanceState());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    /**
     * Receives the saved state or null; the returned model is the one this class starts, stops and
     * saves.
     */
    abstract protected ViewModel createViewModel(ViewModel.State state);
}
