/*
 * Keeps recently added app names in a static list and saves it to the default shared preferences
 * as a '#'-terminated chain. It uses the same key and log tag as LastAddedAppsData, so both read
 * and overwrite the same stored value. The constructor loads and re-saves the chain, and
 * addAppName and cleanAppNamesChain rewrite it after each change. Two readers format the list
 * newest-first: one gives only the named apps, the other a full sentence with counts. Every
 * instance method synchronizes on the single object.
 */
package it.dramerex.wearappstracker.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;

public class LastAddedAppsData_ {
    //region Singleton
    private static final String TAG = "LastAddedAppsData";

    /**
     * Placeholder for a name left empty after stripping '#'. Both formatters skip it when listing
     * names.
     */
    private static final String ADDED_APP_NONAME = "NO*NAME";
    private static final String APPSNAMES_CHAIN_SEPARATOR = "#";
    private static final String APPSNAMES_HUMANCHAIN_SEPARATOR = ", ";

    private static LastAddedAppsData_ instance;

    /**
     * Assigned in the constructor and only cleared afterwards. Every method reaches it under the
     * instance lock.
     */
    private static ArrayList<String> lastAddedAppsDatastore;

    private Context context;

    private static final String LAST_ADDED_APPS_KEY = "it.dramerex.data.persistence.LASTADDEDAPPS.NAMES";
    private static final String LAST_ADDED_APPS_DEFVALUE = "";

    /*
     * Constructor
     * */
    private LastAddedAppsData_(Context context) {
        Log.d(TAG, "lazyLoading");
        // Context may be also be activity context
        // Any singleton holding a reference to a
        // Context shall store only the application context in order to avoid leaking activities:
        this.context = context.getApplicationContext();

        lastAddedAppsDatastore = new ArrayList<>();
        // The load step also writes the chain back, normalising it through buildAppsNamesChain.
        loadPersistedAppsNames();
    }

    public static synchronized LastAddedAppsData_ getInstance(Context context) {
        if (instance == null)
            instance = new LastAddedAppsData_(context);
        return instance;
    }

    /**
     * Returns the index of the added entry. Example: "A#B" is saved as "AB" and "##" becomes
     * NO*NAME. Passing null throws at replace.
     */
    public synchronized int addAppName(String appName) {
        Log.d(TAG, "addAppName -" + appName);

        String appNameCleaned = appName.replace(APPSNAMES_CHAIN_SEPARATOR, "");
        if (appNameCleaned.equals("")) appNameCleaned = ADDED_APP_NONAME;
        lastAddedAppsDatastore.add(appNameCleaned);

        persistNewAppsNamesChain();

        return lastAddedAppsDatastore.size() - 1;
    }

    public synchronized int getLastAddedAppsCount() {
        return lastAddedAppsDatastore.size();
    }

    public synchronized String getAppsNamesHumanChain() {
        Log.d(TAG, "getAppsNamesHumanChain");
        String appsNamesHumanChain = "";
        // Holds the last index, so -1 means the list is empty.
        int lastAddedAppsCount = lastAddedAppsDatastore.size() - 1;
        String appName;
        if (lastAddedAppsCount > -1) {
            // Goes newest to oldest and leaves out NO*NAME entries. Example: [A, NO*NAME, B] gives
            // "B, A".
            for (int i = lastAddedAppsCount; i > -1; i--) {
                if (!lastAddedAppsDatastore.get(i).equals(ADDED_APP_NONAME)) {
                    appName = lastAddedAppsDatastore.get(i);
                    appsNamesHumanChain += appName + APPSNAMES_HUMANCHAIN_SEPARATOR;
                } else {
                    Log.d(TAG, "appName = NO*NAME, didn't added to HumanChain");
                }
            }
            if (!appsNamesHumanChain.equals("")) {
                // Strips the final ", ". If every entry is nameless, or the list is empty, the
                // result stays "".
                appsNamesHumanChain = appsNamesHumanChain.substring(0, appsNamesHumanChain.length() - 2);
            }
        }

        Log.d(TAG, "getAppsNamesHumanChain -" + appsNamesHumanChain);
        return appsNamesHumanChain;
    }

