/*
 * Collects ConfigKey objects from the public static fields of classes given by name. Each field
 * value is used directly if it is a ConfigKey, otherwise rebuilt by reading its fields
 * reflectively. Failures are printed and that field or class is skipped. The result is ordered by
 * OptionUtils.getSortKey.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionReflector {

    public static ConfigKey optionFromObject(Object object) {
        if (object instanceof ConfigKey) {
            return (ConfigKey) object;
        }
        // Any failure, such as a missing field, a bad cast or a null object throwing on getClass,
        // is caught below and leaves this null.
        ConfigKey<?> key = null;
        try {
            Class<?> clazz = object.getClass();
            Field field = clazz.getDeclaredField("name");
            field.setAccessible(true);
            String name = (String) field.get(object);
            field = clazz.getDeclaredField("description");
            field.setAccessible(true);
            String desc = (String) field.get(object);
            field = clazz.getDeclaredField("defaultValue");
            field.setAccessible(true);
            Object value = field.get(object);
            // A non-null default picks the value-and-options constructor; a null default means the
            // declared type field is read instead.
            if (value != null) {
                field = clazz.getDeclaredField("option");
                field.setAccessible(true);
                String[] options = (String[]) field.get(object);
                key = new ConfigKey(name, value, desc, options);
            } else {
                field = clazz.getDeclaredField("type");
                field.setAccessible(true);
                key = new ConfigKey(name, (Class) field.get(object), desc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    @NonNull
    public static List<ConfigKey> scanOptions(String[] options) {
        List<ConfigKey> list = new ArrayList<>();
        for (String optionsClassName : options) {
            try {
                Field[] fields = Class.forName(optionsClassName).getFields();
                int length = fields.length;
                for (int i = 0; i < length; i++) {
                    Field field = fields[i];
                    if (Modifier.isStatic(field.getModifiers())) {
                        // An IllegalAccessException leaves this null; optionFromObject then fails
                        // on null and returns null, so the field is dropped.
                        Object key = null;
                        try {
                            key = field.get(null);
                        } catch (IllegalAccessException ex) {
                            ex.printStackTrace();
                        }
                        ConfigKey configKey = optionFromObject(key);
                        // Keys whose name resolves to empty are left out.
                        if (configKey != null && !TextUtils.isEmpty(OptionUtils.getKeyName(configKey))) {
                            list.add(configKey);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Collections.sort is stable, so keys with equal sort keys keep their scan order.
        Collections.sort(list, (key1, key2) -> {
            return OptionUtils.getSortKey(key1).compareTo(OptionUtils.getSortKey(key2));
        });
        return list;
    }

}
