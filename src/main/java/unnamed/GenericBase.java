package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.ies.sdk.datachannel.BaseDataType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One value of a data channel, kept as live data; the key type of the value is the subclass.
 */
public class GenericBase<O> extends MutableLiveData<O> implements BaseDataType<O> {

    /**
     * A sticky observer is also told the value already set; any other one only the values set
     * after it.
     */
    public void observe(LifecycleOwner owner, final Function1<? super O, Unit> block, boolean isSticky) {
        final boolean[] skip = {!isSticky && getValue() != null};
        observe(owner, value -> {
            if (skip[0]) {
                skip[0] = false;
                return;
            }
            block.invoke(value);
        });
    }
}
