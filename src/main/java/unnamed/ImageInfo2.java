/*
 * Image descriptor holding candidate URLs, pixel size, a uri and a secret key. parse builds one
 * from JSON, and isValid decides whether it can be used.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageInfo2 {
    public List<String> urlList;
    public int width;
    public int height;
    public String uri;
    public String secretKey;

    public ImageInfo2(List<String> urls, int width, int height, String uri, String secretKey) {
        this.urlList = urls;
        this.width = width;
        this.height = height;
        this.uri = uri;
        this.secretKey = secretKey;
    }

    /**
     * Returns null for a null object, a missing url_list or an empty uri. List entries that are
     * not objects, or lack a non-empty url, are skipped, so an all-bad list still yields an object
     * with an empty urlList.
     */
    @Nullable
    public static ImageInfo2 parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        JSONArray ja = jo.optJSONArray("url_list");
        List<String> urls = new ArrayList<>(3);
        if (ja != null) {
            for (int i = 0; i < ja.length(); i++) {
                JSONObject item = ja.optJSONObject(i);
                if (item != null) {
                    String oneUrl = item.optString("url");
                    if (!StringUtils2.isNullOrEmpty(oneUrl)) {
                        urls.add(oneUrl);
                    }
                }

            }
        } else {
            return null;
        }

        // optInt and optString give 0 and "" for absent keys, so a missing size passes parse but
        // later fails isValid.
        int width = jo.optInt("width");
        int height = jo.optInt("height");
        String uri = jo.optString("uri");
        String secretKey = jo.optString("secret_key");
        if (StringUtils2.isNullOrEmpty(uri)) {
            return null;
        }
        return new ImageInfo2(urls, width, height, uri, secretKey);
    }

    public int getHeight() {
        return height;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * A valid image needs positive width and height, a non-empty uri, and a non-empty URL among
     * the first three entries, tried in order. For example, ["", "b"] passes, while [""] or ["",
     * "", ""] fails.
     */
    public boolean isValid() {
        if (width <= 0 || height <= 0 || CollectionUtils3.isNullOrEmpty(urlList) || StringUtils2.isNullOrEmpty(uri)) {
            return false;
        }
        String url = urlList.get(0);
        if (StringUtils2.isNullOrEmpty(url)) {
            if (urlList.size() < 2) {
                return false;
            } else {
                url = urlList.get(1);
                if (StringUtils2.isNullOrEmpty(url)) {
                    if (urlList.size() < 3) {
                        return false;
                    } else {
                        url = urlList.get(2);
                    }
                }
            }
        }
        return !StringUtils2.isNullOrEmpty(url);
    }
}
