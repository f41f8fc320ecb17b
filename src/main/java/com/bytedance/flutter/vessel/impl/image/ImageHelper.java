/*
 * Resolves a drawable resource id from a resource name by reflection. It first tries the drawable
 * class nested in the given package's R class, then a helper class and method that are looked up
 * only once. Found ids are kept in static maps keyed by resource name alone, so the same name
 * asked for under two packages shares one cached id. The result is -1 when neither route yields an
 * id.
 */
package com.bytedance.flutter.vessel.impl.image;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ImageHelper {
    private static HashMap<String, Integer> drawableMap = new HashMap<String, Integer>();
    private static HashMap<String, Integer> cacheDrawable = new HashMap<String, Integer>();
    private static HashMap<String, Class> cacheClass = new HashMap<String, Class>();
    private static Class helperClass;
    private static Method helperMethod;

    private static boolean isFind;

    /**
     * The resName cache is checked before the arguments, so a cached name returns its id even when
     * packageName is empty. The nested drawable class is cached per '<package>.R' name; for
     * example, 'a.b' with 'icon' reads the field icon of a.b.R's drawable class. A missing class
     * or field is printed and gives -1.
     */
    private static int getDrawableByReflection(String packageName, String resName) {
        if (cacheDrawable.containsKey(resName)) {
            return cacheDrawable.get(resName);
        }

        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(resName)) {
            return -1;
        }

        String rClassStr = packageName + ".R";
        Class clazz = null;
        if (cacheClass.containsKey(rClassStr)) {
            clazz = cacheClass.get(rClassStr);
        } else {
            try {
                Class[] classes = Class.forName(rClassStr).getDeclaredClasses();
                for (Class cls : classes) {
                    if (cls == null) {
                        continue;
                    }
                    if ("drawable".equals(cls.getSimpleName())) {
                        clazz = cls;
                        cacheClass.put(rClassStr, clazz);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (clazz != null) {
            try {
                Field field = clazz.getField(resName);
                int id = field.getInt(clazz);
                cacheDrawable.put(resName, id);
                return id;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }


    /**
     * A positive R-class id wins. Otherwise the helper's cached ids are checked, and only then is
     * the helper method called.
     */
    public static int getDrawableId(String packageName, String resName) {
        int drawableId = getDrawableByReflection(packageName, resName);
        if (drawableId > 0) {
            return drawableId;
        }
        if (drawableMap.containsKey(resName)) {
            return drawableMap.get(resName);
        }
        // isFind is set before the lookup, so the helper is searched for at most once. If that
        // search fails, helperClass or helperMethod stays null and every later call returns -1
        // from the check below.
        if (!isFind) {
            try {
                isFind = true;
                helperClass = Class.forName("ox4");
                helperMethod = helperClass.getMethod("getDrawableId", String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (helperClass == null || helperMethod == null) {
            return -1;
        }
        try {
            // Only positive ids are cached, but a zero or negative result is still returned to the
            // caller.
            drawableId = (int) helperMethod.invoke(helperClass, resName);
            if (drawableId > 0) {
                drawableMap.put(resName, drawableId);
            }
            return drawableId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
