/*
 * Registry that JAXB consults to build the request, response and configuration types of this
 * package. Each create method calls its type's no-argument constructor and returns the new object.
 * The registry holds no state, so calls may come in any order, and every call yields a distinct
 * instance that callers must keep if they want to share it.
 */
package com.sap.me.appconfig;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
  /**
   * A public no-argument constructor lets JAXB instantiate the registry itself.
   */
  public ObjectFactory() {
	}

  public SystemRuleBasicConfiguration createSystemRuleBasicConfiguration() {
    return new SystemRuleBasicConfiguration();
  }

  public SystemRuleOverride createSystemRuleOverride() {
    return new SystemRuleOverride();
  }

  /**
   * The returned request has a null ruleName, so the caller must set it before the request carries
   * its required element.
   */
  public FindSystemRuleSettingsByRuleNameRequest createFindSystemRuleSettingsByRuleNameRequest() {
    return new FindSystemRuleSettingsByRuleNameRequest();
  }

  public SystemRuleContext createSystemRuleContext() {
    return new SystemRuleContext();
  }

  public ApplicationSettingGroupFullConfiguration createApplicationSettingGroupFullConfiguration() {
    return new ApplicationSettingGroupFullConfiguration();
  }

  public ApplicationSettingConfiguration createApplicationSettingConfiguration() {
    return new ApplicationSettingConfiguration();
  }

  public FindApplicationSettingByKeyFieldsRequest createFindApplicationSettingByKeyFieldsRequest() {
    return new FindApplicationSettingByKeyFieldsRequest();
  }

  public FindSystemRuleGroupByKeyFieldRequest createFindSystemRuleGroupByKeyFieldRequest() {
    return new FindSystemRuleGroupByKeyFieldRequest();
  }

  public SystemRuleGroupKeyData createSystemRuleGroupKeyData() {
    return new SystemRuleGroupKeyData();
  }

  public SystemRuleGroupFullConfiguration createSystemRuleGroupFullConfiguration() {
    return new SystemRuleGroupFullConfiguration();
  }

  public FindApplicationSettingGroupByKeyFieldsRequest createFindApplicationSettingGroupByKeyFieldsRequest() {
    return new FindApplicationSettingGroupByKeyFieldsRequest();
  }

  /**
   * Both ruleName and context start null; set them, or use the two-argument constructor directly
   * when both values are known.
   */
  public IsSystemRuleOverriddenForContextRequest createIsSystemRuleOverriddenForContextRequest() {
    return new IsSystemRuleOverriddenForContextRequest();
  }

  public OverridingGbo createOverridingGbo() {
    return new OverridingGbo();
  }

  /**
   * The new request's context list stays null until getContextList creates it, so marshalling this
   * object untouched writes no context elements.
   */
  public FindSystemRuleSettingRequest createFindSystemRuleSettingRequest() {
    return new FindSystemRuleSettingRequest();
  }

  /**
   * Returns a request with ruleName and setting both null.
   */
  public OverrideSystemRuleSettingForSiteRequest createOverrideSystemRuleSettingForSiteRequest() {
    return new OverrideSystemRuleSettingForSiteRequest();
  }

  public FindApplicationSettingRequest createFindApplicationSettingRequest() {
    return new FindApplicationSettingRequest();
  }

  public ApplicationSettingGroupKeyData createApplicationSettingGroupKeyData() {
    return new ApplicationSettingGroupKeyData();
  }

  public ApplicationSettingFullConfiguration createApplicationSettingFullConfiguration() {
    return new ApplicationSettingFullConfiguration();
  }

  public SystemRuleFullConfiguration createSystemRuleFullConfiguration() {
    return new SystemRuleFullConfiguration();
  }

  /**
   * A fresh response has every field null. Because equals and hashCode look only at ref, two fresh
   * responses compare equal and both hash to 0. Likewise, two responses whose ref holds the same
   * string are equal even when their settings or sites differ.
   */
  public FindSystemRuleSettingsByRuleNameResponse createFindSystemRuleSettingsByRuleNameResponse() {
    return new FindSystemRuleSettingsByRuleNameResponse();
  }

  public ApplicationSettingGroupBasicConfiguration createApplicationSettingGroupBasicConfiguration() {
    return new ApplicationSettingGroupBasicConfiguration();
  }

  public ApplicationSettingGroupConfiguration createApplicationSettingGroupConfiguration() {
    return new ApplicationSettingGroupConfiguration();
  }

  public ApplicationSettingBasicConfiguration createApplicationSettingBasicConfiguration() {
    return new ApplicationSettingBasicConfiguration();
  }

  public FindApplicationSettingResponse createFindApplicationSettingResponse() {
    return new FindApplicationSettingResponse();
  }

  public SystemRuleKeyData createSystemRuleKeyData() {
    return new SystemRuleKeyData();
  }

  public FindSystemRuleByKeyFieldsRequest createFindSystemRuleByKeyFieldsRequest() {
    return new FindSystemRuleByKeyFieldsRequest();
  }

  public SystemRuleSettings createSystemRuleSettings() {
    return new SystemRuleSettings();
  }

  /**
   * ruleName, context and setting all start null. The two-argument constructor sets only the first
   * two, so setting always needs its own setter call.
   */
  public OverrideSystemRuleForContextRequest createOverrideSystemRuleForContextRequest() {
    return new OverrideSystemRuleForContextRequest();
  }

  public SystemRuleValidSetting createSystemRuleValidSetting() {
    return new SystemRuleValidSetting();
  }

  public ApplicationSettingKeyData createApplicationSettingKeyData() {
    return new ApplicationSettingKeyData();
  }

  public SystemRuleSetting createSystemRuleSetting() {
    return new SystemRuleSetting();
  }

  public SystemRuleGroupBasicConfiguration createSystemRuleGroupBasicConfiguration() {
    return new SystemRuleGroupBasicConfiguration();
  }

  public SystemRuleGroupConfiguration createSystemRuleGroupConfiguration() {
    return new SystemRuleGroupConfiguration();
  }

  public SystemRuleConfiguration createSystemRuleConfiguration() {
    return new SystemRuleConfiguration();
  }
}
