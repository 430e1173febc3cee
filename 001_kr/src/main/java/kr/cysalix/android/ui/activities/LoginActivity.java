/*
 * Login screen that hosts the login fragment in its root layout and supplies no view model of its
 * own to its parent class. The fragment is added only on first creation, because after a
 * recreation the fragment manager restores it.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ActivityLoginBinding;
import kr.cysalix.android.ui.fragments.LoginFragment;
import kr.cysalix.android.ui.viewmodel.ViewModel;

public class LoginActivity extends ViewModelActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();
    ActivityLoginBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Skipped on recreation, so the restored fragment is not duplicated.
        if (savedInstanceState == null) {
            setupFragment();
        }
    }

    private void setupFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.root_layout, LoginFragment.newInstance())
                .commit();

    }

    @Override
    protected ViewModel createViewModel(ViewModel.State state) {
        return null;
    }
}
