/*
 * Measures how long a session, and phases within it, take using SystemClock.uptimeMillis, which
 * does not advance while the device is in deep sleep. Each start records a timestamp, and each end
 * returns the time since it and resets the timestamp to 0, so an end without a matching start
 * returns 0. The phase and event hooks have empty bodies in this class.
 */
package unnamed;

import android.os.SystemClock;

public class PlaybackTimer extends MonitorJsonUtils {

    public long phaseStartTime = 0L; // 阶段开始时间，用于计算阶段耗时
    public long sessionStartTime = 0; // 会话开始时间，用于计算会话耗时

    /**
     * 会话开始时调用
     */
    public void startSession() {
        sessionStartTime = SystemClock.uptimeMillis();
    }

    /**
     * 会话结束时调用
     *
     * @return : 会话耗时
     */
    public long endSession() {
        long sessionDuration = 0L;
        // A start time of 0 means no session is running. Example: start at 5000 ms and end at 5750
        // ms returns 750, and a second end call returns 0.
        if (sessionStartTime > 0) {
            sessionDuration = SystemClock.uptimeMillis() - sessionStartTime;
        }
        sessionStartTime = 0L;
        return sessionDuration;
    }

    /**
     * 在session内具体阶段开始时调用
     */
    public void startPhase() {
        phaseStartTime = SystemClock.uptimeMillis();
    }

    /**
     * 具体阶段结束时调用
     *
     * @return 具体阶段耗时
     */
    public long endPhase() {
        long phaseDuration = 0L;
        // The phase timer is independent of the session timer, so a phase can be timed while a
        // session is running.
        if (phaseStartTime > 0) {
            phaseDuration = SystemClock.uptimeMillis() - phaseStartTime;
        }
        phaseStartTime = 0L;
        return phaseDuration;
    }

    public void onPhaseStart() {

    }

    public void onPhaseEnd() {

    }

    /**
     * 处理具体阶段的事件
     *
     * @param what 消息
     * @param type 附加消息
     */
    public void onEventReported(int what, String type) {
    }

    /**
     * 处理具体阶段的错误
     *
     * @param what  消息
     * @param error 附加消息
     */
    public void onErrorReported(int what, String error) {
    }
}
