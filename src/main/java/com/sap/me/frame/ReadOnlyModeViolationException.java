package com.sap.me.frame;

/**
 * This exception is thrown when read-only mode is violated.
 */
public final class ReadOnlyModeViolationException extends RuntimeException  {

    /**  Integer value for the error code. */
    public static final int ERROR_CODE = 1214;
    
    /**  Key of the error message. */
    public static final String ERROR_KEY =  ERROR_CODE+".simple";
   
    /**
     * @return the error code
     */
    public int getErrorCode() {
        // Code and key are constants, the same on every instance. The key reads "1214.simple".
        return ERROR_CODE;
    }
    
    /**
     * @return the error key
     */
    public String getErrorKey() {
        return ERROR_KEY;
    }
}
