package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.SystemRuleIn;
import com.sap.xi.me.SystemRuleOverrideIn;

/**
 * Web service SystemRuleWebService: the operations its handlers (SystemRuleServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface SystemRuleWebServiceInterface
{
    void changeSystemRule(SystemRuleIn systemRule) throws BusinessException;

    void overrideSystemRule(SystemRuleOverrideIn systemRuleIn) throws BusinessException;
}
