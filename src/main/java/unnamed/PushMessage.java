/*
 * Holds one push message's payload and display options, filled either by Gson through the
 * serialized field names or by parseFromJson from an org.json object. parseFromJson reads the
 * top-level keys first, then the optional nested "extra" object, and last turns any color strings
 * into packed color ints; a key absent from the JSON falls back to its own default. Static helpers
 * map the open URL's query parameters and text labels for priority and type to stored values, with
 * a fixed fallback when a value is missing or unreadable. The small predicates read only fields
 * set here or in MessageExtras, and clone gives the copy its own MessageExtras instance.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Implementing Cloneable lets clone rely on Object.clone for a field-by-field copy instead of
 * getting CloneNotSupportedException.
 */
public class PushMessage implements Cloneable {
    @SerializedName("type")
    @Deprecated
    public int messageType;
    @SerializedName("title")
    public String title;
    @SerializedName("group_id")
    public long groupId;
    @SerializedName("item_id")
    public long itemId;
    @SerializedName("content")
    public String content;
    @SerializedName("id")
    public int messageId;
    @SerializedName("pass_through")
    public int passThrough;
    @SerializedName("open_url")
    public String openUrl;
    @SerializedName("log_extra")
    public String logExtra;
    @SerializedName("push_view")
    public String pushView;
    @SerializedName("impr_id")
    public long imprId;
    @SerializedName("sound")
    public boolean sound;
    @SerializedName("use_app_name_for_empty_title")
    public int useAppNameForEmptyTitle;
    @SerializedName("bg_color")
    public int bgColor;
    @SerializedName("title_color")
    public int titleColor;
    @SerializedName("text_color")
    public int textColor;
    @SerializedName("small_image_url")
    public String smallImageUrl;
    @SerializedName("large_image_url")
    public String largeImageUrl;
    @SerializedName("is_floating_mode")
    public boolean isFloatingMode;
    @SerializedName("floating_window_mode")
    public int floatingWindowMode;
    @SerializedName("floating_window_style")
    public int floatingWindowStyle;
    @SerializedName("show_large_image")
    public boolean showLargeImage;
    @SerializedName("badge")
    public int badge;
    @SerializedName("lightup")
    public int lightup;
    @SerializedName("vibrate")
    public boolean vibrate;
    @SerializedName("led")
    public boolean led;
    @SerializedName("imprft")
    public boolean imprFeature;
    @SerializedName("auto_hide")
    public boolean autoHide;
    @SerializedName("priority")
    public int priority;
    @SerializedName("alert2notify")
    public boolean alertToNotify;
    @SerializedName("filter")
    public int filterMode;
    @SerializedName("push_extra")
    public String pushExtra;
    @SerializedName("was_screen_on")
    public boolean wasScreenOn;
    @SerializedName("small_image_timeout")
    public double smallImageTimeout;
    @SerializedName("style")
    public int style;
    @SerializedName("message_extras")
    public MessageExtras messageExtras;
    @SerializedName("is_dark_mode")
    public int isDarkMode;
    @SerializedName("disable_drag_down")
    public boolean disableDragDown;
    @SerializedName("push_article_class")
    public String pushArticleClass;
    @SerializedName("push_article_type")
    public String pushArticleType;
    @SerializedName("is_video")
    public boolean isVideo;
    @SerializedName("duration")
    public int duration;
    @SerializedName("is_show_video_style")
    public boolean isShowVideoStyle;
    @SerializedName("show_origin_scale_image")
    public boolean showOriginScaleImage;
    @SerializedName("delay_show_strategy_type")
    public int delayShowStrategyType;
    @SerializedName("delay_show_interval")
    public long delayShowInterval;
    @SerializedName("delay_show_timeout")
    public long delayShowTimeout;
    @SerializedName("delay_show_type")
    public long delayShowType;
    @SerializedName("disable_logo_icon")
    public boolean disableLogoIcon;
    @SerializedName("disable_landscape_dragdown")
    public boolean disableLandscapeDragdown;
    @SerializedName("sound_type")
    public String soundType;
    @SerializedName("small_image_large_style")
    public int smallImageLargeStyle;
    @SerializedName("media_id")
    public long mediaId;
    @SerializedName("has_image")
    public boolean hasImage;
    @SerializedName("show_right_button")
    public int showRightButton;
    @SerializedName("abstract")
    public String abstractText;
    @SerializedName("show_abstract")
    public int showAbstract;
    @SerializedName("abstract_line_num")
    public int abstractLineNum;
    @SerializedName("enable_content_marquee")
    public int enableContentMarquee;
    @SerializedName("enable_abstract_marquee")
    public int enableAbstractMarquee;
    @SerializedName("preload_article")
    public int preloadArticle;
    @SerializedName("article_source")
    public String articleSource;
    @SerializedName("push_log_pb")
    public String pushLogPb;
    @SerializedName("logo_icon_position")
    public int logoIconPosition;
    @SerializedName("custom_content_text_size")
    public int customContentTextSize;
    @SerializedName("force_use_native_style")
    public boolean forceUseNativeStyle;
    @SerializedName("message_rule_id")
    public long messageRuleId;
    @SerializedName("push_style")
    public int pushStyle;
    @SerializedName("avatar_image_url")
    public String avatarImageUrl;
    @SerializedName("show_tag_info")
    public boolean showTagInfo;
    @SerializedName("tag_info")
    public String tagInfo;
    @SerializedName("tag_info_color_s")
    public int tagInfoColor;
    @SerializedName("tag_info_text_size")
    public int tagInfoTextSize;
    @SerializedName("bg_color_s")
    private String bgColorS;
    @SerializedName("title_color_s")
    private String titleColorS;
    @SerializedName("content_color_s")
    private String contentColorS;
    
