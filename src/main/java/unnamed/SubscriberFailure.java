package unnamed;

import org.greenrobot.eventbus.EventBus;

/** Holds a throwable together with the event and subscriber it belongs to; the bus itself is not kept. */
public final class SubscriberFailure {
    /**
     * All three values are stored as passed, nulls included. No argument is checked.
     */
    public final Throwable throwable;
    public final Object event;
    public final Object subscriber;

    public SubscriberFailure(EventBus eventBus, Throwable throwable, Object event, Object subscriber) {
        this.throwable = throwable;
        this.event = event;
        this.subscriber = subscriber;
    }
}
