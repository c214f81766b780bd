/*
 * Declares one operation that takes a list of sfcs, returns a list of sfcs and may throw
 * BusinessException.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.frame.domain.BusinessException;

public interface AttachmentConfigurationInternalServiceInterface {


    public FilterAttachedToSfcsResponse filterAttachedToSfcs(FilterAttachedToSfcsRequest request)
        throws BusinessException
    ;

}
