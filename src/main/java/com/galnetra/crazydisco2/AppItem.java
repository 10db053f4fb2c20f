/*
 * Holds the name and drawable id shown on one card of the app grid, which AppAdapter reads through
 * the getters.
 */
package com.galnetra.crazydisco2;

public class AppItem {

    private String packageName;
    private String name;
    private int iconId;

    public AppItem(){

    }

    public AppItem(String name,int iconId){
        this.name = name;
        this.iconId =iconId;
        this.packageName = packageName;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }
}
