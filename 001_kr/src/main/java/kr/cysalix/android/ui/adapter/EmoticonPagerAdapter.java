/*
 * Pages through a list of emoticon groups, one EmoticonsFragment page per group, and gives each
 * tab of the tab strip that group's image loaded through Glide. setEmoticonList supplies the list
 * and setOnClickedListener supplies the click listener. instantiateItem wires each page so that a
 * click reaches whatever listener the adapter holds at click time, so the listener can be replaced
 * after pages exist.
 */
package kr.cysalix.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kr.cysalix.android.data.models.EmoticonWrapperEntity;
import kr.cysalix.android.ui.adapter.binder.EmoticonBinder;
import kr.cysalix.android.ui.fragments.EmoticonsFragment;
import kr.cysalix.android.ui.views.widgets.PagerSlidingTabStrip;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class EmoticonPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.CustomViewTabProvider {

    private List<EmoticonWrapperEntity.Emoticon> emoticonList;
    private EmoticonBinder.OnClickedListener onClickedListener;

    public EmoticonPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception, so the pager can be attached
        // before setEmoticonList is called.
        return emoticonList != null ? emoticonList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Runs only for pages the fragment manager does not already hold, and hands that group's
        // icons to the new fragment; position must be below getCount.
        return EmoticonsFragment.newInstance(getEmoticon(position).getIcons());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page that the fragment manager restored after rotation does not come from getItem, so
        // each page gets the listener here.
        EmoticonsFragment emoticonsFragment =
                (EmoticonsFragment) super.instantiateItem(container, position);
        // The lambda reads the onClickedListener field when a click happens, not when the page is
        // built.
        emoticonsFragment.setOnClickedListener(
                (view, emoticonIconsEntity)
                        -> onClickedListener.onItemClicked(view, emoticonIconsEntity));
        return emoticonsFragment;
    }

    private EmoticonWrapperEntity.Emoticon getEmoticon(int position) {
        // Has no bounds or null check, so callers must pass a position below getCount after the
        // list is set.
        return emoticonList.get(position);
    }

    public List<EmoticonWrapperEntity.Emoticon> getEmoticonList() {
        return emoticonList;
    }

    public void setEmoticonList(List<EmoticonWrapperEntity.Emoticon> emoticonList) {
        // Stores the caller's list itself and sends no change notice, so a pager that is already
        // showing pages keeps its old page count until it is notified.
        this.emoticonList = emoticonList;
    }

    @Override
    public View getPageTabIconView(Context context, int position) {
        ImageView imageView = new ImageView(context);
        String imgUrl = getEmoticon(position).getImage();
        // Loads the group image as a bitmap and shows a half-size thumbnail first. It skips the
        // memory cache but keeps both original and transformed data on disk
        // (DiskCacheStrategy.ALL).
        GlideApp.with(context)
                .asBitmap()
                .load(imgUrl)
                .thumbnail(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        return imageView;
    }

    public void setOnClickedListener(EmoticonBinder.OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }
}
