// Stand-in for Google Play services' location provider, a host service that is not here (the
// served FusedLocationProviderClient and SettingsClient only talk to it): hands on to the
// platform LocationManager.
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

public class LocationClient {
    private final LocationManager locationManager;

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** High accuracy needs GPS; the other priorities use network location. */
    private static String provider(LocationRequest request) {
        return request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    /** Succeeds when the provider the request needs is on, fails otherwise. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationRequest request) {
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                locationManager.getProvider(LocationManager.GPS_PROVIDER) != null,
                locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null, false);
        TaskCompletionSource<LocationSettingsResponse> result = new TaskCompletionSource<>();
        if (locationManager.isProviderEnabled(provider(request))) {
            result.setResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        } else {
            result.setException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        return result.getTask();
    }

    /** Each location the platform reports reaches callback on looper. */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        locationManager.requestLocationUpdates(provider(request), request.getInterval(), request.getSmallestDisplacement(),
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), looper);
    }
}
