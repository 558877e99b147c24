package hik.common.os.axalarmmodule.setting.user.detail;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.hikvision.hikconnect.sdk.app.BaseActivity;

import hik.common.os.axalarmmodule.http.cap.user.UserCtrlParamsCap;
import hik.common.os.axalarmmodule.http.cap.user.UserInfoCfgListCap;
import hik.common.os.axalarmmodule.http.cap.user.UserPushParamsCap;

/**
 * The hub user's detail screen: shows the capabilities it is given as text, one a line, and a
 * failure's message in a toast.
 */
public class UserDetailActivity extends BaseActivity implements UserDetailContract.View {
    public final UserDetailPresenter presenter = new UserDetailPresenter(this);
    private TextView caps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caps = new TextView(this);
        setContentView(caps);
    }

    @Override
    public void showUserCaps(UserInfoCfgListCap info, UserPushParamsCap push, UserCtrlParamsCap ctrl) {
        caps.setText(info + "\n" + push + "\n" + ctrl);
    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
