/*
 * Supplies the removed-apps variant of LastAppsAbstractData. It provides the preference key, its
 * default value, a static name list and the suffix strings for the one or many, named or unnamed
 * cases. getInstance creates one object lazily and keeps it.
 */
package it.dramerex.wearappstracker.data.store;

import android.content.Context;

import it.dramerex.wearappstracker.data.LastAppsAbstractData;

import java.util.ArrayList;

/**
 * Singleton Class
 * Manage access to LAST_REMOVED_APPS_KEY preference
 */
public class LastRemovedAppsData extends LastAppsAbstractData {
    //region Singleton
    private static final String LAST_REMOVED_APPS_KEY = "it.dramerex.data.persistence.LASTREMOVEDAPPS.NAMES";
    private static final String LAST_REMOVED_APPS_DEFVALUE = "";

    private static LastRemovedAppsData instance;

    /**
     * This list is separate from the installed and updated stores' lists because each subclass
     * declares its own static field. It stays null until initDataStore assigns it.
     */
    protected static ArrayList<String> datastore;

    protected LastRemovedAppsData(Context context){
        super(context);
    }

    /**
     * The object is built on the first call only. Every later call returns it and ignores the
     * context passed in.
     */
    public static LastRemovedAppsData getInstance(Context context) {
        if (instance == null)
            instance = new LastRemovedAppsData(context);
        return instance;
    }

    //region Virtual specialization
    @Override
    public String getPersistanceKey(){
        return LAST_REMOVED_APPS_KEY;
    }

    @Override
    public String getPersistedDefaultValue(){
        return LAST_REMOVED_APPS_DEFVALUE;
    }

    @Override
    public ArrayList<String> getDataStore(){
        return datastore;
    }

    @Override
    public void initDataStore(){
        // A new list replaces the old one, so references previously returned by getDataStore stop
        // tracking the store.
        datastore = new ArrayList<>();
    }

    @Override
    public String getCaseOneUnnamedAppSuffix(){
        return "One app just removed";
    }

    @Override
    public String getCaseOneNamedAppSuffix(){
        return "just removed";
    }

    @Override
    public String getCaseManyNamedAppSuffix(){
        // The many-named case is the one suffix left empty here.
        return "";
    }

    @Override
    public String getCaseManyUnnamedAppSuffix(){
        return "apps just removed";
    }

    @Override
    public String getCaseManyWithUnnamedAppSuffix(){
        return "more other apps";
    }
    //endregion
}
