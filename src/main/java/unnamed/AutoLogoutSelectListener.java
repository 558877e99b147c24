/*
 * Handles a pick from an action sheet of auto-logout times. The chosen position indexes
 * fragment.timeOptions, and that option's value string is parsed as an integer. The integer is
 * placed in a new SystemManageInfo, which is sent to the fragment's presenter through
 * updateSystemManage. The pick is dropped without notice if the string is null, is not numeric, or
 * the presenter is null.
 */
package unnamed;

import com.hikvision.hikconnect.axiom2.http.bean.SystemManageInfo;
import com.hikvision.hikconnect.axiom2.setting.system.fragment.OptionManagementFragment;
import com.hikvision.hikconnect.axiom2.setting.system.fragment.OptionManagementPresenter;
import com.hikvision.hikconnect.axiom2.widget.ActionSheetListDialog;

import kotlin.text.StringsKt;

public final class AutoLogoutSelectListener implements ActionSheetListDialog.OnItemSelectListener {

    public final OptionManagementFragment fragment;

    public AutoLogoutSelectListener(OptionManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // The position is used directly as an index, so timeOptions must be in the same order as
        // the dialog's rows.
        String text = this.fragment.timeOptions.get(position).value;
        if (text != null) {
            Integer time = StringsKt.toIntOrNull(text);
            if (time != null) {
                OptionManagementPresenter presenter = this.fragment.presenter;
                if (presenter != null) {
                    SystemManageInfo info = new SystemManageInfo();
                    SystemManageInfo.Manage manage = info.systemManage;
                    // If the fresh SystemManageInfo has no Manage object, the update is still
                    // sent, only without the new time.
                    if (manage != null) {
                        manage.setAutoLogoutTime(time);
                    }

                    presenter.updateSystemManage(info);
                }
            }
        }

    }
}
