/*
 * Builds a debug log message on demand. It keeps the placement id and the auto-play flag and
 * formats them into one string when invoked. The activity and count arguments are taken but not
 * stored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class CreateAdNativeLog extends Lambda<String> implements Function0<String> {
    public final boolean $autoPlay;
    public final String $placementId;

    public CreateAdNativeLog(String placementId, boolean autoPlay, FragmentActivity activity, int count) {
        super(0);
        this.$placementId = placementId;
        this.$autoPlay = autoPlay;
    }

    @Override
    public final String invoke() {
        return "createAdNative placementId: " + this.$placementId + ", autoPlay: " + this.$autoPlay;
    }
}
