/*
 * Serializable Gson-mapped product card with title, images, price, labels, prompt text and a
 * feedback rate.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public class ProductCard implements Serializable {
  @SerializedName("title")
  public String title;

  @SerializedName("image_url")
  public String imageUrl;

  @SerializedName("origin_price")
  public String originPrice;

  @SerializedName("feature_lable")
  public String featureLabel;

  /**
   * The field name differs from its JSON key prompt_text.
   */
  @SerializedName("prompt_text")
  public String service;

  /**
   * -1 remains when the JSON has no feedback_rate.
   */
  @SerializedName("feedback_rate")
  public int feedbackRate = -1;

  @SerializedName("image")
  public UrlModel image;
}
