package unnamed;

import kotlin.collections.CollectionsKt;

import android.text.TextUtils;
import android.util.LruCache;

import java.util.List;

/**
 * Caches strings and string lists keyed by a prefix and ids, 100 entries per cache. Both caches
 * are static and shared.
 */
public final class LabelCache
{
  public static final LabelCache INSTANCE = new LabelCache();
  public static final LruCache<String, String> stringCache = new LruCache(100);
  public static final LruCache<String, List<String>> listCache = new LruCache(100);
  
  // Uses 0 for the fourth id and null for the list when their mask bits are set.
  public static boolean putList$default(LabelCache paramLabelCache, String paramString, long paramLong1, long paramLong2, long paramLong3, List paramList, int paramInt, Object paramObject)
  {
    // A null list makes putList remove the entry.
    return paramLabelCache.putList(paramString, paramLong1, paramLong2, (paramInt & 8) != 0 ? 0L : paramLong3, (paramInt & 0x10) != 0 ? null : paramList);
  }
  
  /**
   * Returns null when either of the first two ids is 0. A fourth id of 0 or less is left out of
   * the key. For example, ("tag", 5, 7, 0) gives "tag_5_7" and ("tag", 5, 7, 9) gives "tag_5_7_9".
   */
  public final String buildKey(String paramString, long paramLong1, long paramLong2, long paramLong3)
  {
    if ((paramLong1 == 0L) || (paramLong2 == 0L)) {
      return null;
    }
    if (paramLong3 > 0L)
    {
      return paramString + "_" + paramLong1 + "_" + paramLong2 + "_" + paramLong3;
    }
    return paramString + "_" + paramLong1 + "_" + paramLong2;
  }
  
  public final String getString(String paramString, long paramLong1, long paramLong2)
  {
    return getStringExact(paramString, paramLong1, paramLong2, 0L);
  }
  
  /**
   * Returns "" for zero ids. A cache miss returns null from LruCache.
   */
  public final String getStringExact(String paramString, long paramLong1, long paramLong2, long paramLong3)
  {
    if ((paramLong1 == 0L) || (paramLong2 == 0L)) {
      return "";
    }
    paramString = buildKey(paramString, paramLong1, paramLong2, paramLong3);
    if (paramString != null)
    {
      paramString = stringCache.get(paramString);
      return paramString;
    }
    return "";
  }
  
  /**
   * Returns an empty list for zero ids. A cache miss returns null.
   */
  public final List<String> getList(String paramString, long paramLong1, long paramLong2, long paramLong3)
  {
    if ((paramLong1 == 0L) || (paramLong2 == 0L)) {
      return CollectionsKt.emptyList();
    }
    paramString = buildKey(paramString, paramLong1, paramLong2, paramLong3);
    if (paramString != null)
    {
      return (List)listCache.get(paramString);
    }
    return CollectionsKt.emptyList();
  }
  
  public final boolean removeString(String paramString, long paramLong1, long paramLong2)
  {
    return removeStringExact(paramString, paramLong1, paramLong2, 0L);
  }
  
  /**
   * Returns true whenever a key can be built, even if nothing was cached.
   */
  public final boolean removeStringExact(String paramString, long paramLong1, long paramLong2, long paramLong3)
  {
    if ((paramLong1 == 0L) || (paramLong2 == 0L)) {
      return false;
    }
    paramString = buildKey(paramString, paramLong1, paramLong2, paramLong3);
    if (paramString != null)
    {
      stringCache.remove(paramString);
      return true;
    }
    return false;
  }
  
  public final boolean putStringExact(String paramString1, long paramLong1, long paramLong2, long paramLong3, String paramString2)
  {
    if ((paramLong1 == 0L) || (paramLong2 == 0L)) {
      return false;
    }
    paramString1 = buildKey(paramString1, paramLong1, paramLong2, paramLong3);
    if (paramString1 != null)
    {
      // An empty value removes the entry instead of storing it.
      if (TextUtils.isEmpty((CharSequence)paramString2)) {
        stringCache.remove(paramString1);
      } else {
        stringCache.put(paramString1, paramString2);
      }
      return true;
    }
    return false;
  }
  
  public final boolean putString(String paramString1, long paramLong1, long paramLong2, String paramString2)
  {
    return putStringExact(paramString1, paramLong1, paramLong2, 0L, paramString2);
  }
  
  public final boolean putList(String paramString, long paramLong1, long paramLong2, long paramLong3, List<String> paramList)
  {
    if ((paramLong1 == 0L) || (paramLong2 == 0L)) {
      return false;
    }
    paramString = buildKey(paramString, paramLong1, paramLong2, paramLong3);
    if (paramString != null)
    {
      if ((paramList == null) || (paramList.isEmpty())) {
        listCache.remove(paramString);
      } else {
        listCache.put(paramString, paramList);
      }
      return true;
    }
    return false;
  }
}
