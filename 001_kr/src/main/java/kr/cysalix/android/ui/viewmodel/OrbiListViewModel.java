/*
 * Loads pages of the post list and a banner stream for a list screen. init fetches page one. Each
 * later page is requested with the sinceTime returned by the previous response, so pages must be
 * loaded in order after a first page. Converted posts and errors go to the DataListener.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kr.cysalix.android.data.mapper.BannerMapper;
import kr.cysalix.android.data.mapper.PostMapper;
import kr.cysalix.android.data.models.PostListWrapperEntity;
import kr.cysalix.android.domain.models.Banner;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OpenXClient;
import kr.cysalix.android.services.networks.clients.OrbiClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrbiListViewModel extends ViewModel {

    private static final String TAG = OrbiListViewModel.class.getSimpleName();

    public interface DataListener {
        void onLoadedPosts(int page, List<Post> posts);
        void onLoadedPostsError(Throwable e);
    }

    private DataListener dataListener;

    /**
     * Server-supplied marker from the most recent response, sent with every page after the first.
     * It is zero until a response arrives.
     */
    private long sinceTime;

    public OrbiListViewModel(Context context, State state) {
        super(context, state);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void init() {
        loadPosts(1);
    }

    public void loadPosts(int page) {
        Observable<PostListWrapperEntity> observable;
        // Page one, or any lower number, is requested without sinceTime; page 2 and above send the
        // stored marker.
        if (page <= 1) {
            observable = ServiceGenerator.createService(OrbiClient.class).getPostList(page);
        } else {
            observable = ServiceGenerator.createService(OrbiClient.class).getPostList(page, sinceTime);
        }

        // subscribeOn moves the request to the io scheduler wherever it sits in the chain, and
        // results arrive on the main thread. The inner chain runs synchronously, so the listener
        // receives the mapped posts before sinceTime is updated. A null entity list yields one
        // callback with an empty list.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(postListWrapperEntity -> {
                    // Rx List for post
                    Observable.just(postListWrapperEntity.getPostEntities())
                            .filter(postEntities -> postEntities != null)
                            .flatMapIterable(postEntities -> postEntities)
                            .map(postEntity -> new PostMapper().map(postEntity))
                            .toList()
                            .subscribe(posts ->
                                               dataListener.onLoadedPosts(page, posts),
                                       Throwable::printStackTrace);
                    sinceTime = postListWrapperEntity.getSinceTime();
                }, e -> {
                    e.printStackTrace();
                    dataListener.onLoadedPostsError(e);
                });
    }

    /**
     * Requests banners with the fixed argument 24, flattens the returned collection into single
     * entities and maps each one to a Banner. On failure it resubscribes after a one-second delay,
     * and the retry handler passes on at most three failures.
     */
    public Observable<Banner> loadBanner() {
        return ServiceGenerator.createService(OpenXClient.class)
                .getBanner(24)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::from)
                .retryWhen((throwObservable) ->
                        throwObservable.take(3)
                                .flatMap(e -> Observable.timer(1, TimeUnit.SECONDS))
                )
                .map(bannerEntity -> new BannerMapper().map(bannerEntity));
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

}
