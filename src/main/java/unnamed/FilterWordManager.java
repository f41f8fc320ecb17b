/*
 * Lazily created singleton that forwards a filter-word list for an ad to a dispatcher fetched once
 * from AdSdkManager.getNetApi. applyFilterWords passes the material and the list to that
 * dispatcher's a method unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.p;

import java.util.List;

/**
 * 过滤理由管理
 */
public class FilterWordManager {

    public static volatile FilterWordManager sInstance;

    public final p<AdData> dispatcher;

    public FilterWordManager() {
        this.dispatcher = AdSdkManager.getNetApi();
    }

    public static FilterWordManager getInstance() {
        // Double-checked locking: volatile lets the unlocked check see a fully built instance, and
        // the second check under the lock stops two threads from each constructing one.
        if (sInstance == null) {
            synchronized (FilterWordManager.class) {
                if (sInstance == null) {
                    sInstance = new FilterWordManager();
                }
            }
        }
        return sInstance;
    }


    public void applyFilterWords(@NonNull AdMaterial adMaterial, List<FilterWord> filterWords) {
        dispatcher.a(adMaterial, filterWords);
    }
}
