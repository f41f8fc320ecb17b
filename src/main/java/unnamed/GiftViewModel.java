package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.android.live.base.model.user.User;

/**
 * State the gift dialog's widgets share: the panel sets it, the other widgets observe it.
 */
public class GiftViewModel extends ViewModel {
    private final MutableLiveData<GiftPageState> pageState = new MutableLiveData<>();

    private final MutableLiveData<Integer> pageType = new MutableLiveData<>();

    /** The dialog's state: 1 while gifts show, 5 while props show. */
    private final MutableLiveData<Integer> state = new MutableLiveData<>();

    /** The more-props button's ask for the page of more props. */
    private final MutableLiveData<PropDialogRequest> moreClick = new MutableLiveData<>();

    /** A prop cell's ask for the page of more props. */
    private final MutableLiveData<PropDialogRequest> propDialogRequest = new MutableLiveData<>();

    /** The gift or prop the user sends from the panel; the dialog hands it to the sender. */
    private final MutableLiveData<TraceItem> sendGiftEvent = new MutableLiveData<>();

    /** The link-mic guest the gifts go to (the guest's info widget shows it); null, the anchor. */
    public User guest;

    /** A widget's ask to dismiss the dialog. */
    private final MutableLiveData<Boolean> dismiss = new MutableLiveData<>();

    public MutableLiveData<GiftPageState> getPageState() {
        return pageState;
    }

    public MutableLiveData<Integer> getPageType() {
        return pageType;
    }

    public MutableLiveData<Integer> getStateLiveData() {
        return state;
    }

    public MutableLiveData<PropDialogRequest> getMoreClickLiveData() {
        return moreClick;
    }

    public MutableLiveData<PropDialogRequest> getPropDialogRequest() {
        return propDialogRequest;
    }

    public MutableLiveData<TraceItem> getSendGiftEvent() {
        return sendGiftEvent;
    }

    public User getGuest() {
        return guest;
    }

    public MutableLiveData<Boolean> getDismissLiveData() {
        return dismiss;
    }
}
