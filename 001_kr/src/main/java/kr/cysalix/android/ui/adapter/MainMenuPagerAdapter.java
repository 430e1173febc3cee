/*
 * Maps pager tabs to one fixed first tab followed by one tab per menu entry, so tab i shows menu
 * i-1. setMenus copies the given entries into the adapter's own list and notifies the pager.
 * getPageTitle and getMenuItem both apply the same one-position offset.
 */
package kr.cysalix.android.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.domain.models.OrbiMainMenu;

public class MainMenuPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<OrbiMainMenu> menus = new ArrayList<>();

    public MainMenuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // One more than the menu count, for the fixed first tab: with three menus the pager has
        // four tabs.
        return menus != null ? menus.size() + 1 : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            // Tab 0 always gets this fixed title, whatever the menus hold.
            return "오르비";
        }
        try {
            // A position past the list, or a menu that is null, gives an empty title instead of
            // throwing.
            return this.menus.get(position - 1).getName();
        } catch (NullPointerException|IndexOutOfBoundsException ignored) {
            return "";
        }
    }

    public List<OrbiMainMenu> getMenus() {
        return menus;
    }

    public void setMenus(List<OrbiMainMenu> menus) {
        // The list is cleared before copying, and a null argument leaves the adapter with no menus
        // and a single tab.
        this.menus.clear();
        if (menus != null) {
            this.menus.addAll(menus);
        }
        notifyDataSetChanged();
    }

    /**
     * Return a OrbiMainMenu object refers to a tab
     * @return OrbiMainMenu instance or null if fails
     */
    public OrbiMainMenu getMenuItem(int index) {
        try {
            // Index 0 is the fixed tab, so get(-1) throws and the method returns null; index 3
            // returns menus.get(2).
            return this.menus.get(index - 1);
        } catch (NullPointerException|IndexOutOfBoundsException ignored) {
            return null;
        }
    }
}
