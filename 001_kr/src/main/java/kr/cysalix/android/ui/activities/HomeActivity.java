/*
 * Empty screen that adds only a logging tag to the base activity.
 */
package kr.cysalix.android.ui.activities;

public class HomeActivity extends BaseActivity {
    public static final String TAG = HomeActivity.class.getSimpleName();
}
