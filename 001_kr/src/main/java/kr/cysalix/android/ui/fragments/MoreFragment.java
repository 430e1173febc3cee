/*
 * Builds the account menu screen. The layout is inflated once per fragment instance, and click
 * handlers are wired to open web pages, the user's profile, a logout confirmation and a theme
 * switch. createViewModel reads mBinding, so it needs onCreateView to have run first; it hooks the
 * view model's data listener to fill in the avatar, nickname, number and level icon, and it sets
 * up the brand grid and the tag links. While the fragment is resumed, a bus subscription keeps the
 * memo badge current. Logout goes through the view model, clears stored preferences and restarts
 * at the splash screen.
 */
package kr.cysalix.android.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.FragmentMoreBinding;
import kr.cysalix.android.domain.models.MemoCount;
import kr.cysalix.android.domain.models.User;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.services.networks.exeception.RetrofitException;
import kr.cysalix.android.ui.adapter.TagPostListAdapter;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.binder.BrandItemBinder;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.listener.ThemeManager;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.model.BrandItem;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.MoreViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.utils.Utils;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MoreFragment extends LazyLoadViewModelFragment implements ITheme {
    private static final String TAG = MoreFragment.class.getSimpleName();

    private FragmentMoreBinding mBinding;
    private MoreViewModel moreViewModel;
    /**
     * Holds only the memo-count bus subscription. It is emptied in onPause and refilled in
     * onResume, so the badge listens only while the screen is resumed.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Kept separate and cleared only in onDestroy, so a pending logout request is not cancelled
     * when the fragment pauses.
     */
    private final CompositeSubscription logoutSubscriptions = new CompositeSubscription();
    private ListBindAdapter brandItemAdapter;
    private BrandItemBinder brandItemBinder;
    private TagPostListAdapter tagItemAdapter;

    public MoreFragment() {
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding outlives view re-creation. Inflation and listener wiring happen once per
        // instance, and later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
            setupActionbar();

            mBinding.mySettings.setOnClickListener(v -> Navigator.openUrl(getContext(), "https://community.example/my/setting"));
            mBinding.chatImageWrap.setOnClickListener(v -> Navigator.openUrl(getContext(), "https://community.example/l?url=https://community.example/play/private"));
            mBinding.scrapText.setOnClickListener(v -> Navigator.openUrl(getContext(), "https://community.example/my/scrap"));
            mBinding.lockerText.setOnClickListener(v -> Navigator.openUrl(getContext(), "https://community.example/my/post"));
            onClickedUserWrapper();
            onClickedLogoutButton();
            onSwitchListener();
        }

        return mBinding.getRoot();
    }
    /**
     * Runs after onCreateView because it sets the view model on mBinding. It also builds the brand
     * adapter and tag links, which also need the binding.
     */
    @Override
    protected ViewModel createViewModel(ViewModel.State viewModelState) {
        moreViewModel = new MoreViewModel(getContext(), viewModelState);
        mBinding.setViewModel(moreViewModel);

        moreViewModel.setDataListener(new MoreViewModel.DataListener() {
            @Override
            public void onLoadUserInfo(User user) {
                // A null user returns early and leaves the previously shown profile values in
                // place.
                if (user == null) {
                    return;
                }

                updateUserThumbnail(user.getThumbnailUrl());
                updateUserNickName(user.getNickname());
                updateUserIminText(user.getImin());
                updateUserLevelIcon(user.getGameLevel());
            }
        });

        setupBrandItemAdapter();
        setupMyTagText();

        return moreViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-registers on every resume. This is paired with the clear in onPause so that a fresh
        // subscription is made each time.
        compositeSubscription.add(getMemoCount());
    }
    private void sendTracking() {
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        tracker.setScreenName("more");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so no badge update arrives while the fragment is pausing.
        compositeSubscription.clear();

        super.onPause();
    }

    private void setupMyTagText(){
        mBinding.myTagText.setOnClickListener(v -> {
            Navigator.openUrl(getContext(), "https://community.example/list/tag/my");
        });
        mBinding.myTagMore.setOnClickListener(v -> {
            Navigator.openUrl(getContext(), "https://community.example/my/tag/category");
        });
    }

    private void onClickedLogoutButton() {
        mBinding.logoutText.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.logout_confirm)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, (dialog, which) -> doLogout())
                    .create()
                    .show();
        });
    }

    private void onClickedUserWrapper() {
        mBinding.userWrap.setOnClickListener(v -> {
            // Reads the stored user at click time, not the user last delivered to the data
            // listener. With no stored user, the click does nothing.
            User user = UserInfo.getUser(getContext());
            if(user == null) {
                return;
            }

            int imin = user.getImin();

            Navigator.toUserProfile(getContext(), imin);
        });
    }

    private void onSwitchListener() {
        // The switch is shown only for users that UserInfo reports as red users; everyone else
        // gets the row hidden.
        if (UserInfo.isOrbiRedUser(requireContext())) {
            mBinding.layoutRedSwitch.setVisibility(View.VISIBLE);
            // The checked state is set before the listener is attached, so restoring the saved
            // value does not write it back or broadcast a theme change.
            mBinding.switchIsUseRed.setChecked(UserInfo.isUseRed(requireContext()));
            mBinding.switchIsUseRed.setOnCheckedChangeListener((v, isChecked) -> {
                UserInfo.setIsUseRed(requireContext(), isChecked);
                // Persists the choice first, then broadcasts through ThemeManager so listeners
                // recolor using the new setting.
                ThemeManager.INSTANCE.send();
            });
        } else {
            mBinding.layoutRedSwitch.setVisibility(View.GONE);
        }
    }

    private void updateUserLevelIcon(int gameLevel) {
        int resId = Utils.getLevelImageResId(getContext(), gameLevel);

        mBinding.levelIcon.setImageResource(resId);
    }

    private void setupActionbar() {
        mBinding.toolbarMore.titleText.setText(R.string.more);
    }

    private void setupBrandItemAdapter() {
        brandItemAdapter = new ListBindAdapter();

        brandItemBinder = new BrandItemBinder(brandItemAdapter);
        //noinspection Convert2Diamond
        ArrayList<BrandItem> item = new ArrayList<BrandItem>();
        item.add(new BrandItem(R.mipmap.ic_atom_left, "https://community.example/l?url=https://books.example", getString(R.string.paper_book)));
        item.add(new BrandItem(R.mipmap.ic_class_left, "https://community.example/l?url=https://i.class.community.example", getString(R.string.clazz)));
        item.add(new BrandItem(R.mipmap.ic_crewbi_left, "https://team.example/", getString(R.string.crewbi)));
        item.add(new BrandItem(R.mipmap.ic_tutor_left, "https://community.example/l?url=https://tutor.community.example/", getString(R.string.tutor)));
        item.add(new BrandItem(R.mipmap.ic_friends, "https://community.example/l?url=https://friends.community.example/", getString(R.string.menu_friends)));
        item.add(new BrandItem(R.mipmap.ic_apply, "https://community.example/l?url=https://apply.community.example/", getString(R.string.menu_apply)));
        brandItemBinder.setItems(item);
        brandItemBinder.setOnItemClickedListener(brandItem -> {
            String itemUrl = brandItem.getUrl();
            if (TextUtils.isEmpty(itemUrl)) {
                return;
            }

            // The class brand opens the in-app class home instead of a web page.
            if ("https://community.example/l?url=https://i.class.community.example".equals(itemUrl)) {
                startActivity(new Intent(getContext(), HomeActivity.class));
            } else {
                Navigator.openUrl(getContext(), itemUrl);
            }
        });
        brandItemAdapter.addBinder(brandItemBinder);

        mBinding.brandRecyclerView.setAdapter(brandItemAdapter);
        // Five columns, so the six brand items fill one row of five and put the sixth alone on a
        // second row.
        mBinding.brandRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
    }

    private void updateUserIminText(int imin) {
        mBinding.userIminText.setText(String.valueOf(imin));
        // The toolbar color is reapplied each time user info loads, alongside the number text.
        mBinding.toolbarMore.toolbar.setBackgroundColor(Utils.getThemeColor());

    }

    @Override
    public void onDestroy() {
        logoutSubscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void setThemeColor() {
        // Guards against being called before onCreateView has inflated the binding.
        if (mBinding != null && mBinding.toolbarMore != null) {
            mBinding.toolbarMore.toolbar.setBackgroundColor(Utils.getThemeColor());
        }
    }


    private void updateUserNickName(String nickname) {
        mBinding.nameText.setText(nickname);
    }

    private void updateUserThumbnail(String thumbnailUrl) {
        // Shows a half-resolution thumbnail while the full image loads. It bypasses the memory
        // cache but caches on disk with the ALL strategy, then fits the result inside the image
        // view.
        GlideApp.with(getContext())
                .asBitmap()
                .load(thumbnailUrl)
                .thumbnail(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(mBinding.userImage);
    }

    private void doLogout() {
        logoutSubscriptions.add(moreViewModel.requestLogout()
                .subscribe(aBoolean -> {
                    // Only runs when the logout request succeeds. It clears preferences, opens the
                    // splash screen and finishes the current activity; failures go to toastError
                    // instead.
                    PrfManager.INSTANCE.clear(getContext());

                    Navigator.toSplash(getContext());
                    getActivity().finish();
                }, this::toastError));
    }

    /**
     * Returns the subscription so the caller can hold it for clearing. A count above zero shows
     * the badge and zero or less hides it, but the count is set in either case.
     */
    private Subscription getMemoCount() {
        return RxBus.getInstance()
                .register(MemoCount.class, memoCount -> {
                    int count = memoCount.getCount();

                    if (count > 0) {
                        mBinding.memoBadgeView.show();
                    } else {
                        mBinding.memoBadgeView.hide();
                    }

                    mBinding.memoBadgeView.setCount(count);
                });
    }

    @Override
    protected void onVisible() {
        // Sends a "more" screen view each time the base class reports the fragment as visible.
        sendTracking();
    }

    @Override
    protected void onInvisible() {

    }

    private void toastError(Throwable throwable) {
        // Converts any throwable into a RetrofitException so a single error message can be shown
        // in a long toast.
        RetrofitException retrofitException = RetrofitException.asApiException(throwable);
        SafeToast.makeText(getContext(), retrofitException.getErrorMessage(), Toast.LENGTH_LONG).show();
    }
}
