package kr.cysalix.android.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import kr.cysalix.android.ui.viewmodel.ViewModel;

/**
 * Ties one ViewModel to the activity lifecycle, as ViewModelFragment does for fragments: it is
 * created in onCreate, told of onStart/onStop, and its state is kept in the saved Bundle.
 */
public abstract class ViewModelActivity extends BaseActivity {
    private static final String EXTRA_VIEW_MODEL_STATE = "viewModelState";

    private ViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModel.State state = null;
        if (savedInstanceState != null) {
            state = savedInstanceState.getParcelable(EXTRA_VIEW_MODEL_STATE);
        }
        viewModel = createViewModel(state);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel != null) {
            outState.putParcelable(EXTRA_VIEW_MODEL_STATE, viewModel.getInstanceState());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    protected abstract ViewModel createViewModel(@Nullable ViewModel.State state);
}
