/*
 * Holds the screen it reports to and a ConvergenceApi that is made on first use.
 */
package com.hikvision.hikconnect.convergence.page.thirdpartbind;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ApiHolder;
import unnamed.ConvergenceApi;
import unnamed.SessionManager;

/**
 * The installer account screen's presenter; view is the screen.
 */
public class InstallerAccountInfoPresenter {
    public interface View {
        void showWaitingDialog();

        void dismissWaitingDialog();

        void showAccountRemoved();

        void showError(Throwable e);
    }

    public final View view;
    /**
     * Resolved on first use from the session current at that moment, then kept for the life of
     * this presenter.
     */
    public final Lazy<ConvergenceApi> apiLazy = LazyKt.lazy(() -> new ApiHolder(SessionManager.current()).convergenceApi);

    public InstallerAccountInfoPresenter(View view) {
        this.view = view;
    }
}
