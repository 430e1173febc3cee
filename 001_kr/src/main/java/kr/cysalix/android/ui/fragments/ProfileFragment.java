/*
 * Shows one user's profile, picked by the imin passed to newInstance, as a single RecyclerView.
 * The list is driven by ProfileListAdapter and its binders: a header, badges, icon-label state
 * rows, user info rows, a two-tab switcher, a paged timeline and duck info/history sections.
 * onCreateView builds the list and toolbar and shows a progress bar. onActivityCreated then loads
 * the profile and the first timeline page through ProfileViewModel on the io scheduler and applies
 * the results on the main thread. Tab clicks and the endless scroll listener share mTimeLineOffset
 * and isActiveTab to decide what to fetch and which late results to drop.
 */
package kr.cysalix.android.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.data.mapper.FollowResMapper;
import kr.cysalix.android.data.models.Gender;
import kr.cysalix.android.databinding.FragmentProfileBinding;
import kr.cysalix.android.domain.models.FollowRes;
import kr.cysalix.android.domain.models.Profile;
import kr.cysalix.android.domain.models.TimeLine;
import kr.cysalix.android.domain.models.TimelineWrapper;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.ui.adapter.ProfileListAdapter;
import kr.cysalix.android.ui.adapter.binder.BadgeBinder;
import kr.cysalix.android.ui.adapter.binder.IconLabelItemBinder;
import kr.cysalix.android.ui.adapter.binder.ProfileHeaderBinder;
import kr.cysalix.android.ui.adapter.binder.ProfileTabBinder;
import kr.cysalix.android.ui.adapter.binder.TimeLineBinder;
import kr.cysalix.android.ui.adapter.binder.UserInfoBinder;
import kr.cysalix.android.ui.listener.EndlessBaseOffsetRecyclerOnScrollListener;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.listener.ThemeManager;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.model.IconLabel;
import kr.cysalix.android.ui.model.UserInfoItem;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.ProfileViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.utils.DateUtils;
import kr.cysalix.android.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileFragment extends ViewModelFragment implements ITheme {
    private static final String TAG = "ProfileFragment";

    /**
     * Argument key that carries the viewed user's imin from newInstance to createViewModel.
     */
    private static final String EXTRA_USER_IMIN = "EXTRA_USER_IMIN";

    /**
     * -1 means "not set"; createViewModel rejects any negative value, so a fragment built without
     * newInstance fails when it is created.
     */
    private int mUserImin = -1;
    private ProfileViewModel mProfileViewModel;
    private FragmentProfileBinding mBinding;
    private ProfileListAdapter mProfileListAdapter;

    private EndlessBaseOffsetRecyclerOnScrollListener mEndLessScrollListener;
    /**
     * Offset for the next timeline request. addTimelineViews copies it from each non-empty
     * response, and selecting the active tab again resets it to 0.
     */
    private int mTimeLineOffset = 0;
    /**
     * True while the timeline/user info tab is shown, false on the duck tab. Tab handlers return
     * early when already on the requested tab, and duck callbacks use it to drop results that
     * arrive after switching back.
     */
    private boolean isActiveTab = true;

    /**
     * Stores imin in the arguments so it survives re-creation; a negative imin makes
     * createViewModel throw.
     */
    public static ProfileFragment newInstance(int imin) {
        Bundle arg = new Bundle();
        arg.putInt(EXTRA_USER_IMIN, imin);

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This sets mProfileViewModel early. ViewModelFragment.onActivityCreated calls
        // createViewModel again with any saved state, which reassigns the field before the loads
        // there run.
        createViewModel(null);

        // Registered under this class as key; onDestroy removes the same key.
        ThemeManager.INSTANCE.addListener(getClass(), this);
    }

    @Override
    protected ViewModel createViewModel(ViewModel.State instanceState) {
        // The default of -1 covers a missing argument, so a missing imin and a negative one both
        // reach the exception.
        mUserImin = getArguments().getInt(EXTRA_USER_IMIN, -1);
        if (mUserImin < 0) {
            throw new IllegalStateException("user imin < 0");
        }

        mProfileViewModel = new ProfileViewModel(getContext(), instanceState);
        return mProfileViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The base class runs first, so the view model is created from saved state before the two
        // requests below use it.
        super.onActivityCreated(savedInstanceState);

        // If this load fails the progress bar from onCreateView is hidden and the error is shown.
        mProfileViewModel.getProfile(mUserImin)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                            Log.d(TAG, "onStart: " + profile);
                            hideLoading();
                            updateProfileViews(profile);
                        },
                        throwable -> {
                            hideLoading();
                            SafeToast.makeText(getContext(), R.string.error_unknown, SafeToast.LENGTH_SHORT).show();
                        });

        // The listener already exists here because onCreateView ran setupList. It is marked gone
        // until the first page arrives; addTimelineViews sets it back when that page has items.
        mEndLessScrollListener.setGone(true);
        // The first page always starts at offset 0, and setTimelineViews clears the binder before
        // appending.
        mProfileViewModel.getTimeLines(mUserImin, 0)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timelineWrapper -> {
                            Log.d(TAG, "onStart: " + timelineWrapper);
                            setTimelineViews(timelineWrapper);
                        },
                        throwable -> {
                            // Only the list's post loading bar is hidden here; the profile request
                            // above hides the full-screen progress bar.
                            mProfileListAdapter.getPostLoadingbarBinder().setVisible(false);
                            SafeToast.makeText(getContext(), R.string.error_unknown, SafeToast.LENGTH_SHORT).show();
                        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        // setupList must run here because onActivityCreated uses the adapter and the endless
        // scroll listener it creates. showLoading keeps the list hidden until the profile request
        // completes.
        setupList();
        setupToolbar();
        showLoading();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to the fragment records another screen view and
        // event.
        sendTracking();
    }

    private void sendTracking() {
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        tracker.setScreenName("profile");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Category/Action
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("profile")
                .setAction(String.valueOf(mUserImin))
                .build());
    }

    @Override
    public void onStart() {
        super.onStart();
        mProfileViewModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mProfileViewModel.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ThemeManager.INSTANCE.removeListener(getClass());
    }

    private void setupList() {
        mProfileListAdapter = new ProfileListAdapter(getContext());
        // Header buttons: follow toggle, block with confirmation, and private memo navigation.
        mProfileListAdapter.getProfileHeaderBinder()
                .setOnClickedListener(new ProfileHeaderBinder.OnClickedListener() {
                    @Override
                    public void onClickedFollowingButton() {
                        // The request runs on io. The FollowResMapper map sits after observeOn, so
                        // the mapping and the update both run on the main thread. Errors are only
                        // printed.
                        mProfileViewModel.requestTogglingFollow(mUserImin)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(resEntityWrapperEntity -> new FollowResMapper().map(resEntityWrapperEntity.getData()))
                                .subscribe((FollowRes followRes) -> {
                                            // The response carries only the new follow flag. It is
                                            // written into the header's current Profile and the
                                            // whole adapter is redrawn; if no profile has loaded
                                            // yet, the response is ignored.
                                            Profile profile = mProfileListAdapter.getProfileHeaderBinder().getProfile();
                                            if (profile == null) {
                                                return;
                                            }

                                            profile.setFollowed(followRes.isFlag());
                                            refreshAdapter();
                                        },
                                        Throwable::printStackTrace);
                    }

                    @Override
                    public void onClickedBlockUserButton() {
                        // The block request is sent only after the user taps yes; no just closes
                        // the dialog. Success shows a toast and leaves the list unchanged.
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.block_user_confirm)
                                .setNegativeButton(R.string.no, null)
                                .setPositiveButton(R.string.yes, (dialog, which) -> {
                                    mProfileViewModel.requestBlockUser(mUserImin)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(resEntityWrapperEntity -> {
                                                        SafeToast.makeText(getContext(), R.string.request_block_user_done, SafeToast.LENGTH_SHORT)
                                                                .show();
                                                    },
                                                    Throwable::printStackTrace);
                                })
                                .create()
                                .show();
                    }

                    @Override
                    public void onClickedMemoButton() {
                        Navigator.toPrivateMemo(getContext(), mUserImin);
                    }
                });

        // Both tabs share one list. The active tab shows user info rows and the timeline, and the
        // duck tab shows duck info and history. Each handler clears the other tab's sections
        // before loading its own.
        mProfileListAdapter.profileTabBinder.setOnProfileTabClickedListener(new ProfileTabBinder.OnProfileTabClickedListener() {
            @Override
            public void onClickActive() {
                // A repeated click on the tab already shown is ignored.
                if (isActiveTab) return;

                isActiveTab = true;
                // Timeline paging restarts from the first page. The loading bar stays visible
                // until a timeline request returns an empty page.
                mTimeLineOffset = 0;
                mProfileListAdapter.getPostLoadingbarBinder().setVisible(true);
                // Paging is marked gone and its state is reset until the first page comes back.
                mEndLessScrollListener.setGone(true);
                mEndLessScrollListener.reset();

                TimeLineBinder timelineBinder = mProfileListAdapter.getTimelineBinder();
                timelineBinder.clear();
                timelineBinder.notifyBinderDataSetChanged();

                // The duck sections are hidden and emptied so they don't stay under the timeline.
                mProfileListAdapter.duckInfoBinder.setShow(false);
                mProfileListAdapter.duckInfoBinder.notifyBinderDataSetChanged();
                mProfileListAdapter.duckHistoryBinder.clear();
                mProfileListAdapter.duckHistoryBinder.notifyBinderDataSetChanged();

                // Only the user info rows are rebuilt from the profile; the header, badges and
                // state rows keep what the first load set.
                mProfileViewModel.getProfile(mUserImin)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> {
                                    Log.d(TAG, "onStart: " + profile);
                                    hideLoading();
                                    updateUserInfoBinder(profile);
                                },
                                Throwable::printStackTrace);

                // mTimeLineOffset is 0 here, so this fetches the first page again and appends it
                // to the cleared binder.
                mProfileViewModel.getTimeLines(mUserImin, mTimeLineOffset)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(timelineList -> {
                                    Log.d(TAG, "onStart: " + timelineList);
                                    addTimelineViews(timelineList);
                                },
                                Throwable::printStackTrace);
            }

            @Override
            public void onClickDuck() {
                // Same guard as onClickActive: nothing happens when the duck tab is already shown.
                if (!isActiveTab) return;
                isActiveTab = false;

                TimeLineBinder timelineBinder = mProfileListAdapter.getTimelineBinder();
                timelineBinder.clear();
                timelineBinder.notifyBinderDataSetChanged();
                // User info rows are cleared here; onClickActive rebuilds them from a fresh
                // profile.
                UserInfoBinder userInfoBinder = mProfileListAdapter.getUserInfoBinder();
                userInfoBinder.clear();
                userInfoBinder.notifyBinderDataSetChanged();
                mProfileListAdapter.getPostLoadingbarBinder().setVisible(true);
                // The listener is set back here, but onLoadMore fetches nothing while isActiveTab
                // is false.
                mEndLessScrollListener.setGone(false);
                mEndLessScrollListener.reset();

                // Duck info and history load in parallel, and either may finish first.
                mProfileViewModel.getDuckInfo(mUserImin)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(duckInfo -> {
                                    // A result that arrives after the user switched back to the
                                    // active tab is dropped, so it can't reappear over the
                                    // timeline.
                                    if (isActiveTab) return;
                                    mProfileListAdapter.duckInfoBinder.setShow(true);
                                    mProfileListAdapter.duckInfoBinder.setDuckInfo(duckInfo);
                                    mProfileListAdapter.duckInfoBinder.notifyBinderDataSetChanged();
                                },
                                Throwable::printStackTrace);
                mProfileViewModel.getDuckHistory(mUserImin)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(duckHistory -> {
                                    if (isActiveTab) return;
                                    // The history result hides the loading bar, not the info
                                    // result.
                                    mProfileListAdapter.getPostLoadingbarBinder().setVisible(false);
                                    mProfileListAdapter.duckHistoryBinder.clear();
                                    mProfileListAdapter.duckHistoryBinder.setItems(duckHistory.getHistory());
                                    mProfileListAdapter.duckHistoryBinder.notifyBinderDataSetChanged();
                                },
                                Throwable::printStackTrace);
            }
        });

        mBinding.recyclerView.setAdapter(mProfileListAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        // onLoadMore requests the next timeline page from mTimeLineOffset. On the duck tab it does
        // nothing, because duck history comes in one request.
        mEndLessScrollListener = new EndlessBaseOffsetRecyclerOnScrollListener(1) {
            @Override
            public void onLoadMore(int current_page) {
                if (isActiveTab) {
                    mProfileViewModel.getTimeLines(mUserImin, mTimeLineOffset)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(timelineList -> {
                                        Log.d(TAG, "onStart: " + timelineList);
                                        addTimelineViews(timelineList);
                                    },
                                    Throwable::printStackTrace);
                }
            }
        };
        mBinding.recyclerView.addOnScrollListener(mEndLessScrollListener);
    }

    private void refreshAdapter() {
        mProfileListAdapter.notifyDataSetChanged();
    }

    private void setupToolbar() {
        // The fragment's own toolbar becomes the activity's support action bar.
        getCompatActivity().setSupportActionBar(mBinding.toolbar);

        // On Lollipop and later the status bar is made translucent so content can draw under it.
        // The toolbar is padded by the status bar height to keep its contents below the bar, and
        // the app bar's outline provider is removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.appBar.setOutlineProvider(null);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mBinding.toolbar.setPadding(0, Utils.getStatusBarHeight(getContext()), 0, 0);
        }

        // Scroll distance in pixels over which the toolbar background fades in: 260dp converted to
        // pixels.
        final int imageHeight = Utils.dp2pxInt(260);
        final int primaryColor = getResources().getColor(R.color.primary_color);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since the listener was added. dy is negative when
            // scrolling up, so the total shrinks again.
            private int overallYScroll = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                overallYScroll = overallYScroll + dy;

                // Toolbar alpha follows the scroll amount over the header image
                float alpha = (float) overallYScroll / (float) imageHeight;
                // Clamp alpha to 1
                alpha = Math.min(1, alpha);

                // Example: when overallYScroll is half of imageHeight, alpha is 0.5 and the bar
                // shows primary_color at half opacity. At or past imageHeight it stays fully
                // opaque.
                int alphaColor = Utils.getColorWithAlpha(primaryColor, alpha);
                mBinding.actionBarTool.setBackgroundColor(alphaColor);
            }
        });

        mBinding.backImage.setOnClickListener(v -> getActivity().finish());
        mBinding.titleText.setText(R.string.title_profile);
        // The settings button opens an external URL, not a screen in the app.
        mBinding.settingImage.setOnClickListener(v -> Navigator.openUrl(getContext(), "https://community.example/user/info"));

        // The settings button is made visible only when the viewed imin matches the signed-in
        // user's stored imin.
        int userImin = UserInfo.getUserImin(getContext());
        if (userImin == mUserImin) {
            mBinding.settingImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills all four profile sections from one loaded profile; only the initial profile load calls
     * it.
     */
    private void updateProfileViews(Profile profile) {
        updateHeaderView(profile);
        updateBadgesBinder(profile);
        updateUserStateBinder(profile);
        updateUserInfoBinder(profile);
    }

    private void updateHeaderView(Profile profile) {
        ProfileHeaderBinder headerBinder = mProfileListAdapter.getProfileHeaderBinder();
        headerBinder.setProfile(profile);
    }

    private void updateBadgesBinder(Profile profile) {
        BadgeBinder badgeBinder = mProfileListAdapter.getBadgeInfoBinder();
        // The binder is cleared first, so a reload replaces the badges instead of adding to them.
        badgeBinder.clear();
        badgeBinder.addAll(profile.getBadges());
    }

    /**
     * Adds one row for each present field: gender as male or female text, birth year only when
     * above 0, and location and passionate when non-null. Example: gender MALE, birth year 0 and a
     * location give two rows, gender then location.
     */
    private void updateUserStateBinder(Profile profile) {
        if (profile == null) {
            return;
        }

        IconLabelItemBinder iconLabelItemBinder = mProfileListAdapter.getIconLabelBinder();
        if (profile.getGender() != null) {
            // Any non-null gender other than MALE is shown with the female string.
            String gender = getString((profile.getGender() == Gender.MALE) ? R.string.male : R.string.female);
            iconLabelItemBinder.addItem(new IconLabel(R.mipmap.ic_gender, gender));
        }
        if (profile.getBirthYear() > 0) {
            iconLabelItemBinder.addItem(new IconLabel(R.mipmap.ic_birth_day_cake, getString(R.string.birth_year, profile.getBirthYear())));
        }
        if (profile.getLocation() != null) {
            iconLabelItemBinder.addItem(new IconLabel(R.mipmap.ic_marker, profile.getLocation()));
        }
        if (profile.getPassionate() != null) {
            iconLabelItemBinder.addItem(new IconLabel(R.mipmap.ic_heart, profile.getPassionate()));
        }
        iconLabelItemBinder.notifyDataSetChanged();
    }

    /**
     * Rebuilds the six info rows from scratch. It runs on the first load and every time the active
     * tab is selected again, so clearing first prevents duplicate rows.
     */
    private void updateUserInfoBinder(Profile profile) {
        if (profile == null) {
            return;
        }

        UserInfoBinder binder = mProfileListAdapter.getUserInfoBinder();
        binder.clear();
        binder.addUserInfo(new UserInfoItem("IMIN", String.valueOf(profile.getImin())));
        binder.addUserInfo(new UserInfoItem("포인트", String.valueOf(profile.getActivePoint())));
        binder.addUserInfo(new UserInfoItem("등급", String.valueOf(profile.getGrade())));
        binder.addUserInfo(new UserInfoItem("가입일", DateUtils.yyyymmdd(profile.getRegisteredAt())));
        binder.addUserInfo(new UserInfoItem("최종접속일", DateUtils.yyyymmdd(profile.getLastLoginedAt())));
        binder.addUserInfo(new UserInfoItem("벌점", String.valueOf(profile.getPoisonPoint())));
        binder.notifyDataSetChanged();
    }

    /**
     * Appends one timeline page. An empty or null list counts as the end: paging is marked gone
     * and the loading bar is hidden. Otherwise the response's offset becomes mTimeLineOffset and
     * paging is set back. Example: a page whose wrapper offset is 20 makes the next onLoadMore
     * request offset 20.
     */
    private void addTimelineViews(@NonNull TimelineWrapper wrapper) {
        List<TimeLine> list = wrapper.getTimelineList();
        int size = (list != null) ? list.size() : 0;
        if (size == 0) {
            mEndLessScrollListener.setGone(true);
            mProfileListAdapter.getPostLoadingbarBinder().setVisible(false);
            return;
        }

        mTimeLineOffset = wrapper.getOffset();

        List<TimeLine> timelineList = wrapper.getTimelineList();
        if (timelineList == null) {
            return;
        }

        TimeLineBinder timeLineBinder = mProfileListAdapter.getTimelineBinder();
        timeLineBinder.addItems(timelineList);
        timeLineBinder.notifyDataSetChanged();

        mEndLessScrollListener.setGone(false);
    }

    /**
     * Used only for the first page: it clears any existing items, then appends the page through
     * addTimelineViews.
     */
    private void setTimelineViews(@NonNull TimelineWrapper timelineWrapper) {
        TimeLineBinder timeLineBinder = mProfileListAdapter.getTimelineBinder();
        timeLineBinder.clear();

        addTimelineViews(timelineWrapper);
    }

    /**
     * Replaces the whole list with the progress bar. hideLoading reverses this when the profile
     * request ends, on success or failure.
     */
    private void showLoading() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setThemeColor() {
    }
}
