/*
 * Gson model for three subtitle settings; fields absent from the JSON stay false or null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SubtitleConfig {
    //是否使用服务端返回字幕
    @SerializedName("is_use_server_subtitle")
    public boolean useServerSubtitle;
    //服务端返回的字幕
    @SerializedName("server_subtitle")
    public String serverSubtitle;
    //是否有查看更多入口
    @SerializedName("is_show_more_anchor")
    public boolean showMoreAnchor;
}
