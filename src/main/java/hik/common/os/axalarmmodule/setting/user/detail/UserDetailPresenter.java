package hik.common.os.axalarmmodule.setting.user.detail;

/**
 * The hub user's detail presenter; view is its screen.
 */
public class UserDetailPresenter {
    public final UserDetailContract.View view;

    public UserDetailPresenter(UserDetailContract.View view) {
        this.view = view;
    }
}
