package com.sap.me.production;

import com.zaltero.common.exception.BaseClientException;

/**
 * Client-side contract. Failures arrive as BaseClientException, not the server-side
 * BasicBOBeanException.
 */
public interface CollectParentSerialDelegateInterface {
	
	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Returns boolean.
     * @param collectParentSerialDTO - CollectParentSerialDTO
     * @return boolean
     * @throws BaseClientException
     */
    boolean collectParentSerialNumber(CollectParentSerialDTO collectParentSerialDTO) throws BaseClientException;
}
