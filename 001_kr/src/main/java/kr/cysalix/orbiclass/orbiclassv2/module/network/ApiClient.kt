/*
 * Builds one Retrofit instance over one OkHttpClient, creating both lazily on the first getClient
 * call and returning the cached instance afterwards. A request passes first through a body-level
 * logging interceptor. It then passes through an interceptor that sets User-Agent, Accept-Language
 * and Accept, and that adds the session header when stored preferences hold a non-empty key. Last
 * comes a Stetho network interceptor.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network

import android.util.Log
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.io.IOException
import java.util.Locale
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp
import kr.cysalix.orbiclass.orbiclassv2.util.OrbiUtil
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private const val ORBI_SESSION_HEADER_KEY = "X-Orbi-Session-Key"

    /**
     * Must be set before retrofit is built, because the Retrofit builder takes this client;
     * getClient checks it first for that reason.
     */
    private lateinit var httpClient: OkHttpClient
    private lateinit var retrofit: Retrofit

    /**
     * English is always listed first at weight 0.1, so the default locale, sent without a q value,
     * ranks higher. A ko_KR locale with no variant gives "en;q=0.1,ko-KR". An empty language gives
     * just "en;q=0.1".
     */
    internal fun getAcceptLanguage(): String {
        val locale = Locale.getDefault()
        var acceptlanguage = "en;q=0.1"
        // Country and variant are only appended when a language is present
        if (locale.language.isNotEmpty()) {
            acceptlanguage += "," + locale.language
            if (locale.country.isNotEmpty())
                acceptlanguage += "-" + locale.country
            if (locale.variant.isNotEmpty())
                acceptlanguage += "-" + locale.variant
        }
        return acceptlanguage
    }

    /**
     * The first call runs setupClient and then builds retrofit, in that order; later calls return
     * the same instance.
     */
    fun getClient(): Retrofit {
        when {
            !::httpClient.isInitialized -> setupClient()
        }

        when {
            // Relative paths in OrbiClassServices resolve against HOST, while absolute URLs in an
            // annotation replace it.
            !::retrofit.isInitialized -> retrofit = Retrofit.Builder()
                    .baseUrl(OrbiClassServices.HOST)
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(
                            GsonConverterFactory.create()
                    )
                    .build()

        }
        return retrofit
    }

    private fun setupClient() {
        val httpClientBuilder = OkHttpClient().newBuilder()
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs the headers and bodies of every request and response, including the session
        // header added below.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        httpClient = httpClientBuilder
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        val requestBuilder = request.newBuilder()
                                .header("User-Agent", OrbiUtil.getUserAgent())
                                .header("Accept-Language", getAcceptLanguage())
                                .header("Accept", "application/json")
                                .method(request.method(), request.body())

                        // The key is read from preferences on every request, so a stored or
                        // cleared key applies to the next call without rebuilding the client. If
                        // there is no app instance or no key, no session header is sent.
                        val sessionKey = OrbiClassApp.instance?.applicationContext?.let {
                            PrfManager.getString(it, PrfManager.Key.ORBI_SESSION_KEY)
                        }
                        if (!sessionKey.isNullOrEmpty()) {
                            Log.e("apitest", "sessionKey : set")
                            requestBuilder.header(ORBI_SESSION_HEADER_KEY, sessionKey)
                        }

                        return chain.proceed(requestBuilder.build())
                    }
                })
                .addNetworkInterceptor(StethoInterceptor())
                .build()
    }
}
