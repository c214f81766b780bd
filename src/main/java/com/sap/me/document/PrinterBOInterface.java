package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * It extends {@link CRUDInterface} to provide interface for the BO bean implementation of {@link PrinterBO}.
 */
public interface PrinterBOInterface extends CRUDInterface {
    /** Repository revision information. */
    public final static String _classRevision_ = "$Revision: #1 $";

    public final static String _SITE = "SITE";
    public final static String _PRINTER = "PRINTER";
    /**
     * Equals PrinterBOHandle.PRINTER_HANDLE_PREF without its colon.
     */
    public final static String _PRINTER_BO_PREFIX = "PrinterBO";
    public final static String _PRINTER_DOCUMENT_TYPE_PREFIX = "PrinterDocumentTypeBO";
    public final static String _MAIN_TABLE = "PRINTER";
    /**
     * _TABLE_NAME and _PARENT_HANDLE hold mixed-case values with a leading underscore, unlike the
     * upper-case keys around them.
     */
    public final static String _TABLE_NAME = "_TableName";
    /**
     * Same value as PrinterApplicationInterface.PRINTER_DOCUMENT_TYPE.
     */
    public final static String _PRINTER_DOCUMENT_TYPE = "PRINTER_DOCUMENT_TYPE";
    public final static String _PARENT_HANDLE = "_ParentHandle";
    /**
     * _PRINTER_BO and _DOCUMENT_TYPE_BO share their values with PRINTER_BO and DOCUMENT_TYPE_BO in
     * PrinterApplicationInterface.
     */
    public final static String _PRINTER_BO = "PRINTER_BO";
    public final static String _DOCUMENT_TYPE_BO = "DOCUMENT_TYPE_BO";
    public final static String _DESCRIPTION = "DESCRIPTION";
    public final static String _ENABLED = "ENABLED";
    public final static String _BOOLEAN = "BOOLEAN";

    /**
     * to do validation for document type.
     *
     * @param sessionData containing
     * <ul>
     *     <li> SITE </li>
     *     <li> DOCUMENT_TYPE </li>
     * </ul>
     *
     * @exception BasicBOBeanException can be any exception during execution.
     *
     * @return true if the document type is existed in the table Document_Type
     */
    public boolean isValidDocumentType (Data sessionData)
    throws BasicBOBeanException;
    
}
