/*
 * Looks up the application settings service once, when the class loads, and reads the maximum row
 * count for browse results from the setting "max.records.for.browse" as an integer.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * utility for application settings
 * 
 * 
 */
public class ApplicationSettingUtil {
    /**
     * Every call to getMaxBrowseValue shares this one service, found by the name
     * "ApplicationSettingBO".
     */
    private static ApplicationSettingBOInterface applicationSettingBO = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
    static {
        Utils.debugMsg("Can not obtain ApplicationSettingBO EJB");
    }

    public static int getMaxBrowseValue() {

        int maxResultRows = 0;
        try {
            // The invariant locale makes the parse independent of the user's locale.
            NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService
                    .getService(LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService");
            maxResultRows = numberGlobalizationService.parseAsInteger(applicationSettingBO.getApplicationSetting("max.records.for.browse"));
            Utils.debugMsg("MAXIMUM_RESULT_ROWS =" + maxResultRows);
        } catch (NumberFormatException e) {
           // Both a parse failure and a lookup failure become the unchecked
           // BusinessRuntimeException, so callers declare no checked exception.
           throw new BusinessRuntimeException(e);
        }
        catch (BasicBOBeanException e) {
            throw new BusinessRuntimeException(e);
        }

        return maxResultRows;
    }
}
