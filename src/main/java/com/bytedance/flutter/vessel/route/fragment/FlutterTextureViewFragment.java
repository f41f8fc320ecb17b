/*
 * Gives the base fragment a texture-backed Flutter view built from the route, params and dill path
 * that onCreate unpacked, and keeps a typed reference to it for callers.
 */
package com.bytedance.flutter.vessel.route.fragment;

import com.bytedance.flutter.vessel.route.viewbuilder.DynamicFlutterTextureView;
import com.bytedance.flutter.vessel.route.viewbuilder.FlutterViewBuilder;
import com.bytedance.flutter.vessel.route.viewbuilder.IDynamicFlutterView;

public class FlutterTextureViewFragment extends BaseFlutterFragment {

    public DynamicFlutterTextureView mFlutterTextureView;

    @Override
    public IDynamicFlutterView createFlutterView() {
        // Immediate running is switched off, so the app is started by onFlutterViewCreated, which
        // the base class calls after plugin registration.
        FlutterViewBuilder builder = new FlutterViewBuilder(getActivity())
                .setRoute(mRoute)
                .setParams(mParams)
                .setDynamicDillPath(mDynamicDillPath)
                .setRunImmediately(false);


        mFlutterTextureView = builder.buildTextureView();
        return mFlutterTextureView;
    }

    public DynamicFlutterTextureView getFlutterTextureView(){
        return mFlutterTextureView;
    }
}
