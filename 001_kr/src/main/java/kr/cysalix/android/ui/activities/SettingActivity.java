/*
 * Shows the settings layout with a toolbar titled from app_setting, whose left image closes the
 * screen.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity {
    private static final String TAG = SettingActivity.class.getSimpleName();

    private ActivitySettingBinding mBinding;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reaches the toolbar through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initViews();
    }

    private void initViews(){

        // The left toolbar image acts as a back button by finishing the activity.
        mBinding.toolbarWrapper.leftImage.setOnClickListener(v -> {
            finish();
        });

        mBinding.toolbarWrapper.titleText.setText(R.string.app_setting);
    }


}
