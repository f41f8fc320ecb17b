/*
 * On creation, reads host-provided activity tasks and checks that the session's enter-room config
 * has rooms data whose backupUrl equals "referral_task". Only then is each task of type 2
 * scheduled on a timer. When a timer fires on the main thread, each of the task's report URLs is
 * requested. Responses whose status code is neither 0 nor 51 become errors and are retried through
 * a throttle, and failures that remain are sent to a monitor event. The timer subscriptions are
 * kept in a list and disposed in onDestory.
 */
package com.bytedance.android.livesdk.liveroom;

import com.bytedance.android.livesdk.live.api.LIveTaskApi;
import com.bytedance.android.livesdkapi.host.IHostAction;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.common.utility.Logger;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityTask;
import unnamed.BaseResponse;
import unnamed.DeprecatedStringUtils;
import unnamed.ExtraBaseModel;
import unnamed.MonitorReporter;
import unnamed.NetworkHub;
import io.reactivex.Observable;
import unnamed.RxUtils;
import unnamed.ServiceLocator2;
import unnamed.SessionHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 拉新任务上报
 */
public class RoomTaskController implements ISubController {
    //任务 Disposable
    public List<Disposable> disposables = new ArrayList<>();

    @Override
    public void onCreate() {
        //获取拉新任务数据
        List<ActivityTask> tasks = ServiceLocator2.getService(
                IHostAction.class).getLiveActivityTasksSetting();

        EnterRoomConfig enterRoomConfig = SessionHolder.getInstance().getSession().getEnterRoomConfig();

        // Returns with nothing scheduled when there are no tasks or no enter-room config.
        if(tasks == null || tasks.size() <= 0 || enterRoomConfig == null) {
            return;
        }

        EnterRoomConfig.RoomsData roomsData = enterRoomConfig.roomsData;

        if(roomsData == null || !DeprecatedStringUtils.isSameText("referral_task", roomsData.backupUrl)) {
            return;
        }

        for (final ActivityTask task : tasks) {
            // Tasks of any other type are skipped.
            if (task.getType().intValue() == 2) {
                // The delay comes from the task in seconds, and the callback runs on the Android
                // main thread.
                Disposable disposable = Observable.timer(task.getDelaySeconds(), TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A task without report URLs fires its timer but sends nothing.
                        if (task.getReportUrls() != null) {
                            for (String url : task.getReportUrls()) {
                                // Each URL is reported on its own with an empty parameter map. The
                                // retry throttle gets 3 and a value fixed once per request, from
                                // Math.random() in [0,1) scaled by 1001, offset by 4000 and
                                // truncated, so it falls between 4000 and 5000.
                                NetworkHub.getInstance().client()
                                        .create(LIveTaskApi.class)
                                        .report(url, new HashMap<>())
                                        .flatMap(new Function<ExtraBaseModel<BaseResponse>, ObservableSource<?>>() {

                                            @Override
                                            public ObservableSource<?> apply(
                                                    ExtraBaseModel<BaseResponse> baseResponseExtraBaseModel)
                                                    throws Exception {
                                                // Status 0 and 51 both count as success; any other
                                                // code becomes an error so retryWhen can try again.
                                                if (baseResponseExtraBaseModel.data.getStatusCode() != 0 && baseResponseExtraBaseModel.data.getStatusCode() != 51) {
                                                    return Observable.error(new Exception("retry"));
                                                }
                                                return Observable.just(baseResponseExtraBaseModel);
                                            }
                                        }).retryWhen(RxUtils.createThrottle(3, (int) (Math.random() * 1001.0 + 4000.0)))
                                        .subscribe(new Consumer<Object>() {
                                            @Override
                                            public void accept(Object o) throws Exception {
                                                // Success only logs the class of the emitted item.
                                                Logger.d(o.getClass() + "");
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Errors that outlast the retries are reported as
                                                // status 1 of the task report event, carrying the
                                                // throwable's message.
                                                HashMap<String, Object> err = new HashMap<String, Object>();
                                                err.put("error_msg", throwable.getMessage());
                                                MonitorReporter.reportStatus("ttlive_audience_task_report", 1, err);
                                            }
                                        });

                            }
                        }
                    }
                });
                // Keeping the timer's Disposable lets onDestory cancel a timer that has not fired
                // yet.
                disposables.add(disposable);
            }
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestory() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
    }
}
