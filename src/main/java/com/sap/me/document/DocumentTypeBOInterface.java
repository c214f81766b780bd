package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * It extends {@link CRUDInterface} to provide interface for the BO bean implementation of {@link DocumentTypeBO}.
 */
public interface DocumentTypeBOInterface extends CRUDInterface {
    /** Repository revision information. */
    public final static String _classRevision_ = "$Revision: #1 $";

    public final static String _SITE = "SITE";   

    /**
     * The key "DOCUMENT_TYPE" is the same string as _MAIN_TABLE; one names a data entry and the
     * other a table.
     */
    public final static String _TYPE = "DOCUMENT_TYPE";   
    
    /**
     * Has no trailing colon, unlike DocumentTypeBOHandle.DOCUMENT_TYPE_HANDLE_PREF.
     */
    public final static String _HANDLE_PREFIX = "DocumentTypeBO";
    
    public final static String _MAIN_TABLE = "DOCUMENT_TYPE";
    
    
    
    /**
     * Get all the document description and handle in the site.
     *
     * @param site the site.
     *
     * @exception BasicBOBeanException can be any exception occuring during execution
     *
     * @return data contain
     * <ul>
     *    <li>DOCUMENT_TYPE_ID</li>
     *    <li>DOCUMENT_TYPE_LIST</li>
     * </ul>
     */
    public Data getAllDocuments (String site)
    throws BasicBOBeanException;
    
}
