package com.sap.me.appconfig;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder must list every bound field. Renaming one without updating it makes JAXB context
 * creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSystemRuleSettingsByRuleNameResponse", propOrder = {
	"ref",
	"setting",
	"systemRuleOverridable",
	"systemRuleRef",
	"site"
})
public class FindSystemRuleSettingsByRuleNameResponse implements Serializable {
  private static final long serialVersionUID = 1001;
	// Only ref takes part in equals and hashCode. Unlike the other fields it is not required, and
	// the three-argument constructor leaves it null.
	@MaxLength(412)
	@ReferenceType("SYSTEM_RULE_SETTING")
	protected String ref;	
	@XmlElement(required = true)
	@MaxLength(256)
	protected String setting;
	// A Boolean rather than boolean, so an absent element stays null instead of becoming false.
	protected Boolean systemRuleOverridable;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String systemRuleRef;
	// Uses the same key pattern as rule names, but with a declared maximum of 6 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	
	public FindSystemRuleSettingsByRuleNameResponse() {
	}
	
	// Leaves ref and systemRuleOverridable null.
	public FindSystemRuleSettingsByRuleNameResponse(String setting, String systemRuleRef, String site) {
		this.setting=setting;
		this.systemRuleRef=systemRuleRef;
		this.site=site;
	}
	
	/**
	 * Gets the value of the ref property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRef() {
		return ref;
	}
	
	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRef(String value) {
		this.ref = value;
	}
	
	/**
	 * Gets the value of the setting property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSetting() {
		return setting;
	}
	
	/**
	 * Sets the value of the setting property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSetting(String value) {
		this.setting = value;
	}
	
	/**
	 * Gets the value of the systemRuleOverridable property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isSystemRuleOverridable() {
		return systemRuleOverridable;
	}
	
	/**
	 * Sets the value of the systemRuleOverridable property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setSystemRuleOverridable(Boolean value) {
		this.systemRuleOverridable = value;
	}
	
	/**
	 * Gets the value of the systemRuleRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSystemRuleRef() {
		return systemRuleRef;
	}
	
	/**
	 * Sets the value of the systemRuleRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSystemRuleRef(String value) {
		this.systemRuleRef = value;
	}
	
	/**
	 * Gets the value of the site property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSite() {
		return site;
	}
	
	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSite(String value) {
		this.site = value;
	}
	
	// Returns the same field as isSystemRuleOverridable. Null means the value was never set.
	public Boolean getSystemRuleOverridable() {
		return systemRuleOverridable;
	}
	@Override
	public boolean equals(Object compareObject) {
		if(compareObject == null) {
			return false;
		}
		if(!(compareObject instanceof FindSystemRuleSettingsByRuleNameResponse))
		{
			return false;
		}
		FindSystemRuleSettingsByRuleNameResponse compareValue = (FindSystemRuleSettingsByRuleNameResponse)compareObject;
		// Equality rests on ref alone. Two responses with equal refs, or with both refs null, are
		// equal whatever their settings or sites.
		if(this.ref!=null && !this.ref.equals(compareValue.getRef())) {
			return false;
		}
		if(this.ref==null && compareValue.getRef()!= null) {
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		// Hashes only ref, which keeps it consistent with equals. A null ref hashes to 0.
		int result = 0;
		if(this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}
}
