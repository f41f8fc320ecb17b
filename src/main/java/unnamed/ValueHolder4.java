/*
 * Holds one value behind the data-channel getter; volatile makes a set visible to reads on other
 * threads.
 */
package unnamed;

import com.bytedance.ies.sdk.datachannel.BaseDataType;

public class ValueHolder4<O> implements BaseDataType<O> {
    public volatile O value;

    @Override // com.bytedance.ies.sdk.datachannel.BaseDataType
    public O getValue() {
        return this.value;
    }

    public final void setValue(O value) {
        this.value = value;
    }
}
