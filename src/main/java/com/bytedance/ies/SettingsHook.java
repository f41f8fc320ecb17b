/*
 * Declares two generic lookups by string key and class, returning a value or a list.
 */
package com.bytedance.ies;

import java.util.List;

public interface SettingsHook {
     <T> List<T> getValue(String p0, Class<T> p1, List<T> p2);

     <T> T getValue(String p0, Class<T> p1, T p2);
}
