/*
 * Fixed once built: the constructor sets the name, the url and an int drawable resource id, and
 * the getters only read them.
 */
package com.si.liitemessengerformessages.model;

/**
 * One site of the grid: its name, the url it opens and its drawable icon.
 */
public class Item_Model {
    private String name;
    private String url;
    private int icon;

    public Item_Model(String name, String url, int icon) {
        this.name = name;
        this.url = url;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getIcon() {
        return icon;
    }
}
