/*
 * Service contract for sign-off that takes either a generic Data set or a per-operation DTO.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface SignoffSOInterface {

	String _classRevision_ = "$Revision: #1 $";

	public Data signoff(Data inData) throws BasicBOBeanException;
	
	public void signoff(final SignoffByOperationDTO signoffByOperationDTO) throws BasicBOBeanException;

}
