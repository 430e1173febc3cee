/*
 * Hosts a PostListFragment in the content area, built from a query string and a list type passed
 * as Intent extras, and colors the status bar from the app theme. It registers with ThemeManager
 * under its class in onCreate and removes that entry in onDestroy, and finish plays a slide-out
 * transition.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.fragments.PostListFragment;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.listener.ThemeManager;
import kr.cysalix.android.ui.model.PostListType;
import kr.cysalix.android.utils.Utils;

public class PostListActivity extends AppCompatActivity implements ITheme {
    private final static String TAG = PostListActivity.class.getSimpleName();

    private static final String EXTRA_QUERY_STR = "extra.query.str";
    private static final String EXTRA_TYPE_INT = "extra.type.int";

    /**
     * The type travels as its ordinal and is decoded with PostListType.fromInt, so the constant
     * order must stay stable between the two.
     */
    public static Intent createIntent(Context context, String queryStr, PostListType type) {
        return new Intent(context, PostListActivity.class)
                .putExtra(EXTRA_QUERY_STR, queryStr)
                .putExtra(EXTRA_TYPE_INT, type.ordinal());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would duplicate it.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final String queryStr = intent.getStringExtra(EXTRA_QUERY_STR);
            // A missing type extra falls back to GENERAL.
            final PostListType type = PostListType.fromInt(intent.getIntExtra(EXTRA_TYPE_INT, PostListType.GENERAL.ordinal()));
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, PostListFragment.newInstance(queryStr, type))
                    .commit();
        }
        // Registered under this class; the direct setThemeColor call applies the current color at
        // once.
        ThemeManager.INSTANCE.addListener(getClass(), this);
        setThemeColor();
    }



    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThemeManager.INSTANCE.removeListener(getClass());
    }

    @Override
    public void setThemeColor() {
        // setStatusBarColor exists only from Lollipop, so older devices keep their default status
        // bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(Utils.getThemeColor());
        }
    }
}
