/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: copies each field of a server entity onto the client field of the same name.
 */
package com.jommobile.android.jomutils.endpoints;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.jommobile.android.jomutils.db.BaseEntity;
import com.jommobile.android.jomutils.db.Flavor;
import com.jommobile.android.jomutils.db.FlavorConverter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EntityClientServerConverter<CLIENT extends BaseEntity, SERVER extends GenericJson> {

    private final Class<CLIENT> mClientClass;
    private final Class<SERVER> mServerClass;

    public EntityClientServerConverter(Class<CLIENT> clientClass, Class<SERVER> serverClass) {
        mClientClass = clientClass;
        mServerClass = serverClass;
    }

    public List<CLIENT> toClientEntities(List<SERVER> serverEntities) {
        List<CLIENT> result = new ArrayList<>(serverEntities.size());
        for (SERVER serverEntity : serverEntities) {
            result.add(toClientEntity(serverEntity));
        }
        return result;
    }

    /**
     * Keys that the client entity has no field for are left out; dates become Dates and a
     * flavor name a Flavor.
     */
    public CLIENT toClientEntity(SERVER serverEntity) {
        try {
            CLIENT client = mClientClass.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : serverEntity.entrySet()) {
                Field field = findField(entry.getKey());
                if (field == null || entry.getValue() == null) {
                    continue;
                }
                field.setAccessible(true);
                field.set(client, toClientValue(field.getType(), entry.getValue()));
            }
            return client;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("Cannot convert " + mServerClass.getSimpleName() + " to "
                    + mClientClass.getSimpleName(), e);
        }
    }

    private Field findField(String name) {
        for (Class<?> cls = mClientClass; cls != Object.class; cls = cls.getSuperclass()) {
            try {
                return cls.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object toClientValue(Class<?> type, Object value) {
        if (value instanceof DateTime && type == Date.class) {
            return new Date(((DateTime) value).getValue());
        }
        if (value instanceof String && type == Flavor.class) {
            return FlavorConverter.toFlavor((String) value);
        }
        return value;
    }
}
