/*
 * Keeps one Facebook Profile as a JSON string under a fixed key in app-private SharedPreferences:
 * cacheProfile writes it, getCachedProfile parses it back, and clearCache removes it.
 */
package unnamed;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.Profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCache {
   public final SharedPreferences prefs;

   public FacebookProfileCache() {
      SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
      this.prefs = sharedPreferences;
   }

   public void clearCache() {
      this.prefs.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
   }

   /**
    * Returns null both when nothing is stored and when the stored text fails to parse as JSON, so
    * callers cannot tell those two cases apart.
    */
   public Profile getCachedProfile() {
      String cached = this.prefs.getString("com.facebook.ProfileManager.CachedProfile", null);
      if (cached != null) {
         try {
            JSONObject json = new JSONObject(cached);
            return new Profile(json);
         } catch (JSONException e) {
         }
      }

     return null;
   }

   public void cacheProfile(Profile profile) {
      JSONObject json = profile.toJSONObject();
      // Writing is skipped when the profile yields no JSON, so any earlier cached value is left in
      // place.
      if (json != null) {
         this.prefs.edit().putString("com.facebook.ProfileManager.CachedProfile", json.toString()).apply();
      }

   }
}
