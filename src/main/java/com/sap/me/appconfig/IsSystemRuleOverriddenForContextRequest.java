/*
 * Pairs a rule name with one context reference, both marked required and bound to XML through the
 * fields in that order. The two-argument constructor fills both fields, while the no-argument one
 * leaves them null for JAXB or the setters to fill.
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
@XmlType(name = "IsSystemRuleOverriddenForContextRequest", propOrder = {
	"ruleName",
	"context"
})
public class IsSystemRuleOverriddenForContextRequest implements Serializable {
	private static final long serialVersionUID = 1001;
	// Whitespace in the name is trimmed and collapsed on unmarshal, and the pattern accepts only
	// digits, uppercase letters, space and the listed symbols.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(26)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String ruleName;
	@XmlElement(required = true)
	protected ObjectReference context;
	
	public IsSystemRuleOverriddenForContextRequest() {
		
	}
	
	public IsSystemRuleOverriddenForContextRequest(String ruleName, ObjectReference context) {
		// No copy is made, so the request holds the caller's own reference object.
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
}
