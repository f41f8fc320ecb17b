package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
}
