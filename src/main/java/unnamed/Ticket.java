package unnamed;

import org.json.JSONObject;

/**
 * The signed-in user's record that an account call answered with, as its json data.
 */
public class Ticket {
    public final JSONObject data;

    public Ticket(JSONObject data) {
        this.data = data;
    }
}
