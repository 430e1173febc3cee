/*
 * Supplies five fragment pages to a pager. All five are built once in the constructor and kept in
 * a list, so getItem returns the same instance for a given position every time it is asked.
 */
package kr.cysalix.android.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kr.cysalix.android.ui.fragments.DeepFeedFragment;
import kr.cysalix.android.ui.fragments.FeedFragment;
import kr.cysalix.android.ui.fragments.HomeFragment;
import kr.cysalix.android.ui.fragments.MoreFragment;
import kr.cysalix.android.ui.fragments.OrbiListFragment;

public class MainFragmentAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> arrayList = new ArrayList<>();

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.arrayList.add(HomeFragment.newInstance());
        this.arrayList.add(OrbiListFragment.newInstance());
        this.arrayList.add(DeepFeedFragment.newInstance());
        this.arrayList.add(FeedFragment.newInstance());
        this.arrayList.add(MoreFragment.newInstance());
    }

    public Fragment getItem(int position) {
        // The position indexes the list directly, from HomeFragment at 0 to MoreFragment at 4. Any
        // position outside 0 to 4 throws.
        return this.arrayList.get(position);
    }

    public int getCount() {
        return this.arrayList.size();
    }


}
