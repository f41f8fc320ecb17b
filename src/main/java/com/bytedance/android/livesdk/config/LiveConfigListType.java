package com.bytedance.android.livesdk.config;

import java.util.List;

import unnamed.SchemaInfo;
import com.google.gson.reflect.TypeToken;

/**
 * A single value of {@code List<SchemaInfo>} type.
 */
public final class LiveConfigListType extends TypeToken<List<SchemaInfo>> {
}
