package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * It extends {@link CRUDInterface} to provide interface for the BO bean implementation of {@link PrintingLogBO}.
 */
public interface PrintingLogBOInterface extends CRUDInterface {
    /** Repository revision information. */
    public final static String _classRevision_ = "$Revision: #1 $";

    /**
     * Name of the sequence "DOC_PRINTING.LOG"; the value contains a dot and is not derived from
     * the constant name.
     */
    public final static String _SEQUENCE_NAME = "DOC_PRINTING.LOG";   
            
    /** The main table of this BO. */
    public final static String _MAIN_TABLE = "PRINTING_LOG";

    /** BO handle prefix. */
    public final static String _HANDLE_PREFIX = "PrintingLogBO";

    /** The required parameter name, user is required to provide this data. */
    public final static String _REQUIRED_LOG_DATE = "LOG_DATE";

    /** The required parameter name, user is required to provide this data. */
    public final static String _REQUIRED_SEQUENCE = "SEQUENCE";

    /** The required parameter name, user is required to provide this data. */
    public final static String _REQUIRED_ERROR_LOCATION = "ERROR_LOCATION";

    /** The required parameter name, user is required to provide this data. */
    public final static String _MESSAGE = "MESSAGE";

    /** The required parameter name, user is required to provide this data. */
    public final static String _PRINTER_NAME = "PRINTER_NAME";
    
    /**
     * Key for a maximum sequence value, distinct from _REQUIRED_SEQUENCE.
     */
    public final static String _MAX_SEQUENCE = "MAX_SEQUENCE";
    
    /**
     * Four single-letter codes, each followed by "//". In DocumentPrintInterface the filters put
     * the delimiter before each code instead.
     */
    public final static String _ERROR_LOCATION_FILTER = "A//F//T//O//";
    
    /**
     * Two codes, each followed by "//", in the same trailing-delimiter form as
     * _ERROR_LOCATION_FILTER.
     */
    public final static String _LOG_TYPE_FILTER = "S//W//";
    
    /**
     * "_" is a different delimiter from DocumentPrintInterface._DELIM_, which is "//".
     */
    public final static String _DELIM = "_";

    
    /**
     * To log error.
     *
     * @param site the site.
     * @param resource the resource.
     * @param sessionData the data describing the error.
     *
     * @exception BasicBOBeanException can be any exception occuring during execution
     */
    public void logError(String site, String resource, 
    					Data sessionData)
    throws BasicBOBeanException;
    
}
