/*
 * Finds the Java module name of a coroutine continuation's class by reflection. Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name are resolved once, cached in a static field, and
 * then invoked as a chain. If resolution fails, the UNRESOLVED sentinel is cached and every later
 * call returns null without retrying. A null at any link of the chain also yields null.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * 模块名称解析器
 *
 * 通过反射获取模块名称，并缓存反射得到的方法；无法解析时返回 null
 */
public final class ModuleNameResolver {

    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();

    /**
     * Sentinel compared by identity in getModuleName; its null methods are never invoked.
     */
    public static final ModuleMethods UNRESOLVED = new ModuleMethods(null, null, null);

    /**
     * Null until the first resolveMethods call; after that it holds either a resolved set or
     * UNRESOLVED.
     */
    public static ModuleMethods cachedMethods;

    public static final class ModuleMethods {
        public final Method getModuleMethod;
        public final Method getDescriptorMethod;
        public final Method getNameMethod;

        public ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method getNameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.getNameMethod = getNameMethod;
        }
    }

    public final ModuleMethods resolveMethods(BaseContinuationImpl continuation) {
        try {
            // On a runtime without Class.getModule this lookup throws, and the catch caches
            // UNRESOLVED.
            Method kClassModuleMethod = Class.class.getDeclaredMethod("getModule");
            // Module and ModuleDescriptor are loaded by name through the continuation's class
            // loader, so a missing class surfaces as an exception that the catch below handles.
            Method javaLangModuleMethod = continuation.getClass()
                .getClassLoader()
                .loadClass("java.lang.Module")
                .getDeclaredMethod("getDescriptor");

            Method javaLangModuleDescriptorMethod = continuation.getClass()
                .getClassLoader()
                .loadClass("java.lang.module.ModuleDescriptor")
                .getDeclaredMethod("name");

            return cachedMethods = new ModuleMethods(
                kClassModuleMethod,
                javaLangModuleMethod,
                javaLangModuleDescriptorMethod
            );
        } catch (Exception ignored) {
            return cachedMethods = UNRESOLVED;
        }
    }

    public final String getModuleName(BaseContinuationImpl continuation) {
        // Resolution is lazy; the continuation passed on the first call only supplies the class
        // loader used for the lookups.
        ModuleMethods methods = cachedMethods != null ? cachedMethods : resolveMethods(continuation);

        // Only the cached sentinel short-circuits here; a resolved set goes on to invocation.
        if (methods == UNRESOLVED) {
            return null;
        }

        try {
            Method getModuleMethod = methods.getModuleMethod;
            if (getModuleMethod != null) {
                // getModule is an instance method of Class, so it is invoked on the continuation's
                // class object, not on the continuation.
                Object moduleObj = getModuleMethod.invoke(continuation.getClass());
                if (moduleObj != null) {
                    Method getDescriptorMethod = methods.getDescriptorMethod;
                    if (getDescriptorMethod != null) {
                        Object descriptorObj = getDescriptorMethod.invoke(moduleObj);
                        if (descriptorObj != null) {
                            Method getNameMethod = methods.getNameMethod;
                            Object name = getNameMethod != null ? getNameMethod.invoke(descriptorObj) : null;
                            // Example: a class in a named module "app.core" yields "app.core". For
                            // the unnamed module getDescriptor returns null and the method falls
                            // through to the final null.
                            return name instanceof String ? (String) name : null;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Failures while invoking are rethrown unchanged, unlike failures during resolution,
            // which are absorbed into UNRESOLVED.
            throw sneakyThrow(thrown);
        }

        return null;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
