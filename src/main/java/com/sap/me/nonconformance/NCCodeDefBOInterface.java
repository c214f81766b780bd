package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Operations on NC code definitions. deleteNCSecondaryCode takes bare code strings with no site,
 * while deleteNCSecondaryCodeEx takes the handle of an NC code or NC group.
 */
public interface NCCodeDefBOInterface extends CRUDInterface {
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Gets the NCCodeDef properties.
	 * 
	 * @param myHandle
	 *            The handle of the NCCodeDef whose properties are to be retrieved.
	 * @param className
	 *            The class name of the updater.
	 * 
	 * @return A Data object containing the properties of the NCCodeDef.
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getProperties(BOHandle myHandle, String className) throws BasicBOBeanException;

	/**
	 * Return the NC data type for an NCCodeDef handle
	 * 
	 * @param  ncCodeHandle
	 *            Object handle (defintion object)
	 *            
	 * @return  ncDataTypeHandle
	 *             String
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public String getNCDataType( BOHandle ncCodeHandle) throws BasicBOBeanException;
	
	/**
	 * Delete a secondary code under a primary code
	 * 
	 * @param primaryCode
	 *            the primary code of which the secondary is a child
	 * @param secondaryCode
	 *            the secondary code to be deleted under the primary
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public void deleteNCSecondaryCode(String primaryCode, String secondaryCode) throws BasicBOBeanException;

    /**
     * This is a  method to support external systems. 
     * Using this method delete the secondary codes of an NC code or NC group and of its code definitions.
     * @param ncCodeOrGroup
     * @throws BasicBOBeanException
     */
    public int deleteNCSecondaryCodeEx( String ncCodeOrGroup) throws BasicBOBeanException;
}
