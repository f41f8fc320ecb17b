// Stand-in for the effect manager SDK's IJsonConverter: reads responses into objects and writes
// objects as JSON.
package com.ss.android.ugc.effectmanager.common.listener;

import java.io.InputStream;

public interface IJsonConverter {
    <T> T convertJsonToObj(InputStream stream, Class<T> classType);

    <T> String convertObjToJson(T t);
}
