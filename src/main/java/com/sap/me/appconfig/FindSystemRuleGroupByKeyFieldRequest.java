package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSystemRuleGroupByKeyFieldRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSystemRuleGroupByKeyFieldRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ruleGroup" type="{http://www.sap.com/me/common}filterableCode" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSystemRuleGroupByKeyFieldRequest", propOrder = {
    "ruleGroup"
})
public class FindSystemRuleGroupByKeyFieldRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Optional filter of at most 26 characters. Unlike systemRule, it has no whitespace collapsing
	// and no KeyField pattern.
	@MaxLength(26)
    protected String ruleGroup;

    /**
     * Gets the value of the ruleGroup property.
     * 
     */
    public String getRuleGroup() {
        return ruleGroup;
    }

    /**
     * Sets the value of the ruleGroup property.
     * 
     */
    public void setRuleGroup(String value) {
        this.ruleGroup = value;
    }

}
