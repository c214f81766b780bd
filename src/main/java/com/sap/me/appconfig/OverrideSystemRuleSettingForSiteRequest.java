/*
 * Carries a required rule name and an optional setting value as one XML-bound request, with the
 * fields written in that order.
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
@XmlType(name = "OverrideSystemRuleSettingForSiteRequest", propOrder = {
	"ruleName",
	"setting"
})
public class OverrideSystemRuleSettingForSiteRequest implements Serializable {
	private static final long serialVersionUID = 1001;
	// Unmarshalled names are trimmed and inner whitespace is collapsed, so " A  B " becomes "A B".
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(26)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String ruleName;
	@MaxLength(256)
	protected String setting;	
	
	public OverrideSystemRuleSettingForSiteRequest() {
		
	}
	
	// Only the name is set here. The setting stays null until setSetting is called, and an absent
	// setting element is allowed.
	public OverrideSystemRuleSettingForSiteRequest(String ruleName) {
		this.ruleName=ruleName;
	}
	
	public String getRuleName() {
		return this.ruleName;
	}
	
	public void setRuleName(String value) {
		this.ruleName=value;
	}
	
	public String getSetting() {
		return this.setting;
	}
	
	public void setSetting(String value) {
		this.setting=value;
	}
}
