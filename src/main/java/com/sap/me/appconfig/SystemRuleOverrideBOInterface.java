package com.sap.me.appconfig;

import com.sap.me.frame.CRUDInterface;

/**
 * Provides methods operate on SystemRuleOverrideBOBean. This can be used to obtain
 * override rules
 * 
 *
 */
public interface SystemRuleOverrideBOInterface extends CRUDInterface {
}
