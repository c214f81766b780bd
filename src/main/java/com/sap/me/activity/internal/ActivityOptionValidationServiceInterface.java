/*
 * Declares one check of an option value against a named activity option and activity; failure
 * surfaces as BusinessException.
 */
package com.sap.me.activity.internal;

import com.sap.me.frame.domain.BusinessException;

public interface ActivityOptionValidationServiceInterface {

    public void validateActivityOption(String activityOptionName, String activityName, String optionValue)
        throws BusinessException
    ;

}
