/*
 * Wraps a comment bean as an impression record that supplies its id, fixed thresholds, a weight
 * and a JSON extras object. The weight is fixed once in the constructor, so a later change to the
 * setting affects only items built afterwards. The extras are rebuilt from the bean on each call
 * to getImpressionExtras, reading its reply target, index, sub-index and buzz flag, so they
 * reflect the bean as it is when asked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommentImpressionItem implements ImpressionItem, Unique {

    public final CommentBean comment;

    public final float impressionWeight;

    public CommentImpressionItem(CommentBean commentBean) {
        Intrinsics.checkNotNullParameter(commentBean, "bean");
        this.comment = commentBean;
        // The weight is 6.5 when the weight switch holds any non-zero value and 0 otherwise; the
        // setting lookup runs during construction, so the service must be loadable before any item
        // is created.
        this.impressionWeight = ClaymoreServiceLoader.loadService(SettingApi.class).getCommentSetting().getCommentConfig().getWeightSwitch() != 0 ? 6.5f : 0.0f;
    }

    public CommentBean getComment() {
        return this.comment;
    }

    @Override
    public long getId() {
        return this.comment.getId();
    }

    @Override
    public int getImpressionType() {
        return 2;
    }

    @Override
    public long getMinValidDuration() {
        return 0;
    }

    @Override
    public float getMinViewabilityPercentage() {
        return 0.0f;
    }

    @Override
    public long getMinViewablityDuration() {
        return 0;
    }

    @Override
    public String getImpressionId() {
        // The id as decimal text, so id 123 gives "123".
        return String.valueOf(getId());
    }

    public final float getImpressionWeight() {
        return this.impressionWeight;
    }

    @Override
    public JSONObject getImpressionExtras() {
        try {
            return buildImpressionExtras();
        } catch (JSONException e) {
            // put throws only for a non-finite number, which none of these values is.
            return new JSONObject();
        }
    }

    private JSONObject buildImpressionExtras() throws JSONException {
        JSONObject extras = new JSONObject();
        extras.put("comment_id", getId());
        // A positive reply target id selects the reply branch; zero or a negative id selects the
        // top-level branch.
        if (getComment().getReplyToCommentId() > 0) {
            extras.put("comment_type", "comment_reply");
            // A sub-index of 0 or above is written, while -1 or lower leaves the rank key out
            // entirely.
            if (getComment().getSubIndex() > -1) {
                extras.put("comment_reply_rank", getComment().getSubIndex());
            }
            if (getComment().isBuzzComment()) {
                extras.put("is_buzzcomment", 1);
            } else {
                extras.put("is_buzzcomment", 0);
            }
        } else {
            extras.put("comment_type", "comment");
            if (getComment().getIndex() > -1) {
                extras.put("comment_rank", getComment().getIndex());
            }
            if (getComment().isBuzzComment()) {
                extras.put("is_buzzcomment", 1);
                // Top-level buzz comments repeat their index under a second key, so index 3 yields
                // both comment_rank 3 and buzzcomment_rank 3; replies never get this key.
                if (getComment().getIndex() > -1) {
                    extras.put("buzzcomment_rank", getComment().getIndex());
                }
            } else {
                extras.put("is_buzzcomment", 0);
            }
        }
        extras.put("comment_content_type", CommentTypeResolver.INSTANCE.getContentType(getComment()));
        return extras;
    }
}
