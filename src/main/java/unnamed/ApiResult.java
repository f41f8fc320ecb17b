/*
 * Builds a result for a network call through two factories: success requires a non-null response
 * and error a non-null throwable, and each passes null for the other argument.
 */
package unnamed;

import com.bytedance.retrofit2.SsResponse;

import java.util.Objects;

public final class ApiResult<T> {
  public ApiResult(SsResponse<T> response, Throwable error) {}

  public static <T> ApiResult<T> success(SsResponse<T> response) {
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
