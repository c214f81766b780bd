package com.sap.me.globalization;

/**
 * Static internal value object to store string constants
 * that are needed to manage globalization thread context.
 */
public class GlobalizationServiceConstants {

    /**
     * Key by which locale context is stored in the current thread.
     */
    public static final String LOCALE_CONTEXT = "LOCALE_CONTEXT";
    
    /**
     * Each value equals its constant name. Changing a value changes the key under which entries
     * are stored and found.
     */
    public static final String PREFERRED_LOCALE = "PREFERRED_LOCALE";
    public static final String ACCEPTED_LOCALES = "ACCEPTED_LOCALES"; 
    public static final String TIME_ZONE = "TIME_ZONE";

}
