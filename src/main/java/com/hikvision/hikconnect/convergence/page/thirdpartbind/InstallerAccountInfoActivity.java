/*
 * Shows a delete tip whose OK button is handled by a DialogClickHandler, and takes reports from
 * InstallerAccountInfoPresenter: a toast on removal, or the message that ErrorManager gives for an
 * error's code. The View interface's waiting dialog methods are met by BaseActivity's public ones.
 */
package com.hikvision.hikconnect.convergence.page.thirdpartbind;

import android.app.AlertDialog;
import android.widget.Toast;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;
import com.hikvision.hikconnect.sdk.app.BaseActivity;
import com.hikvision.hikconnect.utils.Utils;

import hik.common.os.errorcode.management.ErrorManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.DialogClickHandler;

/**
 * The bound installer account; its dialog removes the binding.
 */
public class InstallerAccountInfoActivity extends BaseActivity implements InstallerAccountInfoPresenter.View {
    /**
     * The presenter is built on the first value access, not with the activity, and gets this
     * activity as its view.
     */
    public final Lazy<InstallerAccountInfoPresenter> presenterLazy = LazyKt.lazy(() -> new InstallerAccountInfoPresenter(this));

    public void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.bind_account_delete_tip)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler(this, 3))
                .show();
    }

    @Override
    public void showAccountRemoved() {
        Utils.showToast(this, R.string.bind_account_removed);
    }

    @Override
    public void showError(Throwable e) {
        // Throwables other than YSNetSDKException map to -1, which ErrorManager then looks up like
        // any other code.
        int code = e instanceof YSNetSDKException ? ((YSNetSDKException) e).getErrorCode() : -1;
        Toast.makeText(this, new ErrorManager(this).getErrorMessage(code), Toast.LENGTH_SHORT).show();
    }
}
