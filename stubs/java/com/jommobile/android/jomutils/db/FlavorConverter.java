/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * calls of the Room _Impl classes: a Flavor is stored as its name.
 */
package com.jommobile.android.jomutils.db;

import androidx.room.TypeConverter;

public final class FlavorConverter {

    private FlavorConverter() {
    }

    @TypeConverter
    public static String toName(Flavor flavor) {
        return flavor == null ? null : flavor.getName();
    }

    @TypeConverter
    public static Flavor toFlavor(String name) {
        return name == null ? null : new Flavor(name);
    }
}
