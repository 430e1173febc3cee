/*
 * Shows a vertical list of tags handed in through the launching intent, and tapping a tag opens
 * the post list filtered by it. createIntent() packs a Type and an optional tag array as extras.
 * onCreate() then binds the layout, builds the toolbar and adapter in initViews(), and calls
 * getData(). getData() reads the extras back through onNewIntent(), fills the adapter and sets the
 * title. The order matters because getData() uses the adapter that initViews() creates.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ActivityTagListBinding;
import kr.cysalix.android.ui.adapter.TagListAdapter;
import kr.cysalix.android.ui.model.PostListType;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.utils.Utils;

public class TagListActivity extends BaseActivity {

    private static final String TAG = TagListActivity.class.getSimpleName();
    private static final String EXTRA_TAGS = "EXTRA_TAGS";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private ActivityTagListBinding mBinding;
    private TagListAdapter mTagListAdapter;
    /**
     * Starts as MY but is overwritten from the intent extra. It becomes null if the intent carries
     * no EXTRA_TYPE.
     */
    private Type mType = Type.MY;
    /**
     * Null when the intent had no tags; the adapter is then left empty.
     */
    private String[] mTags;

    public enum Type {
        MY
    }

    /**
     * Rejects a null context or type through Utils.checkNull. A null tags list just omits
     * EXTRA_TAGS, while a list like [a, b] is stored as String[]{a, b}.
     */
    public static Intent createIntent(Context context, Type type, List<String> tags) {

        Utils.checkNull(context);
        Utils.checkNull(type);

        final Intent intent = new Intent(context, TagListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        if (tags != null) {
            intent.putExtra(EXTRA_TAGS, tags.toArray(new String[tags.size()]));
        }
        return intent;
    }

    /**
     * Only replaces the two fields. The list and title are refreshed only when getData() runs
     * after this.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mTags = intent.getStringArrayExtra(EXTRA_TAGS);
        mType = (Type) intent.getSerializableExtra(EXTRA_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tag_list);
        initViews();
        // Must follow initViews(), since getData() writes into mTagListAdapter.
        getData();
    }

    private void getData() {
        // Reuses onNewIntent() to read the launching intent's extras into mTags and mType.
        onNewIntent(getIntent());
        if (mTags != null) {
            mTagListAdapter.getTagBinder().setTagList(Arrays.asList(mTags));
        }
        if (mType == Type.MY) {
            setTitleText(getString(R.string.my_tag));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen out to the right; the toolbar home button below uses the same
        // animation.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button closes the screen with the back slide, and the item is still passed
        // to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_back_white);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The action bar title stays hidden because setTitleText() writes to the layout's own
            // toolbarTitleText view.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        mTagListAdapter = new TagListAdapter(this);
        mBinding.recyclerView.setAdapter(mTagListAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each tapped tag opens the post list in TAG mode for that tag.
        mTagListAdapter.getTagBinder().setOnClickedListener((view, tag) -> Navigator.toPostList(this, tag, PostListType.TAG));

        mTagListAdapter.notifyDataSetChanged();
    }

    private void setTitleText(String title) {
        mBinding.toolbarTitleText.setText(title);
    }

}
