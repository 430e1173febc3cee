/*
 * Loads pages of posts for three listing kinds, chosen by PostListType: the general list, a
 * keyword search and a tag listing. It also loads a banner stream. Every page after the first
 * carries the sinceTime marker from the previous response, so pages must be fetched in order,
 * starting from a first page. Results and errors are delivered on the main thread to an optional
 * DataListener.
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
import kr.cysalix.android.ui.model.PostListType;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostListViewModel extends ViewModel {

    private static final String TAG = PostListViewModel.class.getSimpleName();

    public interface DataListener {
        void onLoadedPosts(int page, List<Post> posts);
        void onLoadedPostsError(Throwable e);
    }

    private DataListener dataListener;

    /**
     * Holds the marker from the latest response of any type. A first page ignores it and then
     * overwrites it, so a change of type or query starts over correctly only from page one.
     */
    private long sinceTime;

    public PostListViewModel(Context context, State state) {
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

    public void loadPosts(final int page, final String query, final PostListType type) {
        final OrbiClient orbiClient = ServiceGenerator.createService(OrbiClient.class);

        Observable<PostListWrapperEntity> observable = null;

        // default matches any type other than KEYWORD and TAG, even though it is written first. A
        // null type throws NullPointerException at the switch.
        switch (type) {
            default:
                if (page <= 1) {
                    observable = orbiClient.getPostList(page);
                } else {
                    observable = orbiClient.getPostList(page, sinceTime);
                }
                break;
            case KEYWORD:
                // First pages send the query with the flag true and no marker. Later pages send
                // the marker with false; for example, page 3 of a keyword search calls
                // searchList(query, 3, sinceTime, false).
                if (page <= 1) {
                    observable = orbiClient.searchList(query, page, true);
                } else {
                    observable = orbiClient.searchList(query, page, sinceTime, false);
                }
                break;
            case TAG:
                if (page <= 1) {
                    observable = orbiClient.getTagList(query, page, true);
                } else {
                    observable = orbiClient.getTagList(query, page, sinceTime, false);
                }
                break;
        }

        if (observable == null) {
            return;
        }

        // The request runs on the io scheduler and is observed on the main thread. The inner chain
        // is synchronous, so the listener sees the posts before sinceTime changes. A response
        // whose entity list is null still produces one callback, with an empty list.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(postListWrapperEntity -> {
                    Observable.just(postListWrapperEntity.getPostEntities())
                            .filter(postEntities -> postEntities != null)
                            .flatMapIterable(postEntities -> postEntities)
                            .map(postEntity -> new PostMapper().map(postEntity))
                            .toList()
                            .subscribe(posts -> {
                                           // Without a listener the page is dropped, but sinceTime
                                           // is still updated from the response.
                                           if (dataListener != null) {
                                               dataListener.onLoadedPosts(page, posts);
                                           } }, Throwable::printStackTrace);
                    sinceTime = postListWrapperEntity.getSinceTime();
                }, e -> {
                    e.printStackTrace();
                    if (dataListener != null) {
                        dataListener.onLoadedPostsError(e);
                    }

                });
    }

    /**
     * Requests banners with the fixed argument 24 and emits one Banner per returned entity. On
     * failure it resubscribes after a one-second delay, and the retry handler passes on at most
     * three failures.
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
