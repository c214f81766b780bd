package com.zaltero.frame.swing.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps the column names of a table to the bean properties shown in them. Each named locator
 * reads the optional resource "&lt;name&gt;.properties" beside this class (column name = property
 * name); a column it does not list maps to the lower camel case form of its name, so
 * "ITEM_REVISION" maps to "itemRevision" and "sfc" stays "sfc".
 */
public class PropertyLocator {

    private static final Map<String, PropertyLocator> instances = new ConcurrentHashMap<String, PropertyLocator>();

    private final Properties mapping = new Properties();

    private PropertyLocator(String name) {
        InputStream stream = PropertyLocator.class.getResourceAsStream(name + ".properties");
        if (stream != null) {
            try {
                mapping.load(stream);
            } catch (IOException e) {
                throw new IllegalStateException("Property mapping " + name + " could not be read", e);
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    // nothing left to release
                }
            }
        }
    }

    /**
     * @param name the name of the locator, e.g. "component"
     * @return the locator of that name, created on first use
     */
    public static PropertyLocator getInstance(String name) {
        PropertyLocator result = instances.get(name);
        if (result == null) {
            result = new PropertyLocator(name);
            instances.put(name, result);
        }
        return result;
    }

    /**
     * @param column the column name
     * @return the name of the bean property shown in the column
     */
    public String getPropertyName(String column) {
        String result = mapping.getProperty(column);
        return result != null ? result.trim() : toPropertyName(column);
    }

    private static String toPropertyName(String column) {
        String[] words = column.split("_");
        StringBuilder result = new StringBuilder(column.length());
        for (String word : words) {
            if (word.length() == 0) {
                continue;
            }
            if (result.length() == 0) {
                // one word keeps its case unless it is all upper case
                result.append(words.length == 1 && !word.equals(word.toUpperCase(Locale.ROOT))
                        ? Character.toLowerCase(word.charAt(0)) + word.substring(1)
                        : word.toLowerCase(Locale.ROOT));
            } else {
                result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.ROOT));
            }
        }
        return result.toString();
    }
}
