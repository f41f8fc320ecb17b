package unnamed;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public class ProductCard implements Serializable {
  @JsonField("title")
  public String title;

  @JsonField("image_url")
  public String imageUrl;

  @JsonField("origin_price")
  public String originPrice;

  @JsonField("feature_lable")
  public String featureLabel;

  /**
   * The "prompt_text" key is stored in the field named service.
   */
  @JsonField("prompt_text")
  public String service;

  /**
   * -1 stays when the key is absent, so it differs from a parsed 0.
   */
  @JsonField("feedback_rate")
  public int feedbackRate = -1;

  @JsonField("image")
  public UrlModel image;
}
