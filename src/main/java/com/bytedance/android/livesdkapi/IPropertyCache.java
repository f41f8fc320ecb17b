/*
 * Each getter pairs with the setter of the same value type. HostProperties chooses the pair from
 * its property's PropertyType, so a property must always be read and written through the methods
 * of that one type. removeProperty drops a stored value.
 */
package com.bytedance.android.livesdkapi;

import com.bytedance.android.live.base.IService;

import java.util.Set;

import unnamed.IProperty;

/**
 * Reads and writes live properties by their declared type.
 */
public interface IPropertyCache extends IService {
    boolean getBoolean(IProperty property);

    float getFloat(IProperty property);

    int getInt(IProperty property);

    long getLong(IProperty property);

    Set<String> getStrSet(IProperty property);

    String getString(IProperty property);

    void removeProperty(IProperty property);

    void setBoolean(IProperty property, boolean val);

    void setFloat(IProperty property, float val);

    void setInt(IProperty property, int val);

    void setLong(IProperty property, long val);

    void setStrSet(IProperty property, Set<String> val);

    void setString(IProperty property, String val);
}
