/*
 * Keeps two process-wide caches of up to 100 entries each, one of strings and one of string lists,
 * keyed by a prefix joined with two required ids and an optional extra id. Every getter, setter
 * and remover first rejects a zero first or second id, then builds the key with buildKey and works
 * on the matching cache. Putting an empty or null value removes the entry instead of storing it,
 * so a later get returns null. The string methods without Exact in their name pass 0 as the extra
 * id, which leaves it out of the key.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.text.TextUtils;
import android.util.LruCache;

import java.util.List;

public final class LabelCache
{
  public static final LabelCache INSTANCE = new LabelCache();
  public static final LruCache<String, String> stringCache = new LruCache(100);
  public static final LruCache<String, List<String>> listCache = new LruCache(100);
  
  // Uses 0 for the fourth id and null for the list when their mask bits are set.
  public static boolean putList$default(LabelCache cache, String key, long firstId, long secondId, long extraId, List values, int mask, Object marker)
  {
    return cache.putList(key, firstId, secondId, (mask & 8) != 0 ? 0L : extraId, (mask & 0x10) != 0 ? null : values);
  }
  
  /**
   * Returns null when either required id is zero. The extra id joins the key only when positive,
   * so 0 and a negative extra id give the same key. Example: prefix "gift", ids 12 and 34 and
   * extra 5 give "gift_12_34_5", while extra 0 gives "gift_12_34".
   */
  public final String buildKey(String prefix, long firstId, long secondId, long extraId)
  {
    if ((firstId == 0L) || (secondId == 0L)) {
      return null;
    }
    if (extraId > 0L)
    {
      return prefix + "_" + firstId + "_" + secondId + "_" + extraId;
    }
    return prefix + "_" + firstId + "_" + secondId;
  }
  
  public final String getString(String key, long firstId, long secondId)
  {
    return getStringExact(key, firstId, secondId, 0L);
  }
  
  /**
   * A zero required id returns the empty string, but a cache miss returns null from LruCache.get,
   * so callers get two different results for no value.
   */
  public final String getStringExact(String key, long firstId, long secondId, long extraId)
  {
    if ((firstId == 0L) || (secondId == 0L)) {
      return "";
    }
    key = buildKey(key, firstId, secondId, extraId);
    if (key != null)
    {
      return stringCache.get(key);
    }
    return "";
  }
  
  /**
   * As with strings, zero ids give an empty list while a miss gives null.
   */
  public final List<String> getList(String key, long firstId, long secondId, long extraId)
  {
    if ((firstId == 0L) || (secondId == 0L)) {
      return CollectionsKt.emptyList();
    }
    key = buildKey(key, firstId, secondId, extraId);
    if (key != null)
    {
      return listCache.get(key);
    }
    return CollectionsKt.emptyList();
  }
  
  public final boolean removeString(String key, long firstId, long secondId)
  {
    return removeStringExact(key, firstId, secondId, 0L);
  }
  
  /**
   * Returns true whenever a key could be built, whether or not an entry existed.
   */
  public final boolean removeStringExact(String key, long firstId, long secondId, long extraId)
  {
    if ((firstId == 0L) || (secondId == 0L)) {
      return false;
    }
    key = buildKey(key, firstId, secondId, extraId);
    if (key != null)
    {
      stringCache.remove(key);
      return true;
    }
    return false;
  }
  
  public final boolean putStringExact(String key, long firstId, long secondId, long extraId, String value)
  {
    if ((firstId == 0L) || (secondId == 0L)) {
      return false;
    }
    key = buildKey(key, firstId, secondId, extraId);
    if (key != null)
    {
      if (TextUtils.isEmpty(value)) {
        stringCache.remove(key);
      } else {
        stringCache.put(key, value);
      }
      return true;
    }
    return false;
  }
  
  public final boolean putString(String key, long firstId, long secondId, String value)
  {
    return putStringExact(key, firstId, secondId, 0L, value);
  }
  
  /**
   * Stores the given list reference under the key, so later changes to that list show through the
   * cache.
   */
  public final boolean putList(String key, long firstId, long secondId, long extraId, List<String> values)
  {
    if ((firstId == 0L) || (secondId == 0L)) {
      return false;
    }
    key = buildKey(key, firstId, secondId, extraId);
    if (key != null)
    {
      if ((values == null) || (values.isEmpty())) {
        listCache.remove(key);
      } else {
        listCache.put(key, values);
      }
      return true;
    }
    return false;
  }
}
