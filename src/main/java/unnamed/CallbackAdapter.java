package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hikvision.hikconnect.routertemp.api.arouter.HikConnectSDKService;

import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ServiceCall's CallbackWrapper for the asynchronous path: maps responses and failures the way
 * execute does, and like execute refreshes the session once on a 401 and sends the call again,
 * unless the subscriber has let go.
 */
public final class CallbackAdapter<T> extends ServiceCall<T>.CallbackWrapper {
    private final ServiceCall<T> call;
    private final Disposable disposable;
    private boolean retried;

    public CallbackAdapter(ServiceCall<T> call, Callback<T> callback, Disposable disposable) {
        call.super(callback);
        this.call = call;
        this.disposable = disposable;
    }

    @Override
    public void onResponse(Call<T> c, Response<T> response) {
        if (response.code() == 401 && !retried && !disposable.isDisposed()
                && ARouter.getInstance().navigation(HikConnectSDKService.class).refreshSession() != null) {
            retried = true;
            // The new call is stored first, so a dispose from now on cancels it.
            call.call = call.call.clone();
            call.call.enqueue(this);
            return;
        }
        super.onResponse(c, response);
    }
}
