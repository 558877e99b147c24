/*
 * Inflates the channel list layout and wires its hour label to a PickerDialog seeded from
 * mPlaybackDate; the choice goes to a MultiEventAdapter built on this fragment with index 0.
 */
package com.hikvision.hikconnect.cameralist.playback.line.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hikvision.hikconnect.R;

import java.util.Calendar;

import unnamed.MultiEventAdapter;
import unnamed.PickerDialog;

/**
 * The playback channel list; tapping the hour label picks the hour and minute of the playback date.
 */
public class PlaybackLineChannelListFragment extends Fragment {
    /**
     * Starts at the date and time the fragment was created; the picker reads its hour and minute
     * each time it opens.
     */
    public final Calendar mPlaybackDate = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playback_line_channel_list, container, false);
        // The second array holds the date's hour of day and minute, read at tap time; for example,
        // at 14:05 it holds 14 and 5.
        view.findViewById(R.id.hour_select_tv).setOnClickListener(v -> new PickerDialog(requireContext(),
                new int[]{23, 59},
                new int[]{mPlaybackDate.get(Calendar.HOUR_OF_DAY), mPlaybackDate.get(Calendar.MINUTE)},
                new MultiEventAdapter(this, 0)).show());
        return view;
    }

    /**
     * Has no cache: each call searches the fragment's current view, and returns null before
     * onCreateView or after the view is destroyed.
     */
    public View _$_findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
