package com.hikvision.hikconnect.liveplay.ring.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The live view of a ringing doorbell; it shows the result it receives as text.
 */
public class RingLivePlayFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TextView(requireContext());
    }

    public static void onResultReceived(RingLivePlayFragment fragment, Boolean result) {
        ((TextView) fragment.requireView()).setText(String.valueOf(result));
    }
}
