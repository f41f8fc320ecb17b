/*
 * Turns Lottie JSON, given as a JSONObject or as a raw string, into an asynchronous composition
 * load that reports to the listener; if the call throws, null is returned instead of a
 * Cancellable.
 */
package com.bytedance.android.livesdk.livebuild;

import android.content.Context;

import com.airbnb.lottie.Cancellable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

import org.json.JSONObject;

import unnamed.LottieJsonFactory;

public class Lottie261DiffManager extends LottieJsonFactory {
	@Override
	public Cancellable fromJson(Context context, JSONObject jsonObject,
			OnCompositionLoadedListener loadedListener) {
		try {
			// The object is serialized back to text so both overloads share the string-based
			// loader.
			return LottieComposition.Factory.fromJsonString(jsonObject.toString(), loadedListener);
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	public Cancellable fromJson(Context context, String content, OnCompositionLoadedListener loadedListener) {
		try {
			return LottieComposition.Factory.fromJsonString(content, loadedListener);
		} catch (Exception e) {
		}
		return null;
	}
}
