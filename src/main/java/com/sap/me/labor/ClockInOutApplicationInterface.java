/*
 * Declares an application contract with two calls, showStatus and clockInOut. Each takes an
 * ApplicationVO, returns one, and may throw BasicBOBeanException.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ClockInOutApplicationInterface extends ApplicationInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    public ApplicationVO showStatus(ApplicationVO applicationVO)
            throws BasicBOBeanException;

    public ApplicationVO clockInOut(ApplicationVO applicationVO)
            throws BasicBOBeanException;
}