    public synchronized String getAppsNamesHumanChainAndMore() {
        Log.d(TAG, "getAppsNamesHumanChainAndMore");
        String appsNamesHumanChainAndMore = "";
        int lastAddedAppsWithNoName = 0;
        // This is the last index: -1 when empty and 0 for one entry.
        int lastAddedAppsCount = lastAddedAppsDatastore.size() - 1;
        String appName;
        if (lastAddedAppsCount > 0) {
            // Collects names newest first and counts the NO*NAME entries instead of listing them.
            for (int i = lastAddedAppsCount; i > -1; i--) {
                if (!lastAddedAppsDatastore.get(i).equals(ADDED_APP_NONAME)) {
                    appName = lastAddedAppsDatastore.get(i);
                    appsNamesHumanChainAndMore += appName + APPSNAMES_HUMANCHAIN_SEPARATOR;
                } else {
                    Log.d(TAG, "appName = NO*NAME, didn't added to HumanChain");
                    lastAddedAppsWithNoName += 1;
                }
            }

            if (!appsNamesHumanChainAndMore.equals("")) {
                appsNamesHumanChainAndMore = appsNamesHumanChainAndMore.substring(0, appsNamesHumanChainAndMore.length() - 2);
                if (lastAddedAppsWithNoName > 0) {
                    // Example: [A, NO*NAME, B] gives "B, A plus more 1 other apps just installed".
                    appsNamesHumanChainAndMore += " plus more " + lastAddedAppsWithNoName + " other apps just installed";
                } else {
                    appsNamesHumanChainAndMore += " just installed";
                }
            } else {
                // No name was collected, so only the list size is used. Example: three NO*NAME
                // entries give "3 apps just installed".
                appsNamesHumanChainAndMore = lastAddedAppsDatastore.size() + " apps just installed";
            }
        } else if (lastAddedAppsCount == 0) {
            // A single entry gives "A just installed", or "1 app just installed" when it is
            // NO*NAME. An empty list falls to the last branch and returns "".
            if (!lastAddedAppsDatastore.get(0).equals(ADDED_APP_NONAME)) {
                appsNamesHumanChainAndMore = lastAddedAppsDatastore.get(0) + " just installed";
            } else {
                appsNamesHumanChainAndMore = "1 app just installed";
            }
        } else {
            //Nessun app recentemente aggiunto: mai
            Log.d(TAG, "Caso anomalo: no recent added apps");
        }
        Log.d(TAG, "getAppsNamesHumanChain -" + appsNamesHumanChainAndMore);
        return appsNamesHumanChainAndMore;
    }

    private synchronized String buildAppsNamesChain() {
        Log.d(TAG, "buildAppsNamesChain");
        String appsNamesChain = "";
        if (lastAddedAppsDatastore.size() > 0) {
            String appName;
            for (int i = 0; i < lastAddedAppsDatastore.size(); i++) {
                appName = lastAddedAppsDatastore.get(i);
                // Every name is followed by '#'. Example: [A, B] gives "A#B#", and an empty list
                // gives "".
                appsNamesChain += appName + APPSNAMES_CHAIN_SEPARATOR;
            }
        }

        Log.d(TAG, "buildAppsNamesChain " + appsNamesChain);
        return appsNamesChain;
    }

    /*
    * Persist current status
    */
    private synchronized void persistNewAppsNamesChain() {
        String appsNamesChain = buildAppsNamesChain();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(LAST_ADDED_APPS_KEY, appsNamesChain);
        // commit is synchronous, so the stored chain reflects the list when this returns.
        editor.commit();
    }

    /*
    * Load persisted system installed apps names
    */
    private synchronized void loadPersistedAppsNames() {
        lastAddedAppsDatastore.clear();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String lastAddedAppsNamesChain = prefs.getString(LAST_ADDED_APPS_KEY, LAST_ADDED_APPS_DEFVALUE);

        if (!lastAddedAppsNamesChain.equals("")) {
            // split discards trailing empty strings, so "A#B#" loads as [A, B] with no blank
            // entry.
            String[] lastAddedAppsNames = lastAddedAppsNamesChain.split(APPSNAMES_CHAIN_SEPARATOR);
            for (String lastAddedAppsName : lastAddedAppsNames) {
                lastAddedAppsDatastore.add(lastAddedAppsName);
            }
            persistNewAppsNamesChain();
        } else {
            Log.d(TAG, "No recent added apps");
        }
    }

    public synchronized void cleanAppNamesChain(){
        Log.d(TAG, "cleanAppsNamesChain");
        lastAddedAppsDatastore.clear();
        // The empty list is persisted right away, leaving an empty chain under the shared key.
        persistNewAppsNamesChain();
    }
}
