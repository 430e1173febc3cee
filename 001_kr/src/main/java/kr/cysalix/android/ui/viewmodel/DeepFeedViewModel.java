/*
 * Fetches recommended and hot posts for the deep feed and hands them to a DataListener on the main
 * thread. init loads with seed 1, and loadPosts can be called again with other seeds. Each request
 * joins compositeSubscription, so onStop or clear cancels it. A listener must be set through
 * setDataListener before results arrive, otherwise they are dropped.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import java.util.List;

import kr.cysalix.android.data.mapper.PostMapper;
import kr.cysalix.android.data.mapper.RecommendPostsWrapMapper;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeepFeedViewModel extends ViewModel {

    /**
     * Holds in-flight requests. clear cancels them and keeps the container usable.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Callbacks arrive on the main thread. onFinishedLoading fires once the request ends, whether
     * it completes or fails.
     */
    public interface DataListener {
        void onLoadDeepFeedPosts(List<Post> posts);
        void onLoadDeep2FeedPosts(List<Post> posts);
        void onFinishedLoading();
    }

    private DataListener dataListener;

    public DeepFeedViewModel(Context context, State state) {
        super(context, state);
    }

    public void init() {
        loadPosts(1);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() keeps the composite usable, so loads after the next onStart still run.
        compositeSubscription.clear();
    }

    public void clear() {
        compositeSubscription.clear();
    }

    public void loadPosts(int seed) {
        compositeSubscription.add(
                ServiceGenerator.createService(OrbiClient.class).getRecommWrapper(seed, 40)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(entity -> {
                            // The listener is checked once here. The two inner chains below are
                            // synchronous and both finish before this callback returns.
                            if(dataListener == null) return;
                            // A null recomm section is filtered out, and with no toList nothing is
                            // emitted, so onLoadDeep2FeedPosts is not called for that response.
                            Observable.just(entity.getRecomm())
                                    .filter(recomm -> recomm != null)
                                    .map(new RecommendPostsWrapMapper()::map)
                                    .subscribe(postlist -> dataListener.onLoadDeep2FeedPosts(postlist), Throwable::printStackTrace);

                            // Unlike the chain above, toList still emits here. Null hotposts give
                            // an empty list, so onLoadDeepFeedPosts receives [] rather than
                            // nothing.
                            Observable.just(entity.getHotposts())
                                    .filter(hotposts -> hotposts != null)
                                    .flatMapIterable(hotposts -> hotposts)
                                    .map(new PostMapper()::map)
                                    .toList()
                                    .subscribe(postlist -> dataListener.onLoadDeepFeedPosts(postlist), Throwable::printStackTrace);
                        }, e -> {
                            if (dataListener != null) {
                                dataListener.onFinishedLoading();
                            }
                        }, () -> {
                            if (dataListener != null) {
                                dataListener.onFinishedLoading();
                            }
                        })
        );
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }
}
