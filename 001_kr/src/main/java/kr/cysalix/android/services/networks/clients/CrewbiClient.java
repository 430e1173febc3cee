/*
 * Reads from a separate shop host: a paged best-ranking product list and a list of OOTD community
 * posts. Both methods use absolute URLs, so the shared base URL is ignored.
 */
package kr.cysalix.android.services.networks.clients;

import java.util.List;

import kr.cysalix.android.data.models.CrewbiBaseListReponse;
import kr.cysalix.android.data.models.CrewbiProductEntity;
import kr.cysalix.android.data.models.OotdPostEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CrewbiClient {

    /**
     * limit and offset go out as query values; for example, limit 20 with offset 40 skips the
     * first two pages of 20.
     */
    @GET("https://shop.example//app/api/bestRanking")
    Observable<CrewbiBaseListReponse<CrewbiProductEntity>> getBestProducts(@Query("limit") int limit,
                                                                           @Query("offset")
                                                                                   int offset);

    /**
     * ppp carries the page size, and type and ref pass through as strings.
     */
    @GET("https://shop.example//app/community/post_list")
    Observable<List<OotdPostEntity>> getOotdPost(@Query("type") String type, @Query("ref") String ref, @Query("ppp") int pageSize);


}
