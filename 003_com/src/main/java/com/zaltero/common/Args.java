package com.zaltero.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object to hold one or more keyed arguments consisting of name value pairs.
 * Common when <code>String[] args</code> of main methods are passed from the
 * command line. Basically, a wrapper for a parameters to a program.
 */
public class Args {

    /* Map key name to a list of associated values */
    private Map map = new HashMap();

    /**
     * Each argument is followed by one space, so non-empty input ends with a trailing space.
     */
    private String allArgs;

    /**
     * Create an arguments object from the fully variable type of string array
     * parameter - probably command line arguments.
     */
    public Args(String[] args) {
        /* For debugging and logging, record the incoming args as well. */
        StringBuffer concat = new StringBuffer();
        for (int i = 0; i < args.length; i++) {
            concat.append(args[i]).append(" ");
        }
        allArgs = concat.toString();

        // Parsing follows the concatenation, so allArgs is filled even when an argument without
        // '=' throws.
        for (int i = 0; i < args.length; i++) {
            parseAndAdd(args[i]);
        }
    }

    /**
     * Add a new name value pair to this arguments set. The name is separated
     * from the value with a single equal '=' symbol.
     */
    public void parseAndAdd(String argPair) {
        // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c", and "=x" gives an
        // empty key.
        int pos = argPair.indexOf('=');
        if (pos == -1) {
            throw new RuntimeException("Illegal argument, must be <name=value>");
        }
        String key = argPair.substring(0, pos);
        String value = argPair.substring(pos + 1);
        add(key, value);
    }

    /**
     * Add a new name value pair to this arguments set.
     */
    public void add(String key, String value) {
        // A repeated key keeps all its values in arrival order.
        List vals = getValues(key);
        if (vals == null) {
            vals = new ArrayList();
            map.put(key, vals);
        }
        vals.add(value);
    }

    public boolean hasValue(String key) {
        return map.containsKey(key);
    }

    public String getValue(String key) {
        List vals = getValues(key);
        if (vals == null) {
            return null;
        }

        // Returns only the first value of a repeated key. A present key always has at least one
        // value.
        return (String) vals.get(0);
    }

    public boolean getBoolean(String key) {
        String val = getValue(key);
        if (val == null) {
            return false;
        }

        // Only "true", in any case, gives true; a missing key gives false.
        return Boolean.valueOf(val).booleanValue();
    }

    public List getValues(String key) {
        return (List) map.get(key);
    }

    /**
     * 
     * @return the arguments, naively concatenated together.
     */

    public String getAllArgs() {
        return allArgs;
    }

}
