/*
 * Runs a queue of lucky-box messages one at a time, driving a minute-and-second countdown and
 * telling an IView how its status changes. Messages come from the message manager or from
 * fetchLuckyBoxes and enter messageQueue through onMessage; processNextMessage starts a DISPLAY
 * countdown for the head, and while processing is set, new messages only wait. A DISPLAY countdown
 * moves status from NOT_ACTIVE to PENDING near its end and calls onTimesUp at zero. An EXPIRE
 * countdown that reaches zero ends the round and starts the next message.
 */
package com.bytedance.android.livesdk.cov19;

import android.os.CountDownTimer;

import com.bytedance.android.livesdk.chatroom.api.LuckyBoxApi;
import com.bytedance.android.livesdk.chatroom.viewmodule.IWidget;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.ss.ugc.live.sdk.message.data.IMessage;
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ApiResponse2;
import unnamed.BaseWidget;
import unnamed.LuckyBoxMessage;
import unnamed.MessageType;
import unnamed.NetworkHub;
import unnamed.RushRoundExtra;
import unnamed.RxUtils;

public class DonationLuckyPresenter extends BaseWidget<DonationLuckyPresenter.IView> implements OnMessageListener, IDonationLuckyOpenBoxCallback {
    public enum DisplayMode {
        DISPLAY,
        EXPIRE
    }
    
    public interface IView extends IWidget {
        void changeStatus();
        void onTick(String ticks);
        void onTimesUp();
        void showIcon();
    }

    /**
     * One countdown. Its tick updates the presenter's status, processing flag and seconds left and
     * calls the view, so a view must be set before start.
     */
    public class Countdown {

        public int minutes;
        public int seconds;
        public boolean finished;
        public CountDownTimer timer = null;
        public DisplayMode mode;

