/*
 * Carries a rule name and an optional list of context references as one XML-bound request. JAXB
 * reads and writes the fields directly, in the order ruleName then contextList.
 */
package com.sap.me.appconfig;

import com.sap.me.common.ObjectReference;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSystemRuleSettingRequest", propOrder = {
	"ruleName",
	"contextList"
})
public class FindSystemRuleSettingRequest implements Serializable {
  private static final long serialVersionUID = 1001;
  // On unmarshal the adapter trims the name and folds inner whitespace runs to single spaces, so "
  // MY  RULE " arrives as "MY RULE".
  @XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(26)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String ruleName;
	@CollectionElementType(ObjectReference.class)
	protected List<ObjectReference> contextList;
	
	public FindSystemRuleSettingRequest() {
	}
	
	// Leaves contextList null until getContextList first creates it.
	public FindSystemRuleSettingRequest(String ruleName) {
		this.ruleName=ruleName;
	}
	
	public String getRuleName() {
		return this.ruleName;
	}
	
	public void setRuleName(String value) {
		this.ruleName=value;
	}
	
	@CollectionElementType(ObjectReference.class)
	public List<ObjectReference> getContextList() {
		// Lazy creation means this getter never returns null, and callers can add to the list
		// without calling a setter. After setContextList(null), the next call hands back a fresh
		// empty list.
		if (this.contextList==null) {
			this.contextList=new ArrayList<ObjectReference>();
		}
		return this.contextList;
	}
	
	public void setContextList(List<ObjectReference> list) {
		this.contextList=list;
	}
	
}
