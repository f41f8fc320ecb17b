/*
 * A feed item whose only payload is the rank list response held in mContent; every descriptive
 * Item method returns null.
 */
package unnamed;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.Item;
import com.bytedance.android.live.base.model.live.DislikeReason;
import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.core.R;

import java.util.List;

public class DefaultItem implements Item {

    public RankListResponse mContent;

    public RankListResponse getContent() {
        return mContent;
    }

    @Override
    public long getId() {
        // The id is a fixed resource id, so all instances share it, and getMixId returns that same
        // number as a decimal string.
        return R.id.ttlive_core_live_rank;
    }

    @Override
    public String getMixId() {
        return String.valueOf(getId());
    }

    @Override
    public IUser author() {
        return null;
    }

    @Override
    public String subtitle() {
        return null;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public ImageModel cover() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public List<DislikeReason> getDislikeReason() {
        return null;
    }
}
