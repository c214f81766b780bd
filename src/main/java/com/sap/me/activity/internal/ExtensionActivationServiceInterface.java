/*
 * Declares vendor-wide activation and deactivation, which take this package's request beans, plus
 * per-extension enable and disable calls that take a reference tagged as an EXTENSION and return a
 * boolean.
 */
package com.sap.me.activity.internal;

import com.sap.me.activity.InvalidExtensionConfigurationException;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

public interface ExtensionActivationServiceInterface {

    public void activateVendorExtensions(ActivateVendorExtensionsRequest request)
        throws BusinessException
    ;

    public void deactivateVendorExtensions(DeactivateVendorExtensionsRequest request)
        throws BusinessException
    ;

    /**
     * Only enabling may also raise InvalidExtensionConfigurationException, alongside the general
     * BusinessException.
     */
    public boolean enableExtension(@ReferenceType("EXTENSION")
    ObjectReference extension)
        throws InvalidExtensionConfigurationException, BusinessException
    ;

    public boolean disableExtension(@ReferenceType("EXTENSION")
    ObjectReference extension)
        throws BusinessException
    ;

}
