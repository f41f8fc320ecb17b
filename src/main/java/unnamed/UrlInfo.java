/*
 * Gson-mapped image reference with a uri and a list of URLs; label has no SerializedName, so Gson
 * maps it under its field name.
 */
package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UrlInfo {
    public String label;

    @SerializedName("uri")
    public  String uri;

    @SerializedName("url_list")
    public List<String> urlList;

    public String getLabel() {
        return label;
    }

    public String getUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * The same uri and urls as an ImageModel, for the image loaders.
     */
    public ImageModel getImageModel() {
        // A fresh model is built on every call, and a null uri or list is passed on unchanged.
        ImageModel model = new ImageModel();
        model.setUri(uri);
        model.setUrls(urlList);
        return model;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
