/*
 * Shared constants for the settings sync. Each of the three wear notification flags has a KEY, a
 * FIELD and a DEFAULTVALUE. The KEY is the shared-preferences key, used on both the owner and the
 * client side. The FIELD is the name the flag carries inside the synced DataMap and the client's
 * Bundle. The DEFAULTVALUE is the fallback whenever either store lacks the flag.
 */
package it.dramerex.framework.airesis;

/**
 *
 * Interface to hold the shared settings configuration keys, fields and default values
 */


public interface SettingsConfigurationContract {

    /**
     * Used as the preference key, so it must match the key of the Preference that has a
     * SettingsChangeListener attached.
     */
    public static final String WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY =
            "it.dramerex.settings.wear.notifications.INSTALLED.STATUS";
    /**
     * FIELD names only have to be unique within one data item. They are not prefixed like the
     * KEYs.
     */
    public static final String WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_FIELD =
            "INSTALLED.STATUS";
    /**
     * All three defaults are true, so a flag that was never stored counts as enabled.
     */
    public static final boolean WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_DEFAULTVALUE =true;

    public static final String WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY =
            "it.dramerex.settings.wear.notifications.UPDATED.STATUS";

    public static final String WEAR_NOTIFICATION_UPDATEDAPP_STATUS_FIELD =
            "UPDATED.STATUS";
    public static final boolean WEAR_NOTIFICATION_UPDATEDAPP_STATUS_DEFAULTVALUE =true;



    public static final String WEAR_NOTIFICATION_REMOVEDAPP_STATUS_KEY =
            "it.dramerex.settings.wear.notifications.REMOVED.STATUS";

    public static final String WEAR_NOTIFICATION_REMOVEDAPP_STATUS_FIELD =
            "REMOVED.STATUS";
    public static final boolean WEAR_NOTIFICATION_REMOVEDAPP_STATUS_DEFAULTVALUE =true;

    /**
     * Path used by dataapi for pushing changes
     */
    public static final String SETTINGSCONFIGURATION_PATH= "/settingsconfiguration";

}
