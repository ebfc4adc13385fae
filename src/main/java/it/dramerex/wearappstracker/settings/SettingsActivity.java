/*
 * Shows the settings fragment as the whole content of an activity.
 */
package it.dramerex.wearappstracker.settings;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts SettingsFragment; the system's app settings open it through APPLICATION_PREFERENCES.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
