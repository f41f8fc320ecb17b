package unnamed;

import com.bytedance.android.live.base.model.Extra;

/**
 * A live API answer with a typed extra beside its status (a viewer's link-mic permission check
 * carries its seats in the extra).
 */
public class ExtraResponse<T, R extends Extra> extends BaseResponse<T> {
    public R extra;
}
