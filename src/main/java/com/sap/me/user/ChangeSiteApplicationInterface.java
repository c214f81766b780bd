package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/** The interface for the change site homepage dialogue.
 */
public interface ChangeSiteApplicationInterface extends ApplicationInterface
{
    /**
     * Takes the dialogue data and returns the data for the next dialogue, like doLaborTracking on
     * the logon dialogue.
     */
    public ApplicationVO doLaborTracking(ApplicationVO data)
        throws BasicBOBeanException;
}
