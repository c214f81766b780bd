/*
 * Carries a rule name, a required context reference and an optional setting value as one XML-bound
 * request, with the fields written in that order.
 */
package com.sap.me.appconfig;

import com.sap.me.common.ObjectReference;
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
@XmlType(name = "OverrideSystemRuleForContextRequest", propOrder = {
	"ruleName",
	"context",
	"setting"
})
public class OverrideSystemRuleForContextRequest implements Serializable {
  private static final long serialVersionUID = 1001;
  // The name is trimmed and whitespace-collapsed on unmarshal and must match the key pattern of
  // digits, uppercase letters, space and the listed symbols.
  @XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(26)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String ruleName;
	@XmlElement(required = true)
	protected ObjectReference context;
	// Not marked required, so a request may omit the setting element and leave this field null.
	@MaxLength(256)
	protected String setting;
	
	public OverrideSystemRuleForContextRequest() {
		
	}
	
	// Leaves setting null; call setSetting when a value is to be sent.
	public OverrideSystemRuleForContextRequest(String ruleName, ObjectReference context) {
		this.ruleName=ruleName;
		this.context=context;
	}
	
	public String getRuleName() {
		return this.ruleName;
	}
	
	public void setRuleName(String value) {
		this.ruleName=value;
	}
	
	public ObjectReference getContext() {
		return this.context;
	}
	
	public void setContext(ObjectReference value) {
		this.context=value;
	}
	
	public String getSetting() {
		return this.setting;
	}
	
	public void setSetting(String value) {
		this.setting=value;
	}
}
