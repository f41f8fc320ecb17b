// Stand-in for the location SDK's BDLocationClient (the maker's location SDK, not rebuilt): asks the
// platform's LocationManager, from its network or GPS provider, and adds the Geocoder's address.
// One-shot requests take a cached fix no older than the max cache time, else wait for a new one up
// to the timeout; continuous requests get fixes at the interval until stopped. Without the location
// permission or an enabled provider the callback gets an error.
package com.bytedance.bdlocation.client;

import android.app.ActivityThread;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.bdlocation.BDLocation;

import java.util.List;

public class BDLocationClient {
    private final String tag;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int locationMode;
    private long locationTimeOut = 30000;
    private long maxCacheTime;
    private long locationInterval = 1000;
    private LocationListener continuousListener;

    public BDLocationClient(String tag) {
        this.tag = tag;
    }

    public void setLocationMode(int locationMode) {
        this.locationMode = locationMode;
    }

    public BDLocationClient setLocationTimeOut(long locationTimeOut) {
        this.locationTimeOut = locationTimeOut;
        return this;
    }

    public BDLocationClient setMaxCacheTime(long maxCacheTime) {
        this.maxCacheTime = maxCacheTime;
        return this;
    }

    public BDLocationClient setLocationInterval(long locationInterval) {
        this.locationInterval = locationInterval;
        return this;
    }

    public void getLocation(final Callback callback) {
        final LocationManager manager = manager();
        final String provider;
        try {
            provider = provider(manager);
            Location cached = manager.getLastKnownLocation(provider);
            if (cached != null && SystemClock.elapsedRealtime() - cached.getElapsedRealtimeNanos() / 1000000 <= maxCacheTime) {
                callback.onLocationChanged(withAddress(cached));
                return;
            }
        } catch (BDLocationException e) {
            callback.onError(e);
            return;
        } catch (SecurityException e) {
            callback.onError(new BDLocationException(e));
            return;
        }
        final LocationListener listener = new SimpleListener() {
            @Override
            public void onLocationChanged(Location location) {
                handler.removeCallbacksAndMessages(this);
                manager.removeUpdates(this);
                callback.onLocationChanged(withAddress(location));
            }
        };
        manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                manager.removeUpdates(listener);
                callback.onError(new BDLocationException("location timed out"));
            }
        }, listener, SystemClock.uptimeMillis() + locationTimeOut);
    }

    public void startLocation(final Callback callback) {
        stopLocation();
        LocationManager manager = manager();
        try {
            String provider = provider(manager);
            continuousListener = new SimpleListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationChanged(withAddress(location));
                }
            };
            manager.requestLocationUpdates(provider, locationInterval, 0, continuousListener, Looper.getMainLooper());
        } catch (BDLocationException e) {
            callback.onError(e);
        } catch (SecurityException e) {
            callback.onError(new BDLocationException(e));
        }
    }

    public void stopLocation() {
        if (continuousListener != null) {
            manager().removeUpdates(continuousListener);
            continuousListener = null;
        }
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }

    private static LocationManager manager() {
        return (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
    }

    private static String provider(LocationManager manager) throws BDLocationException {
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        throw new BDLocationException("no location provider enabled");
    }

    private static BDLocation withAddress(Location location) {
        Address address = null;
        try {
            List<Address> addresses = new Geocoder(context()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0);
            }
        } catch (Exception e) {
            // no geocoder answer: the location goes without an address
        }
        return new BDLocation(location, address);
    }

    public interface Callback {
        void onError(BDLocationException e);

        void onLocationChanged(BDLocation location);
    }

    private abstract static class SimpleListener implements LocationListener {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
