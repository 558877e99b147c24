/*
 * Builds a single tappable row; a tap turns timeOptions into their value strings and opens an
 * ActionSheetListDialog whose selection goes to an AutoLogoutSelectListener built on this
 * fragment. The presenter made in onCreate reports back through onUpdateSucceeded and
 * onUpdateFailed, which show a saved toast or the message that ErrorManager gives for the code.
 */
package com.hikvision.hikconnect.axiom2.setting.system.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.axiom2.widget.ActionSheetListDialog;
import com.hikvision.hikconnect.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hik.common.os.errorcode.management.ErrorManager;
import unnamed.AutoLogoutSelectListener;

/**
 * Option management of an alarm hub: tapping the auto-logout row lists the times to choose from;
 * the outcome of sending the choice is shown in a toast.
 */
public class OptionManagementFragment extends Fragment implements OptionManagementPresenter.View {
    /** One choice of the list; value is what is sent. */
    public static class TimeOption {
        /**
         * The minutes as a string, shown in the list as they are.
         */
        public final String value;

        public TimeOption(String value) {
            this.value = value;
        }
    }

    /** Auto-logout times in minutes. */
    public final List<TimeOption> timeOptions = new ArrayList<>(Arrays.asList(
            new TimeOption("1"), new TimeOption("5"), new TimeOption("10")));

    /**
     * Created in onCreate, which runs before onCreateView, so it exists before any tap on the row.
     */
    public OptionManagementPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OptionManagementPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView autoLogout = new TextView(requireContext());
        autoLogout.setText(R.string.auto_logout_time);
        autoLogout.setOnClickListener(v -> {
            // Rebuilt on each tap, so changes to timeOptions show on the next tap; the order
            // matches timeOptions, so a selected position indexes straight back into timeOptions.
            List<String> values = new ArrayList<>();
            for (TimeOption option : timeOptions) {
                values.add(option.value);
            }
            new ActionSheetListDialog(requireContext(), values, new AutoLogoutSelectListener(this)).show();
        });
        return autoLogout;
    }

    @Override
    public void onUpdateSucceeded() {
        Utils.showToast(requireContext(), R.string.settings_saved);
    }

    @Override
    public void onUpdateFailed(int errorCode) {
        // A code of 0 arrives when the presenter's error was not a YSNetSDKException; it is looked
        // up in ErrorManager like any other code.
        Toast.makeText(requireContext(), new ErrorManager(requireContext()).getErrorMessage(errorCode), Toast.LENGTH_SHORT).show();
    }
}
