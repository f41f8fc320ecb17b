// Stand-in for the global IAP SDK's server answers (the maker's, not rebuilt): an answer's code ("0" when
// it succeeded) and message.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderResponse {
    public static class Result {
        public String mCode;
        public String mMessage;

        public Result(JSONObject response) throws JSONException {
            mCode = response.getString("code");
            mMessage = response.optString("message");
        }

        public boolean isSuccess() {
            return "0".equals(mCode);
        }
    }
}
