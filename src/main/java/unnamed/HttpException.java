package unnamed;

import java.io.IOException;

/**
 * Error for Http exceptions.
 */
public final class HttpException extends Exception {

    /**
     * The HTTP status code, if available.
     */
    public final Integer statusCode;

    /**
     * The problem details representing the error, if available.
     */
    public final ProblemDetails response;

    /**
     * Creates an instance, passing null for the arguments whose bits are set in {@code defaults}
     * (2 for the response, 4 for the cause).
     */
    public HttpException(Integer statusCode, ProblemDetails response, IOException cause, int defaults) {
        this(statusCode, (defaults & 2) != 0 ? null : response, (defaults & 4) != 0 ? null : cause);
    }

    /**
     * Creates an instance of [HttpException].
     * @param statusCode The HTTP status code, if available
     * @param response The response details, if available
     * @param cause The underlying cause, if available
     */
    public HttpException(Integer statusCode, ProblemDetails response, Throwable cause) {
        super(response != null && response.detail != null ? response.detail : statusCode != null ? "HTTP " + statusCode.intValue() : "Network error", cause);
        this.statusCode = statusCode;
        this.response = response;
    }
}
