package it.dramerex.framework.airesis.arche;

import java.util.ArrayList;

/**
 * Model settings configuration items as generic collection
 */
public class SettingsConfigItem<T> {

    /**
     * Type codes for a setting's value, one per supported kind, numbered from 0.
     */
    public static final int BOOLEAN=0;
    public static final int INTEGER=1;
    public static final int LONG=2;
    public static final int FLOAT=3;
    public static final int STRING=4;

    private int type;
    private String key;

    //Collection

    ArrayList<SettingsConfigItem> items=new ArrayList<SettingsConfigItem>();


    /**
     * Holds the setting's value, typed by T.
     */
    public T value;

    public  SettingsConfigItem(){

        SettingsConfigItem<Integer> item=new SettingsConfigItem<Integer>(INTEGER);
        item.value=3;
        items.add(item);
        String.valueOf(items.get(0).value);



    }

    /**
     * An item of the given type code, with no items of its own in the collection.
     */
    private SettingsConfigItem(int type){
        this.type=type;
    }

}
