package hik.business.os.cloudvehicle.ui.vehicle.presenter;

import unnamed.VehicleTrackMapView;

/**
 * The vehicle track map's presenter; view is the attached screen, null when none is attached.
 */
public class VehicleTrackMapPresenter {
    public VehicleTrackMapView view;
}
