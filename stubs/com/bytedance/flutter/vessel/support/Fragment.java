// Stand-in for the Flutter container's (Vessel) support Fragment: the container's pages build on
// AndroidX's Fragment.
package com.bytedance.flutter.vessel.support;

public class Fragment extends androidx.fragment.app.Fragment {
}
