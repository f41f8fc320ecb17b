/*
 * Keeps a global toast style, strategy and optional interceptor, and creates defaults on the first
 * show. show initializes lazily, lets the interceptor consume the text, and otherwise hands it to
 * the strategy.
 */
package unnamed;

import com.bytedance.common.toast.config.IToastInterceptor;
import com.bytedance.common.toast.config.IToastStrategy;
import com.bytedance.common.toast.config.IToastStyle;

public final class ToastManager {

    /**
     * 存放 Toast 样式
     */
    public static IToastStyle<?> style;

    /**
     * 存放 Toast 策略
     */
    public static IToastStrategy strategy;

    /**
     * Toast 拦截器
     */
    public static IToastInterceptor interceptor;


    /**
     * 使用当前样式重新初始化 Toast
     */
    public static void refresh() {
        initWithStyle(style);
    }

    /**
     * The parameter shadows the field, so a null argument becomes a new DefaultToastStyle. The
     * strategy is created first because setStyle binds the style to it.
     */
    public static void initWithStyle(IToastStyle<?> style) {
        if (strategy == null) {
            // 初始化显示 Toast 策略
            ToastManager.setStrategy(new ToastHandler());
        }

        if (style == null) {
            // 初始化默认的 Toast 样式
            style = new DefaultToastStyle();
        }

        ToastManager.setStyle(style);

    }

    /**
     * 当前是否已经初始化过了
     */
    public static boolean isInitialized() {
        return strategy != null && style != null;
    }

    public static void setStrategy(IToastStrategy newStrategy) {
        strategy = newStrategy;
        strategy.registerStrategy();
    }

    public static void setStyle(IToastStyle<?> newStyle) {
        style = newStyle;
        strategy.bindStyle(style);
    }

    /**
     * 显示 Toast
     */
    public static void show(CharSequence text) {
        // Null or empty text returns before any initialization happens.
        if (text == null || text.length() == 0) return;

        // 如果没有初始化或者没有指定 Toast 的样式，就使用全局默认的样式
        if (!isInitialized()) {
            refresh();
        }

        // 如果有设置拦截器，就交给拦截器处理
        if (interceptor != null && interceptor.intercept(text)) {
            return;
        }
        // 显示吐司
        strategy.showToast(text);
    }
}
