package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The room list's status view model, made by ViewModelFactory.
 */
public class ViewModelImpl extends ViewModel {
}
