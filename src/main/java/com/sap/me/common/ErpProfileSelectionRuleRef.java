package com.sap.me.common;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Organizes ERP profiles into logical selection groups. Multiple profiles can be assigned one selection rule to ensure only one ERP
 * profile within the group can be active.
 * 
 * 
 * <p>
 * Java class for ErpProfileSelectionRuleRef complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="ErpProfileSelectionRuleRef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}profile" minOccurs="0"/>
 *         &lt;element name="selectionRule" type="{http://www.sap.com/me/common}ErpProfileSelectionRuleRefSelectionRuleType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpProfileSelectionRuleRef", propOrder = { "profile", "selectionRule" })
public class ErpProfileSelectionRuleRef implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Optional element (minOccurs 0), so profile may be null; it is qualified with the common
    // namespace explicitly, collapsed on unmarshal and declared as an uppercase key of at most 30
    // characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String profile;
    // Required and at most 30 characters, but unlike profile it has no key pattern and no
    // whitespace collapsing, so its text is kept as sent.
    @XmlElement(required = true)
    @MaxLength(value = 30)
    protected String selectionRule;

    public ErpProfileSelectionRuleRef() {
        super();
    }

    // Sets only the required field; profile stays null until setProfile.
    public ErpProfileSelectionRuleRef(final String selectionRule) {
        super();
        this.selectionRule = selectionRule;
    }

    /**
     * Gets the value of the profile property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProfile() {
        return this.profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setProfile(final String value) {
        this.profile = value;
    }

    /**
     * Gets the value of the selectionRule property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSelectionRule() {
        return this.selectionRule;
    }

    /**
     * Sets the value of the selectionRule property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSelectionRule(final String value) {
        this.selectionRule = value;
    }

}
