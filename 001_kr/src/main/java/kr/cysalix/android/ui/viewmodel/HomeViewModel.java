/*
 * Loads everything the home screen shows and pushes each piece to a DataListener on the main
 * thread. loads starts eight requests through four loaders: the main info, the diamond banner, the
 * class event banners and five banner slots. Because these requests are independent, their
 * callbacks arrive in no fixed order. The main info response is split synchronously into
 * per-section lists, tag and user storage, and finally onLoadMainInfoComplete. init and onRefresh
 * both run loads again.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;
import android.util.Log;

import java.util.List;

import kr.cysalix.android.App;
import kr.cysalix.android.data.mapper.BannerMapper;
import kr.cysalix.android.data.mapper.OrbiMainMenuMapper;
import kr.cysalix.android.data.mapper.PostMapper;
import kr.cysalix.android.data.mapper.UserMapper;
import kr.cysalix.android.data.models.RecommPostsEntity;
import kr.cysalix.android.domain.models.Banner;
import kr.cysalix.android.domain.models.OrbiMainMenu;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.domain.repository.TagInfo;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OpenXClient;
import kr.cysalix.android.services.networks.clients.OrbiClient;
import kr.cysalix.android.ui.listener.ThemeManager;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeViewModel extends ViewModel {

    /**
     * Result callbacks arrive on the main thread. Banner callbacks come from OpenXClient requests,
     * and the post, menu and link callbacks come from the main info response.
     */
    public interface DataListener {
        void onLoadNotices(List<Post> notices);

        void onLoadRecommends(List<Post> recommends);

        void onLoadOrbiClassPosts(List<Post> posts);

        void onLoadMostComments(List<Post> mostComment);

        void onLoadCollects(List<Post> collects);

        void onLoadDeep2FeedPosts(List<Post> posts);

        void onLoadDeepFeedPosts(List<Post> posts);

        void onLoadCareerPosts(List<Post> posts);

        void onLoadMainMenus(List<OrbiMainMenu> menus);

        void onLoadBannerIndexTop(List<Banner> banners);

        void onLoadBannerIndexBottom(List<Banner> banners);

        void onLoadBannerIndexBottomSecond(List<Banner> banners);

        void onLoadBannerIndexBottomThird(List<Banner> banners);

        void onLoadClassEventBanners(List<Banner> banners);

        void onStartLoading();

        void onLoadMainInfoComplete();

        void onLoadApplyWebView(String link);

        void setThemeColor();

        void onLoadBannerStyle(List<Banner> banners);

        void onLoadDiamondBanner(Banner banner);
    }

    private static final String TAG = HomeViewModel.class.getSimpleName();

    /**
     * Result callbacks drop their data while this is null.
     */
    private DataListener dataListener;

    public HomeViewModel(Context context, State state) {
        super(context, state);
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * A listener must already be set, because loads calls onStartLoading on it directly.
     */
    public void init() {
        loads();
    }

    /**
     * onStartLoading runs first, synchronously, before any request is subscribed. The loaders only
     * start their requests and return, so results come later.
     */
    private void loads() {
        dataListener.onStartLoading();
        loadMainList();
        loadDiamondBanner();
        loadClassEventBanners();
        loadBanners();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Five banner requests, each mapped with BannerMapper and collected with toList, so each
     * slot's listener method gets its whole slot in one call. An empty response still produces an
     * empty list. A failed request only prints its stack trace and does not affect the other
     * slots.
     */
    private void loadBanners() {
        ServiceGenerator.createService(OpenXClient.class).getBanner(23)
                .flatMap(entityList -> Observable.from(entityList))
                .map(new BannerMapper()::map)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banners -> {
                    if (dataListener == null) return;
                    dataListener.onLoadBannerIndexTop(banners);
                }, Throwable::printStackTrace);

        ServiceGenerator.createService(OpenXClient.class).getBanner(69)
                .flatMap(entityList -> Observable.from(entityList))
                .map(new BannerMapper()::map)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banners -> {
                    if (dataListener == null) return;
                    dataListener.onLoadBannerIndexBottom(banners);
                }, Throwable::printStackTrace);

        ServiceGenerator.createService(OpenXClient.class).getBanner(70)
                .flatMap(entityList -> Observable.from(entityList))
                .map(new BannerMapper()::map)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banners -> {
                    if (dataListener == null) return;
                    dataListener.onLoadBannerIndexBottomSecond(banners);
                }, Throwable::printStackTrace);

        ServiceGenerator.createService(OpenXClient.class).getBanner(71)
                .flatMap(entityList -> Observable.from(entityList))
                .map(new BannerMapper()::map)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banners -> {
                    if (dataListener == null) return;
                    dataListener.onLoadBannerIndexBottomThird(banners);
                }, Throwable::printStackTrace);

        ServiceGenerator.createService(OpenXClient.class).getBanner(118)
                .flatMap(entityList -> Observable.from(entityList))
                .map(new BannerMapper()::map)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banners -> {
                    if (dataListener == null) return;
                    dataListener.onLoadBannerStyle(banners);
                }, Throwable::printStackTrace);
    }

    /**
     * Uses getBanners rather than getBanner, and failures are logged under TAG instead of only
     * printed.
     */
    private void loadClassEventBanners() {
        ServiceGenerator.createService(OpenXClient.class).getBanners("65/65")
                .flatMap(entityList -> Observable.from(entityList))
                .map(new BannerMapper()::map)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banners -> {
                    if (dataListener == null) return;
                    dataListener.onLoadClassEventBanners(banners);
                }, e -> {
                    Log.e(TAG, "loadBanner() CLASS_EVENT", e);
                });
    }

    /**
     * There is no toList here, so onLoadDiamondBanner is called once per banner. A response with
     * three entries gives three calls, and an empty one gives none.
     */
    private void loadDiamondBanner() {
        ServiceGenerator.createService(OpenXClient.class).getBanner(95)
                .flatMap(entityList -> Observable.from(entityList))
                .map(new BannerMapper()::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banner -> {
                    if(dataListener == null) return;
                    dataListener.onLoadDiamondBanner(banner);
                },e->{
                    Log.e(TAG,"loadDiamondBanner()",e);
                    e.printStackTrace();
                });
    }

    /**
     * Fetches the main info once and splits it into sections on the main thread. Every inner chain
     * uses Observable.from or just with no scheduler, so each finishes before the next line runs
     * and the listener calls happen in the order written.
     */
    private Subscription loadMainList() {
        return ServiceGenerator.createService(OrbiClient.class).getMainInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(postListWrapper -> {
                    // This single check covers all the inner callbacks, since they run
                    // synchronously inside this lambda.
                    if (dataListener == null) return;

                    // Each of these five sections is mapped to Post and capped by take(5). A
                    // section of 8 notices yields the first 5, and one of 3 yields all 3.
                    Observable.from(postListWrapper.getPostWrapper().getNotiAndCast())
                            .map(new PostMapper()::map)
                            .take(5)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadNotices(postlist), Throwable::printStackTrace);

                    Observable.from(postListWrapper.getPostWrapper().getRecommends())
                            .map(new PostMapper()::map)
                            .take(5)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadRecommends(postlist), Throwable::printStackTrace);


                    Observable.from(postListWrapper.getPostWrapper().getOrbiClass())
                            .map(new PostMapper()::map)
                            .take(5)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadOrbiClassPosts(postlist), Throwable::printStackTrace);

                    Observable.from(postListWrapper.getPostWrapper().getMostCommented())
                            .map(new PostMapper()::map)
                            .take(5)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadMostComments(postlist), Throwable::printStackTrace);

                    Observable.from(postListWrapper.getPostWrapper().getCollect())
                            .map(new PostMapper()::map)
                            .take(5)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadCollects(postlist), Throwable::printStackTrace);

                    // setDeep2Feed returns the post, so flagging happens inside map, and take(3)
                    // caps this section at 3 posts. If getRecomm is null, the method reference in
                    // map throws and the error handler prints the trace, so onLoadDeep2FeedPosts
                    // is skipped.
                    Observable.just(postListWrapper.getPostWrapper().getRecomm())
                            .map(RecommPostsEntity::getRecommPostEntities)
                            .flatMap(Observable::from)
                            .map(new PostMapper()::map)
                            .map(post -> post.setDeep2Feed(true))
                            .take(3)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadDeep2FeedPosts(postlist), Throwable::printStackTrace);

                    // Hot posts are flagged as deep feed and capped at 5.
                    Observable.just(postListWrapper.getPostWrapper().getHotPostEntities())
                            .flatMap(Observable::from)
                            .map(new PostMapper()::map)
                            .map(post -> post.setDeepFeed(true))
                            .take(5)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadDeepFeedPosts(postlist), Throwable::printStackTrace);

                    // Career posts and the main menus below have no take cap.
                    Observable.from(postListWrapper.getPostWrapper().getCourseAndEmployment())
                            .map(new PostMapper()::map)
                            .toList()
                            .subscribe(postlist -> dataListener.onLoadCareerPosts(postlist), Throwable::printStackTrace);

                    Observable.from(postListWrapper.getOrbiMainMenus())
                            .map(new OrbiMainMenuMapper()::map)
                            .toList()
                            .subscribe(menus -> dataListener.onLoadMainMenus(menus), e -> Log.d(TAG, "postListWrapper.getOrbiMainMenus()"));


                    // A null link is filtered out, so onLoadApplyWebView is only called when the
                    // response carries one. The link is appended to a fixed host.
                    Observable.just(postListWrapper.getApplyWebViewLink())
                            .filter(link -> link != null)
                            .subscribe(link -> dataListener.onLoadApplyWebView("https://app-host.example" + link), e -> Log.d(TAG, "postListWrapper.getOrbiMainMenus()"));

                    postListWrapper.getLeftMenu().getMyTags();
                    // Hot and personal tags are handed to TagInfo with the context on every load.
                    List<String> hottags = postListWrapper.getLeftMenu().getHotTags();
                    TagInfo.setHottags(getContext(), hottags);
                    List<String> mytags = postListWrapper.getLeftMenu().getMyTags();
                    TagInfo.setMytags(getContext(), mytags);

                    // The raw user entity goes to App before mapping. Next the mapped user's red
                    // flag and the user itself go to UserInfo, and ThemeManager.send is called
                    // only after both.
                    App.getInstance().setUserEntity(postListWrapper.getUserEntity());
                    Observable.just(postListWrapper.getUserEntity())
                            .map(new UserMapper()::map)
                            .subscribe(user -> {
                                UserInfo.setOrbiRedUser(getContext(), user.isRed());
                                UserInfo.setUser(getContext(), user);
                                ThemeManager.INSTANCE.send();
                            }, Throwable::printStackTrace);

                    // Because the chains above are synchronous, this runs after every section
                    // callback and after the user has been stored.
                    dataListener.onLoadMainInfoComplete();

                }, e -> {
                    e.printStackTrace();
                    Log.d("HomeViewModel", "doLogin");
                }, () -> {
                    if (dataListener == null) return;
                    dataListener.onLoadMainInfoComplete();
                });
    }

    /**
     * Runs loads again, which starts fresh requests. Results from requests already in flight still
     * reach the listener when they arrive.
     */
    public void onRefresh() {
        loads();
    }
}
