/*
 * Gson fills these public fields from the JSON keys title, result and gain.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

//奖励信息
public class GainRecord {

    @SerializedName("title")
    public String title;

    //结果
    @SerializedName("result")
    public DisplayText result;

    @SerializedName("gain")
    public DisplayText gain;
}
