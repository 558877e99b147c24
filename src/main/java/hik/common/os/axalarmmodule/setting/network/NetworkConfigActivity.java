package hik.common.os.axalarmmodule.setting.network;

import com.hikvision.hikconnect.sdk.app.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The alarm hub's network settings screen; it disposes the subscriptions it holds when destroyed.
 */
public class NetworkConfigActivity extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
