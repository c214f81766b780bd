package com.sap.me.translationutils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sap.me.frame.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * <p>
 * Class that contains methods to serialize and deserialize translation maps to produce
 * an encoded-string (JSON in this implementation).
 * </p>
 */
public class TranslationMapJSONSerializer {

    /**
     * The GSON object.
     */
    final Gson gson = new Gson();

    /**
     * The typeToken of the map. This is needed to do the JSON conversion.
     */
    final Type mapTypeToken = new TypeToken<Map<String, TreeSet<Translation>>>(){}.getType();

    /**
     * Convert the translationMap to JSON.
     *
     * @param translationMap The map to convert to the JSON.
     * @return The JSON produced.
     */
    public String toJSON(final Map<String, TreeSet<Translation>> translationMap) {
        // Each TreeSet is written as a JSON array of objects with the locale, translation and
        // language fields.
        return gson.toJson(translationMap, mapTypeToken);
    }

    /**
     * Convert from the JSON String representation back to a Map.
     *
     * @param json The JSON.
     * @return The generated Map.
     */
    public Map<String, TreeSet<Translation>> fromJSON(final String json) {
        // Empty input gives a new empty HashMap instead of null.
        if (Utils.isEmpty(json)) return new HashMap<String, TreeSet<Translation>>();

        // Gson fills fields directly, so language comes from the JSON rather than being recomputed
        // from locale. Rebuilt TreeSets keep one entry per language.
        Map<String, TreeSet<Translation>> map = gson.fromJson(json, mapTypeToken);
        return map;
    }
}
