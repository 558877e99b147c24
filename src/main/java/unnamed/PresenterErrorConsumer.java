package unnamed;

import com.hikvision.hikconnect.convergence.page.thirdpartbind.InstallerAccountInfoPresenter;

import io.reactivex.functions.Consumer;

/**
 * An error handed to a presenter; type says which presenter and what it does
 * (3: removing the installer account failed).
 */
public class PresenterErrorConsumer implements Consumer<Throwable> {
    private final Object presenter;
    private final int type;

    public PresenterErrorConsumer(Object presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void accept(Throwable e) {
        if (type == 3) {
            InstallerAccountInfoPresenter.View view = ((InstallerAccountInfoPresenter) presenter).view;
            view.dismissWaitingDialog();
            view.showError(e);
        }
    }
}
