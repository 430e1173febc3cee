/*
 * Wraps Retrofit call failures in one RuntimeException tagged HTTP, NETWORK or UNEXPECTED.
 * asApiException classifies a throwable and builds it through one of the three factories. It then
 * notifies an optional BaseView and returns the wrapper. errorMessage reads the server's JSON
 * error body for HTTP failures; for the other kinds it returns the exception message.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network

import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

class RetrofitException(message: String?, val url: String?, val response: Response<*>?, val kind: Kind, exception: Throwable?) : RuntimeException(message, exception) {

    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED;
    }

    /**
     * For HTTP, the error body is read as a string and its "message" field returned. A null body,
     * invalid JSON or a missing key throws, and that exception's own message is returned instead.
     * The body stream can be read once, so repeated calls do not get the same text.
     */
    val errorMessage: String? get() {
        when (kind) {
            RetrofitException.Kind.HTTP -> {
                try {
                    val errorBody = response?.errorBody()
                    val errorBodyString = if (response != null && errorBody != null) errorBody.string() else null
                    return JSONObject(errorBodyString).getString("message")
                } catch (e: Exception) {
                    return e.message
                }

            }
            RetrofitException.Kind.NETWORK -> {
                return message
            }
            RetrofitException.Kind.UNEXPECTED -> {
                return message
            }
            else -> return message
        }
    }

    companion object {

        fun httpError(url: String, response: Response<*>): RetrofitException {
            // A 404 reply with reason Not Found yields the message "404 Not Found".
            val message = "${response.code()} ${response.message()}"
            return RetrofitException(message, url, response, Kind.HTTP, null)
        }

        fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception)
        }

        /**
         * HTTP and unexpected errors trigger onUnknownError, socket timeouts onTimeout, and other
         * IOExceptions onNetworkError. Callbacks are skipped when view is null.
         */
        fun asApiException(throwable: Throwable, view: BaseView?=null): RetrofitException{
            val exception:RetrofitException
            if(throwable is HttpException){
                val response = throwable.response()!!
                // The URL is taken from the raw OkHttp request actually sent, so it reflects any
                // absolute URL from the service annotation.
                exception = httpError(response.raw().request().url().toString(), response)
                view?.onUnknownError(exception)
            }else{
                if(throwable is IOException){
                    exception = networkError(throwable)
                    // SocketTimeoutException is a subclass of IOException, so it is tested inside
                    // this branch. The result stays kind NETWORK; only the view callback differs.
                    if(throwable is SocketTimeoutException) view?.onTimeout() else view?.onNetworkError()
                }else{
                    exception = unexpectedError(throwable)
                    view?.onUnknownError(exception)
                }
            }
            return exception
        }
    }
}
