package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import com.bytedance.android.live.core.utils.screen.IFoldScreenChecker;

import java.util.Arrays;
import java.util.List;

/**
 * Huawei's fold check: its folding phones, by device name; their type from the configuration's
 * screen: unfolded (near square, 1) or folded (0); -1 on another device.
 */
public class HuaweiFoldScreenChecker implements IFoldScreenChecker {
    public static final int TYPE_FOLDED = 0;
    public static final int TYPE_UNFOLDED = 1;
    public static final List<String> FOLD_DEVICES = Arrays.asList("unknownRLI", "unknownRHA", "unknownTXL", "HWTAH", "HWTAH-C");

    @Override
    public int getFoldScreenType(Configuration configuration) {
        if (!isFoldScreen()) {
            return -1;
        }
        int longSide = Math.max(configuration.screenWidthDp, configuration.screenHeightDp);
        int shortSide = Math.min(configuration.screenWidthDp, configuration.screenHeightDp);
        return longSide < shortSide * 1.5f ? TYPE_UNFOLDED : TYPE_FOLDED;
    }

    @Override
    public boolean isFoldScreen() {
        return FOLD_DEVICES.contains(Build.DEVICE);
    }
}
