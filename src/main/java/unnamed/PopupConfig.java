/*
 * Response type adding nothing beyond the success flag and response code it passes to ApiResponse.
 */
package unnamed;

public class PopupConfig extends ApiResponse {
  public PopupConfig(boolean isSuccess, int responseCode) {
    super(isSuccess, responseCode);
  }
}
