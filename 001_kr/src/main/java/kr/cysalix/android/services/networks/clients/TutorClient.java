/*
 * Fetches the featured mentor list from an absolute plain-HTTP URL, so neither the base URL nor
 * the session header applies.
 */
package kr.cysalix.android.services.networks.clients;

import kr.cysalix.android.data.models.MentorListWrapperEntity;

import retrofit2.http.GET;

import rx.Observable;

public interface TutorClient {

    @GET("http://tutor.app.example/teacher/featured.json")
    Observable<MentorListWrapperEntity> getMentorList();
}
