/*
 * Owns three CountDownTimers of 3, 6 and 3 seconds, each with a tick interval equal to its length.
 * The constructor creates them, one start method launches the third and the other the first two,
 * and cancelAll or release stops them. Every start and cancel first checks for null, so after
 * release those calls do nothing.
 */
package unnamed;

import android.os.CountDownTimer;

public class TimerGroup {

    public CountDownTimer firstTimer;
    public CountDownTimer secondTimer;
    public CountDownTimer thirdTimer;

    public TimerGroup() {

        createTimers();
    }

    /**
     * 统一创建三个计时器
     */
    public final void createTimers() {

        // Calling createTimers again replaces all three references without cancelling the old
        // timers. Call cancelAll first, or the old timers keep running out of reach.
        firstTimer = new CountDownTimer(3 * 1000L, 3 * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        };

        secondTimer = new CountDownTimer(6 * 1000L, 6 * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        };

        thirdTimer = new CountDownTimer(3 * 1000L, 3 * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        };

    }

    /**
     * 启动第三个计时器
     */
    public void startThirdTimer() {
        if (thirdTimer != null) {
            thirdTimer.start();
        }
    }

    /**
     * 启动第一、第二计时器
     */
    public void startFirstTwoTimers() {

        if (firstTimer != null) {
            firstTimer.start();
        }
        if (secondTimer != null) {
            secondTimer.start();
        }
    }


    /**
     * 停止所有计时器
     */
    public void cancelAll() {


        if (firstTimer != null) {
            firstTimer.cancel();
        }
        if (secondTimer != null) {
            secondTimer.cancel();
        }
        if (thirdTimer != null) {
            thirdTimer.cancel();
        }
    }

    /**
     * 释放所有资源
     */
    public void release() {
        cancelAll();
        // The timers are cancelled before the fields are nulled; if they were nulled first,
        // running timers could no longer be reached to stop them.
        firstTimer = null;
        secondTimer = null;
        thirdTimer = null;
    }
}
