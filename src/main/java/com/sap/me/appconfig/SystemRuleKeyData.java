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
 * 
 *         		The key data for a system rule.
 *       	 
 * 
 * <p>Java class for SystemRuleKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SystemRuleKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/appconfig}systemRule"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleKeyData", propOrder = {
    "ref",
    "systemRule"
})
public class SystemRuleKeyData
	implements Serializable
{

	// Keep this value fixed; changing it makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = 1001L;
	
	// ref has no XML annotation, but field access still binds it as an element, so it must stay
	// listed in propOrder, ahead of systemRule.
	@MaxLength(412)
	@ReferenceType("SYSTEM_RULE")
	protected String ref;
	
    // The adapter trims and collapses whitespace runs when unmarshalling; the pattern admits only
    // upper-case letters, digits, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(26)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String systemRule;

    /**
     * Default no-arg constructor
     * 
     */
    public SystemRuleKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public SystemRuleKeyData(final String systemRule) {
        this.systemRule = systemRule;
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
     */
    public void setRef(String value) {
        this.ref = value;
    }
    
    /**
     * Gets the value of the systemRule property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemRule() {
        return systemRule;
    }

    /**
     * Sets the value of the systemRule property.
     * 
     */
    public void setSystemRule(String value) {
        this.systemRule = value;
    }

    // Equality rests on ref alone; systemRule plays no part, and two instances with null ref are
    // equal.
    @Override
    public boolean equals(Object value) {
        if (value == null)
            return false;
        if (!(value instanceof SystemRuleKeyData))
            return false;
        SystemRuleKeyData compareValue = (SystemRuleKeyData)value;
        if (this.ref != null) {
            if (!this.ref.equals(compareValue.getRef())) return false;
        } else if (compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    // Must stay in step with equals: only ref contributes, and a null ref hashes to 0.
    @Override
    public int hashCode() {
        // compute key hash code
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }
}
