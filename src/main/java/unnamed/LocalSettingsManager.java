/*
 * Builds and caches settings objects for settings interfaces. getSettings keeps one instance per
 * interface class and creates it on first request through createSettings, which tries
 * StorageProvider first and otherwise reflectively constructs a companion implementation with a
 * Storage from the shared factory.
 */
package unnamed;

import android.content.Context;

import com.bytedance.push.settings.ILocalSettings;
import com.bytedance.push.settings.StorageFactory;
import com.bytedance.push.settings.storage.Storage;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ConcurrentHashMap;

public class LocalSettingsManager {

    public final StorageFactory storageFactory;

    /**
     * Keyed by the requested interface class; values come only from createSettings, which returns
     * or throws, so no null is stored.
     */
    public final ConcurrentHashMap<Class<? extends ILocalSettings>, ILocalSettings> INSTANCES =
            new ConcurrentHashMap<>();

    public LocalSettingsManager(StorageFactory storageFactory) {
        this.storageFactory = storageFactory;
    }

    public final <T extends ILocalSettings> T createSettings(Context context, Class<T> cls) {
        ILocalSettings instance = StorageProvider.create(cls, storageFactory);
        if (instance != null) {
            return (T) instance;
        }
        try {
            // Loads and initializes a class named after the interface plus "$$SettingImpl", using
            // the interface's own class loader.
            Class<?> implClass = Class.forName(cls.getName() + "$$SettingImpl", true, cls.getClassLoader());
            Constructor<?> constructor = implClass.getConstructor(Context.class, Storage.class);
            LocalSetting localSetting = cls.getAnnotation(LocalSetting.class);
            // Without the annotation nothing is built and control reaches the exception below.
            if (localSetting != null) {
                String storageKey = localSetting.storageKey();
                return (T) constructor.newInstance(context, storageFactory.create(context, localSetting.supportMultiProcess(), storageKey));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached when the annotation is absent or a reflective step failed after printing its
        // stack trace.
        throw new IllegalStateException("get settings instance error，please check warning log");
    }

    public <T extends ILocalSettings> T getSettings(Context context, Class<T> cls) {
        T instance = (T) INSTANCES.get(cls);
        if (instance == null) {
            synchronized (this) {
                // Rechecked under the lock so two threads that both missed the first lookup don't
                // each create and store an instance.
                instance = (T) INSTANCES.get(cls);
                if (instance == null) {
                    instance = createSettings(context, cls);
                    INSTANCES.put(cls, instance);
                }
            }
        }
        return instance;
    }
}
