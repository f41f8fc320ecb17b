package unnamed;

import com.bytedance.android.livesdkapi.slot.ILiveSlotProvider;

/**
 * A slot provider as the host slot manager hands it out, with the kind of provider it is.
 */
public class ProviderWrapper {
    public ILiveSlotProvider provider;
    public int type;

    public ILiveSlotProvider getProvider() {
        return provider;
    }

    public void setProvider(ILiveSlotProvider provider) {
        this.provider = provider;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
