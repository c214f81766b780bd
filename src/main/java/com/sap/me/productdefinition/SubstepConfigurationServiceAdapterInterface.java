/*
 * Works on substeps by BOHandle, returning either a current revision string or a validity flag;
 * both methods may throw BasicBOBeanException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;

public interface SubstepConfigurationServiceAdapterInterface {
    String getCurrentRevision(final BOHandle handle) throws BasicBOBeanException;

    boolean isValid(final BOHandle substep) throws BasicBOBeanException;
}
