/*
 * Turns one location reading into a GeoBody. getWeizhi takes the newest last-known fix across the
 * enabled providers; when there is none, it registers a one-shot listener on the network or GPS
 * provider, which removes itself on its first fix or when the timeout runs. onLocation then
 * geocodes on a worker thread and posts the result through mainHandler. The single instance shares
 * the callback and at most one pending listener between these paths, and the callback is read only
 * when the result is delivered.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyvero.common.bean.main.body.GeoBody;

import java.util.List;
import java.util.Locale;

/**
 * The device's location (getWeizhi: "get the position"): the freshest fix the LocationManager knows, or the next one,
 * with its province, city and country code from the Geocoder; reported to the OnLocationBack on the main thread.
 * When the Geocoder finds nothing, province and city stay null and the country is the network's (or the locale's).
 */
public class LocationUtil {

    private static final String TAG = "LocationUtil";
    /** How long a requested fix is waited for before the request is given up (as LocationManager.getCurrentLocation). */
    private static final long FIX_TIMEOUT_MS = 30_000L;

    /**
     * Created lazily by getInstance; later calls return it and ignore their Context argument.
     */
    private static LocationUtil instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnLocationBack onLocationBack;
    /**
     * Non-null only while a one-shot request is outstanding; it stops a second request and lets
     * the timeout tell whether its own request is still pending.
     */
    private LocationListener pendingListener;

    private LocationUtil(Context context) {
        // The application context is kept when there is one, so the process-wide instance does not
        // hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    public void setOnLocationBack(OnLocationBack onLocationBack) {
        this.onLocationBack = onLocationBack;
    }

    /** Reads the location and reports it (asynchronously) to the OnLocationBack. */
    public void getWeizhi() {
        // With no location service the callback is never invoked.
        if (locationManager == null) {
            return;
        }
        try {
            Location best = null;
            // The fix with the largest getTime wins, whatever its accuracy. For example, a network
            // fix stamped later beats an older GPS fix.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                onLocation(best);
            } else {
                requestOneFix();
            }
        } catch (SecurityException e) {
            KLog.e(TAG, "no location permission: " + e.getMessage());
        }
    }

    private void requestOneFix() {
        // The network provider is preferred over GPS; if neither is enabled, no request is made
        // and nothing is reported.
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER
                : locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null || pendingListener != null) {
            return;
        }
        pendingListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Unregistering on the first fix turns the zero-interval, zero-distance request
                // below into a single delivery.
                locationManager.removeUpdates(this);
                pendingListener = null;
                onLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        // Fixes arrive on the main looper, the same thread that runs the timeout, so the listener
        // and the timeout check do not run at the same time.
        locationManager.requestLocationUpdates(provider, 0L, 0f, pendingListener, Looper.getMainLooper());
        final LocationListener listener = pendingListener;
        mainHandler.postDelayed(() -> {
            // If a fix already arrived, the field no longer holds this listener and the timeout
            // does nothing; otherwise updates stop with no report.
            if (pendingListener == listener) {
                locationManager.removeUpdates(listener);
                pendingListener = null;
            }
        }, FIX_TIMEOUT_MS);
    }

    private void onLocation(Location location) {
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        // Geocoding can block, so it is kept off the caller's thread.
        ThreadUtil.runInThread(() -> {
            GeoBody geoBody = new GeoBody();
            geoBody.setLatitude(latitude);
            geoBody.setLongitude(longitude);
            Address address = geocode(latitude, longitude);
            if (address != null) {
                geoBody.setProvince(address.getAdminArea());
                // A null or empty locality falls back to the sub-admin area.
                geoBody.setCity(!TextUtils.isEmpty(address.getLocality()) ? address.getLocality() : address.getSubAdminArea());
                geoBody.setCountryCode(address.getCountryCode());
            }
            // Also replaces an empty country code from a geocoded address.
            if (TextUtils.isEmpty(geoBody.getCountryCode())) {
                geoBody.setCountryCode(deviceCountryCode());
            }
            mainHandler.post(() -> {
                if (onLocationBack != null) {
                    onLocationBack.onDataChange(geoBody);
                }
            });
        });
    }

    @SuppressWarnings("deprecation")
    private Address geocode(double latitude, double longitude) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            KLog.e(TAG, "geocoder: " + e.getMessage());
            return null;
        }
    }

    private String deviceCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The network country is tried before the default locale, and the result is upper-cased:
        // "fr" becomes "FR". Null is returned when both are empty.
        String country = telephonyManager == null ? null : telephonyManager.getNetworkCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return TextUtils.isEmpty(country) ? null : country.toUpperCase(Locale.US);
    }

    public interface OnLocationBack {
        void onDataChange(GeoBody geoBody);
    }
}
