/*
 * Builds a debug line, when invoked, with the profile's user id and whether comments show on the
 * homepage. The flag is true when the tabs hold no entry with id "comment", or when that entry is
 * visible. As a zero-arity Kotlin function object, it builds the text only when invoke is called.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.bean.ProfileBean;
import com.bytedance.common.bean.ProfileTabs;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ProfileDataLogMessage extends Lambda<String> implements Function0<String> {
    public final ProfileBean bean;

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder().append("ProfileFragment observeMyLiveData userId: ").append(bean.getUserId()).append(", showCommentInHomepage: ");
        Iterator<ProfileTabs> it = bean.getTabs().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                // Leaving obj null when no tab matches makes the logged flag true below.
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ProfileTabs) obj).getId(), "comment")) {
                break;
            }
        }
        ProfileTabs tabs = (ProfileTabs) obj;
        return sb.append(tabs == null || tabs.getVisible()).toString();
    }

    public ProfileDataLogMessage(ProfileBean bean) {
        super(0);
        this.bean = bean;
    }
}
