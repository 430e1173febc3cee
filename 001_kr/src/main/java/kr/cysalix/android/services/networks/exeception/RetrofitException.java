package kr.cysalix.android.services.networks.exeception;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Unchecked wrapper for a failed request. The kind tells which of url and response are set: only
 * HTTP errors carry them, and the others leave both null.
 */
public class RetrofitException extends RuntimeException {

    private final String url;
    private final Response response;
    private final Kind kind;

    /**
     * Package-private, so outside code gets instances only from the static factories below.
     */
    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
    }

    public static RetrofitException httpError(String url, Response response) {
        // The message is the status code and reason phrase, e.g. "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null);
    }

    /**
     * The cause is kept so the original stack trace survives.
     */
    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.NETWORK, exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception);
    }

    /**
     * HttpException is checked first, so a failed status always maps to HTTP and not to the
     * IOException branch.
     */
    public static RetrofitException asApiException(Throwable throwable) {
        // We had non-200 http error
        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            // The URL is taken from the raw request that produced the response.
            return httpError(response.raw().request().url().toString(), response);
        }
        // A network error happened
        if (throwable instanceof IOException) {
            return networkError((IOException) throwable);
        }

        // We don't know what happened. We need to simply convert to an unknown error
        return unexpectedError(throwable);
    }

    public String getUrl() {
        return url;
    }

    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * For HTTP errors this reads the response's error body, which can be consumed only once. Call
     * it once per exception.
     */
    public String getErrorMessage() {
        if (kind == Kind.HTTP) {
            try {
                // This expects a JSON body with a "message" string. Any failure, such as a missing
                // body, bad JSON or an absent key, falls through to the catch.
                return new JSONObject(response.errorBody().string()).getString("message");
            } catch (Exception e) {
                // Returns the parse failure's own message, not the server's, and this may be null.
                return e.getMessage();
            }
        } else if (kind == Kind.NETWORK) {
            // NETWORK and UNEXPECTED both fall back to the cause's message, which may be null.
            return getMessage();
        }
        return getMessage();
    }

    public enum Kind {

        /**
         * An {@link IOException} occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }
}
