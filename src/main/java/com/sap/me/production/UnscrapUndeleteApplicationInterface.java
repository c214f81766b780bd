package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * the interface for application which should be able to undo the ScrapUnit or
 * delete transactions.
 */
public interface UnscrapUndeleteApplicationInterface extends ApplicationInterface {
    /**
     * This constant is inherited by every implementing application. unscrapUndelete is the one
     * operation an implementation adds on top of ApplicationInterface.
     */
    final static String _classRevision_ = "$Revision: #1 $";

    /**
     * undo the scrap unit or delete transaction.
     *
     * @param vo
     *            the ValueObject passed to undo. And the app need know how to
     *            get the necessary field from the ValueObject.
     * @return undo related Object (e.g. the ScrapUnit is deleted, and then the
     *         reserveMO is returned.) Normally it is used by trigger
     *         OperationManager to log audit trail.
     * @throws BasicBOBeanException
     */
    public ApplicationVO unscrapUndelete( ApplicationVO vo ) throws BasicBOBeanException;
}
