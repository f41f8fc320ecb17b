/*
 * Response type whose second type argument is fixed to Extra.
 */
package unnamed;

import com.bytedance.android.live.base.model.Extra;

public class ExtraBaseModel<T> extends ApiResponse3<T, Extra> {
}
