package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

/**
 * Hook contract run before SFC events such as move, split or merge. A thrown exception stops the
 * event.
 */
public interface CheckBuyoffInterface extends HookableInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Perform validations against SFC prior to certain events and updates (move, split, merge, etc)
     * @param inData SFC_BO handle.
     * @throws BasicBOBeanException
     */
    void validateOpenBuyoffs( Data inData )
        throws BasicBOBeanException;

    /**
     * Same signature as HookableInterface.execute, so one method implementation satisfies both
     * interfaces.
     */
    @Override
    Data execute( Data inData )
        throws BasicBOBeanException;

}
