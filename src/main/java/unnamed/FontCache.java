/*
 * Loads font typefaces from app assets and caches them in one shared instance. Numeric ids 1 to 8
 * map to weight names through two static tables, and each weight name maps to an asset path given
 * to init. Callers run getInstance then init, which stores the context and paths and preloads
 * every known weight. getTypeface and getTypefaceByName then serve cached typefaces, creating
 * missing ones on demand, and reset drops the whole instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    @SuppressLint({"StaticFieldLeak", "CI_StaticFieldLeak"})
    public volatile static FontCache sInstance = null;
    /**
     * Holds the id-to-name direction, and sTypefaceIds holds the reverse, so an edit to one table
     * must be mirrored in the other.
     */
    public static volatile SparseArray<String> sTypefaceNames = new SparseArray<>();
    public static volatile Map<String, Integer> sTypefaceIds;

    static {
        sTypefaceNames.put(1, FontWeights.weightRegular);
        sTypefaceNames.put(2, FontWeights.weightBold);
        sTypefaceNames.put(3, FontWeights.weightBoldItalic);
        sTypefaceNames.put(4, FontWeights.weightItalic);
        sTypefaceNames.put(5, FontWeights.weightLight);
        sTypefaceNames.put(6, FontWeights.weightLightItalic);
        sTypefaceNames.put(7, FontWeights.weightMedium);
        sTypefaceNames.put(8, FontWeights.weightMediumItalic);

        sTypefaceIds = new HashMap<>();
        sTypefaceIds.put(FontWeights.weightRegular, 1);
        sTypefaceIds.put(FontWeights.weightBold, 2);
        sTypefaceIds.put(FontWeights.weightBoldItalic, 3);
        sTypefaceIds.put(FontWeights.weightItalic, 4);
        sTypefaceIds.put(FontWeights.weightLight, 5);
        sTypefaceIds.put(FontWeights.weightLightItalic, 6);
        sTypefaceIds.put(FontWeights.weightMedium, 7);
        sTypefaceIds.put(FontWeights.weightMediumItalic, 8);
    }

    /**
     * Maps a weight name to its asset path; init replaces it with the caller's own map object.
     */
    public Map<String, String> mFontPaths;
    /**
     * Keyed by typeface id; an entry may hold null when creation failed.
     */
    public SparseArray<Typeface> mTypefaceCache;
    public Context mContext;

    public FontCache() {
        mFontPaths = null;
        mFontPaths = new HashMap<>();
        mTypefaceCache = new SparseArray<>();
    }

    /**
     * After this call, getInstance builds a fresh empty instance that needs init again before it
     * can load fonts.
     */
    public static void reset() {
        if (sInstance != null) {
            sInstance.mContext = null;
            if (sInstance.mFontPaths != null) {
                sInstance.mFontPaths.clear();
                sInstance.mFontPaths = null;
            }
            if (sInstance.mTypefaceCache != null) {
                sInstance.mTypefaceCache.clear();
                sInstance.mTypefaceCache = null;
            }
            sInstance = null;
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static FontCache getInstance() {
        if (sInstance == null) {
            synchronized (FontCache.class) {
                if (sInstance == null) {
                    sInstance = new FontCache();
                }
            }
        }
        return sInstance;
    }

    public final void preloadFonts() {
        if (mFontPaths == null || mFontPaths.size() < 0) {
            return;
        }
        // An empty key ends the whole loop, so later keys are not preloaded; only names present in
        // sTypefaceIds are loaded.
        for (String key : mFontPaths.keySet()) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            Integer typefaceId = sTypefaceIds.get(key);
            if (typefaceId != null) {
                getTypeface(typefaceId);
            }
        }

    }

    /**
     * Resolves id to name to path, for example 2 to the bold name to its asset path; the result is
     * null without a context or when asset loading throws.
     */
    public final Typeface createTypeface(int typefaceId) {
        String typefaceName = sTypefaceNames.get(typefaceId);
        String fontPath = mFontPaths.get(typefaceName);
        Typeface typeface = null;
        if (mContext != null) {
            try {
                typeface = Typeface.createFromAsset(mContext.getAssets(), fontPath);
            } catch (Exception e) {
                Log.e("FontCache", "createTypeface exception. message is " + e.getMessage());
            }
        }
        return typeface;
    }

    public Typeface getTypeface(int typefaceId) {
        // A stored null counts as a miss, so a failed load is tried again on the next call.
        Typeface typeface = mTypefaceCache.get(typefaceId, null);
        if (typeface == null) {
            typeface = createTypeface(typefaceId);
            mTypefaceCache.put(typefaceId, typeface);
        }
        return typeface;
    }

    public Typeface getTypefaceByName(String name) {
        Typeface result = null;
        Integer typefaceId = sTypefaceIds.get(name);
        // A typeface is returned only when the name has both a configured path and a known id.
        if (mFontPaths.containsKey(name) && typefaceId != null) {
            result = getTypeface(typefaceId);
        }
        return result;
    }

    public void init(Context context, Map<String, String> fontPaths) {
        if (context == null || fontPaths == null) {
            return;
        }
        // The application context is kept rather than the caller's context, because the instance
        // is static.
        mContext = context.getApplicationContext();
        mFontPaths = fontPaths;
        // Runs last, because creating a typeface needs both mContext and mFontPaths already set.
        preloadFonts();
    }
}
