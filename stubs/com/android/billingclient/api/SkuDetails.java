// Stand-in for Play billing's SkuDetails (Play billing is not served by Maven Central): a product's details as the Play Store returns them in JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;


public class SkuDetails {
    public final String originalJson;
    public final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    /** The product id. */
    public String b() {
        return parsedJson.optString("productId");
    }
}
