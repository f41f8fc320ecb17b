/*
 * Collects impressions through ImpressionTracker2 and turns each group's data into an
 * ImpressionItem2. On construction it registers a pack callback with the BDImpressionDataHelper
 * singleton. If a Lifecycle was given, it also registers an observer that resumes, pauses and
 * finally saves on destroy. saveImpressions unregisters the callback, flushes the tracker and
 * passes the items to the helper for saving. Without a Lifecycle, callers drive the same steps
 * through the methods whose names end in 2.
 */
package com.bytedance.article.common.impression.v2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.article.common.impression.ImpressionGroup;

import java.util.List;

import org.json.JSONArray;

import unnamed.ImpressionItem2;
import unnamed.ImpressionLog;
import unnamed.ImpressionTracker2;

/**
 * 底层使用{@link ImpressionTracker2}
 */
public class BDImpressionManager extends ImpressionTracker2<ImpressionItem2> {

    public BDImpressionDataHelper.OnPackImpressionsCallback packCallback;

    /**
     * {@link androidx.lifecycle.Lifecycle}
     * lifecycle 不为空，在生命周期方法中自动保存数据
     */
    public Lifecycle lifecycle;

    public BDImpressionManager() {
        super(Integer.MAX_VALUE);
        initCallbacks();
    }

    /**
     * The lifecycle is assigned before initCallbacks because registerLifecycleObserver skips
     * registration while it is null.
     */
    public BDImpressionManager(Lifecycle lifecycle) {
        super(Integer.MAX_VALUE);
        this.lifecycle = lifecycle;
        initCallbacks();
    }

    public static void flushOnDestroy(BDImpressionManager impressionManager) {
        impressionManager.saveImpressions();
    }

    public final void initCallbacks() {
        this.registerLifecycleObserver();

        // Lets the helper pull this manager's items: needOnPack true returns flushImpressions(),
        // and false returns peekImpressions().
        packCallback = new BDImpressionDataHelper.OnPackImpressionsCallback() {
            @Override
            public List<ImpressionItem2> onPackImpressions(long enterTime, boolean needOnPack) {
                if (needOnPack) {
                    return flushImpressions();
                }
                return peekImpressions();
            }
        };
        BDImpressionDataHelper.getInstance().addCallback(packCallback);

    }

    public void flushImpressions2() {
        // With a lifecycle, the observer already saves on destroy, so a manual call here returns
        // early to avoid a second save.
        if (null != lifecycle) {
            return;
        }
        saveImpressions();
    }

    public final void saveImpressions() {
        // Unregistering first stops the helper from reaching this manager once it is flushed; the
        // callback is never added again, so later saves only flush.
        if (packCallback != null) {
            BDImpressionDataHelper.getInstance().removeCallback(packCallback);
        }
        // saveImpressionDataToDB
        List<ImpressionItem2> impressions = this.flushImpressions();
        BDImpressionDataHelper.getInstance().saveImpressionData(impressions);
    }

    public void pauseImpressions2() {
        // Likewise skipped when a lifecycle drives pause and resume.
        if (null != lifecycle) {
            return;
        }
        pauseImpressions();
    }

    public void resumeImpressions2() {
        if (null != lifecycle) {
            return;
        }
        resumeImpressions();
    }

    @Override
    public ImpressionItem2 buildResult(ImpressionGroup group, JSONArray dataArray) {
        ImpressionItem2 impressionItem = new ImpressionItem2();
        impressionItem.listType = group.getListType();
        impressionItem.keyName = group.getKeyName();
        // extra is stored in its string form, or as null when the group has none.
        impressionItem.extra = group.getExtra() != null ? group.getExtra().toString() : null;
        impressionItem.impression = dataArray;
        return impressionItem;
    }

    public final void registerLifecycleObserver() {
        if (null == this.lifecycle) {
            return;
        }
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                ImpressionLog.logDebug("BDImpressionManager", "resumeImpressions");
                resumeImpressions();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                ImpressionLog.logDebug("BDImpressionManager", "pauseImpressions");
                pauseImpressions();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                ImpressionLog.logDebug("BDImpressionManager", "onDestroy");
                flushOnDestroy(BDImpressionManager.this);
            }
        });
    }
}
