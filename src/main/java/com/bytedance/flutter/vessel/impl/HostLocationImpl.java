/*
 * Exposes device location to the Flutter side through two location clients, one for single fixes
 * and one for continuous updates. getLocation applies a timeout and cache time from the request
 * body, then answers through the callback with a map of coordinates and address fields.
 * startLocation applies an interval, answers at once with an empty map, and pushes each later fix
 * as a JSON event tagged "vessel_location" through VesselBridgeManager. stopLocation halts the
 * continuous client, so settings for one-shot and continuous requests are kept on separate
 * clients.
 */
package com.bytedance.flutter.vessel.impl;

import android.os.Build;

import com.bytedance.bdlocation.BDLocation;
import com.bytedance.bdlocation.client.BDLocationClient;
import com.bytedance.bdlocation.client.BDLocationException;
import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.bytedance.flutter.vessel.common.VesselRuntimeException;
import com.bytedance.flutter.vessel.host.api.device.IHostLocationService;
import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

public class HostLocationImpl implements IHostLocationService {
    private static final String LOCATION_TAG = "vessel_location";
    /**
     * Client for one-shot requests; the timeout and cache time set by each getLocation call stay
     * on it until the next call.
     */
    private final BDLocationClient getLocationClient = new BDLocationClient("vessel_location_get_location");
    /**
     * Client shared by startLocation and stopLocation, so stopLocation ends whatever session
     * startLocation began.
     */
    private final BDLocationClient continuousClient;

    public HostLocationImpl() {
        getLocationClient.setLocationMode(2);
        continuousClient = new BDLocationClient("vessel_location_continuous_location");
        continuousClient.setLocationMode(2);
    }


    /**
     * Builds the one-shot result map; "horizontalAccuracy" repeats the "accuracy" value under a
     * second key.
     */
    private void processLocation(BDLocation location, Calls.RCallBack<Map> callBack) {
        Map result = new HashMap();

        result.put("latitude", location.getLatitude());
        result.put("longitude", location.getLongitude());
        result.put("speed", location.getSpeed());
        result.put("accuracy", location.getAccuracy());
        result.put("address", location.getAddress());
        result.put("countryCode", location.getCountryCode());
        result.put("country", location.getCountry());
        result.put("province", location.getAdministrativeArea());//省
        result.put("cityCode", location.getCityCode());
        result.put("city", location.getCity());
        result.put("district", location.getDistrict());
        // getVerticalAccuracyMeters exists only from Android O (API 26), so older devices report
        // 0f here.
        result.put("verticalAccuracy", Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? location.getVerticalAccuracyMeters() : 0f);
        result.put("horizontalAccuracy", location.getAccuracy());
        result.put("street", location.getStreet());
        result.put("streetNumber", location.getStreetNum());
        // districtCode is optional; errors while reading it are ignored
        try {
            // When this read fails the map is sent without a "districtCode" key at all.
            result.put("districtCode", location.getDistrictLocalID());
        } catch (Error ignore) {
        }
        callBack.onResult(result);
    }

    @Override
    public void getLocation(JsonObject body, Calls.RCallBack<Map> callBack) {
        // Both keys must be present in the body; a missing key makes getAsJsonPrimitive return
        // null and this line throws NullPointerException before any request starts.
        long locationTimeOut = body.getAsJsonPrimitive("locationTimeOut").getAsLong();
        long locationCacheTime = body.getAsJsonPrimitive("locationCacheTime").getAsLong();
        getLocationClient.setLocationTimeOut(locationTimeOut).setMaxCacheTime(locationCacheTime).
                getLocation(new BDLocationClient.Callback() {
                    @Override
                    public void onError(BDLocationException e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onLocationChanged(BDLocation location) {
                        // A null fix is reported as an error rather than building an empty result.
                        if (location == null) {
                            callBack.onError(new IllegalStateException("bdLocation is null"));
                            return;
                        }
                        processLocation(location, callBack);
                    }
                });
    }

    @Override
    public void startLocation(JsonObject body, Calls.RCallBack<Map> callBack) {
        // The body must carry "locationInterval"; without it this line throws before the client
        // starts.
        long locationInterval = body.getAsJsonPrimitive("locationInterval").getAsLong();
        continuousClient.setLocationInterval(locationInterval).startLocation(new BDLocationClient.Callback() {
            @Override
            public void onError(BDLocationException e) {
                callBack.onError(e);
            }

            @Override
            public void onLocationChanged(BDLocation location) {
                if (location == null) {
                    callBack.onError(new IllegalStateException("bdLocation is null"));
                    return;
                }

                // Same fields as processLocation except "districtCode", built as a JsonObject
                // because it is posted as an event rather than returned through the callback.
                JsonObject result = new JsonObject();
                result.addProperty("latitude", location.getLatitude());
                result.addProperty("longitude", location.getLongitude());
                result.addProperty("speed", location.getSpeed());
                result.addProperty("accuracy", location.getAccuracy());
                result.addProperty("address", location.getAddress());
                result.addProperty("countryCode", location.getCountryCode());
                result.addProperty("country", location.getCountry());
                result.addProperty("province", location.getAdministrativeArea());//省
                result.addProperty("cityCode", location.getCityCode());
                result.addProperty("city", location.getCity());
                result.addProperty("district", location.getDistrict());
                result.addProperty("verticalAccuracy", Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? location.getVerticalAccuracyMeters() : 0f);
                result.addProperty("horizontalAccuracy", location.getAccuracy());
                result.addProperty("street", location.getStreet());
                result.addProperty("streetNumber", location.getStreetNum());
                VesselBridgeManager.postEventToFlutter(null, LOCATION_TAG, result);
            }
        });
        // This answers right after starting, before any fix arrives; every later fix reaches
        // Flutter only as a "vessel_location" event, and errors still go to this callback.
        callBack.onResult(Collections.emptyMap());
    }

    @Override
    public void stopLocation(JsonObject body, Calls.RCallBack<String> callBack) {
        try {
            continuousClient.stopLocation();
        } catch (Exception e) {
            // The caught exception is not passed on; the caller only receives this fixed message.
            callBack.onError(new VesselRuntimeException("暂停连续定位失败"));
            return;
        }
        callBack.onResult("暂停连续定位成功");
    }
}
