/*
 * Three resource setup actions, clear, retrieve and save. Each takes an application value object,
 * returns one, and raises failures as BasicBOBeanException.
 */
package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface SimpleResourceSetupApplicationInterface extends
    ApplicationInterface {

    public final static String _classRevision_ = "$Revision: #1 $";

    public ApplicationVO clearResourceSetup(ApplicationVO actionVO) throws BasicBOBeanException;

    public ApplicationVO retrieveResourceSetup(ApplicationVO actionVO) throws BasicBOBeanException;

    public ApplicationVO saveResourceSetup(ApplicationVO actionVO)  throws BasicBOBeanException;

}
