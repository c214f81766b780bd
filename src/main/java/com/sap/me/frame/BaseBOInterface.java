package com.sap.me.frame;

import java.util.List;

/** This is a standard interface implemented by all ME Thin layer custom BOs.
 * This populates the functionality for a DTO. */
public interface BaseBOInterface {

	/** 
	 * The <b>getDao</b> method returns the Dao reference 
	 * used by this Bo implementation.
	 * @return this object's BaseDAOInterface instance
	 */
	public BaseDAOInterface getDao();
    
	/** 
	 * The <b>getValidStatusCodes</b> method returns all valid status codes per site
	 * based on the group(operation or item).
	 * @param site
     * @return List of valid StatusCodeDTO instances for the site
     * @exception BasicBOBeanException the standard ME exception.
	 */
	public List getValidStatusCodes(String site) throws BasicBOBeanException;

	/** 
	 * The <b>getCustomDataDef</b> method returns all custom data fields per site.
	 * @param site
     * @return List of valid CustomDataDefDTO instances for the site
     * @exception BasicBOBeanException the standard ME exception.
	 */
	public List getCustomDataDef(String site) throws BasicBOBeanException;

    
}
