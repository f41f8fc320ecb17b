package unnamed;

import java.util.Objects;

public final class ApiResult<T> {
  public ApiResult(HttpResponse2<T> response, Throwable error) {}

  /**
   * success needs a non-null response and error a non-null throwable; each passes null for the
   * other side.
   */
  public static <T> ApiResult<T> success(HttpResponse2<T> response) {
    return new ApiResult<T>(
            Objects.requireNonNull(response, "response == null"),
            null);
  }

  public static <T> ApiResult<T> error(Throwable error) {
    return new ApiResult<T>(
            null,
            Objects.requireNonNull(error, "error == null"));
  }
}
