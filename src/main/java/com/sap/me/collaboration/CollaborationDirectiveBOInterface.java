package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Sources are plain BOHandle values. CollaborationDirectiveBOHandle.convert turns one into a typed
 * handle and rejects handles of any other business object.
 */
public interface CollaborationDirectiveBOInterface extends CRUDInterface 
{

	/** $Revision: #1 $ */
	public static final String _classRevision = "$Revision: #1 $";
	
/*---------------------------------------------------- Methods -----------------------------------*/	
	/**
	 * Fetches and returns all DataAcquisitioner plugins.
	 * 
	 * @return
	 * @throws BasicBOBeanException
	 */
	Data fetchPlugins() throws BasicBOBeanException;
	
	/*
	 * Checks to see if the given Directive is valid for use within the system.
	 * 
	 * @param source				Collaboration Directive handle.
	 * @return
	 * @throws BasicBOBeanException
	 */
	boolean isValid(BOHandle source) throws BasicBOBeanException;
	
	/**
	 * Gets and returns the Collaboration Directive Directive Data.
	 *
	 * @param source Collaboration Directive handle.
	 * @param dataType
	 * @return the properties
	 * @throws BasicBOBeanException the basic bo bean exception
	 */
	@Override
	Data getProperties(BOHandle source, String dataType) throws BasicBOBeanException;
	
}//end interface
