// Stand-in for the Flutter container's (Vessel) BridgeMethod: a single bridge method open to every
// page.
package com.bytedance.flutter.vessel.transbridge;

import com.bytedance.transbridge.core.IBridgeMethod;

import java.util.EnumSet;

public abstract class BridgeMethod implements IBridgeMethod {
    @Override
    public EnumSet<MethodType> getType() {
        return EnumSet.of(MethodType.PUBLIC);
    }
}
