package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.ApplicationSettingIn;

/**
 * Web service ApplicationSettingWebService: the operations its handlers (ApplicationSettingServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface ApplicationSettingWebServiceInterface
{
    void changeSystemRule(ApplicationSettingIn applicationSetting) throws BusinessException;
}
