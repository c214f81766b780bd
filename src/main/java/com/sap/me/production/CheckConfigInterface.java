package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

/**
 * Hook contract for checks on a WIP configuration change. Rejection is signalled by throwing
 * BasicBOBeanException.
 */
public interface CheckConfigInterface extends HookableInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Perform validations against SFCs on WIP Config Change
     * @param inData Data (SRC_SFC_BO, DEST_SFC_BO (optional), ORIG_SRC_SITE, ORIG_DEST_SITE, CHECK_FOR, SRC_SITE, DEST_SITE)
     * @throws BasicBOBeanException
     */
    void validateInData( Data inData )
        throws BasicBOBeanException;

    /**
     * Same signature as HookableInterface.execute, so one method implementation satisfies both
     * interfaces.
     */
    @Override
    Data execute( Data inData )
        throws BasicBOBeanException;

}
