/*
 * Gson holder that maps the guest_token JSON key to a string field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GuestTokenInfo {
  @SerializedName("guest_token")
  public String guestToken;
}
