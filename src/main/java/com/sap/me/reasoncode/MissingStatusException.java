/*
 * Business exception with error code 12001 whose getName looks up a localized status label each
 * time it is called.
 */
package com.sap.me.reasoncode;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

public class MissingStatusException extends BusinessException{
    private static final long serialVersionUID = 5407783716992246063L;
    private static final int errorCode=12001;
    public MissingStatusException(){
        super(errorCode);
    }
    public String getName(){
        // Fetches the user-scoped globalization service registered under this name and casts it,
        // then reads the STATUS.default.LABEL key; nothing is cached.
        ResourceBundleGlobalizationServiceInterface resourceBundleService = (ResourceBundleGlobalizationServiceInterface)
                GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        String name = resourceBundleService.getString("STATUS.default.LABEL");
        return name;
    }
}
