/*
 * A contract for turning a JSON object into a string map and applying that map to a target.
 */
package com.ss.android.vesdk.runtime.cloudconfig;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ConfigTarget;

public interface IInjector
{
    void inject(final Map<String, String> configs, @NonNull final ConfigTarget target);
    
    Map<String, String> parse(@NonNull final JSONObject json);
}
