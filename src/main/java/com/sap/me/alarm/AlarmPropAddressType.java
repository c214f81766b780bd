/*
 * Defines the destination kinds for alarm properties as shared singleton instances, each with a
 * full name and a one-letter short form. getForName turns either form back into an instance.
 * readResolve keeps deserialized values identical to the shared constants, and the array helpers
 * render instances as full or short names.
 */
package com.sap.me.alarm;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class AlarmPropAddressType implements Serializable {

    public static final String rcs_header = "$Header$";
    public static final String rcs_label = "$Name: SCE22x $";

    private String name = null;

    public static final AlarmPropAddressType ADDRESS = new AlarmPropAddressType("ADDRESS");
    public static final AlarmPropAddressType USER = new AlarmPropAddressType("USER");
    public static final AlarmPropAddressType GROUP = new AlarmPropAddressType("GROUP");
    public static final AlarmPropAddressType RTED = new AlarmPropAddressType("RTED");

    /**
     * Must stay after the constants, since static fields are initialized in text order. Its order
     * is also the order in which getForName tries names.
     */
    private static AlarmPropAddressType[] values =
        new AlarmPropAddressType[] {
                ADDRESS, USER, GROUP, RTED };

    private AlarmPropAddressType(String n) {
        name = n;
    }

    /**
     * Returns the shared constant for the stored name so that == comparisons work after
     * deserialization.
     */
    private Object readResolve() throws ObjectStreamException 
    {
        return getForName(name);
    }

    /**
     * Returns null for a null or unknown key. Otherwise the key is matched exactly and
     * case-sensitively against each full name and then its first letter, so "USER" and "U" both
     * give USER. The D alias reaches RTED before the table is searched.
     */
    public static AlarmPropAddressType getForName(String key) 
    {
        AlarmPropAddressType at = null;

        if (key == null) {
            return null;
        }

        // "DISPLAY" is mapped to RTED
        if ( key.equals( "DISPLAY" ) || key.equals( "D" ) )
        {
            return( RTED );
        }
        
        int n = values.length;
        for (int i=0; i<n; i++) {
            at = values[i];
            if (key.equals(at.toString())) {
                return at;
            } else if (key.equals(at.shortName())) {
                return at;
            }
        }

        return null;
    }

    /**
     * Null entries stay null in the result, but arr itself must not be null. arrToShortString
     * follows the same rules.
     */
    public static String[] arrToString(AlarmPropAddressType[] arr) {
        int n = arr.length;
        String[] retVal = new String[n];
        for (int i=0; i<n; i++) {
            if (arr[i] == null) {
                retVal[i] = null;
            } else {
                retVal[i] = arr[i].toString();
            }
        }
        return retVal;
    }

    public static String[] arrToShortString(AlarmPropAddressType[] arr) {
        int n = arr.length;
        String[] retVal = new String[n];
        for (int i=0; i<n; i++) {
            if (arr[i] == null) {
                retVal[i] = null;
            } else {
                retVal[i] = arr[i].shortName();
            }
        }
        return retVal;
    }

    public String toString() {
        return name;
    }

    public String shortName() {
        String retVal = name.substring(0,1);
        return retVal;
    }

    public char toChar() {
        char retVal = name.charAt(0);
        return retVal;
    }
}
