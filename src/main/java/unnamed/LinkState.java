package unnamed;

import com.bytedance.android.livesdk.app.dataholder.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewer's link-mic state in the room (0: not linked). Leaving a room that ended puts it back
 * to 0.
 */
public class LinkState {
    private static final LinkState instance = new LinkState();

    public int state;
    /**
     * The viewer's link: 1 video, 2 voice only; and whether it is a paid seat, its price and length.
     */
    public int linkType;
    public boolean isPaid;
    public int paidMoney;
    public int paidDuration;
    private final List<Observer<Integer>> observers = new ArrayList<>();

    public static LinkState getInstance() {
        return instance;
    }

    public int getState() {
        return state;
    }

    /**
     * The link is over: no paid seat, no link type, and the state back to 0.
     */
    public void reset() {
        linkType = 0;
        isPaid = false;
        paidMoney = 0;
        paidDuration = 0;
        updateState(0);
    }

    public void updateState(int state) {
        this.state = state;
        for (Observer<Integer> observer : new ArrayList<>(observers)) {
            observer.onChanged(state);
        }
    }

    public void addObserver(Observer<Integer> observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer<Integer> observer) {
        observers.remove(observer);
    }
}
