/*
 * Holds event reports until MonitorCommon has an instance, then runs them on one high-priority
 * worker thread. reportEvent wraps each event in a serializable task, and enqueueTask either
 * submits it at once or parks it in pendingTasks. Once 200 or more tasks are parked, a worker job
 * moves each one into MonitorStore under its hash-code string, records that key in pendingKeys and
 * removes the moved tasks from the list.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.framwork.core.monitor.MonitorCommon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 延迟上报器，可暂时缓存上报任务，并分离调度
 */
public class DeferredReportQueue {

    /**
     * 缓存键的集合
     */
    public final static List<String> pendingKeys = new ArrayList<>();

    /**
     * 任务队列
     */
    public final static CopyOnWriteArrayList<Runnable> pendingTasks = new CopyOnWriteArrayList<>();

    /**
     * 创建最高优先级线程的工厂
     */
    public final static ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            // The default factory is wrapped so threads keep their default naming and group and
            // only their priority is raised.
            Thread ht = Executors.defaultThreadFactory().newThread(r);
            ht.setPriority(Thread.MAX_PRIORITY);
            return ht;
        }
    };

    /**
     * There is one worker and room for 128 waiting tasks. When the queue is full,
     * DiscardOldestPolicy drops the oldest waiting task to admit the new one, so under load the
     * earliest reports are lost first.
     */
    public final static ExecutorService executor = new ThreadPoolExecutor(
            1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(128),
            threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy()
    );

    /**
     * 上报事件
     */
    public static void reportEvent(final String eventName, JSONObject object) {
        // A null object is reported as null, with no parsing step.
        if(object == null) {
            enqueueTask((Runnable & Serializable) () -> EventReporter.report(eventName, null));
            return;
        }
        // The JSON is turned into a string now, so the task captures an immutable serializable
        // value and later edits to the caller's object don't reach the report. It is parsed again
        // when the task runs.
        String jsonStr = object.toString();
        enqueueTask((Runnable & Serializable) () -> {
            try {
                JSONObject sourceObject = new JSONObject(jsonStr);
                EventReporter.report(eventName, sourceObject);
            } catch (Exception e){
                // 忽略 JSON 解析或上报时的异常
            }
        });
    }

    /**
     * 添加到任务
     */
    public static synchronized void enqueueTask(final Runnable task) {
        if(MonitorCommon.getInstance() == null) {
            pendingTasks.add(task);
            // The check is >=, so every add past the threshold submits another flush job until a
            // job empties the list. A later job may find fewer tasks or none.
            if(pendingTasks.size() >= 200) {
                executor.submit(new Runnable() {
                    @Override
                    public synchronized void run() {
                        synchronized (getPendingKeys()) {
                            // 清除上一次缓存
                            MonitorStore.clear();
                            // 重新缓存任务队列
                            List<Runnable> flushed = new ArrayList<>((CopyOnWriteArrayList<Runnable>) getPendingTasks());
                            for (Runnable r : flushed) {
                                String hashKey = String.valueOf(r.hashCode());
                                MonitorStore.put(hashKey, r);
                                getPendingKeys().add(hashKey);
                            }
                            getPendingTasks().removeAll(flushed);
                        }
                    }
                });
            }
        } else {
            // Once the instance exists, new tasks bypass pendingTasks. Tasks already parked are
            // not resubmitted here.
            executor.submit(task);
        }
    }

    /**
     * 获取任务队列
     */
    public static CopyOnWriteArrayList getPendingTasks() {
        return pendingTasks;
    }

    /**
     * 获取缓存键的集合
     */
    public static List getPendingKeys() {
        return pendingKeys;
    }

}
