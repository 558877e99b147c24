package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.app.BaseActivity;
import com.hikvision.hikconnect.utils.Utils;

import hik.common.os.errorcode.management.ErrorManager;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The live play page of one window. Its PlayComponent's operation bar holds the live alarm button;
 * the page receives that button's clicks as the component's LiveAlarmListener.
 */
public class LivePlayActivity extends BaseActivity implements LiveAlarmListener {
    /** The window this page plays; set by whoever opens the page. */
    public PlayWindowInfo windowInfo;

    public final PlayComponent component = new PlayComponent();
    public final LiveAlarmButton alarmButton = new LiveAlarmButton(component);
    private View alarmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.operationListener = this;
        alarmView = alarmButton.createView(this, 0);
        alarmView.setId(alarmButton.getViewId(0));
        alarmView.setOnClickListener(v -> alarmButton.onClick(0, v, windowInfo));
        setContentView(alarmView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        alarmButton.updateView(0, alarmView, windowInfo, null);
    }

    /** Asks the window's device to sound its alarm and shows the outcome. */
    @Override
    public void onLiveAlarmClick() {
        new ApiHolder(SessionManager.current()).deviceApi.setAlarm(windowInfo.getDevice().getDeviceSerial(), true)
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> Utils.showToast(this, R.string.live_alarm_on), e -> {
                    int code = e instanceof YSNetSDKException ? ((YSNetSDKException) e).getErrorCode() : -1;
                    Toast.makeText(this, new ErrorManager(this).getErrorMessage(code), Toast.LENGTH_SHORT).show();
                });
    }
}
