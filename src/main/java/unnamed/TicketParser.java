package unnamed;

import org.json.JSONObject;

/**
 * Reads the parts of an account call's answer that the calls share.
 */
public final class TicketParser {

    /**
     * Takes the error code and description of a failed answer into the model.
     */
    public static void parse(RequestBase model, JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            data = response;
        }
        model.code = data.optInt("error_code");
        model.prompt = data.optString("description");
    }

    /**
     * Reads the user's record from a successful answer's data.
     */
    public static Ticket parse(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        return new Ticket(data != null ? data : response);
    }

    public static void parseUserInfo(UserApiResponseData into, JSONObject response) {
        into.userInfo = parse(response);
    }

    /**
     * Takes the error code and description of a failed answer's data.
     */
    public static void parseError(JSONObject response, JSONObject data, UserApiResponseData into) {
        into.code = data.optInt("error_code");
        into.message = data.optString("description");
    }
}
