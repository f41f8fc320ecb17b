/*
 * Singleton that looks up an IAlive implementation by reflection and forwards keep-alive, config
 * check, message-receiver and status calls to it. Each public method repeats the lookup through
 * loadAliveImpl. When no implementation is found, the two checks return true and the actions do
 * nothing. The application context and a WeakHandler from HandlerProvider are captured once in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.push.alive.IAlive;

import java.lang.reflect.Method;

/**
 * 保活相关
 */
public class KeepAliveManager {

    public static volatile KeepAliveManager sInstance;

    public final Context context;
    public final WeakHandler handler;

    public KeepAliveManager(Context context) {
        // Storing the application context means an activity passed in is not the one this
        // long-lived singleton keeps.
        this.context = context.getApplicationContext();
        this.handler = HandlerProvider.getInstance().getHandler();
    }

    /**
     * Only the first caller's context is used; later calls ignore their argument.
     */
    public static KeepAliveManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (KeepAliveManager.class) {
                if (sInstance == null) {
                    sInstance = new KeepAliveManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * check keep-alive config, returns true when no implementation is present
     *
     * @param curProcessName current process name
     */
    public boolean checkKeepAliveConfig(String curProcessName) throws PackageManager.NameNotFoundException {
        IAlive iAlive = loadAliveImpl();
        if (iAlive != null) {
            return iAlive.checkConfig(context, curProcessName);
        }
        return true;
    }

    /**
     * 保活
     */
    public void keepAlive() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                IAlive iAlive = loadAliveImpl();
                if (iAlive == null) {
                    return;
                }
                iAlive.doKeepAlive(context, handler);
            }
        };

        // A main-thread caller hands the lookup and doKeepAlive to BackgroundRunner; any other
        // thread runs them inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            BackgroundRunner.run(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * 开启消息接收
     */
    public void enableMessageReceiver() {
        IAlive iAlive = loadAliveImpl();
        if (iAlive != null) {
            iAlive.enableMessageReceiver(context);
        }
    }

    /**
     * 通过反射获取 IAlive 实现，失败时返回 null
     */
    public final synchronized IAlive loadAliveImpl() {
        // Any Throwable, such as a missing class, a missing inst method or a failed cast, yields
        // null instead of propagating.
        try {
            Class<?> implClass = Class.forName("com.a.b.AKeeperImpl");

            Method inst = implClass.getMethod("inst");

            // Passing the Class object as receiver works when inst is static, because invoke
            // ignores the receiver for static methods.
            return (IAlive) inst.invoke(implClass);

        } catch (Throwable throwable) {
            return null;
        }
    }

    public boolean isSsWoFinished() {
        IAlive iAlive = loadAliveImpl();
        if (iAlive != null) {
            return iAlive.isSsWoFinished();
        }
        return true;
    }
}
