package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

/**
 * Hook contract for checks on confirmation. Unlike the other check hooks, execute may return a
 * PAYLOAD for the new environment.
 */
public interface CheckConfirmInterface extends HookableInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Perform validations against an SFC on confirmations
     * @param inData Data ( API, SITE, SFC_BO, RESOURCE_BO, HOOK_DATA[Data], OPERATION, OPERATION_REVISION, OPERATION_SEQUENCE, OPERATION_VERSION, USER_BO? )
     * @return Data (PAYLOAD - New Data for new environment)
     * @throws BasicBOBeanException
     */
    @Override
    Data execute( Data inData )
        throws BasicBOBeanException;


}
