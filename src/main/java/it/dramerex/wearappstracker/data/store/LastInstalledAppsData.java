/*
 * Supplies the installed-apps variant of LastAppsAbstractData. It provides the preference key, its
 * default value, a static name list and the suffix strings for the one or many, named or unnamed
 * cases. getInstance creates one object lazily and keeps it.
 */
package it.dramerex.wearappstracker.data.store;

import android.content.Context;

import it.dramerex.wearappstracker.data.LastAppsAbstractData;

import java.util.ArrayList;

/**
 * Singleton Class
 * Manage access to LAST_ADDED_APPS_KEY preference
 */
public class LastInstalledAppsData extends LastAppsAbstractData {
    //region Singleton
    private static final String LAST_ADDED_APPS_KEY = "it.dramerex.data.persistence.LASTADDEDAPPS.NAMES";
    private static final String LAST_ADDED_APPS_DEFVALUE = "";

    private static LastInstalledAppsData instance;

    /**
     * Each store subclass declares its own static list, so installed, updated and removed names
     * never share one. It is null until initDataStore runs.
     */
    protected static ArrayList<String> datastore;

    protected LastInstalledAppsData(Context context){
        super(context);
    }

    /**
     * The first call builds the object from its context. Later calls ignore their argument and
     * return that same object.
     */
    public static LastInstalledAppsData getInstance(Context context) {
        if (instance == null)
            instance = new LastInstalledAppsData(context);
        return instance;
    }

    //region Virtual specialization
    @Override
    public String getPersistanceKey(){
        return LAST_ADDED_APPS_KEY;
    }

    @Override
    public String getPersistedDefaultValue(){
        return LAST_ADDED_APPS_DEFVALUE;
    }

    @Override
    public ArrayList<String> getDataStore(){
        return datastore;
    }

    @Override
    public void initDataStore(){
        // This swaps in a fresh empty list, so a list obtained earlier from getDataStore no longer
        // sees later changes.
        datastore = new ArrayList<>();
    }

    @Override
    public String getCaseOneUnnamedAppSuffix(){
        return "One app just installed";
    }

    @Override
    public String getCaseOneNamedAppSuffix(){
        return "just installed";
    }

    @Override
    public String getCaseManyNamedAppSuffix(){
        // This is the only suffix that returns no text.
        return "";
    }

    @Override
    public String getCaseManyUnnamedAppSuffix(){
        return "apps just installed";
    }

    @Override
    public String getCaseManyWithUnnamedAppSuffix(){
        return "more other apps";
    }
    //endregion
}
