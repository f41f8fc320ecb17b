package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of a live feed page that keeps no state.
 */
public class EmptyViewModel extends ViewModel {
}
