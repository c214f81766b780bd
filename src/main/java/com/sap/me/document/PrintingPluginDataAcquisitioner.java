package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The purpose of this plug in interface is to acquire appropriate document
 * generation format data for printing. How the data should be retreived
 * is up to the plug in implementation.  The interface contract is that the
 * format data for print must be appropriate for formatter interface.
 * 
 */
public interface PrintingPluginDataAcquisitioner {
    /** Repository revision information. */
    public static final String _classRevision_ = "$Revision: #1 $";
    /**
     * Data acquisitioner interface method implemented by clients who create
     * plug ins for the data acquisitioner portion of the shop floor printing
     * framework.
     *
     * @param session_data The BO session data handle with entries for <br>
     * <ul>
     * <li>{@link com.sap.me.document.DocumentBOInterface#_SITE} </li>
     * <li>{@link com.sap.me.document.PrinterBOInterface#_PRINTER_BO} </li>
     * <li>{@link com.sap.me.document.DocumentTypeBOInterface#_TYPE} </li>
     * </ul>
     * @return The BO session data handle with entries for<br>
     * <ul>
     * <li>{@link com.sap.me.document.DocumentBOInterface#_SITE} </li>
     * <li>{@link com.sap.me.document.PrinterBOInterface#_PRINTER_BO} </li>
     * <li>{@link com.sap.me.document.DocumentTypeBOInterface#_TYPE} </li>
     * <li>{@link TagNames#PLUGIN_DATA_INPUT}</li>
     * </ul>
     * @exception BasicBOBeanException Execution exception.
     */
    public Data execute(Data session_data) throws BasicBOBeanException;
}
