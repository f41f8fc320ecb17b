/*
 * Rewrites or reads category fields of feed items and packs feed event parameters into an Intent.
 * The Map and JSONObject variants share one rule: when category_name is the string "617" and a
 * non-empty inserted_group_id equals group_id, a non-empty source_category_name replaces
 * category_name. The fix methods then drop inserted_group_id, while getFixedCategoryName only
 * reads and returns the resulting name. packCommonEvent passes feed identifiers and, for comics, a
 * manga id to EventParamUtils.putEventParam.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.bytedance.common.bean.ComicBean;
import com.bytedance.common.bean.FeedBean;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ImmersiveCategoryKt {
	public static final void fixCategoryName(Map<String, Object> $this$fixCategoryNameForImmersiveFullscreenCategory) {
		Intrinsics.checkNotNullParameter($this$fixCategoryNameForImmersiveFullscreenCategory, "$this$fixCategoryNameForImmersiveFullscreenCategory");
		// Values that are not Strings are read as null, so only a String category_name can match.
		if (Intrinsics.areEqual(String.valueOf(617L), (String) (!($this$fixCategoryNameForImmersiveFullscreenCategory.get("category_name") instanceof String) ? null: $this$fixCategoryNameForImmersiveFullscreenCategory.get("category_name"))))
		{
			CharSequence insertGroupId = (String) (!($this$fixCategoryNameForImmersiveFullscreenCategory.get("inserted_group_id") instanceof String) ? null: $this$fixCategoryNameForImmersiveFullscreenCategory.get("inserted_group_id"));
			if (!((insertGroupId == null) || (insertGroupId.length() == 0))) {
				if (Intrinsics.areEqual(insertGroupId, (String) (!($this$fixCategoryNameForImmersiveFullscreenCategory.get("group_id") instanceof String) ? null: $this$fixCategoryNameForImmersiveFullscreenCategory.get("group_id"))))
				{
					CharSequence sourceCategoryName = (String) (!($this$fixCategoryNameForImmersiveFullscreenCategory.get("source_category_name") instanceof String) ? null: $this$fixCategoryNameForImmersiveFullscreenCategory.get("source_category_name"));
					// An empty or non-String source_category_name leaves category_name unchanged.
					if (!((sourceCategoryName == null) || (sourceCategoryName.length() == 0))) {
						$this$fixCategoryNameForImmersiveFullscreenCategory.put("category_name", sourceCategoryName);
					}
				}
			}
		}
		// Runs on every path, so inserted_group_id is gone after the call whether or not the name
		// was replaced.
		$this$fixCategoryNameForImmersiveFullscreenCategory.remove("inserted_group_id");
	}

	public static final void fixCategoryNameJson(JSONObject $this$fixCategoryNameForImmersiveFullscreenCategory) {
		try {
			Intrinsics.checkNotNullParameter($this$fixCategoryNameForImmersiveFullscreenCategory, "$this$fixCategoryNameForImmersiveFullscreenCategory");
			// optString returns the empty string for a missing key and converts non-String values
			// to text, so unlike the Map variant a numeric category_name or group_id can still
			// match.
			if (Intrinsics.areEqual(String.valueOf(617L), $this$fixCategoryNameForImmersiveFullscreenCategory.optString("category_name")))
			{
				CharSequence insertGroupId = $this$fixCategoryNameForImmersiveFullscreenCategory.optString("inserted_group_id");
				if (!((insertGroupId == null) || (insertGroupId.length() == 0))) {
					if (Intrinsics.areEqual(insertGroupId, $this$fixCategoryNameForImmersiveFullscreenCategory.optString("group_id")))
					{
						// source_category_name, by contrast, must be stored as a String.
						CharSequence sourceCategoryName = (String) (!($this$fixCategoryNameForImmersiveFullscreenCategory.opt("source_category_name") instanceof String) ? null : $this$fixCategoryNameForImmersiveFullscreenCategory.opt("source_category_name"));
						if (!((sourceCategoryName == null) || (sourceCategoryName.length() == 0))) {
							$this$fixCategoryNameForImmersiveFullscreenCategory.putOpt("category_name", sourceCategoryName);
						}
					}
				}
			}
			$this$fixCategoryNameForImmersiveFullscreenCategory.remove("inserted_group_id");
		} catch (Throwable thrown) {
			// Any Throwable, including the checked JSONException that putOpt declares, leaves
			// unchanged through rethrow; the outer throw only satisfies the compiler, since
			// rethrow never returns.
			throw rethrow(thrown);
		}
	}

	public static final String getFixedCategoryName(Map<String, Object> $this$getFixedCategoryNameForImmersiveFullscreenCategory) {
		Intrinsics.checkNotNullParameter($this$getFixedCategoryNameForImmersiveFullscreenCategory, "$this$getFixedCategoryNameForImmersiveFullscreenCategory");
		// Same rule as fixCategoryName but the map is not changed; an absent or non-String
		// category_name yields an empty string.
		String categoryName = (String) (!($this$getFixedCategoryNameForImmersiveFullscreenCategory.get("category_name") instanceof String) ? null : $this$getFixedCategoryNameForImmersiveFullscreenCategory.get("category_name"));
		CharSequence insertGroupId;
		String sourceCategoryName;
		if (Intrinsics.areEqual(String.valueOf(617L), categoryName))
		{
			insertGroupId = (String) (!($this$getFixedCategoryNameForImmersiveFullscreenCategory.get("inserted_group_id") instanceof String) ? null : $this$getFixedCategoryNameForImmersiveFullscreenCategory.get("inserted_group_id"));
			if (!((insertGroupId == null) || (insertGroupId.length() == 0))) {
				if (Intrinsics.areEqual(insertGroupId, (String) (!($this$getFixedCategoryNameForImmersiveFullscreenCategory.get("group_id") instanceof String) ? null : $this$getFixedCategoryNameForImmersiveFullscreenCategory.get("group_id"))))
				{
					sourceCategoryName = (String) (!($this$getFixedCategoryNameForImmersiveFullscreenCategory.get("source_category_name") instanceof String) ? null : $this$getFixedCategoryNameForImmersiveFullscreenCategory.get("source_category_name"));
					if (!((sourceCategoryName == null) || (sourceCategoryName.length() == 0))) {
						return sourceCategoryName;
					}
				}
			}
		}
		return categoryName == null ? "": categoryName;
	}

	public static final Map<String, Object> toAnyValueMap(Map<String, String> $this$mapValuesToAny) {
		Intrinsics.checkNotNullParameter($this$mapValuesToAny, "$this$mapValuesToAny");
		// Entries go into a new LinkedHashMap in the source's entry order; the source map itself
		// is not modified.
		Map dst = new LinkedHashMap();
		Set<Map.Entry<String, String>> entries = $this$mapValuesToAny.entrySet();
		
		for (Map.Entry entry : entries) {
			dst.put(entry.getKey(), entry.getValue());
		}
		return dst;
	}

	public static final void packCommonEvent(Intent $this$packCommonEventFromFeedBean, FeedBean feedBean) {
		String str1;
		Intrinsics.checkNotNullParameter($this$packCommonEventFromFeedBean, "$this$packCommonEventFromFeedBean");
		Intrinsics.checkNotNullParameter(feedBean, "feedBean");
		// impr_id is sent only when non-empty, while the numeric ids are always sent as decimal
		// text.
		if (feedBean.getImpressionId().length() > 0) {
			EventParamUtils.putEventParam($this$packCommonEventFromFeedBean, "impr_id", feedBean.getImpressionId());
		}
		EventParamUtils.putEventParam($this$packCommonEventFromFeedBean, "group_id", feedBean.getGroupId()+"");
		EventParamUtils.putEventParam($this$packCommonEventFromFeedBean, "item_id", feedBean.getItemId()+"");
		EventParamUtils.putEventParam($this$packCommonEventFromFeedBean, "media_id", feedBean.getMediaId()+"");
		
		str1 = feedBean.getArticleClass();
		// Null classes are sent as empty strings so both keys are always present.
		EventParamUtils.putEventParam($this$packCommonEventFromFeedBean, "article_class", str1 == null?"": str1);
		str1 = feedBean.getArticleSubClass();
		EventParamUtils.putEventParam($this$packCommonEventFromFeedBean, "article_sub_class", str1 == null?"": str1);
		
		ComicBean comicBean = feedBean.getComic();
		if (comicBean != null)
		{
			long mangaId;
			// manga_id is added only for items with a comic; a parent item id of 0 falls back to
			// the feed's group id.
			if (comicBean.getParentItemId() == 0L) {
				mangaId = feedBean.getGroupId();
			} else {
				mangaId = comicBean.getParentItemId();
			}
			EventParamUtils.putEventParam($this$packCommonEventFromFeedBean, "manga_id", mangaId+"");
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the erased T is not checked at runtime, so the original object is thrown
		// with its own type and stack trace.
		throw (T) thrown;
	}
}
