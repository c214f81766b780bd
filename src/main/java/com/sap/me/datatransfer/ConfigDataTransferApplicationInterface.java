/*
 * Declares the application-level contract for moving configuration data, with four operations that
 * each take an ApplicationVO, return an ApplicationVO, and may fail with BasicBOBeanException. The
 * constants are plain strings, most of them equal to their own names. The message constants hold
 * dotted identifiers instead.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ConfigDataTransferApplicationInterface extends ApplicationInterface {
    public static final String SITE = "SITE";
    public static final String NAME = "NAME";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String TRANSFER_SITE = "TRANSFER_SITE";
    public static final String TRANSFER_FILE = "TRANSFER_FILE";
    public static final String EXPORT_DEPENDENCIES = "EXPORT_DEPENDENCIES";
    public static final String FILE_OR_SITE_SELECT = "FILE_OR_SITE_SELECT";
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String SERVER = "SERVER";
    public static final String PORT = "PORT";
    public static final String EXPORT_TYPE = "EXPORT_TYPE";
    /**
     * Unlike the key constants above, these five hold dotted identifiers, so their values cannot
     * be inferred from the constant names.
     */
    public static final String IMPORT_MESSAGE = "CL310.endImport.TEXT";
    public static final String EXPORT_MESSAGE = "CL300.endExport.TEXT";
    public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
    public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
    public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
    public static final String TRANSPORT_REQUEST = "TRANSPORT_REQUEST";
    public static final String OWNER = "OWNER";
    public static final String REQUEST_DESCRIPTION = "REQUEST_DESCRIPTION";
    public static final String CTS_REQUIRED = "CTS_REQUIRED";
    
    public ApplicationVO exportConfiguration(ApplicationVO applicationVO) throws BasicBOBeanException;
    
    public ApplicationVO importConfiguration(ApplicationVO applicationVO) throws BasicBOBeanException;
    
    /**
     * The two CTS request methods have the same ApplicationVO in-and-out shape as export and
     * import.
     */
    public ApplicationVO createCtsTransportRequest(ApplicationVO applicationVO) throws BasicBOBeanException;
    
    public ApplicationVO refreshCtsTransportRequest(ApplicationVO applicationVO) throws BasicBOBeanException;
}
