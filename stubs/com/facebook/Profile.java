// Stand-in for the Facebook SDK's Profile (sign-in providers are not rebuilt): the signed-in
// user's id, names and link, kept as the JSON the SDK caches.
package com.facebook;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a user's JSON into fields and back; unlike the SDK's Profile, it offers no getters and is
 * not Parcelable.
 */
public final class Profile {
    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;
    private final Uri linkUri;

    public Profile(JSONObject jsonObject) {
        id = jsonObject.optString("id", null);
        firstName = jsonObject.optString("first_name", null);
        middleName = jsonObject.optString("middle_name", null);
        lastName = jsonObject.optString("last_name", null);
        name = jsonObject.optString("name", null);
        String link = jsonObject.optString("link_uri", null);
        linkUri = link == null ? null : Uri.parse(link);
    }

    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("first_name", firstName);
            jsonObject.put("middle_name", middleName);
            jsonObject.put("last_name", lastName);
            jsonObject.put("name", name);
            if (linkUri != null) {
                jsonObject.put("link_uri", linkUri.toString());
            }
        } catch (JSONException e) {
            jsonObject = null;
        }
        return jsonObject;
    }
}
