// Stand-in for Play billing's BillingHelper (Play billing is not served by Maven Central): reads the response code and the purchases from a purchases-updated broadcast.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;


import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingUtils {
    /** BillingResponse.OK */
    public static final int OK = 0;
    /** BillingResponse.ERROR */
    public static final int ERROR = 6;

    public static int parseResult(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return ERROR;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return ERROR;
        }
        Object code = extras.get("RESPONSE_CODE");
        if (code == null) {
            return OK;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return ERROR;
    }

    public static List<Purchase> parsePurchases(Bundle extras) {
        if (extras == null) {
            return null;
        }
        ArrayList<String> dataList = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        List<Purchase> purchases = new ArrayList<>();
        if (dataList == null) {
            String data = extras.getString("INAPP_PURCHASE_DATA");
            if (data == null) {
                return null;
            }
            dataList = new ArrayList<>();
            dataList.add(data);
        }
        for (String data : dataList) {
            try {
                JSONObject json = new JSONObject(data);
                // Play billing's helper also reads the signature list and builds each Purchase
                // from the whole JSON text and its signature; this stub keeps only the order id
                // and the token.
                purchases.add(new Purchase(json.optString("orderId"), json.optString("token", json.optString("purchaseToken"))));
            } catch (JSONException e) {
                Log.w("BillingHelper", "Got an exception trying to decode the purchase: " + e);
                return null;
            }
        }
        return purchases;
    }
}
