/*
 * Adds user profile handling, keyed by user id with a source and string extras, to the schema
 * handler contract.
 */
package com.bytedance.android.livesdk.schema.interfaces;

import java.util.Map;

public interface IUserProfileActionHandler extends ISchemaHandler {
    boolean handleUserProfile(long userId, String source, Map<String, String> extras);
}
