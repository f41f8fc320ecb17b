/*
 * Keeps the host's registry of live slot providers and registers itself as the IHostSlot service
 * when constructed. registerSlot indexes each provider by its bizType and by every icon and frame
 * slot it supports; slot lookups wrap the stored providers, and messages are broadcast to the
 * messager of each biz provider. All state lives in one ProviderRegistry of plain maps.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.android.livesdkapi.host.IHostSlot;
import com.bytedance.android.livesdkapi.slot.IFrameSlot;
import com.bytedance.android.livesdkapi.slot.IIconSlot;
import com.bytedance.android.livesdkapi.slot.ILiveSlotProvider;
import com.bytedance.android.livesdkapi.slot.ISlotMessager;
import com.ss.ugc.live.sdk.message.data.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlotManager implements IHostSlot{
    public ProviderRegistry registry;

    public SlotManager() {
        this.registry = new ProviderRegistry();

        // Registration happens in the constructor, so each new SlotManager registers itself with
        // ServiceLocator2.
        ServiceLocator2.register(IHostSlot.class, this);
    }

    @Override
    public List<ProviderWrapper> getProviderWrappersByID(IFrameSlot.FrameSlotType slotID) {
        return toWrappers(registry.getFrameProviders(slotID));
    }

    @Override
    public List<ProviderWrapper> getProviderWrappersByID(IIconSlot.IconSlotType slotID) {
        return toWrappers(registry.getIconProviders(slotID));
    }

    public final List<ProviderWrapper> toWrappers(List<ILiveSlotProvider> providers){
        // A fresh list on each call; a slot with no providers yields an empty list instead of
        // null, and order follows registration.
        List<ProviderWrapper> wrappers = new ArrayList<>();
        if(providers == null){
            return wrappers;
        }

        for (ILiveSlotProvider provider :
                providers) {
            ProviderWrapper wrapper = new ProviderWrapper();
            wrapper.setProvider(provider);
            // Each wrapper gets type 1 whichever slot kind it came from.
            wrapper.setType(1);
            wrappers.add(wrapper);
        }

        return wrappers;
    }


    @Override
    public boolean isBizTypeRegistered(String bizType) {
        return registry.getBizProviders().containsKey(bizType);
    }

    @Override
    public void registerSlot(ILiveSlotProvider provider) {
        // A null or empty bizType is rejected before anything is stored, so a bad provider leaves
        // the registry unchanged.
        if (TextUtils.isEmpty(provider.bizType())) {
            throw new IllegalArgumentException("SlotWidgetProvider must return valid bizType");
        }
        // A second provider with the same bizType replaces the first here, but the slot lists
        // below only append, so both stay listed for their slots.
        registry.putBizProvider(provider.bizType(), provider);
        List<IIconSlot.IconSlotType> iconSlotIDs = provider.supportIconSlotIDs();
        // Null slot lists are allowed and register no slots of that kind.
        if (iconSlotIDs != null)
            for (IIconSlot.IconSlotType slotID : iconSlotIDs) {

                registry.addIconProvider(slotID, provider);
            }
        List<IFrameSlot.FrameSlotType> frameSlotIDs = provider.supportFrameSlotIDs();
        if (frameSlotIDs != null)
            for (IFrameSlot.FrameSlotType slotID : frameSlotIDs) {
                registry.addFrameProvider(slotID, provider);
            }
    }

    @Override
    public void dispatchMessage(IMessage msg) {

        // Reaches one provider per bizType; a replaced provider still kept in slot lists gets no
        // messages, and a null messager is skipped.
        for (ILiveSlotProvider provider : registry.getBizProviders().values()) {
            ISlotMessager slotMessager = provider.provideMessager();
            if (slotMessager != null) {
                slotMessager.handleMessage(msg);
            }
        }
    }

    @Override
    public ISlotMessager getSlotMessagerByBiz(String bizType) {
        // Returns null for an unknown bizType; a known one may still yield null from
        // provideMessager.
        if (registry.getBizProviders().containsKey(bizType) && registry.getBizProvider(bizType) != null) {
            return registry.getBizProvider(bizType).provideMessager();
        } else {
            return null;
        }
    }



    /**
     * Three indexes over the same providers: per icon slot, per frame slot and per bizType.
     */
    public static class ProviderRegistry{
        public Map<IIconSlot.IconSlotType, List<ILiveSlotProvider>> iconProviders;
        public Map<IFrameSlot.FrameSlotType,List<ILiveSlotProvider>> frameProviders;
        public Map<String,ILiveSlotProvider> bizProviders;

        public ProviderRegistry() {
            super();
            this.iconProviders = new HashMap<>();
            this.frameProviders = new HashMap<>();
            this.bizProviders = new HashMap<>();
        }

        public Map<String, ILiveSlotProvider> getBizProviders() {
            // Returns the live map, so callers see later registrations.
            return bizProviders;
        }

        public ILiveSlotProvider getBizProvider(String biz){
            return bizProviders.get(biz);
        }

        public List<ILiveSlotProvider> getIconProviders(IIconSlot.IconSlotType id){
            return iconProviders.get(id);
        }

        public List<ILiveSlotProvider> getFrameProviders(IFrameSlot.FrameSlotType id){
            return frameProviders.get(id);
        }

        public void addFrameProvider(IFrameSlot.FrameSlotType id,ILiveSlotProvider provider){
            List<ILiveSlotProvider> providerList = frameProviders.get(id);
            // Lists are created on first use per slot; the same provider added twice appears
            // twice.
            if(providerList == null){
                providerList = new ArrayList<>();
                frameProviders.put(id,providerList);
            }
            providerList.add(provider);
        }

        public void addIconProvider(IIconSlot.IconSlotType id,ILiveSlotProvider provider){
            List<ILiveSlotProvider> providerList = iconProviders.get(id);
            if(providerList == null){
                providerList = new ArrayList<>();
                iconProviders.put(id,providerList);
            }
            providerList.add(provider);
        }

        public void putBizProvider(String biz,ILiveSlotProvider provider){
            this.bizProviders.put(biz,provider);

        }
    }
}
