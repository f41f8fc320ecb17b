/*
 * Process-wide hub for impression data. BDImpressionManager instances register pack callbacks here
 * and hand flushed items to saveImpressionData. That method notifies the configured data observer
 * and then passes the items to ImpressionService for asynchronous saving to the database. The
 * IImpressionConfig is looked up lazily from ServiceLocator4.
 */
package com.bytedance.article.common.impression.v2;

import com.bytedance.article.common.impression.api.IImpressionConfig;
import com.bytedance.article.common.impression.api.ImpressionService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ImpressionItem2;
import unnamed.ImpressionLog;
import unnamed.ImpressionMonitor;
import unnamed.ServiceLocator4;

public class BDImpressionDataHelper {

    public static BDImpressionDataHelper instance;

    /**
     * Lazily creates the single instance; synchronized so that concurrent first calls share one
     * object.
     */
    public static synchronized BDImpressionDataHelper getInstance() {
        if (instance == null) {
            instance = new BDImpressionDataHelper();
        }
        return instance;
    }

    public final List<OnPackImpressionsCallback> callbacks = new ArrayList<>();
    public IImpressionConfig impressionConfig;

    /**
     * Nulls are dropped; the same callback added twice is stored twice.
     */
    public void addCallback(OnPackImpressionsCallback callback) {
        if (null == callback) {
            return;
        }
        callbacks.add(callback);
    }

    public final void ensureConfig() {
        if (null != this.impressionConfig) {
            return;
        }
        // A null lookup leaves the field null, so the next call tries the lookup again.
        this.impressionConfig = ServiceLocator4.get(IImpressionConfig.class);
    }

    public void removeCallback(OnPackImpressionsCallback callback) {
        if (null == callback) {
            return;
        }
        callbacks.remove(callback);
    }

    public void saveImpressionData(List<ImpressionItem2> impressionItems) {
        if (impressionItems == null || impressionItems.isEmpty()) {
            return;
        }
        // Without the service, debug logging turns the failure into an IllegalArgumentException;
        // otherwise it is only reported to ImpressionMonitor, and the items are not saved.
        ImpressionService service = ServiceLocator4.get(ImpressionService.class);
        if (service != null) {
            ensureConfig();
            // The observer sees the items before the async save is queued, and is skipped if any
            // link in the config chain is null.
            if (null != impressionConfig && null != impressionConfig.getConfig() && impressionConfig.getConfig().getDataObserver() != null) {
                impressionConfig.getConfig().getDataObserver().onSaveImpressionDataToDB(impressionItems);
            }
            service.saveImpressionDataToDBAsync(impressionItems);
        } else {
            if (ImpressionLog.isEnabled()) {
                throw new IllegalArgumentException("ImpressionServiceImpl can not be null.");
            } else {
                ImpressionMonitor.report(ImpressionMonitor.ErrorType.IMPRESSION_SERVICE_NOT_FOUND, "BDImpressionDataHelper#saveImpressionDataToDB", new JSONObject());
            }
        }
    }

    public interface OnPackImpressionsCallback {

        /**
         * 打包impression 时调用
         */
        List<ImpressionItem2> onPackImpressions(long enterTime, boolean needOnPack);
    }
}
