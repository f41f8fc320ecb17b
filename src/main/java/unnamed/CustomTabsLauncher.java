/*
 * Builds a dialog URI once at construction and later opens it in a Custom Tab limited to a given
 * browser package.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;

public class CustomTabsLauncher {
    public Uri uri;

    /**
     * A null parameters bundle becomes an empty one, so the URI call always gets a Bundle. The
     * path appends "/dialog/" and the action to the result of FacebookSdk.q().
     */
    public CustomTabsLauncher(String action, Bundle parameters) {
        if (parameters == null) {
            parameters = new Bundle();
        }

        uri = Utility.e(FacebookContext.getApplicationContext(),
                FacebookSdk.q() + "/dialog/" + action, parameters);
    }

    public void launch(Activity activity, String customTabsPackage) {
        CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
        customTabsIntent.intent.setPackage(customTabsPackage);
        customTabsIntent.intent.addFlags(1073741824);
        customTabsIntent.launchUrl(activity, uri);
    }
}
