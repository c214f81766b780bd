/*
 * Carries only a rule name, bound to XML through its field as a single required element.
 */
package com.sap.me.appconfig;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSystemRuleSettingsByRuleNameRequest", propOrder = {
	"ruleName"
})
public class FindSystemRuleSettingsByRuleNameRequest implements Serializable {
   // Changing this value stops older serialized instances from deserializing.
   private static final long serialVersionUID = 1001;
   // The adapter trims and collapses whitespace on unmarshal. The key pattern admits digits,
   // uppercase letters, space and the listed punctuation, so "RULE_1" fits and "rule_1" does not.
   @XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(26)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String ruleName;
	
	public FindSystemRuleSettingsByRuleNameRequest() {
	}
	
	public FindSystemRuleSettingsByRuleNameRequest(String ruleName) {
		this.ruleName=ruleName;
	}
	
	public String getRuleName() {
		return this.ruleName;
	}
	
	public void setRuleName(String value) {
		this.ruleName=value;
	}
	
}
