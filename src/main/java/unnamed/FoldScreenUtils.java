/*
 * Decides fold-screen status and type by picking a checker keyed by the device manufacturer,
 * upper-cased and trimmed. Only HUAWEI has a checker here, so other makers get false or -1.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import com.bytedance.android.live.core.utils.screen.IFoldScreenChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * 折叠屏判断工具，按厂商选择判断器
 */
public class FoldScreenUtils {

    /**
     * The map is public and mutable, so callers can add checkers. Keys must be upper-case to match
     * the lookup.
     */
    public static Map<String, IFoldScreenChecker> foldScreenCheckers = new HashMap<String, IFoldScreenChecker>() {
        {
            put("HUAWEI", new HuaweiFoldScreenChecker());
        }
    };

    /**
     * 判断是否是折叠屏
     * @return 是否是折叠屏，无对应厂商的判断器时返回 false
     */
    public static boolean isFoldScreenDevice(){
        // For example, " huawei" becomes "HUAWEI" and finds the checker, while "Samsung" finds
        // none.
        String manufacturer = Build.MANUFACTURER.toUpperCase().trim();
        IFoldScreenChecker checker = foldScreenCheckers.get(manufacturer);
        if (checker == null) {
            return false;
        }
        return checker.isFoldScreen();
    }

    /**
     * 根据当前 configuration 获取折叠屏类型
     *  @return  折叠屏类型，无对应厂商的判断器时返回 -1
     */
    public static int getFoldScreenType() {
        // Uses the configuration from ScreenUtils' current resources.
        return getFoldScreenTypeFor(ScreenUtils.getResources().getConfiguration());
    }

    /**
     * 根据给定的 configuration 获取折叠屏类型
     *
     * @param configuration 要判断的 configuration
     * @return 折叠屏类型，无对应厂商的判断器时返回 -1
     */
    public static int getFoldScreenTypeFor(Configuration configuration) {

        String manufacturer = Build.MANUFACTURER.toUpperCase().trim();
        IFoldScreenChecker checker = foldScreenCheckers.get(manufacturer);
        if (checker == null) {
            return -1;
        }
        return checker.getFoldScreenType(configuration);
    }

}
