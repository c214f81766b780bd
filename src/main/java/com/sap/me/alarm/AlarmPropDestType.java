package com.sap.me.alarm;

import java.io.ObjectStreamException;
import java.io.Serializable;

/************************************************************************/
/**
 * The Alarm Property Destination Type.
 *
 * <pre>
 * Destination type must be one of
 * MAIL, RTED
 * </pre>
 */
public class AlarmPropDestType implements Serializable {
    /********************************************************************
     * declarations of constants
     ********************************************************************/
    /** CVS ID for revision management */
    public static final String rcs_header =
        "$Header$";

    /** CVS label for version management */
    public static final String rcs_label =
        "$Name: SCE22x $";

    /********************************************************************
     * private declarations (instance variables)
     ********************************************************************/
    /** name */
    private String name = null;

    /** Alarm send via mail. */
    public static final AlarmPropDestType MAIL =
        new AlarmPropDestType("MAIL");

    /** Alarm send to RTED. */
    public static final AlarmPropDestType RTED =
        new AlarmPropDestType("RTED");

    /** array of valid values */
    private static AlarmPropDestType[] values = new AlarmPropDestType[] {
        MAIL,
        RTED
    };

    /********************************************************************
     * constructors (private)
     ********************************************************************/
    /**
     * creates a <code>AlarmPropDestType</code>
     * with the given name.
     * @param n the name
     * @see #getForName(java.lang.String)
     */
    private AlarmPropDestType(String n) {
        // The constructor is private, so MAIL and RTED are the only instances created here.
        // Callers may compare with ==, which readResolve keeps true after deserialization.
        this.name = n;
    }

    /********************************************************************
     * getter-methods (private)
     ********************************************************************/
    /**
     * deserializes the given instance of <code>AlarmPropDestType<code>
     * and makes sure, that the deserialized object represents exactly one
     * of the predefined objects of this type.
     * @see #getForName(java.lang.String)
     */
    private Object readResolve() throws ObjectStreamException {
        // Returns the shared constant for the stored name, so a deserialized copy is the same
        // object as MAIL or RTED. A name that is not known resolves to null.
        return getForName(this.name);
    }

    /********************************************************************
     * getter-methods (public)
     ********************************************************************/
    /**
     * gets the object of this type for the given name.
     * The name "DISPLAY" is mapped to RTED.
     * If the name is not valid, null is returned.
     * @param key the name
     * @return the found value for this name
     */
    public static AlarmPropDestType getForName(String key) {
        AlarmPropDestType dt = null;
        // A null key returns null instead of failing in equals.
        if (key == null) return null;
        // "DISPLAY" is accepted as an alias of RTED. It has to be checked before the loop because
        // no constant carries that name.
        if (key.equals("DISPLAY")) return RTED;
        for (int i = 0, n = values.length; i < n; i++) {
            dt = values[i];
            if (key.equals(dt.toString())) return dt;
        }
        return null;
    }

    /********************************************************************
     * other methods (public)
     ********************************************************************/
    /**
     * returns a nice and human readable representation of this type.
     * @see java.lang.Object#toString()
     * @return a human readable <code>String</code>
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * returns a char representation of this type.
     * @return a char
     */
    public char toChar() {
        // Returns the first letter of the name: 'M' for MAIL, 'R' for RTED. A new type starting
        // with a letter already in use would give the same char.
        char retVal = this.name.charAt(0);
        return retVal;
    }
}
