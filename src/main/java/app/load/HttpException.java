package app.load;

import java.io.IOException;

/** An {@link IOException} for a failed Http request. */
public final class HttpException extends IOException {

  /**
   * IOException for a failed HTTP request.
   */
  public HttpException(String message) {

    super(message, null);
  }

  public HttpException(String message, int statusCode) {

    super(message, null);
  }

  /**
   * The message is built from the given status code.
   */
  public HttpException(int statusCode) {

    super("Http request failed with status code: " + statusCode, null);
  }
}
