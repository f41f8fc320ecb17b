/*
 * Abstract data-binding base that only forwards its constructor arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding4 extends ViewDataBinding {
    public BaseBinding4(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
