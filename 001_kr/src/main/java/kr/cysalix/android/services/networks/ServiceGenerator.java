/*
 * Creates Retrofit service proxies that share one OkHttp setup and one Gson instance. An
 * interceptor adds User-Agent, Accept-Language and JSON Accept headers to every request, and adds
 * the stored session key only on HTTPS requests. Gson parses Date fields with
 * DateTypeDeserializer. Relative interface paths resolve against the base URL, while absolute URLs
 * in the client interfaces override it.
 */
package kr.cysalix.android.services.networks;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kr.cysalix.android.App;
import kr.cysalix.android.services.networks.adapter.DateTypeDeserializer;
import kr.cysalix.android.utils.AppUtils;
import kr.cysalix.android.utils.SharePrefUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static final String TAG = ServiceGenerator.class.getSimpleName();

    private static OkHttpClient.Builder httpClient
            = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .addInterceptor((chain) -> {
                      Request original = chain.request();

                      // header() replaces any header of the same name already on the request,
                      // while method and body are copied unchanged.
                      Request.Builder requestBuilder = original.newBuilder()
                              .header("User-Agent", AppUtils.getUserAgent())
                              .header("Accept-Language", getAcceptLanguage())
                              .header("Accept", "application/json")
                              .method(original.method(), original.body());

                      // The session is read when each request is made, so a login or logout
                      // applies to the next call without rebuilding the client.
                      String session = SharePrefUtils.getString(App.getInstance().getApplicationContext(), SharePrefUtils.Key.ORBI_SESSION_KEY);
                      // Plain-HTTP calls, such as those in PlayClient and TutorClient, never carry
                      // the session header, and neither do requests made while no session is
                      // stored.
                      if (!TextUtils.isEmpty(session) && original.isHttps()) {
                          requestBuilder.header("X-Orbi-Session-Key", session);
                      }

                      return chain.proceed(requestBuilder.build());
                  });

    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateTypeDeserializer())
            .create();


    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl("https://app.example")
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
            ;


    private ServiceGenerator() {

    }

    public static <S> S createService(Class<S> serviceClass ) {
        // Each call builds a fresh client and Retrofit from the shared builders, with a 10-second
        // read timeout.
        OkHttpClient client = httpClient.readTimeout(10, TimeUnit.SECONDS).build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Always starts with English at quality 0.1 and then appends the default locale's tag with no
     * q value, which HTTP treats as 1, so the device language outranks English. For example,
     * Korean in Korea gives "en;q=0.1,ko-KR". An empty language gives just "en;q=0.1", and a
     * variant is appended after the country.
     */
    private static String getAcceptLanguage() {
        final Locale locale = Locale.getDefault();
        String concat = "";

        // Append "en" and English quality value (0.1).
        concat += "en;q=0.1";

        final String language = locale.getLanguage();
        if (language != null && language.length() > 0) {
            concat += "," + language;

            final String country = locale.getCountry();
            if (country != null && country.length() > 0) {
                concat += "-" + country;
            }

            final String variant = locale.getVariant();
            if (variant != null && variant.length() > 0) {
                concat += "-" + variant;
            }
        }

        return concat;
    }

}
