package unnamed;

/**
 * The vehicle track map screen as its presenter sees it.
 */
public interface VehicleTrackMapView {
    void onTrackResult(String track);
}
