/*
 * Looks up banners on the ads host: both methods call the same endpoint with a zoneid query, one
 * passing a numeric zone and the other passing a string as given.
 */
package kr.cysalix.android.services.networks.clients;

import java.util.List;

import kr.cysalix.android.data.models.BannerEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface OpenXClient {

    @GET("https://ads.app.example//site/json.php")
    Observable<List<BannerEntity>> getBanner(@Query("zoneid") int zone);

    @GET("https://ads.app.example//site/json.php")
    Observable<List<BannerEntity>> getBanners(@Query("zoneid") String zone);


}
