/*
 * Sends a SystemManageInfo through the systemManageApi of an ApiHolder on the current session,
 * subscribing on the io scheduler, and reports the outcome to view on the main thread.
 */
package com.hikvision.hikconnect.axiom2.setting.system.fragment;

import com.hikvision.hikconnect.axiom2.http.bean.SystemManageInfo;
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiHolder;
import unnamed.SessionManager;

/**
 * Option management of an alarm hub: sends its settings and tells the view how that went.
 */
public class OptionManagementPresenter {
    public interface View {
        void onUpdateSucceeded();

        void onUpdateFailed(int errorCode);
    }

    public final View view;

    public OptionManagementPresenter(View view) {
        this.view = view;
    }

    /**
     * Each call builds a new ApiHolder from SessionManager.current(), so the session current at
     * call time is used; the error code comes from a YSNetSDKException, and any other throwable
     * reports 0.
     */
    public void updateSystemManage(SystemManageInfo info) {
        new ApiHolder(SessionManager.current()).systemManageApi.updateSystemManage(info).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> view.onUpdateSucceeded(), e -> view.onUpdateFailed(
                        e instanceof YSNetSDKException ? ((YSNetSDKException) e).getErrorCode() : 0));
    }
}
