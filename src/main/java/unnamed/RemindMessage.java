/*
 * Gson-mapped remind message. Snake_case JSON keys fill the fields, several of which are
 * DisplayText objects, and the constructor tags every instance with MessageType.REMIND.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RemindMessage
  extends BaseMessage
{
  @SerializedName("content")
  public String content;
  @SerializedName("display_text")
  public DisplayText displayText;
  @SerializedName("notice_content")
  public DisplayText noticeContent;
  @SerializedName("notice_title")
  public DisplayText noticeTitle;
  /**
   * Stays 0 when the JSON has no notice_type.
   */
  @SerializedName("notice_type")
  public int noticeType;
  @SerializedName("style")
  public String style;
  @SerializedName("title")
  public DisplayText title;
  @SerializedName("tips_title")
  public DisplayText tipsTitle;
  @SerializedName("tips_url")
  public String tipsUrl;
  @SerializedName("violation_reason")
  public DisplayText violationReason;
  
  public RemindMessage()
  {
    // Gson calls this no-arg constructor when it deserializes, so parsed messages carry the REMIND
    // type as well.
    this.type = MessageType.REMIND;
  }
  
  public String getContent()
  {
    return this.content;
  }
  
  public DisplayText getNoticeContent()
  {
    return this.noticeContent;
  }
  
  public DisplayText getNoticeTitle()
  {
    return this.noticeTitle;
  }
  
  public int getNoticeType()
  {
    return this.noticeType;
  }
  
  public DisplayText getTitle()
  {
    return this.title;
  }
  
  public void setContent(String paramString)
  {
    this.content = paramString;
  }
  
  public void setNoticeType(int paramInt)
  {
    this.noticeType = paramInt;
  }
  
  public boolean supportDisplayText()
  {
    boolean bool;
    // True only when the base message exists and has its own displayText; this object's
    // displayText field plays no part in the result.
    if ((getBaseMessage() != null) && (getBaseMessage().displayText != null)) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
}
