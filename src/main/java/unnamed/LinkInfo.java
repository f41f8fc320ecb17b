package unnamed;

import java.io.Serializable;

/**
 * Maps the JSON keys open_url and web_url onto camel-case fields.
 */
public class LinkInfo implements Serializable {
	@JsonField("desc") public String desc;
	@JsonField("open_url") public String openUrl;
	@JsonField("web_url") public String webUrl;
}
