/*
 * Shows a single switch for the sweep option and reports its changes to the host activity.
 * onAttach requires the activity to implement OnWatchOptionChanged. Each tap flips a local flag
 * and sends key "SWEEP" with the text "true" or "false". setConfig reads the same key from a
 * Wearable DataMap and sets the switch. It needs onViewCreated to have run first, because that is
 * where switchSweep is assigned.
 */
package com.talsania.kwatcheye.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.android.gms.wearable.DataMap;
import com.talsania.kwatcheye.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WatchFaceOptionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WatchFaceOptionsFragment extends Fragment {


    /**
     * Same key is read in setConfig and sent through the callback, so both sides agree on the
     * option name.
     */
    private static final String KEY_SWEEP = "SWEEP";

    /**
     * Kept in step with the switch by flipping it on each click, not by reading the switch's
     * state.
     */
    private boolean sweep = false;

    Switch switchSweep;


    public interface OnWatchOptionChanged {
        public void onWatchOptionChanged(String key, String value);
    }




    OnWatchOptionChanged mCallback;




    public WatchFaceOptionsFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     *
     * @return A new instance of fragment WatchFaceOptionsFragment.
     */
    public static WatchFaceOptionsFragment newInstance() {
        WatchFaceOptionsFragment fragment = new WatchFaceOptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setConfig(DataMap config){
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // text gives false.
        sweep = Boolean.parseBoolean(config.getString(KEY_SWEEP));
        // setChecked does not fire the click listener, so loading a config does not send a change
        // back to the activity.
        switchSweep.setChecked(sweep);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_watch_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        switchSweep = view.findViewById(R.id.switchSweep);
        switchSweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sweep = !sweep;
                // Concatenating with an empty string turns the flag into "true" or "false".
                mCallback.onWatchOptionChanged(KEY_SWEEP, sweep+"");
            }
        });
    }







    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {

            mCallback = (OnWatchOptionChanged) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the activity so a wrong host fails at attach time
            // rather than on the first click.
            throw new ClassCastException(activity.toString()
                    + " must implement OnWatchOptionChanged");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