    /**
     * Sets the defaults a message keeps for any field its JSON leaves out. Gson also calls a
     * no-arg constructor when one exists, so these defaults apply to Gson-built objects too. The
     * color strings start as a single space, which trims to empty, so no color is parsed unless
     * the JSON supplies one.
     */
    public PushMessage() {
        this.bgColor = Integer.MAX_VALUE;
        this.titleColor = Integer.MAX_VALUE;
        this.textColor = Integer.MAX_VALUE;
        this.sound = true;
        this.useAppNameForEmptyTitle = 1;
        this.bgColorS = " ";
        this.titleColorS = " ";
        this.contentColorS = " ";
        this.badge = -1;
        this.lightup = 0;
        this.priority = 0;
        this.vibrate = true;
        this.imprFeature = false;
        this.style = 0;
        this.disableDragDown = false;
        this.pushArticleClass = null;
        this.pushArticleType = null;
        this.tagInfoColor = Integer.MAX_VALUE;
    }
    
    /**
     * Returns the "log_extra" query value, or null. Android's getQueryParameter throws
     * UnsupportedOperationException on a non-hierarchical URI such as "mailto:x", and the catch
     * turns that into null.
     */
    public static String logExtraFromUri(final Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            return uri.getQueryParameter("log_extra");
        }
        catch (Throwable t) {
            return null;
        }
    }
    
    /**
     * Empty or null text returns null without parsing, and any parse failure also yields null, so
     * callers only need to check for null.
     */
    public static String logExtraFromUrl(final String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return logExtraFromUri(Uri.parse(s));
        }
        catch (Throwable t) {
            return null;
        }
    }
    
    /**
     * Switches on the string's hash code and then confirms with equals, since different strings
     * can share a hash. The first switch maps a known label to an index 1 to 4, and unmatched text
     * falls through to -1; the second maps that index to a priority: "min" gives -2, "low" -1,
     * "high" 1, "max" 2, and anything else, "default" included, gives 0. The comparison is
     * case-sensitive, so "HIGH" gives 0. A null argument throws NullPointerException at hashCode.
     */
    public static int priorityFromString(final String s) {
        final int hashCode = s.hashCode();
        int n = 0;
        matched: {
            switch (hashCode) {
                case 107348: {
                    if (s.equals("low")) {
                        n = 1;
                        break matched;
                    }
                    break;
                }
                case 107876: {
                    if (s.equals("max")) {
                        n = 2;
                        break matched;
                    }
                    break;
                }
                case 108114: {
                    if (s.equals("min")) {
                        n = 3;
                        break matched;
                    }
                    break;
                }
                case 3202466: {
                    if (s.equals("high")) {
                        n = 4;
                        break matched;
                    }
                    break;
                }
            }
            // Reached only when no case matched, because every match leaves the labeled block
            // through break matched and skips this line.
            n = -1;
        }
        switch (n) {
            default: {
                return 0;
            }
            case 3: {
                return -2;
            }
            case 2: {
                return 2;
            }
            case 4: {
                return 1;
            }
            case 1: {
                return -1;
            }
        }
    }
    
    /**
     * Falls back to "common_push" for a null URI, an empty or absent parameter, or a URI that
     * throws when queried, so the result is never null or empty.
     */
    public static String pushViewFromUri(final Uri uri) {
        if (uri == null) {
            return "common_push";
        }
        String queryParameter = null;
        try {
            queryParameter = uri.getQueryParameter("push_view");
        }
        catch (Throwable t) {}
        if (!TextUtils.isEmpty(queryParameter)) {
            return queryParameter;
        }
        return "common_push";
    }
    
    /**
     * Same fallback as pushViewFromUri for empty text or a parse failure, so every caller gets a
     * usable view name.
     */
    public static String pushViewFromUrl(final String s) {
        if (TextUtils.isEmpty(s)) {
            return "common_push";
        }
        try {
            return pushViewFromUri(Uri.parse(s));
        }
        catch (Throwable t) {
            return "common_push";
        }
    }
    
    /**
     * Matches after lowercasing, so "Joke" and "JOKE" both give 4; unknown labels, including
     * "article", which parseFromJson passes when "type" is absent, give 0. A null argument throws
     * NullPointerException.
     */
    public static int typeFromString(final String s) {
        final String lowerCase = s.toLowerCase();
        switch (lowerCase) {
            case "unknown": {
                return -1;
            }
            case "joke": {
                return 4;
            }
            case "user": {
                return 3;
            }
            case "badge": {
                return 2;
            }
            case "channel": {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }
    
    public static boolean isInteraction(final String s) {
        return "interaction".equals(s);
    }
    
    /**
     * super.clone copies every field as is, so strings and other references are shared. Only
     * messageExtras is replaced with a newly constructed MessageExtras, so setExtraFlag on the
     * copy changes the copy's instance and not the original's.
     */
    @Override
    public PushMessage clone() throws CloneNotSupportedException {
        final PushMessage pushMessage = (PushMessage)super.clone();
        pushMessage.messageExtras = new MessageExtras(this.messageExtras);
        return pushMessage;
    }
    
    /**
     * A null string leaves the object unchanged. Malformed JSON, or any throwable from parsing, is
     * passed to safeLogException instead of being thrown, and fields already assigned before the
     * failure keep their new values.
     */
    public void fromJsonString(final String s) {
        if (s == null) {
            return;
        }
        try {
            this.parseFromJson(new JSONObject(s));
        }
        catch (Throwable t) {
            AppHolder.instance.safeLogException(t);
        }
    }
    
    /**
     * Returns null instead of throwing when cloning fails, so callers must check the result.
     */
    public PushMessage cloneSafely() {
        try {
            return this.clone();
        }
        catch (Throwable t) {
            AppHolder.instance.safeLogException(t);
            return null;
        }
    }
    
    /**
     * Prefers the large image and uses the small one only when the large URL is null or empty; the
     * result can itself be null or empty.
     */
    public String getImageUrl() {
        if (!TextUtils.isEmpty(this.largeImageUrl)) {
            return this.largeImageUrl;
        }
        return this.smallImageUrl;
    }
    
    /**
     * A message without MessageExtras is never notify-only.
     */
    public boolean isNotifyOnly() {
        return this.messageExtras != null && this.messageExtras.notifyOnly;
    }
    
    /**
     * A message whose "filter" is 0 is not filtered on the client.
     */
    public boolean isFilterExempt() {
        return this.filterMode == 0;
    }

    /**
     * Set on a message shown again after its delay, which is not filtered as a repeat of its
     * first show.
     */
    public boolean isForceShow() {
        // Without MessageExtras this is always false.
        return this.messageExtras != null && this.messageExtras.enabled;
    }

    public boolean isPushViewInteraction() {
        return isInteraction(this.pushView);
    }
    
    /**
     * Low covers "low" (-1) and "min" (-2) from priorityFromString.
     */
    public boolean isPriorityLow() {
        return this.priority <= -1;
    }
    
    public boolean hasPassThrough() {
        return this.passThrough != 0;
    }
    
    /**
     * Writes straight into this object without clearing first, so a field whose key lives in
     * "extra" keeps its earlier value when "extra" is absent. org.json's optString returns an
     * empty string for a missing key, so string fields read here become empty rather than null.
     * For "extra" keys, the boolean-like ints count only when greater than 0, so a missing key
     * defaulting to -1 or 0 reads as false.
     */
    public void parseFromJson(final JSONObject jsonObject) {
        this.groupId = jsonObject.optLong("group_id");
        this.itemId = jsonObject.optLong("item_id");
        this.content = jsonObject.optString("content");
        this.title = jsonObject.optString("title");
        // The id is read once as a long into messageRuleId and then narrowed: 4294967297 gives
        // messageId 1, and 2147483648 gives -2147483648.
        this.messageId = this.longToInt(this.messageRuleId = jsonObject.optLong("id", 0L));
        this.messageType = typeFromString(jsonObject.optString("type", "article"));
        this.passThrough = jsonObject.optInt("pass_through", 1);
        this.pushExtra = jsonObject.optString("push_extra");
        this.imprId = jsonObject.optLong("impr_id");
        this.openUrl = jsonObject.optString("open_url");
        // An empty open_url is replaced with a fixed default before the view and log values are
        // derived, so pushView comes out as "common_push" and logExtra as null for such messages.
        if (TextUtils.isEmpty(this.openUrl)) {
            this.openUrl = "sslocal://main";
        }
        this.pushView = pushViewFromUrl(this.openUrl);
        this.logExtra = logExtraFromUrl(this.openUrl);
        this.filterMode = jsonObject.optInt("filter", 1);
        this.sound = (jsonObject.optInt("sound", 1) > 0);
        this.isDarkMode = jsonObject.optInt("is_dark_mode", 0);
        this.forceUseNativeStyle = jsonObject.optBoolean("force_use_native_style", false);
        final JSONObject optJSONObject = jsonObject.optJSONObject("extra");
        if (optJSONObject != null) {
            this.preloadArticle = optJSONObject.optInt("preload_article", 0);
            this.useAppNameForEmptyTitle = optJSONObject.optInt("use_app_name_for_empty_title", 1);
            this.bgColorS = optJSONObject.optString("bg_color_s");
            this.titleColorS = optJSONObject.optString("title_color_s");
            this.contentColorS = optJSONObject.optString("content_color_s");
            this.largeImageUrl = optJSONObject.optString("large_image_url");
            this.smallImageUrl = optJSONObject.optString("small_image_url");
            this.isFloatingMode = optJSONObject.optBoolean("is_floating_mode", false);
            // The window mode's default follows the flag read just before, 1 when floating and 0
            // otherwise, so this line must stay after the isFloatingMode read.
            this.floatingWindowMode = optJSONObject.optInt("floating_window_mode", this.isFloatingMode ? 1 : 0);
            this.floatingWindowStyle = optJSONObject.optInt("floating_window_style", 1);
            this.showLargeImage = optJSONObject.optBoolean("show_large_image", false);
            this.badge = optJSONObject.optInt("badge", -1);
            this.lightup = (int)(optJSONObject.optDouble("lightup", 0.0) * 1000.0);
            this.vibrate = (optJSONObject.optInt("vibrate", 1) > 0);
            this.led = (optJSONObject.optInt("led", -1) > 0);
            this.imprFeature = (optJSONObject.optInt("imprft", -1) > 0);
            this.autoHide = (optJSONObject.optInt("auto_hide", -1) > 0);
            // Auto-hide overrides the "priority" key and always gives 2; otherwise a missing key
            // reads "default", which maps to 0.
            if (this.autoHide) {
                this.priority = priorityFromString("max");
            }
            else {
                this.priority = priorityFromString(optJSONObject.optString("priority", "default"));
            }
            this.alertToNotify = (optJSONObject.optInt("alert2notify", -1) > 0);
            this.smallImageTimeout = optJSONObject.optDouble("small_image_timeout", -1.0);
            this.style = optJSONObject.optInt("style", 0);
            this.isVideo = (optJSONObject.optInt("is_video", -1) > 0);
            this.duration = optJSONObject.optInt("duration", -1);
            this.isShowVideoStyle = (optJSONObject.optInt("is_show_video_style", -1) > 0);
            this.showOriginScaleImage = (optJSONObject.optInt("show_origin_scale_image", -1) > 0);
            this.delayShowStrategyType = optJSONObject.optInt("delay_show_strategy_type", 0);
            this.delayShowInterval = optJSONObject.optLong("delay_show_interval", 2L);
            this.delayShowTimeout = optJSONObject.optLong("delay_show_timeout", -1L);
            // Read as an int even though the field is a long, so values outside the int range are
            // not kept whole.
            this.delayShowType = optJSONObject.optInt("delay_show_type", 0);
            this.disableLogoIcon = (optJSONObject.optInt("disable_logo_icon", 0) > 0);
            this.disableLandscapeDragdown = (optJSONObject.optInt("disable_landscape_dragdown", 0) > 0);
            this.soundType = optJSONObject.optString("sound_type");
            this.pushArticleClass = optJSONObject.optString("push_article_class");
            this.pushArticleType = optJSONObject.optString("push_article_type");
            this.smallImageLargeStyle = optJSONObject.optInt("small_image_large_style", -1);
            this.mediaId = optJSONObject.optLong("media_id", 0L);
            this.showRightButton = optJSONObject.optInt("show_right_button", 0);
            this.abstractText = optJSONObject.optString("abstract");
            this.showAbstract = optJSONObject.optInt("show_abstract", -1);
            this.abstractLineNum = optJSONObject.optInt("abstract_line_num", 1);
            this.enableContentMarquee = optJSONObject.optInt("enable_content_marquee", -1);
            this.enableAbstractMarquee = optJSONObject.optInt("enable_abstract_marquee", -1);
            this.articleSource = optJSONObject.optString("article_source");
            this.pushLogPb = optJSONObject.optString("push_log_pb");
            this.logoIconPosition = optJSONObject.optInt("logo_icon_position", 0);
            this.customContentTextSize = optJSONObject.optInt("custom_content_text_size", -1);
            this.pushStyle = optJSONObject.optInt("push_style", -1);
            this.avatarImageUrl = optJSONObject.optString("avatar_image_url");
            this.showTagInfo = (optJSONObject.optInt("show_tag_info", -1) > 0);
            this.tagInfo = optJSONObject.optString("tag_info");
            this.tagInfoTextSize = optJSONObject.optInt("tag_info_text_size", -1);
        }
        // All four color parses share one try, so a bad color string ends the block, and any later
        // color keeps its previous value. For example, a malformed "bg_color_s" leaves titleColor,
        // textColor and tagInfoColor untouched even if their strings are valid. Whitespace-only or
        // empty strings are skipped before Color.parseColor is reached.
        try {
            if (this.bgColorS != null && this.bgColorS.trim().length() > 0) {
                this.bgColor = Color.parseColor(this.bgColorS);
            }
            if (this.titleColorS != null && this.titleColorS.trim().length() > 0) {
                this.titleColor = Color.parseColor(this.titleColorS);
            }
            if (this.contentColorS != null && this.contentColorS.trim().length() > 0) {
                this.textColor = Color.parseColor(this.contentColorS);
            }
            // The tag color string is read only from "extra" and never stored, so it stays null
            // when "extra" is missing and the tag color keeps its default.
            final String optString = optJSONObject != null ? optJSONObject.optString("tag_info_color_s") : null;
            if (!TextUtils.isEmpty(optString)) {
                this.tagInfoColor = Color.parseColor(optString);
            }
        }
        catch (Exception ex) {
            AppHolder.instance.safeLogException(ex);
        }
    }
    
    /**
     * Creates an empty MessageExtras with its no-arg constructor on first use, so the flag can be
     * set on a message that arrived without one.
     */
    public void setExtraFlag(final boolean c) {
        if (this.messageExtras == null) {
            this.messageExtras = new MessageExtras();
        }
        this.messageExtras.extraFlag = c;
    }
    
    /**
     * A narrowing cast that keeps the low 32 bits and never throws: 4294967297 gives 1, and
     * 4294967295 gives -1.
     */
    public final int longToInt(final long n) {
        return (int)n;
    }
}
