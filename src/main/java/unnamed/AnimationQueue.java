/*
 * Shows queued animated items one at a time, moving each through handler messages on the looper it
 * was built with. enqueue calls processQueue when nothing is running. processQueue skips cancelled
 * heads and posts a start message. startAnimation plays the show animator and schedules a run
 * message after the item's duration. runAnimation plays the hide animator, polls the head and,
 * when the hide ends, posts a process message for the next item; the queue and the running flag
 * are shared by all these steps.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedList;
import java.util.Queue;

public class AnimationQueue extends Handler {

    private final static int MSG_START_ANIMATION_DELAY = 291;
    private final static int MSG_RUN_ANIMATION = 1110;
    private final static int MSG_PROCESS_QUEUE = 1929;


    public static AnimationQueue instance = null;

    //Use to indicate if an animation is running
    public boolean running = false;

    //Maximum size of the queue of animations
    public int maxQueueSize = 5;

    //Queue of animations
    public final Queue<AnimatedItem> queue = new LinkedList<AnimatedItem>();



    public AnimationQueue(Looper looper){
        super(looper);
    }

    public synchronized static AnimationQueue getInstance() {
        if (instance != null) return instance;
        instance = new AnimationQueue(Looper.getMainLooper());
        return instance;
    }


    /**
     * Add an animation to the queue
     * @param animation the animation that will be added
     */
    public void enqueue(AnimatedItem animation) {
        // An item already in the queue is ignored, and so is any item once the size exceeds
        // maxQueueSize; with the default 5, a sixth item is still accepted while five are queued.
        if (queue.contains(animation) || queue.size() > maxQueueSize) {
            return;
        }
        queue.offer(animation);
        if (!running) {
            processQueue();
        }
    }

    public void remove(AnimatedItem animation) {
        queue.remove(animation);
        // Removes every occurrence; if the removed item is showing, runAnimation later moves on
        // without its hide animation.
        while (queue.contains(animation)) {
            queue.remove(animation);
        }
    }

    public void processQueue() {
        if (queue.isEmpty()) {
            return;
        }
        // The head stays queued while it shows; runAnimation polls it off later.
        AnimatedItem item = queue.peek();
        if (item.isCancelled()) {
            item.finish();
            queue.poll();
            // Recursion skips consecutive cancelled items.
            processQueue();
            return;
        }
        // A head that is already showing is left alone, so a repeated call does not start it
        // twice.
        if (!item.isShowing()) {
            Message msg = Message.obtain();
            msg.what = MSG_START_ANIMATION_DELAY;
            msg.obj = item;
            sendMessage(msg);
        }
    }

    public final void startAnimation(AnimatedItem animation) {
        if (animation.isShowing()) {
            return;
        }
        animation.attach();
        running = true;
        Animator animator = animation.getShowAnimator();
        animator.start();
        Message msg = Message.obtain();
        msg.what = MSG_RUN_ANIMATION;
        msg.obj = animation;
        // The item stays shown for its duration before the hide step begins.
        sendMessageDelayed(msg, animation.getDuration());
    }

    public void runAnimation(final AnimatedItem animatedItem) {
        if (!animatedItem.isShowing() || animatedItem.isCancelled())  {
            animatedItem.finish();
            running = false;
            queue.remove(animatedItem);
            sendEmptyMessage(MSG_PROCESS_QUEUE);
            return;
        }
        // The item was removed while it was showing, so the queue moves on without hiding it.
        if (!queue.contains(animatedItem)) {
            running = false;
            removeMessages(MSG_RUN_ANIMATION);
            sendEmptyMessage(MSG_PROCESS_QUEUE);
            return;
        }
        AnimatorSet animatorSet = animatedItem.getHideAnimator();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animatedItem.setHiding(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatedItem.setHiding(false);
                animatedItem.finish();
                running = false;
                // Drops any pending run message so none acts after this item has ended.
                removeMessages(MSG_RUN_ANIMATION);
                sendEmptyMessage(MSG_PROCESS_QUEUE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
        queue.poll();
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj is null for the process message, which does not use it.
        AnimatedItem animation = (AnimatedItem) msg.obj;
        switch (msg.what) {
            case MSG_START_ANIMATION_DELAY:
                startAnimation(animation);
                break;
            case MSG_PROCESS_QUEUE:
                processQueue();
                break;
            case MSG_RUN_ANIMATION:
                runAnimation(animation);
                break;
        }
    }
}
