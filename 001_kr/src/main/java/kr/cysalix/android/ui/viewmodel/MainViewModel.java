/*
 * Polls the server for the memo count and the unread feed count while the screen is started, and
 * republishes each number on the app-wide RxBus as MemoCount and FeedCount events. onStart opens
 * both polling streams, and onStop cancels them through one shared CompositeSubscription, so each
 * start/stop pair runs one polling cycle. Requests run on the io scheduler and results are handled
 * on the main thread.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import kr.cysalix.android.data.models.FeedCountEntity;
import kr.cysalix.android.domain.models.FeedCount;
import kr.cysalix.android.domain.models.MemoCount;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;
import kr.cysalix.android.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainViewModel extends ViewModel {

    private static final String TAG = MainViewModel.class.getSimpleName();

    /**
     * Holds both polling subscriptions. clear() in onStop unsubscribes them but leaves the
     * container usable, so a later onStart can add new ones.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public MainViewModel(Context context, State state) {
        super(context, state);
    }

    @Override
    public void onStart() {
        super.onStart();

        loadMemo();
        loadFeedCount();
    }

    @Override
    public void onStop() {
        super.onStop();

        compositeSubscription.clear();
    }

    private void loadMemo() {
        // repeatWhen resubscribes 60 seconds after each successful completion, so the request
        // repeats until it is unsubscribed. An error goes to printStackTrace and ends that stream
        // until the next onStart.
        compositeSubscription.add(
                ServiceGenerator.createService(OrbiClient.class)
                .getMemos()
                        .repeatWhen(completed -> completed.delay(60, TimeUnit.SECONDS))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(memoWrapperEntity -> {
                            LogUtils.d(TAG, "loadMemo " + memoWrapperEntity);
                            // A null body is skipped and nothing is posted for that round; the
                            // next poll still happens after the delay.
                            if ( memoWrapperEntity == null) { return;}
                            final int memoCount = memoWrapperEntity.getMemosCount();
                            RxBus.getInstance().post(new MemoCount(memoCount));
                        }, Throwable::printStackTrace)
        );
    }

    private void loadFeedCount() {
        // Uses the same polling scheme as loadMemo. The unread count sits inside the wrapper's
        // data, so both the wrapper and its data are null-checked before anything is posted.
        compositeSubscription.add(
                ServiceGenerator.createService(OrbiClient.class)
                        .getFeedCount()
                        .repeatWhen(completed -> completed.delay(60, TimeUnit.SECONDS))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(orbiResWrapperEntityFeedCount -> {
                            LogUtils.d(TAG, "loadFeedCount " + orbiResWrapperEntityFeedCount);

                            if (orbiResWrapperEntityFeedCount == null) { return;}

                            FeedCountEntity feedCountEntity = orbiResWrapperEntityFeedCount.getData();

                            if (feedCountEntity == null) { return;}

                            final int feedCount = feedCountEntity.getUnread();
                            RxBus.getInstance().post(new FeedCount(feedCount));
                        }, Throwable::printStackTrace)
        );
    }
}