        public void cancelTimer() {
            if(timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        public Countdown(int minutes, int seconds, DisplayMode mode) {
            this.minutes = minutes;
            this.seconds = seconds;
            this.mode = mode;
            this.finished = false;
        }

        /**
         * Pads seconds to two digits: 3 minutes 7 seconds gives 3:07.
         */
        public String formatTime() {
            if(seconds < 10) return minutes + ":0" + seconds;
            return minutes + ":" + seconds;
        }

        /**
         * Counts down one second and borrows a minute at zero: 1:00 becomes 0:59, and 0:00 stays
         * 0:00.
         */
        public final void tick() {
            if(seconds <= 0) {
                if(minutes > 0) {
                    seconds = 59;
                    minutes--;
                }
            } else {
                seconds--;
            }

            // Switches to PENDING once the seconds left drop to the setting's value or below; the
            // status check stops repeated changeStatus calls.
            if(mode == DisplayMode.DISPLAY && status != DonationLuckyWidget.Status.PENDING) {
                int leftMS = minutes * 60 + seconds;
                if(leftMS <= LiveSettingKeys.LIVE_LUCKY_BOX_TO_SHOW.getValue()) {
                    status = DonationLuckyWidget.Status.PENDING;
                    view.changeStatus();
                }
            }
            view.onTick(formatTime());
            orangeNumberOfSecondsLeft = minutes * 60 + seconds;

            // At 0:00, a DISPLAY countdown reports times-up once but leaves processing set, so
            // queued messages still wait. Only an EXPIRE countdown clears the flag and moves on,
            // ending as FINISHED for a special box and NOT_ACTIVE otherwise.
            if(seconds <= 0 && minutes <= 0) {
                if(mode == DisplayMode.DISPLAY) {
                    if(!finished) {
                        finished = true;
                        timer.cancel();
                        view.onTimesUp();
                    }
                } else if (mode == DisplayMode.EXPIRE) {
                    if(!specialBox) {
                        status = DonationLuckyWidget.Status.NOT_ACTIVE;
                    } else {
                        status = DonationLuckyWidget.Status.FINISHED;
                    }

                    timer.cancel();
                    view.changeStatus();

                    processing = false;
                    mLeftMS = 0;
                    processNextMessage();
                }
            }
        }

        public void start() {
            // Ticks every second; onFinish is empty because tick cancels the timer itself at 0:00.
            timer = new CountDownTimer((minutes * 60 + seconds) * 3000, 1000/*update every second*/) {
                @Override
                public void onTick(long millisUntilFinished) {
                    DonationLuckyPresenter.Countdown.this.tick();
                }

                @Override
                public void onFinish() {
                }
            };

            timer.start();

            // Only DISPLAY claims the queue and resets the status; an EXPIRE countdown runs inside
            // the round already started.
            if(mode == DisplayMode.DISPLAY) {
                processing = true;
                status = DonationLuckyWidget.Status.NOT_ACTIVE;
                view.changeStatus();
            }
        }
    }

    private void onLuckyBoxList(ApiResponse2<List<LuckyBoxMessage>> res) throws Exception {
        // Skips responses with a nonzero status code or no data.
        if(res.statusCode != 0 || res.data == null) return;

        if(res.extra instanceof RushRoundExtra ) {
            Map<String, String> allDesc = ((RushRoundExtra)res.extra).allDesc;
            if(allDesc != null && allDesc.containsKey("mt_donation_rp_show")) {
                String show = allDesc.get("mt_donation_rp_show");
                // Shows the icon when the extra's description map has mt_donation_rp_show set to
                // "1".
                if(show != null && show.equals("1")) {
                    view.showIcon();
                }
            }
        }

        if(res.data.size() > 0) {
            for(LuckyBoxMessage message: res.data) {
                // Each fetched message takes the server's now as its timestamp and then goes
                // through onMessage like a pushed one.
                if(res.extra instanceof RushRoundExtra) {
                    message.timestamp = ((RushRoundExtra)res.extra).now;
                }
                this.onMessage(message);
            }
        }
    }

    @Override
    public void onOpenBox() {
        this.status = DonationLuckyWidget.Status.GOT;
        view.changeStatus();
    }

    public IView view;

    public void setView(IView view) {
        this.view = view;
    }

    public DonationLuckyWidget.Status status;
    public int orangeNumberOfSecondsLeft;

    public long mLeftMS = 0;
    public Countdown countdown;
    public LinkedList<LuckyBoxMessage> messageQueue;
    public boolean specialBox = false;

    public boolean processing;
    public long roomId;

    public DonationLuckyPresenter() {
        messageQueue = new LinkedList<>();
    }

    /**
     * Clears the queue and flags for a new room; roomId is the room that fetchLuckyBoxes asks for.
     */
    public void reset(long roomId) {
        mLeftMS = 0;
        this.specialBox = false;
        processing = false;
        this.roomId = roomId;
        this.messageQueue.clear();
    }

    public void attachView(IView view) {
        super.bindWidget(view);
        if(this.messageManager != null) {
            this.messageManager.addMessageListener(MessageType.LUCKY_BOX.getIntType(), this);
        }
    }

    public void setStatus(DonationLuckyWidget.Status status) {
        this.status = status;
    }

    /**
     * Remaining time in ms becomes whole seconds: 125000 gives 125, started as 2:05. Business
     * types 10100 to 10199 mark a special box. A message with less than a second left is dropped,
     * and the next one is tried.
     */
    public final void startCountdown(LuckyBoxMessage message) {
        int leftms = (int) (message.getRemainingTime() / 1000);
        if(leftms > 0) {
            // mLeftMS keeps the value read here. Ticks don't lower it; it is zeroed only when an
            // EXPIRE countdown ends or when a GOT status is read.
            mLeftMS = message.getRemainingTime();
            if(message.businessType >=10100 && message.businessType<10200) {
                specialBox = true;
            } else {
                specialBox = false;
            }
            startTimer(leftms/60, leftms%60, DisplayMode.DISPLAY);
        } else {
            processNextMessage();
        }
    }

    public void startTimer(int minutes, int seconds, DisplayMode mode) {
        countdown = new Countdown(minutes, seconds, mode);
        countdown.start();
    }

    @Override
    public void onMessage(IMessage message) {
        // Only LuckyBoxMessage is expected here; the cast throws for other types.
        LuckyBoxMessage m = (LuckyBoxMessage) message;
        messageQueue.addLast(m);
        // Every message is queued at the tail, and it starts at once only when no round is in
        // progress.
        if(!processing) {
            processNextMessage();
        }
    }

    public void stopTimer() {
        if(countdown != null) countdown.cancelTimer();
    }

    public final void processNextMessage() {
        if(messageQueue.size() > 0) {
            LuckyBoxMessage m = messageQueue.removeFirst();
            startCountdown(m);
        }
    }

    public void fetchLuckyBoxes() {
        NetworkHub.getInstance().client().create(LuckyBoxApi.class)
                .fetchCurrentListV2(roomId)
                .d(RxUtils.createSubject())
                .a(autoDispose())
                .subscribe(res -> {onLuckyBoxList(res);},
                        thr -> {logError(thr);});
    }

    public long getRemainingTime() {
        // Once the box is opened, the remaining time reads as zero and stays zero.
        if(status == DonationLuckyWidget.Status.GOT) {
            mLeftMS = 0;
            return 0L;
        }
        return mLeftMS;
    }

    /**
     * Returns the seconds left while status is PENDING, or NOT_ACTIVE with time remaining, and -1
     * otherwise, including NOT_ACTIVE with nothing left.
     */
    public int getAvailableLuckyCount() {
        if ((status == DonationLuckyWidget.Status.NOT_ACTIVE &&
                orangeNumberOfSecondsLeft > 0)
                || status==DonationLuckyWidget.Status.PENDING) {
            return orangeNumberOfSecondsLeft;
        }
        return -1;
    }

    public DonationLuckyWidget.Status getStatus() {
        return status;
    }

    public boolean shouldShowLuckyBox() {
        // True only for a special box that is FINISHED, or that is NOT_ACTIVE with no seconds
        // left.
        return specialBox && (
                (status==DonationLuckyWidget.Status.NOT_ACTIVE && getAvailableLuckyCount() == -1) ||
                (status==DonationLuckyWidget.Status.FINISHED));
    }
}
