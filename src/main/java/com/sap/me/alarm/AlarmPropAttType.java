/*
 * Defines the attribute kinds ALL, VALUE and SOURCE as shared singleton instances with full and
 * one-letter names. getForNameStrict returns null when nothing matches, while getForName falls
 * back to ALL. readResolve also goes through getForName.
 */
package com.sap.me.alarm;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class AlarmPropAttType implements Serializable {

    public static final String rcs_header = "$Header$";
    public static final String rcs_label = "$Name: SCE22x $";

    private String name = null;

    public static final AlarmPropAttType ALL = new AlarmPropAttType("ALL");
    public static final AlarmPropAttType VALUE = new AlarmPropAttType("VALUE");
    public static final AlarmPropAttType SOURCE = new AlarmPropAttType("SOURCE");

    /**
     * Declared after the constants so that, with static fields initialized in text order, it holds
     * the constants rather than nulls.
     */
    private static AlarmPropAttType[] values =
        new AlarmPropAttType[] {
                ALL, VALUE, SOURCE };

    private AlarmPropAttType(String n) {
        name = n;
    }

    private Object readResolve() throws ObjectStreamException 
    {
        return getForName( this.name  );
    }

    /**
     * Lenient lookup: a null or unmatched key such as "X" yields ALL instead of null.
     */
    public static AlarmPropAttType getForName(String key) 
    {
        AlarmPropAttType retVal = getForNameStrict( key );
        
        if ( retVal == null )
            retVal = ALL;
            
        return( retVal );
    }

    /**
     * Exact, case-sensitive match on a full name or its first letter, so "VALUE" and "V" both give
     * VALUE. A null or unmatched key returns null.
     */
    public static AlarmPropAttType getForNameStrict(String key) 
    {
        AlarmPropAttType at = null;

        if (key == null) 
        {
            return null;
        }

        int n = values.length;
        for (int i=0; i<n; i++) 
        {
            at = values[i];
            if (key.equals(at.toString())) 
            {
                return at;
            } else if (key.equals(at.shortName())) 
            {
                return at;
            }
        }

        return null;
    }

    public String toString() 
    {
        return name;
    }

    public String shortName() 
    {
        String retVal = name.substring(0,1);
        return retVal;
    }

    public char toChar() 
    
    {
        char retVal = name.charAt(0);
        return retVal;
    }
}
