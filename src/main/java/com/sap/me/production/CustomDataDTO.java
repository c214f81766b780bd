package com.sap.me.production;

import com.sap.me.customdata.ICustomData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Class that implements ICustomData and can be passed by value.
 */
public class CustomDataDTO implements ICustomData, Serializable {

    private static final long serialVersionUID = -7352461336517254218L;
    /**
     * This is a HashMap, so the order of names in getPropertyNames and toString is not defined.
     * Null values are stored like any other value.
     */
    private HashMap data = new HashMap();

    /**
     * @return all custom data property names.
     */
    public String[] getPropertyNames() {
        // A new array is built on every call. It is empty rather than null when no properties
        // exist.
        String[] res = new String[0];
        ArrayList temp = new ArrayList(0);
        Set keys = data.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            temp.add(key);
        }
        if (!temp.isEmpty()) {
            res = (String[])temp.toArray(new String[] {});
        }
        return res;
    }

    /**
     * gets custom data value for property.
     * 
     * @param propertyName
     *                unique custom data property name.
     * @return value of property name.
     */
    public Object getValue(String propertyName) {
        return data.get(propertyName);
    }

    /**
     * inserts custom data under a non-blank property name.
     * 
     * @param propertyName
     *                unique custom data property name.
     * @param value
     *                the property value associated with property name.
     */
    public void put(String propertyName, Object value) {
        // A null value is still stored and replaces any earlier value under the same name.
        if (propertyName == null || propertyName.trim().length() == 0) {
            return; // silently ignore attempt to insert ill-defined property name.
        }
        data.put(propertyName, value);
    }

    /**
     * remove custom data property.
     * 
     * @param propetyName of field to be removed
     */
    public void remove(String propetyName) {
        data.remove(propetyName);
    }

    /**
     * clear all custom data fields.
     */
    public void clear() {
        data.clear();
    }

    /**
     * inserts all custom data with non-blank property names.
     * 
     * @param data ICustomData to be added
     */
    public void addAll(ICustomData data) {
        if (data == null) {
            return;
        }
        // A name that already exists here is overwritten by the incoming value.
        String[] names = data.getPropertyNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null || names[i].trim().length() == 0) {

                continue; // silently ignore attempt to insert ill-defined property name.
            }
            Object obj = data.getValue(names[i]);
            this.put(names[i], obj);
        }
    }

    /**
     * @return string representation of the contained custom data.
     */
    public String toString() {
        // This writes one "name = value" line per entry, each ending in a newline. Empty data
        // gives an empty string.
        StringBuffer result = new StringBuffer();
        Set keys = data.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Object key = it.next();
            result.append(key + " = " + data.get(key) + "\n");
        }
        return result.toString();
    }

}
