package unnamed;

import android.os.Bundle;

import com.hikvision.hikconnect.sdk.app.BaseActivity;

/**
 * The screen of a CallbackPresenter; hiding the loading dismisses the waiting dialog.
 */
public class CallbackActivity extends BaseActivity implements CallbackPresenter.View {
    public CallbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CallbackPresenter(this);
    }

    @Override
    public void hideLoading() {
        dismissWaitingDialog();
    }
}
