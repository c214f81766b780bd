package com.sap.me.appconfig;

import com.sap.me.frame.CRUDInterface;

/**
 * Provides methods operate on SystemRuleSettingBOBean. This can be used to obtain
 * the state value of system rule for a given site
 * 
 *
 */

public interface SystemRuleSettingBOInterface extends CRUDInterface {
}
