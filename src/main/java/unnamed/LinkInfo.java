/*
 * Serializable Gson model holding a description, an open URL and a web URL.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkInfo implements Serializable {
	@SerializedName("desc") public String desc;
	@SerializedName("open_url") public String openUrl;
	@SerializedName("web_url") public String webUrl;
}
