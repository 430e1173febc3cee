/*
 * Wraps the profile-related server calls for one user ID: profile info, timeline pages, duck info
 * and history, blocking, and toggling follow. Every method creates a fresh OrbiClient and returns
 * an Observable with no schedulers set. The caller therefore chooses the threads, and nothing is
 * sent until it subscribes. The read calls unwrap the response's data and convert it into a domain
 * model with a mapper.
 */
package kr.cysalix.android.ui.viewmodel;

import android.content.Context;

import kr.cysalix.android.data.mapper.DuckHistoryWrapperMapper;
import kr.cysalix.android.data.mapper.DuckInfoWrapperMapper;
import kr.cysalix.android.data.mapper.ProfileWrapperMapper;
import kr.cysalix.android.data.mapper.TimelineWrapperMapper;
import kr.cysalix.android.data.models.FollowResEntity;
import kr.cysalix.android.data.models.OrbiResWrapperEntity;
import kr.cysalix.android.data.models.TimeLineWrapperEntity;
import kr.cysalix.android.domain.models.DuckHistory;
import kr.cysalix.android.domain.models.DuckInfo;
import kr.cysalix.android.domain.models.Profile;
import kr.cysalix.android.domain.models.TimelineWrapper;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;

import rx.Observable;

public class ProfileViewModel extends ViewModel {

    public ProfileViewModel(Context context, State state) {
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

    public Observable<Profile> getProfile(int uid) {
        // Passes the response's data straight to the profile mapper in a single step.
        return ServiceGenerator.createService(OrbiClient.class)
                .getProfileInfo(uid)
                .map(entity -> new ProfileWrapperMapper().map(entity.getData()));
    }

    public Observable<TimelineWrapper> getTimeLines(final int uid, int page) {
        // A null response is dropped, so the stream can complete without emitting. page selects
        // which timeline page is fetched.
        return ServiceGenerator.createService(OrbiClient.class)
                .getTimeline(uid, page)
                .filter(entity -> entity != null)
                .map(OrbiResWrapperEntity<TimeLineWrapperEntity>::getData)
                .map(entity -> new TimelineWrapperMapper().map(entity));
    }

    public Observable<DuckInfo> getDuckInfo(final int uid) {
        return ServiceGenerator.createService(OrbiClient.class)
                .getDuckInfo(uid)
                .map(OrbiResWrapperEntity::getData)
                .map(entity -> new DuckInfoWrapperMapper().map(entity));
    }

    /**
     * The block and follow calls return the server's wrapper unmapped and leave the result check
     * to the caller.
     */
    public Observable<OrbiResWrapperEntity> requestBlockUser(final int uid) {
        return ServiceGenerator.createService(OrbiClient.class)
                .requestUserBlock(uid);
    }

    public Observable<OrbiResWrapperEntity<FollowResEntity>> requestTogglingFollow(final int uid) {
        return ServiceGenerator.createService(OrbiClient.class)
                .requestUserFollow(uid);
    }

    /**
     * Follows the same unwrap-then-map pattern as getDuckInfo, using a separate history mapper.
     */
    public Observable<DuckHistory> getDuckHistory(final int uid) {
        return ServiceGenerator.createService(OrbiClient.class)
                .getDuckHistory(uid)
                .map(OrbiResWrapperEntity::getData)
                .map(entity -> new DuckHistoryWrapperMapper().map(entity));
    }

}
