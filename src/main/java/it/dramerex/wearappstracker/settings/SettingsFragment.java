/*
 * Shows the settings screen from its XML resource and routes changes to three notification
 * switches, for installed, updated and removed apps, to one shared listener.
 */
package it.dramerex.wearappstracker.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

import it.dramerex.framework.airesis.owner.SettingsChangeListener;
import it.dramerex.wearappstracker.R;

public class SettingsFragment extends PreferenceFragment  {

    private SettingsChangeListener prefListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.settings);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One listener instance serves all three switches, so it sees every change in one place.
        prefListener = new SettingsChangeListener(getActivity());

        // Each key must name a SwitchPreference defined in the settings XML. A missing key gives
        // null and fails on the next line, and a different type fails the cast.
        SwitchPreference wearNotifInstalledAppPref = (SwitchPreference) findPreference(getActivity().getString(R.string.activity_installednotif_key));
        wearNotifInstalledAppPref.setOnPreferenceChangeListener(prefListener);

        SwitchPreference wearNotifUpdatedAppPref = (SwitchPreference) findPreference(getActivity().getString(R.string.activity_updatednotif_key));
        wearNotifUpdatedAppPref.setOnPreferenceChangeListener(prefListener);

        SwitchPreference wearNotifRemovedAppPref = (SwitchPreference) findPreference(getActivity().getString(R.string.activity_removednotif_key));
        wearNotifRemovedAppPref.setOnPreferenceChangeListener(prefListener);
    }
}
