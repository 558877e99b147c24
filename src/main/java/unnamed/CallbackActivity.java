package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.hikvision.hikconnect.sdk.app.BaseActivity;

import hik.common.os.errorcode.management.ErrorManager;

/**
 * The screen of a CallbackPresenter; hiding the loading dismisses the waiting dialog. It waits in
 * its presenter's callbacks for a request's result and shows it.
 */
public class CallbackActivity extends BaseActivity implements CallbackPresenter.View, ResultCallback {
    public CallbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CallbackPresenter(this);
        presenter.callbacks.add(this);
    }

    @Override
    public void hideLoading() {
        dismissWaitingDialog();
    }

    @Override
    public void onResult(int code) {
        Toast.makeText(this, new ErrorManager(this).getErrorMessage(code), Toast.LENGTH_SHORT).show();
    }
}
