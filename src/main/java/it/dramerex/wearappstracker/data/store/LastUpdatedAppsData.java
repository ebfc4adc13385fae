/*
 * Supplies the updated-apps variant of LastAppsAbstractData. It provides the preference key, its
 * default value, a static name list and the suffix strings for the one or many, named or unnamed
 * cases. getInstance creates one object lazily and keeps it.
 */
package it.dramerex.wearappstracker.data.store;

import android.content.Context;

import it.dramerex.wearappstracker.data.LastAppsAbstractData;

import java.util.ArrayList;

/**
 * Singleton Class
 * Manage access to LAST_UPDATED_APPS_KEY preference
 */
public class LastUpdatedAppsData extends LastAppsAbstractData {
    //region Singleton
    private static final String LAST_UPDATED_APPS_KEY = "it.dramerex.data.persistence.LASTUPDATEDAPPS.NAMES";
    private static final String LAST_UPDATED_APPS_DEFVALUE = "";

    private static LastUpdatedAppsData instance;

    /**
     * This static list belongs to this subclass alone, apart from the installed and removed
     * stores. It is null until initDataStore is called.
     */
    protected static ArrayList<String> datastore;

    protected LastUpdatedAppsData(Context context){
        super(context);
    }

    /**
     * The object is created once, on the first call. After that the same object is returned
     * whatever context is given.
     */
    public static LastUpdatedAppsData getInstance(Context context) {
        if (instance == null)
            instance = new LastUpdatedAppsData(context);
        return instance;
    }

    //region Virtual specialization
    @Override
    public String getPersistanceKey(){
        return LAST_UPDATED_APPS_KEY;
    }

    @Override
    public String getPersistedDefaultValue(){
        return LAST_UPDATED_APPS_DEFVALUE;
    }

    @Override
    public ArrayList<String> getDataStore(){
        return datastore;
    }

    @Override
    public void initDataStore(){
        // The previous list is discarded, so any reference taken from getDataStore beforehand goes
        // stale.
        datastore = new ArrayList<>();
    }

    @Override
    public String getCaseOneUnnamedAppSuffix(){
        return "One app just updated";
    }

    @Override
    public String getCaseOneNamedAppSuffix(){
        return "just updated";
    }

    @Override
    public String getCaseManyNamedAppSuffix(){
        // Unlike the other suffixes, this one adds no words.
        return "";
    }

    @Override
    public String getCaseManyUnnamedAppSuffix(){
        return "apps just updated";
    }

    @Override
    public String getCaseManyWithUnnamedAppSuffix(){
        return "more other apps";
    }
    //endregion
}
