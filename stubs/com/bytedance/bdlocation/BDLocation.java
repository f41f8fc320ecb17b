// Stand-in for the location SDK's BDLocation (the maker's location SDK, not rebuilt): a platform
// Location with the address the platform's Geocoder gave for it, if any.
package com.bytedance.bdlocation;

import android.location.Address;
import android.location.Location;

public class BDLocation extends Location {
    private final Address address;

    public BDLocation(Location location, Address address) {
        super(location);
        this.address = address;
    }

    public String getAddress() {
        return address != null && address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }

    public String getCountryCode() {
        return address != null ? address.getCountryCode() : null;
    }

    public String getCountry() {
        return address != null ? address.getCountryName() : null;
    }

    public String getAdministrativeArea() {
        return address != null ? address.getAdminArea() : null;
    }

    /**
     * The platform's geocoder gives no city code.
     */
    public String getCityCode() {
        return null;
    }

    public String getCity() {
        return address != null ? address.getLocality() : null;
    }

    public String getDistrict() {
        return address != null ? address.getSubLocality() : null;
    }

    public String getStreet() {
        return address != null ? address.getThoroughfare() : null;
    }

    public String getStreetNum() {
        return address != null ? address.getSubThoroughfare() : null;
    }

    /**
     * The platform's geocoder gives no district id.
     */
    public String getDistrictLocalID() {
        return null;
    }
}
