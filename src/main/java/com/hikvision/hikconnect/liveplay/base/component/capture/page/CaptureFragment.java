/*
 * Inflates the capture layout without attaching it to the container, and finds views in it by id.
 */
package com.hikvision.hikconnect.liveplay.base.component.capture.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hikvision.hikconnect.R;

/**
 * Shows a captured picture of the live view.
 */
public class CaptureFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_capture, container, false);
    }

    /**
     * Searches getView() on each call with no cache; returns null while the fragment has no view.
     */
    public View _$_findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
