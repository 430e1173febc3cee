/*
 * Screen that shows the user's feed by hosting a single feed fragment under its own toolbar, which
 * carries a title and a close button. The fragment is added once, on first creation; when the
 * activity is recreated, the fragment manager restores the fragment it already had.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ActivityFeedBinding;
import kr.cysalix.android.ui.fragments.FeedFragment;

public class FeedActivity extends BaseActivity {
    private static final String TAG = FeedActivity.class.getSimpleName();
    private ActivityFeedBinding mBinding;

    public static Intent createIntent(Context context) {
        return new Intent(context, FeedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed);
        // Adding again after a recreation would stack a second copy of the feed.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FeedFragment.newInstance())
                    .commit();
        }

        initViews();
    }

    private void initViews() {
        setSupportActionBar(mBinding.toolbarWrapper.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mBinding.toolbarWrapper.titleText.setText(R.string.my_feed);
        // The left toolbar image closes the screen; the home-as-up arrow is turned off above.
        mBinding.toolbarWrapper.leftImage.setOnClickListener(view -> finish());
    }
}
