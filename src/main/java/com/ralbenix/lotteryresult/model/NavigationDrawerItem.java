/*
 * Plain drawer menu entry with a public title, an optional icon and a type that is one of the
 * three ITEM_TYPE constants; ITEM_TYPE_COUNT equals that number of types. The two-argument
 * constructor leaves the icon null.
 */
package com.ralbenix.lotteryresult.model;

import android.graphics.drawable.Drawable;

/**
 * The model for item on the navigation drawer menu.
 */
public class NavigationDrawerItem {

    public static final int ITEM_TYPE_NORMAL = 0;

    public static final int ITEM_TYPE_SMALL = 1;

    public static final int ITEM_TYPE_SEPARATOR = 2;

    public static final int ITEM_TYPE_COUNT = 3;

    public String title;

    public Drawable icon;

    public int type;

    public NavigationDrawerItem(final String title, final int type) {
        this(title, null, type);
    }

    public NavigationDrawerItem(final String title, final Drawable icon, final int type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }
    public NavigationDrawerItem() {

    }
}
