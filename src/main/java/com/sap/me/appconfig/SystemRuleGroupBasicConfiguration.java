package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SystemRuleGroupBasicConfiguration complex type: the rule group key plus its
 * descriptions (columns LONG_DESCRIPTION and DESCRIPTION of SYSTEM_RULE_GROUP).
 * 
 * <pre>
 * &lt;complexType name="SystemRuleGroupBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/appconfig}SystemRuleGroupKeyData">
 *       &lt;sequence>
 *         &lt;element name="longDescription" type="{http://www.sap.com/me/common}mediumDescription" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}shortDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleGroupBasicConfiguration", propOrder = {
    "longDescription",
    "description"
})
public class SystemRuleGroupBasicConfiguration
    extends SystemRuleGroupKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(256)
    protected String longDescription;
    @MaxLength(40)
    protected String description;

    public SystemRuleGroupBasicConfiguration() {
        super();
    }

    // Sets only ruleGroup; ref and both descriptions stay null.
    public SystemRuleGroupBasicConfiguration(final String ruleGroup) {
        super(ruleGroup);
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(final String value) {
        this.longDescription = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String value) {
        this.description = value;
    }

}
