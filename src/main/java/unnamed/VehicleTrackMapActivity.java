package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.hikvision.hikconnect.sdk.app.BaseActivity;

import hik.business.os.cloudvehicle.ui.vehicle.presenter.VehicleTrackMapPresenter;

/**
 * The vehicle track map screen: attached to its presenter while it lives, it shows the track it
 * is given as text.
 */
public class VehicleTrackMapActivity extends BaseActivity implements VehicleTrackMapView {
    public final VehicleTrackMapPresenter presenter = new VehicleTrackMapPresenter();
    private TextView trackView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackView = new TextView(this);
        setContentView(trackView);
        presenter.view = this;
    }

    @Override
    protected void onDestroy() {
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public void onTrackResult(String track) {
        trackView.setText(track);
    }
}
