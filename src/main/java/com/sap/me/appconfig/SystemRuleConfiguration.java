/*
 * Adds five lists to the basic rule configuration: settings, valid settings, overrides, contexts
 * and custom values. Each list getter stores a new empty ArrayList on first access when the field
 * is null, so callers can add to the returned list directly and never get null from a getter. Each
 * setter replaces a list by reference, and passing null simply brings back that lazy creation on
 * the next get.
 */
package com.sap.me.appconfig;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleConfiguration", propOrder = {
    "systemRuleSettingList",
    "systemRuleValidSettingList",
    "systemRuleOverrideList",
    "systemRuleContextList",
    "customData"
})
public class SystemRuleConfiguration
    extends SystemRuleBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Each CollectionElementType repeats the element class as run-time metadata, since the generic
    // type argument is erased.
    @CollectionElementType(SystemRuleSettings.class)
    protected List<SystemRuleSettings> systemRuleSettingList;
    @CollectionElementType(SystemRuleValidSetting.class)
    protected List<SystemRuleValidSetting> systemRuleValidSettingList;
    @CollectionElementType(SystemRuleOverride.class)
    protected List<SystemRuleOverride> systemRuleOverrideList;
    @CollectionElementType(SystemRuleContext.class)
    protected List<SystemRuleContext> systemRuleContextList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public SystemRuleConfiguration() {
        super();
    }

    // Passes straight to the parent, so every list starts null until its getter is first called.
    public SystemRuleConfiguration(String systemRule, ValueObjectTypeEnum valueObjectType, RuleTypeEnum ruleType, String systemRuleGroupRef) {
        super(systemRule, valueObjectType, ruleType, systemRuleGroupRef);
    }

    @CollectionElementType(SystemRuleSettings.class)
    public List<SystemRuleSettings> getSystemRuleSettingList() {
        // The first call stores the new list in the field, so later calls return the same instance
        // and any change to it changes this object.
        if (systemRuleSettingList == null) {
            systemRuleSettingList = new ArrayList<SystemRuleSettings>();
        }
        return systemRuleSettingList;
    }

    @CollectionElementType(SystemRuleValidSetting.class)
    public List<SystemRuleValidSetting> getSystemRuleValidSettingList() {
        if (systemRuleValidSettingList == null) {
            systemRuleValidSettingList = new ArrayList<SystemRuleValidSetting>();
        }
        return systemRuleValidSettingList;
    }

    @CollectionElementType(SystemRuleOverride.class)
    public List<SystemRuleOverride> getSystemRuleOverrideList() {
        if (systemRuleOverrideList == null) {
            systemRuleOverrideList = new ArrayList<SystemRuleOverride>();
        }
        return systemRuleOverrideList;
    }

    @CollectionElementType(SystemRuleContext.class)
    public List<SystemRuleContext> getSystemRuleContextList() {
        if (systemRuleContextList == null) {
            systemRuleContextList = new ArrayList<SystemRuleContext>();
        }
        return systemRuleContextList;
    }

    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

    // Stores the caller's list itself, so later changes to that list show through the getter. A
    // null argument makes the next get create a fresh empty list.
    public void setSystemRuleSettingList(List<SystemRuleSettings> systemRuleSettingList) {
        this.systemRuleSettingList = systemRuleSettingList;
    }

    public void setSystemRuleValidSettingList(List<SystemRuleValidSetting> systemRuleValidSettingList) {
        this.systemRuleValidSettingList = systemRuleValidSettingList;
    }

    public void setSystemRuleOverrideList(List<SystemRuleOverride> systemRuleOverrideList) {
        this.systemRuleOverrideList = systemRuleOverrideList;
    }

    public void setSystemRuleContextList(List<SystemRuleContext> systemRuleContextList) {
        this.systemRuleContextList = systemRuleContextList;
    }

    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
