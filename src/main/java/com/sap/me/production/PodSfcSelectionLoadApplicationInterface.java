/*
 * Declares three loading operations that each take an ApplicationVO and return one, and may throw
 * BasicBOBeanException; it extends ApplicationInterface.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface PodSfcSelectionLoadApplicationInterface extends ApplicationInterface
{
    public abstract ApplicationVO getComponentsToAssemble(ApplicationVO appVO)
        throws BasicBOBeanException;

    public abstract ApplicationVO getDataToCollect(ApplicationVO appVO)
        throws BasicBOBeanException;

    public abstract ApplicationVO getWorkInstructionAttachments(ApplicationVO appVO)
        throws BasicBOBeanException;
}
