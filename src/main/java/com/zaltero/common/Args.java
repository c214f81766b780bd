package com.zaltero.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Args
{
    /** String all arguments */
    private String allArgs;

    /** HashMap of keyed arguments */
    private Map map = new HashMap();

    /**
     * Create an argument list from the String array
     *
     * @param args the String array of arguments
     */
    public Args( String [] args )
    {
        // all arguments are joined into a single string for user to parse
        StringBuffer concat = new StringBuffer();
        for (int i=0; i < args.length; i++)
        {
            // Every argument is followed by one space, so {"a=1", "b=2"} gives "a=1 b=2 " with a
            // trailing space.
            concat.append(args[i] + " ");
        }
        allArgs = concat.toString();

        // key value arguments are parsed and stored into the map
        for( int i = 0; i < args.length; i++ )
        {
            // Any argument without '=' aborts construction with a RuntimeException.
            parseAndAdd(args[i]);
        }
    }

    /**
     * Parse the argument pair and add it to the arg list
     *
     * @param argPair the argument pair in the form "name=value"
     */
    public void parseAndAdd( String argPair )
    {
        int pos = argPair.indexOf('=');

        if (pos == -1)
        {
            throw new RuntimeException( "Illegal argument, must be <name=value>" );
        }

        // Splits at the first '=', so "k=a=b" gives key "k" and value "a=b", and "=x" gives an
        // empty key.
        String key = argPair.substring( 0, pos );
        String value = argPair.substring( pos + 1 );

        add( key, value );
    }

    /**
     * Add the value to the arg list of values
     *
     * @param key the name of the argument
     * @param value the value of the argument
     */
    public void add( String key, String value )
    {
        List vals = getValues(key);

        if (vals == null)
        {
            vals = new ArrayList();
            map.put( key, vals );
        }
        // Repeated keys keep every value in the order they arrived.
        vals.add( value );
    }

    /**
     * Test if the value is present in the arg list
     *
     * @param key the name to retrieve
     *
     * @return <code>true</code> if has value, <code>false</code> otherwise
     */
    public boolean hasValue( String key )
    {
        return map.containsKey( key );
    }

    /**
     * Return the single string value
     *
     * @param key the name to retrieve
     *
     * @return the value or <code>null</code> if not present
     */
    public String getValue( String key )
    {
        List vals = getValues( key );
        if (vals == null)
        {
            return(null);
        }
        // Only the first value is returned when a key was given more than once.
        return (String) vals.get( 0 );
    }

    /**
     * Return the single boolean value
     *
     * @param key the name to retrieve
     *
     * @return the value or <code>false</code> if not present
     */
    public boolean getBoolean( String key )
    {
        String val = getValue( key );
        if (val == null)
        {
            return(false);
        }
        // Only "true", in any letter case, yields true; any other text yields false.
        return (new Boolean(val)).booleanValue();
    }

    /**
     * Return the args list of strings
     *
     * @param key the name to retrieve
     *
     * @return the list of values
     */
    public List getValues( String key )
    {
        // The list returned is the stored one, so changing it changes this argument set.
        return (List) map.get( key );
    }

    /**
     * Return all args list
     *
     * @return all arguments
     */
    public String getAllArgs()
    {
        return allArgs;
    }
}
