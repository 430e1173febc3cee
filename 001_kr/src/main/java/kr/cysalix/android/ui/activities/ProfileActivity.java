/*
 * Shows the profile for the imin passed as an Intent extra by adding a ProfileFragment to the
 * content area, and closes with a slide-out transition.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.fragments.ProfileFragment;

public class ProfileActivity extends BaseActivity  {
    private static final String EXTRA_USER_IMIN = "EXTRA_USER_IMIN";

    public static Intent createIntent(Context context, int imin) {
        return new Intent(context, ProfileActivity.class)
                .putExtra(EXTRA_USER_IMIN, imin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int imin = getIntent().getIntExtra(EXTRA_USER_IMIN, -1);
        // A missing extra reads as -1, so the activity throws IllegalStateException rather than
        // showing a profile without a user.
        if (imin < 0) {
            throw new IllegalStateException("imin is null");
        }
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, ProfileFragment.newInstance(imin))
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
