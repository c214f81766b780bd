/*
 * Adds a list of custom AttributeValue entries to the basic rule group configuration.
 * getCustomData creates and stores an empty ArrayList on first call when the field is null, and
 * setCustomData stores the given list as-is, so a null argument brings back that lazy creation.
 */
package com.sap.me.appconfig;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleGroupConfiguration", propOrder = {
    "customData"
})
public class SystemRuleGroupConfiguration
    extends SystemRuleGroupBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> customData;

    public SystemRuleGroupConfiguration() {
        super();
    }

    // Forwards the group name to the parent, and custom data stays null until its first get.
    public SystemRuleGroupConfiguration(String ruleGroup) {
        super(ruleGroup);
    }

    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<AttributeValue>();
        }
        return customData;
    }

    public void setCustomData(List<AttributeValue> customData) {
        this.customData = customData;
    }

}
