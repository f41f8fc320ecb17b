package unnamed;

import java.util.concurrent.Executor;

public final class DispatchedExecutor implements Executor {
    public final opb dispatcher;

    public DispatchedExecutor(opb dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        // Every command goes to the dispatcher together with qwa.INSTANCE.
        dispatcher.dispatch(qwa.INSTANCE, command);
    }

    @Override
    public String toString() {
        // Prints the same as its dispatcher.
        return dispatcher.toString();
    }
}
