/*
 * Keeps an ordered list of app names in memory and mirrors it to the default SharedPreferences as
 * one '#'-terminated string under a key the subclass chooses. Subclasses supply the list, the key,
 * the default value and the wording suffixes. The constructor calls initDataStore and then loads
 * the saved string. Every change through addAppName or cleanAppsNamesChain rewrites the whole
 * string, and getAppsNamesHumanChainAndMore turns the list into a readable phrase. The public
 * methods that touch the list are synchronized on the instance.
 */
package it.dramerex.wearappstracker.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;

public abstract class LastAppsAbstractData {

    private static final String TAG = "LastAppsAbstractData";
    protected static final String APPSNAMES_CHAIN_SEPARATOR = "#";
    protected static final String ADDED_APP_NONAME = "NO*NAME";
    protected static final String APPSNAMES_HUMANCHAIN_SEPARATOR = ", ";

    protected Context context;

    /**
     * initDataStore runs first so that getDataStore returns the list that loadPersistedAppsNames
     * then fills; both abstract calls happen while the subclass constructor has not yet run.
     */
    protected LastAppsAbstractData(Context context){
        Log.d(TAG,"lazyLoading");
        this.context = context;
        initDataStore();
        loadPersistedAppsNames();
    }

    public abstract void initDataStore();
    public abstract String getPersistanceKey();
    public abstract String getPersistedDefaultValue();
    public abstract ArrayList<String> getDataStore();
    public abstract String getCaseManyNamedAppSuffix();
    public abstract String getCaseOneUnnamedAppSuffix();
    public abstract String getCaseOneNamedAppSuffix();
    public abstract String getCaseManyUnnamedAppSuffix();
    public abstract String getCaseManyWithUnnamedAppSuffix();

    private synchronized void loadPersistedAppsNames(){
        getDataStore().clear();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A stored value equal to the default means nothing was saved, and the list stays empty.
        String lastAddedAppsNamesChain = sharedPref.getString(getPersistanceKey(), getPersistedDefaultValue());
        if(!lastAddedAppsNamesChain.equals(getPersistedDefaultValue())){
            // split drops trailing empty strings, so "a#b#" yields [a, b] despite the closing
            // separator.
            String [] lastAddedAppsNames = lastAddedAppsNamesChain.split(APPSNAMES_CHAIN_SEPARATOR);
            for(String appname: lastAddedAppsNames){
                getDataStore().add(appname);
            }
            //Persist again the chain rebuilt from the loaded names.
            persistNewAppsNamesChain();
        }else{
            Log.d(TAG,"No recent added apps");
        }
    }

    private synchronized void persistNewAppsNamesChain(){
        String appsNamesChain = buildAppsNamesChain();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(getPersistanceKey(), appsNamesChain);
        // commit writes synchronously, so the new value is stored before the calling synchronized
        // method returns.
        editor.commit();
    }

    private synchronized String buildAppsNamesChain(){
        Log.d(TAG, "buildAppsNamesChain");
        String appsnames = "";
        if(getDataStore().size() > 0){
            for(int i = 0; i < getDataStore().size(); i++){
                appsnames = appsnames + getDataStore().get(i) + APPSNAMES_CHAIN_SEPARATOR;
            }
        }
        Log.d(TAG, "buildAppsNamesChain " + appsnames);
        return appsnames;
    }

    public synchronized String getAppsNamesHumanChainAndMore(){
        Log.d(TAG, "getAppsNamesHumanChainAndMore");
        String appsnames = "";
        int unnamedApps = 0;
        // Names are listed from newest to oldest. For [X, NO*NAME, Y] the loop builds "Y, X, " and
        // the trim leaves "Y, X". With one unnamed app, the result is "Y, X plus 1 " followed by
        // the many-with-unnamed suffix.
        int lastIndex = getDataStore().size() - 1;
        if(lastIndex > 0){
            for(int i = lastIndex; i > -1; i--){
                if(!getDataStore().get(i).equals(ADDED_APP_NONAME)){
                    appsnames = appsnames + getDataStore().get(i) + APPSNAMES_HUMANCHAIN_SEPARATOR;
                }
                else{
                    Log.d(TAG,"appName = "+ ADDED_APP_NONAME+", didn't added to HumanChain");
                    unnamedApps += 1;
                }
            }
            if(!appsnames.equals("")){
                appsnames = appsnames.substring(0, appsnames.length() - APPSNAMES_HUMANCHAIN_SEPARATOR.length());
                if(unnamedApps > 0)
                    appsnames = appsnames + " plus " + unnamedApps + " " + getCaseManyWithUnnamedAppSuffix();
                else
                    appsnames = appsnames + " " + getCaseManyNamedAppSuffix();
            }else{
                // Every entry was the placeholder, so only the total count is shown, e.g. three
                // unnamed apps give "3 " plus the many-unnamed suffix.
                appsnames = getDataStore().size() + " " + getCaseManyUnnamedAppSuffix();
            }
        }
        else if(lastIndex == 0){
            if(!getDataStore().get(0).equals(ADDED_APP_NONAME))
                appsnames = getDataStore().get(0) + " " + getCaseOneNamedAppSuffix();
            else
                appsnames = getCaseOneUnnamedAppSuffix();
        }else{
            // An empty list falls through here and the method returns an empty string.
            Log.d(TAG,"Caso anomalo: no recent added apps");
        }
        Log.d(TAG, "getAppsNamesHumanChain -" + appsnames);
        return appsnames;
    }

    public synchronized int getLastAppsCount(){
        return getDataStore().size();
    }

    public synchronized int addAppName(String appName){
        Log.d(TAG, "addAppName -" + appName);
        // Removing the separator keeps one name from splitting into two on reload, e.g. "My#App"
        // is stored as "MyApp".
        if(appName != null && !appName.equals(""))
            appName = appName.replace(APPSNAMES_CHAIN_SEPARATOR,"");
        // A name equal to the persisted default is stored as the placeholder, which the readable
        // phrase counts as unnamed instead of listing; a null name skips both checks and is
        // appended unchanged.
        if(appName != null && appName.equals(getPersistedDefaultValue())){
            appName = ADDED_APP_NONAME;
        }

        getDataStore().add(appName);
        persistNewAppsNamesChain();
        // The return value is the index of the name just appended, which is the new size minus
        // one.
        return getDataStore().size() -1;
    }
    public synchronized void cleanAppsNamesChain(){
        Log.d(TAG, "cleanAppsNamesChain");
        getDataStore().clear();
        persistNewAppsNamesChain();
    }
}
