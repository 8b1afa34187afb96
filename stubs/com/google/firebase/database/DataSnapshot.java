// Stand-in for the realtime database client's snapshot: one child read from the local JSON file.
// Not the vendor's code.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

/** The key and value of one child, as read from the JSON file. */
public class DataSnapshot {

    private final String key;
    private final Object value;

    /** value is what org.json parsed: a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL. */
    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * Builds an instance of valueType through its public no-argument constructor and fills each of
     * its public String fields from the child key of the same name (a number or other JSON value is
     * stored as its text). Fields without a matching key stay null. Returns null when the value is
     * null; a value that is not a JSON object fills no field.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        T result;
        try {
            result = valueType.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + valueType.getName()
                    + " through a public no-argument constructor", e);
        }
        if (!(value instanceof JSONObject)) {
            return result;
        }
        JSONObject object = (JSONObject) value;
        for (Field field : valueType.getFields()) {
            int modifiers = field.getModifiers();
            if (field.getType() != String.class || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            Object raw = object.opt(field.getName());
            if (raw == null || raw == JSONObject.NULL) {
                continue;
            }
            try {
                field.set(result, raw.toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot set field " + field.getName(), e);
            }
        }
        return result;
    }
}
