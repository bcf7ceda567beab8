/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry): the flavor that an
 * entity is stored with, kept by its name.
 */
package com.jommobile.android.jomutils.db;

public final class Flavor {

    private final String name;

    public Flavor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
