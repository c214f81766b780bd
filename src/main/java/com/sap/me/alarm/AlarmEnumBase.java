package com.sap.me.alarm;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
        AlarmEnumBase

        Use this base type to build enumerations that contain log and user configuration data.
*/


public abstract class AlarmEnumBase implements Serializable {
    /** 
     * lint -e1924 
     */
    public static final String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmEnumBase.java#1 $";
    /** 
     * lint -e1924 
     */
    public static final String rcs_label = "$Name: $";

    private String name = null;
    /**
     * -1 means the position has not been found yet. getPosition fills it in lazily.
     */
    private int position = -1;


    /* Retrieve the values. This should NOT be declared static final so that it gets
     * inherited up the class hierarchy.
     */
    protected AlarmEnumBase[] getValues() {
        // The base version returns null, so getPosition stays -1 unless a subclass overrides this
        // method.
        return null;
    }


    /* Calculate the position.
     */

    protected void calcPosition(AlarmEnumBase values[]) {
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                // Matches by identity, not equals. This relies on exactly one instance per
                // constant, which readResolve must preserve after deserialization.
                if (this == values[i]) {
                    position = i;
                    return;
                }
            }
        }
    }


    /* Public way to get the position.
     */

    public int getPosition() {
        // While the instance is not found in getValues, every call searches again and still
        // returns -1.
        if (position < 0) {
            AlarmEnumBase values[] = getValues();
            calcPosition(values);
        }
        return position;
    }


    protected AlarmEnumBase(String name) {
        this.name = name;
    }


    /**
     * Serialization calls this in place of the freshly read object. Subclasses must return the
     * canonical constant, or identity checks in calcPosition and by callers fail.
     */
    protected abstract Object readResolve() throws ObjectStreamException;


    /**
     * Attempts to find an enumeration object by name. This will check both the long name and short name of
     * the enumeration objects:
     * <BR/>
     * <BR/><B>"someField".equals( someStatus.toString() )</B>
     * <BR/>and
     * <BR/><B>"someField".equals( someStatus.shortName() )</B>
     *
     * @param key Key to use in the search
     * @param values The array of values to search
     * @param defVal The default value to use when a null key is passed in.
     * @return The found enumeration object, null is returned if not found
     */

    public static AlarmEnumBase getForName(String key, AlarmEnumBase[] values, AlarmEnumBase defVal) {
        AlarmEnumBase eb = null;
        // Only a null key yields defVal; an unknown key yields null. A null values array or a null
        // element throws NullPointerException.
        if (key == null) return defVal;

        for (int i = 0, max = values.length; i < max; i++) {
            eb = values[i];

            // The long name is tested before the short name, and the first match in array order
            // wins. A short name equal to another constant's long name resolves to whichever comes
            // first.
            if (key.equals(eb.toString()))
                return eb;
            else if (key.equals(eb.shortName()))
                return eb;
        }
        return null;
    }

    /**
     * Turns an array of enumeration values to an array of the long enumeration names.
     *
     * @param arr The array to use
     * @return The array of Strings containing the long enumeration names
     */

    public static String[] arrToString(AlarmEnumBase[] arr) {
        final int length = arr.length;
        String[] retVal = new String[length];

        for (int i = 0; i < length; i++) {
            // Null entries stay null in the result instead of failing, so the output length always
            // equals the input length.
            if (arr[i] == null) {
                retVal[i] = null;
            } else {
                retVal[i] = arr[i].toString();
            }
        }

        return retVal;
    }


    /**
     * Turns an array of enumeration values to an array of the short enumeration names.
     *
     * @param arr The array to use
     * @return The array of Strings containing the short enumeration names
     */

    public static String[] arrToShortString(AlarmEnumBase[] arr) {
        final int length = arr.length;
        String[] retVal = new String[length];

        for (int i = 0; i < length; i++) {
            if (arr[i] == null) {
                retVal[i] = null;
            } else {
                retVal[i] = arr[i].shortName();
            }
        }

        return retVal;
    }

    /**
     * Returns the String representation for the enumeration.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Returns the short name for the enumeration.
     */
    public abstract String shortName();

    /**
     * Returns a char representation for the enumeration.
     */
    public char toChar() {
        // Uses the first character of the name. A null name throws NullPointerException, and an
        // empty name throws StringIndexOutOfBoundsException.
        char retVal = name.charAt(0);
        return retVal;
    }

}
