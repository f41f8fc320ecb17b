// Stand-in for the effects SDK's Host (the effect platform SDK, not served): one server host the
// effect platform may use, by its name.
package com.ss.android.ugc.effectmanager.link.model.host;

public class Host {
    public final String itemName;

    public Host(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
