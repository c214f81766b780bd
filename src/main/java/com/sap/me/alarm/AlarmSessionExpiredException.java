package com.sap.me.alarm;

/**
 * Alarm application specific exception signalling that an expired session
 * has been encountered.
 */
public class AlarmSessionExpiredException extends Exception {
    /********************************************************************
     * declarations of constants
     ********************************************************************/
    /** CVS ID for revision management */
    public static final String rcs_header =
        "$Header$";

    /** CVS label for version management */
    public static final String rcs_label =
        "$Name: SCE22x SCE21x $";
}
