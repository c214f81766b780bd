package com.sap.me.alarm;

import java.io.ObjectStreamException;

/**
 * The enumeration class for the tab names of the alarm subsystem.
 * <p> UPPERCASE alpha names are used in the code.
 */

public class AlarmTabName
    extends AlarmEnumBase
{
    /**
     * Define a public constant to hold the CVSID.
     */
    public final static String rcs_header =
        "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmTabName.java#1 $";
    /**
     * Define a public constant to hold the CVS Branch Name.
     */
    public final static String rcs_label = "$Name: SCE22x $";

    // objects
    public static final AlarmTabName ALARM_TYPE_CONFIG = new AlarmTabName("ALARM_TYPE_CONFIG");
    /**
     * The dotted names map to the shared ALARM_PROP table in getTableName.
     */
    public static final AlarmTabName ALARM_PROP_MAIL = new AlarmTabName("ALARM_PROP.MAIL");
    public static final AlarmTabName ALARM_PROP_RTED = new AlarmTabName("ALARM_PROP.RTED");
    public static final AlarmTabName ALARM_FILTER = new AlarmTabName("ALARM_FILTER");
    public static final AlarmTabName ALARM_CLEAR_CONFIG = new AlarmTabName("ALARM_CLEAR_CONFIG");


    // array
    private static AlarmTabName[] values = new AlarmTabName[] {
        ALARM_TYPE_CONFIG,
        ALARM_PROP_MAIL,
        ALARM_PROP_RTED,
        ALARM_FILTER,
        ALARM_CLEAR_CONFIG };


    /** private constructor */
    private AlarmTabName( String n )
    {
	super( n );
    }

    /**
     * @return the constant with this object's name
     * @throws ObjectStreamException
     */
    @Override
    protected Object readResolve()
        throws ObjectStreamException
    {
        // Returns the shared constant so getTableName's == checks hold after deserialization.
        return getForName(toString());
    }

    /**
     * @param key
     * @return the constant with the given name
     */
    public static AlarmTabName getForName(String key)
    {
        // Searches only the values array; a new tab must be added there.
        AlarmTabName tn = (AlarmTabName)getForName( key, values, null );
        return tn;
    }

    /**
     * Getter of the enumeration's shortname. To be ignored.
     * @return null
     */
    @Override
    public String shortName ()
    {
	// This enumeration has no short name.
	return null;
    }

    /**
     * Getter of the prefix char. To be left alone.
     */
    @Override
    public char toChar()
    {
	return '@';
    }

    /**
     * Getter for the table name.
     * Both ALARM_PROP tabs map to the ALARM_PROP table; all other
     * tabs use their own name.
     *
     * @return the table name
     */
    public String getTableName()
    {
        // Identity comparison relies on one instance per name, kept by the private constructor and
        // readResolve.
        if (this == ALARM_PROP_MAIL || this == ALARM_PROP_RTED)
            return "ALARM_PROP";
        else
            return toString();
    }
}
