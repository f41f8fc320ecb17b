/*
 * ViewModelProvider factory that can build only ViewModelImpl and throws IllegalArgumentException
 * for any other requested class.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom means a request for ViewModelImpl or any supertype of it, such as
        // ViewModel itself, gets a new ViewModelImpl.
        if (modelClass.isAssignableFrom(ViewModelImpl.class))
            return (T) new ViewModelImpl();
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
