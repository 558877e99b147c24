package unnamed;

import android.content.Context;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

/**
 * The app's location updates: the client, the request and the callback that gets the locations.
 */
public class LocationHelper {
    public static LocationClient locationClient;
    public static LocationRequest locationRequest;
    public static LocationCallback locationCallback;

    /** Checks the location settings for the request; once they allow it, CommonHelpers.instance
     *  asks for the updates. */
    public static void start(Context context, LocationCallback callback) {
        locationClient = new LocationClient(context);
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000);
        locationCallback = callback;
        locationClient.checkLocationSettings(locationRequest).addOnSuccessListener(CommonHelpers.instance);
    }
}
