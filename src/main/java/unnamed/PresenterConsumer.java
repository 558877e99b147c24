package unnamed;

import com.hikvision.hikconnect.convergence.page.thirdpartbind.InstallerAccountInfoPresenter;

import io.reactivex.functions.Consumer;

/**
 * A result handed to a presenter; type says which presenter and what it does
 * (2: the installer account was removed).
 */
public class PresenterConsumer implements Consumer<Object> {
    private final Object presenter;
    private final int type;

    public PresenterConsumer(Object presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void accept(Object result) {
        if (type == 2) {
            InstallerAccountInfoPresenter.View view = ((InstallerAccountInfoPresenter) presenter).view;
            view.dismissWaitingDialog();
            view.showAccountRemoved();
        }
    }
}
