/*
 * Holds the sixteen event fields reported for a feed action and converts them between several
 * forms. The fields are category, source category, position, entry, tab, inserted group,
 * impression, group, media and item ids, article class and subclass, three ints and a card value.
 * Constructors fill them from another IActionEventParams, a key/value map, an Intent, a Uri, or
 * one of these merged with a FeedBean, and toMap writes them back as a map keyed by snake_case
 * event names. Absent strings become the empty string and absent ints become -1, and toMap leaves
 * out empty, null and -1 values. The nested factory reads the Intent form and is shared through a
 * static field.
 */
package unnamed;

import android.text.TextUtils;

import android.content.Intent;
import android.net.Uri;

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;
import com.bytedance.common.bean.FeedBean;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class FeedActionParams implements IActionEventParams {
    /**
     * A single shared instance; the Intent constructor delegates to it, and since the factory
     * class declares no fields, no state carries over from one call to the next.
     */
    public static final IntentParamsFactory factory = new IntentParamsFactory();
    /**
     * Written to the map under category_name rather than a category id key, and the map, Uri and
     * Intent forms all read it back from that same key.
     */
    public String categoryId;
    public String sourceCategoryId;
    public String position;
    public String enterFrom;
    public String viewTab;
    /**
     * The three int fields use -1 for not set: the map, Uri and Intent constructors store -1 when
     * a value is absent, and toMap skips -1 while still writing 0.
     */
    public int fullscreen;
    public String insertGroupId;
    public String imprId;
    public String groupId;
    public String mediaId;
    public String itemId;
    public String articleClass;
    public String articleSubClass;
    /**
     * Set to 1 or 0 when derived from a FeedBean's hasLive, or -1 when unknown; any other int
     * passed to a constructor or setter is kept and written unchanged.
     */
    public int live;
    /**
     * Written as group_vv; a count of 0 is written, and only the exact value -1 is dropped.
     */
    public int viewCount;
    /**
     * Empty by default; the FeedBean-aware constructors set it to buzzcomment when the bean has a
     * non-empty star comment collection.
     */
    public String withCard;

    @Override
    public String getArticleClass() {
        return this.articleClass;
    }

    @Override
    public String getArticleSubClass() {
        return this.articleSubClass;
    }

    @Override
    public String getCategoryId() {
        return this.categoryId;
    }

    @Override
    public String getEnterFrom() {
        return this.enterFrom;
    }

    @Override
    public String getGroupId() {
        return this.groupId;
    }

    @Override
    public String getImprId() {
        return this.imprId;
    }

    @Override
    public String getInsertGroupId() {
        return this.insertGroupId;
    }

    @Override
    public String getItemId() {
        return this.itemId;
    }

    @Override
    public String getMediaId() {
        return this.mediaId;
    }

    @Override
    public String getPosition() {
        return this.position;
    }

    @Override
    public String getSourceCategoryId() {
        return this.sourceCategoryId;
    }

    @Override
    public int getViewCount() {
        return this.viewCount;
    }

    @Override
    public String getViewTab() {
        return this.viewTab;
    }

    @Override
    public String getWithCard() {
        return this.withCard;
    }

    /**
     * Returns an int, not a boolean, so 1, 0 and the -1 not-set value all pass through to toMap
     * exactly as stored.
     */
    @Override
    public int isFullscreen() {
        return this.fullscreen;
    }

    @Override
    public int isLive() {
        return this.live;
    }

    @Override
    public void setArticleClass(String articleClass) {
        this.articleClass = articleClass;
    }

    @Override
    public void setArticleSubClass(String articleSubClass) {
        this.articleSubClass = articleSubClass;
    }

    @Override
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    @Override
    public void setFullscreen(int fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void setImprId(String imprId) {
        this.imprId = imprId;
    }

    @Override
    public void setInsertGroupId(String insertGroupId) {
        this.insertGroupId = insertGroupId;
    }

    @Override
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void setLive(int live) {
        this.live = live;
    }

    @Override
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public void setSourceCategoryId(String sourceCategoryId) {
        this.sourceCategoryId = sourceCategoryId;
    }

    @Override
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public void setViewTab(String viewTab) {
        this.viewTab = viewTab;
    }

    @Override
    public void setWithCard(String withCard) {
        this.withCard = withCard;
    }

    @Override
    public Map<String, Object> toMap() {
        // A LinkedHashMap keeps keys in the order they are put below, so the output always lists
        // category_name first and with_card last, whichever fields are present.
        Map<String, Object> map = new LinkedHashMap<>();
        String value = this.getCategoryId();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out instead
        // of putting an empty value; the same two-step test repeats for every string field below.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("category_name", value);
        }
        value = this.getSourceCategoryId();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("source_category_name", value);
        }
        value = this.getPosition();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("position", value);
        }
        value = this.getEnterFrom();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("enter_from", value);
        }
        value = this.getViewTab();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("view_tab", value);
        }
        // -1 marks an int value that is not set
        Integer number = this.isFullscreen();
        // The boxed Integer is unboxed for the comparison with -1, so only exactly -1 is dropped;
        // 0 and other negatives such as -2 are still written.
        if (number == -1) {
            number = null;
        }
        if (number != null) {
            map.put("is_fullscreen", number);
        }
        value = this.getInsertGroupId();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("inserted_group_id", value);
        }
        value = this.getImprId();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("impr_id", value);
        }
        value = this.getGroupId();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("group_id", value);
        }
        value = this.getItemId();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("item_id", value);
        }
        value = this.getMediaId();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("media_id", value);
        }
        value = this.getArticleClass();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("article_class", value);
        }
        value = this.getArticleSubClass();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("article_sub_class", value);
        }
        // The same local is reused for live: live 0 gives is_live 0 in the map, while live -1
        // gives no is_live key at all.
        number = this.isLive();
        if (number == -1) {
            number = null;
        }
        if (number != null) {
            map.put("is_live", number);
        }
        // A view count of 1234 becomes group_vv 1234, stored as an Integer; -1 leaves the key out.
        number = this.getViewCount();
        if (number == -1) {
            number = null;
        }
        if (number != null) {
            map.put("group_vv", number);
        }
        value = this.getWithCard();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            map.put("with_card", value);
        }
        // Example: categoryId "video", live 1, every other string empty and the other ints -1
        // yields {category_name=video, is_live=1}. Handing that map to the Map constructor
        // restores the other strings as "" and the other ints as -1, so a round trip keeps the
        // values but turns null strings into "".
        return map;
    }

    /**
     * Stores every argument unchanged, including null strings and -1 ints; the Intent factory
     * builds its result through this constructor.
     */
    public FeedActionParams(String categoryId, String sourceCategoryId, String position, String enterFrom, String viewTab, int fullscreen, String insertGroupId, String imprId, String groupId, String mediaId, String itemId, String articleClass, String articleSubClass, int live, int viewCount, String withCard) {
        this.categoryId = categoryId;
        this.sourceCategoryId = sourceCategoryId;
        this.position = position;
        this.enterFrom = enterFrom;
        this.viewTab = viewTab;
        this.fullscreen = fullscreen;
        this.insertGroupId = insertGroupId;
        this.imprId = imprId;
        this.groupId = groupId;
        this.mediaId = mediaId;
        this.itemId = itemId;
        this.articleClass = articleClass;
        this.articleSubClass = articleSubClass;
        this.live = live;
        this.viewCount = viewCount;
        this.withCard = withCard;
    }

    /**
     * Copies all sixteen values through the interface getters, so any IActionEventParams
     * implementation, including another instance of this class, can be converted; nulls from the
     * source are kept as null and are not replaced by "".
     */
    public FeedActionParams(IActionEventParams eventParams) {
        this.categoryId = eventParams.getCategoryId();
        this.sourceCategoryId = eventParams.getSourceCategoryId();
        this.position = eventParams.getPosition();
        this.enterFrom = eventParams.getEnterFrom();
        this.viewTab = eventParams.getViewTab();
        this.fullscreen = eventParams.isFullscreen();
        this.insertGroupId = eventParams.getInsertGroupId();
        this.imprId = eventParams.getImprId();
        this.groupId = eventParams.getGroupId();
        this.mediaId = eventParams.getMediaId();
        this.itemId = eventParams.getItemId();
        this.articleClass = eventParams.getArticleClass();
        this.articleSubClass = eventParams.getArticleSubClass();
        this.live = eventParams.isLive();
        this.viewCount = eventParams.getViewCount();
        this.withCard = eventParams.getWithCard();
    }

    /**
     * Merges two sources: the context fields (category, source category, position, entry, tab,
     * fullscreen, inserted group) come only from eventParams, while the content fields prefer
     * feedBean and fall back to eventParams.
     */
    public FeedActionParams(IActionEventParams eventParams, FeedBean feedBean) {
        this.categoryId = eventParams.getCategoryId();
        this.sourceCategoryId = eventParams.getSourceCategoryId();
        this.position = eventParams.getPosition();
        this.enterFrom = eventParams.getEnterFrom();
        this.viewTab = eventParams.getViewTab();
        this.fullscreen = eventParams.isFullscreen();
        this.insertGroupId = eventParams.getInsertGroupId();
        // The fallback tests the value, not the bean, so a present bean whose impression id is
        // null still falls back to eventParams.
        String imprId = feedBean != null ? feedBean.getImpressionId() : null;
        if (imprId == null) {
            imprId = eventParams.getImprId();
        }
        // String.valueOf never returns null, so the fallbacks for group, media and item ids take
        // effect only when feedBean itself is null; otherwise the bean's value is stored in text
        // form.
        String groupId = feedBean != null ? String.valueOf(feedBean.getGroupId()) : null;
        if (groupId == null) {
            groupId = eventParams.getGroupId();
        }
        String mediaId = feedBean != null ? String.valueOf(feedBean.getMediaId()) : null;
        if (mediaId == null) {
            mediaId = eventParams.getMediaId();
        }
        String itemId = feedBean != null ? String.valueOf(feedBean.getItemId()) : null;
        if (itemId == null) {
            itemId = eventParams.getItemId();
        }
        // Article class and subclass, like the impression id, fall back per value whenever the
        // bean returns null.
        String articleClass = feedBean != null ? feedBean.getArticleClass() : null;
        if (articleClass == null) {
            articleClass = eventParams.getArticleClass();
        }
        String articleSubClass = feedBean != null ? feedBean.getArticleSubClass() : null;
        if (articleSubClass == null) {
            articleSubClass = eventParams.getArticleSubClass();
        }
        // With a bean present, live comes only from hasLive, giving 1 or 0, and eventParams is
        // ignored; with no bean, eventParams' value passes through, possibly -1.
        int live = feedBean != null ? (feedBean.hasLive() ? 1 : 0) : eventParams.isLive();
        // A bean's view count replaces eventParams' value even when it is 0.
        int viewCount = feedBean != null ? feedBean.getViewCount() : eventParams.getViewCount();
        String withCard;
        // withCard becomes buzzcomment only when the bean has at least one star comment; a null or
        // empty collection, or no bean at all, keeps eventParams' value.
        if (feedBean != null) {
            Collection<?> comments = feedBean.getStarComments();
            if (comments != null && !comments.isEmpty()) {
                withCard = "buzzcomment";
            } else {
                withCard = eventParams.getWithCard();
            }
        } else {
            withCard = eventParams.getWithCard();
        }
        this.imprId = imprId;
        this.groupId = groupId;
        this.mediaId = mediaId;
        this.itemId = itemId;
        this.articleClass = articleClass;
        this.articleSubClass = articleSubClass;
        this.live = live;
        this.viewCount = viewCount;
        this.withCard = withCard;
    }

    /**
     * Reads back the same keys toMap writes; a missing key gives "" for each string field, and
     * each int field takes the value only when it is an Integer instance, otherwise -1.
     */
    public FeedActionParams(Map<String, ? extends Object> eventMap) {
        Object value = eventMap.get("category_name");
        String categoryId;
        // The second test catches an object whose toString returns null; a non-string value such
        // as a Long 42 is stored in text form as "42".
        if (value == null || (categoryId = value.toString()) == null) {
            categoryId = "";
        }
        value = eventMap.get("source_category_name");
        String sourceCategoryId;
        if (value == null || (sourceCategoryId = value.toString()) == null) {
            sourceCategoryId = "";
        }
        value = eventMap.get("position");
        String position;
        if (value == null || (position = value.toString()) == null) {
            position = "";
        }
        value = eventMap.get("enter_from");
        String enterFrom;
        if (value == null || (enterFrom = value.toString()) == null) {
            enterFrom = "";
        }
        value = eventMap.get("view_tab");
        String viewTab;
        if (value == null || (viewTab = value.toString()) == null) {
            viewTab = "";
        }
        value = eventMap.get("is_fullscreen");
        // Example: is_fullscreen mapped to Integer 1 gives 1, but mapped to the String "1" or the
        // Long 1L it gives -1, since only an Integer passes the instanceof test.
        int fullscreen = value instanceof Integer ? (Integer) value : -1;
        value = eventMap.get("inserted_group_id");
        String insertGroupId;
        if (value == null || (insertGroupId = value.toString()) == null) {
            insertGroupId = "";
        }
        value = eventMap.get("impr_id");
        String imprId;
        if (value == null || (imprId = value.toString()) == null) {
            imprId = "";
        }
        value = eventMap.get("group_id");
        String groupId;
        if (value == null || (groupId = value.toString()) == null) {
            groupId = "";
        }
        value = eventMap.get("item_id");
        String itemId;
        if (value == null || (itemId = value.toString()) == null) {
            itemId = "";
        }
        value = eventMap.get("media_id");
        String mediaId;
        if (value == null || (mediaId = value.toString()) == null) {
            mediaId = "";
        }
        value = eventMap.get("article_class");
        String articleClass;
        if (value == null || (articleClass = value.toString()) == null) {
            articleClass = "";
        }
        value = eventMap.get("article_sub_class");
        String articleSubClass;
        if (value == null || (articleSubClass = value.toString()) == null) {
            articleSubClass = "";
        }
        value = eventMap.get("is_live");
        int live = value instanceof Integer ? (Integer) value : -1;
        value = eventMap.get("group_vv");
        // toMap always puts group_vv as an Integer, so a count written by this class reads back
        // unchanged here.
        int viewCount = value instanceof Integer ? (Integer) value : -1;
        value = eventMap.get("with_card");
        String withCard;
        if (value == null || (withCard = value.toString()) == null) {
            withCard = "";
        }
        // Fields are assigned only after every local is resolved, so each field is set exactly
        // once on every path.
        this.categoryId = categoryId;
        this.sourceCategoryId = sourceCategoryId;
        this.position = position;
        this.enterFrom = enterFrom;
        this.viewTab = viewTab;
        this.fullscreen = fullscreen;
        this.insertGroupId = insertGroupId;
        this.imprId = imprId;
        this.groupId = groupId;
        this.mediaId = mediaId;
        this.itemId = itemId;
        this.articleClass = articleClass;
        this.articleSubClass = articleSubClass;
        this.live = live;
        this.viewCount = viewCount;
        this.withCard = withCard;
    }

    /**
     * Builds an instance through the shared factory and then copies it with the IActionEventParams
     * constructor, leaving the first instance unused; a null intent yields "" for all strings and
     * -1 for all ints.
     */
    public FeedActionParams(Intent intent) {
        this(factory.fromIntent(intent));
    }

    /**
     * Reads each field from the Uri query under the same keys toMap writes. Uri.getQueryParameter
     * throws UnsupportedOperationException for an opaque Uri, so the Uri must be hierarchical. A
     * parameter missing from the query becomes "" or -1.
     */
    public FeedActionParams(Uri uri) {
        String categoryId = uri.getQueryParameter("category_name");
        if (categoryId == null) {
            categoryId = "";
        }
        String sourceCategoryId = uri.getQueryParameter("source_category_name");
        if (sourceCategoryId == null) {
            sourceCategoryId = "";
        }
        String position = uri.getQueryParameter("position");
        if (position == null) {
            position = "";
        }
        String enterFrom = uri.getQueryParameter("enter_from");
        if (enterFrom == null) {
            enterFrom = "";
        }
        String viewTab = uri.getQueryParameter("view_tab");
        if (viewTab == null) {
            viewTab = "";
        }
        String fullscreenParam = uri.getQueryParameter("is_fullscreen");
        Integer parsedFullscreen;
        int fullscreen;
        // The int needs both a present parameter and a non-null result from NumberParser.parseInt;
        // if either is missing, -1 is stored.
        if (fullscreenParam != null && (parsedFullscreen = NumberParser.parseInt(fullscreenParam)) != null) {
            fullscreen = parsedFullscreen;
        } else {
            fullscreen = -1;
        }
        String insertGroupId = uri.getQueryParameter("inserted_group_id");
        if (insertGroupId == null) {
            insertGroupId = "";
        }
        String imprId = uri.getQueryParameter("impr_id");
        if (imprId == null) {
            imprId = "";
        }
        String groupId = uri.getQueryParameter("group_id");
        if (groupId == null) {
            groupId = "";
        }
        String itemId = uri.getQueryParameter("item_id");
        if (itemId == null) {
            itemId = "";
        }
        String mediaId = uri.getQueryParameter("media_id");
        if (mediaId == null) {
            mediaId = "";
        }
        String articleClass = uri.getQueryParameter("article_class");
        if (articleClass == null) {
            articleClass = "";
        }
        String articleSubClass = uri.getQueryParameter("article_sub_class");
        if (articleSubClass == null) {
            articleSubClass = "";
        }
        // is_live follows the same rule as is_fullscreen: an absent parameter or a null parse
        // result leaves -1.
        String liveParam = uri.getQueryParameter("is_live");
        Integer parsedLive;
        int live;
        if (liveParam != null && (parsedLive = NumberParser.parseInt(liveParam)) != null) {
            live = parsedLive;
        } else {
            live = -1;
        }
        // group_vv is read the same way, so a Uri built from toMap's keys restores the count, or
        // -1 when the key was left out.
        String viewCountParam = uri.getQueryParameter("group_vv");
        Integer parsedViewCount;
        int viewCount;
        if (viewCountParam != null && (parsedViewCount = NumberParser.parseInt(viewCountParam)) != null) {
            viewCount = parsedViewCount;
        } else {
            viewCount = -1;
        }
        String withCard = uri.getQueryParameter("with_card");
        if (withCard == null) {
            withCard = "";
        }
        this.categoryId = categoryId;
        this.sourceCategoryId = sourceCategoryId;
        this.position = position;
        this.enterFrom = enterFrom;
        this.viewTab = viewTab;
        this.fullscreen = fullscreen;
        this.insertGroupId = insertGroupId;
        this.imprId = imprId;
        this.groupId = groupId;
        this.mediaId = mediaId;
        this.itemId = itemId;
        this.articleClass = articleClass;
        this.articleSubClass = articleSubClass;
        this.live = live;
        this.viewCount = viewCount;
        this.withCard = withCard;
    }

    /**
     * Unlike the eventParams-plus-bean constructor, the two sources do not overlap here. Context
     * fields come only from the intent. Impression, group, media and item ids, classes, live, view
     * count and withCard come only from the bean, and the intent's extras for those keys are never
     * read.
     */
    public FeedActionParams(Intent intent, FeedBean feedBean) {
        // Starts empty and changes only to buzzcomment below; the intent's with_card extra is not
        // consulted at all.
        String withCard = "";
        String categoryId;
        // A null intent or an absent key both give "", because getEventParamString's null result
        // falls into the same branch; the intent null test comes first, so the helper is never
        // called with a null intent.
        if (intent == null || (categoryId = EventParamUtils.getEventParamString(intent, "category_name")) == null) {
            categoryId = "";
        }
        String sourceCategoryId;
        if (intent == null || (sourceCategoryId = EventParamUtils.getEventParamString(intent, "source_category_name")) == null) {
            sourceCategoryId = "";
        }
        String position;
        if (intent == null || (position = EventParamUtils.getEventParamString(intent, "position")) == null) {
            position = "";
        }
        String enterFrom;
        if (intent == null || (enterFrom = EventParamUtils.getEventParamString(intent, "enter_from")) == null) {
            enterFrom = "";
        }
        String viewTab;
        if (intent == null || (viewTab = EventParamUtils.getEventParamString(intent, "view_tab")) == null) {
            viewTab = "";
        }
        // -1 is both the helper's default for a missing extra and the value used when the intent
        // is null, so not set means the same thing on both paths.
        int fullscreen = intent != null ? EventParamUtils.getEventParamInt(intent, "is_fullscreen", -1) : -1;
        String insertGroupId;
        if (intent == null || (insertGroupId = EventParamUtils.getEventParamString(intent, "inserted_group_id")) == null) {
            insertGroupId = "";
        }
        // A null bean and a null impression id both end as "", with no fallback to the intent.
        String imprId = feedBean != null ? feedBean.getImpressionId() : null;
        if (imprId == null) {
            imprId = "";
        }
        // With no bean, the three ids become "" rather than falling back to the intent's group_id,
        // media_id or item_id.
        String groupId = feedBean != null ? String.valueOf(feedBean.getGroupId()) : "";
        String mediaId = feedBean != null ? String.valueOf(feedBean.getMediaId()) : "";
        String itemId = feedBean != null ? String.valueOf(feedBean.getItemId()) : "";
        String articleClass = feedBean != null ? feedBean.getArticleClass() : null;
        if (articleClass == null) {
            articleClass = "";
        }
        String articleSubClass = feedBean != null ? feedBean.getArticleSubClass() : null;
        if (articleSubClass == null) {
            articleSubClass = "";
        }
        // No bean gives -1 for both live and view count; a bean gives hasLive as 1 or 0, together
        // with the bean's own count.
        int live = feedBean != null ? (feedBean.hasLive() ? 1 : 0) : -1;
        int viewCount = feedBean != null ? feedBean.getViewCount() : -1;
        // The same buzzcomment rule as the merging constructor, but when no star comment is
        // present, withCard stays "" instead of using another source.
        if (feedBean != null) {
            Collection<?> comments = feedBean.getStarComments();
            if (comments != null && !comments.isEmpty()) {
                withCard = "buzzcomment";
            }
        }
        this.categoryId = categoryId;
        this.sourceCategoryId = sourceCategoryId;
        this.position = position;
        this.enterFrom = enterFrom;
        this.viewTab = viewTab;
        this.fullscreen = fullscreen;
        this.insertGroupId = insertGroupId;
        this.imprId = imprId;
        this.groupId = groupId;
        this.mediaId = mediaId;
        this.itemId = itemId;
        this.articleClass = articleClass;
        this.articleSubClass = articleSubClass;
        this.live = live;
        this.viewCount = viewCount;
        this.withCard = withCard;
    }

    /**
     * A helper with no fields that turns an Intent's event extras into a FeedActionParams; callers
     * reach it through the static factory field.
     */
    public static final class IntentParamsFactory {
        public IntentParamsFactory() {
        }

        /**
         * Reads all sixteen values from the intent through EventParamUtils, unlike the bean-aware
         * constructor; a null intent short-circuits each read and yields "" for strings and -1 for
         * ints.
         */
        public final FeedActionParams fromIntent(Intent intent) {
            String categoryId;
            if (intent == null || (categoryId = EventParamUtils.getEventParamString(intent, "category_name")) == null) {
                categoryId = "";
            }
            String sourceCategoryId;
            if (intent == null || (sourceCategoryId = EventParamUtils.getEventParamString(intent, "source_category_name")) == null) {
                sourceCategoryId = "";
            }
            String position;
            if (intent == null || (position = EventParamUtils.getEventParamString(intent, "position")) == null) {
                position = "";
            }
            String enterFrom;
            if (intent == null || (enterFrom = EventParamUtils.getEventParamString(intent, "enter_from")) == null) {
                enterFrom = "";
            }
            String viewTab;
            if (intent == null || (viewTab = EventParamUtils.getEventParamString(intent, "view_tab")) == null) {
                viewTab = "";
            }
            int fullscreen = intent != null ? EventParamUtils.getEventParamInt(intent, "is_fullscreen", -1) : -1;
            String insertGroupId;
            if (intent == null || (insertGroupId = EventParamUtils.getEventParamString(intent, "inserted_group_id")) == null) {
                insertGroupId = "";
            }
            String imprId;
            if (intent == null || (imprId = EventParamUtils.getEventParamString(intent, "impr_id")) == null) {
                imprId = "";
            }
            String groupId;
            if (intent == null || (groupId = EventParamUtils.getEventParamString(intent, "group_id")) == null) {
                groupId = "";
            }
            String itemId;
            if (intent == null || (itemId = EventParamUtils.getEventParamString(intent, "item_id")) == null) {
                itemId = "";
            }
            String mediaId;
            if (intent == null || (mediaId = EventParamUtils.getEventParamString(intent, "media_id")) == null) {
                mediaId = "";
            }
            String articleClass;
            if (intent == null || (articleClass = EventParamUtils.getEventParamString(intent, "article_class")) == null) {
                articleClass = "";
            }
            String articleSubClass;
            if (intent == null || (articleSubClass = EventParamUtils.getEventParamString(intent, "article_sub_class")) == null) {
                articleSubClass = "";
            }
            // with_card defaults to "" and is replaced only when the helper returns a non-null
            // value; the two int reads below pass -1 as their default.
            String withCard = "";
            int live = intent != null ? EventParamUtils.getEventParamInt(intent, "is_live", -1) : -1;
            int viewCount = intent != null ? EventParamUtils.getEventParamInt(intent, "group_vv", -1) : -1;
            if (intent != null) {
                String cardValue = EventParamUtils.getEventParamString(intent, "with_card");
                if (cardValue != null) {
                    withCard = cardValue;
                }
            }
            // The arguments follow the 16-argument constructor, where mediaId comes before itemId
            // even though the two are read in the opposite order above; swapping them here would
            // silently exchange the two ids.
            return new FeedActionParams(categoryId, sourceCategoryId, position, enterFrom, viewTab, fullscreen, insertGroupId, imprId, groupId, mediaId, itemId, articleClass, articleSubClass, live, viewCount, withCard);
        }
    }

}
