package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State the gift dialog's widgets share: the panel sets it, the other widgets observe it.
 */
public class GiftViewModel extends ViewModel {
    private final MutableLiveData<GiftPageState> pageState = new MutableLiveData<>();

    private final MutableLiveData<Integer> pageType = new MutableLiveData<>();

    public MutableLiveData<GiftPageState> getPageState() {
        return pageState;
    }

    public MutableLiveData<Integer> getPageType() {
        return pageType;
    }
}
