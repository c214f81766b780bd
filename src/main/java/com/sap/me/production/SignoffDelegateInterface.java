package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.common.exception.BaseClientException;

public interface SignoffDelegateInterface {

	/** The Constant _classRevision_. */
	String _classRevision_ = "$Revision: #1 $";

	/**
	 * Sign off a group of SFCs at an Operation.
	 * 
	 * @param qualityCharsData
	 *            the data set containing data.
	 * @exception BasicBOBeanException
	 *                Data Integrity Exception
	 */
	public Data signoff(Data qualityCharsData) throws BasicBOBeanException;
	
	/**
	 * DTO variant of signoff. It returns nothing and reports failures as BaseClientException
	 * instead of BasicBOBeanException.
	 */
	public void signoff(final SignoffByOperationDTO signoffByOperationDTO) throws BaseClientException ;

}
