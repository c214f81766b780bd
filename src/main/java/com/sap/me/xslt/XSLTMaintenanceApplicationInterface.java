package com.sap.me.xslt;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Interface for the XSLT Maintenance Application session bean
 */
public interface XSLTMaintenanceApplicationInterface extends ApplicationInterface {
	/** Message issued for saved data */
	public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
	
	/** Issued for correct file upload*/
	public static final String FILE_UPLOADED_MESSAGE = "recordSaved.default.MESSAGE";
	
	/** Error code for missing values */
	public static final int ERROR_VALUE_IS_MISSING = 19202;

	/** Error code for missing objects */
	public static final int ERROR_NO_SUCH_OBJECT = 11912;

	/** Parameter for which tab is selected */
	public static final String SELECTED_TAB = "SELECTED_TAB";
	
	/** Parameter for Interface Name */
	public static final String INTERFACE_NAME = "INTERFACE_NAME";

	/** Parameter for Xslt file */
	public static final String XSLT_FILE = "XSLT_FILE";

	/** Parameter for file name */
	public static final String FILE_NAME = "FILE_NAME";
	
	/** Parameter for file size */
	public static final String FILE_SIZE = "FILE_SIZE";
	
	/** Parameter for file content */
	public static final String FILE_CONTENT = "FILE_CONTENT";
	
	/**
	 * This method is used to save an uploaded file
	 * 
	 * @param vo
	 * 			VO containing the data to be saved
	 * 
	 * @return
	 * 			VO containing the confirmation message
	 * 
	 * @throws BasicBOBeanException
	 * 			Any Erorrs
	 */
	public ApplicationVO upload(ApplicationVO vo) throws BasicBOBeanException;
}
