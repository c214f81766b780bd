package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DTO holds details of a single field being configured in ERP.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpFieldsDetail", propOrder = {
    "fieldName",
    "significance",
    "isEditable"
})
public class ErpFieldsDetail implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required in the XML form and limited to 256 characters. The one-argument constructor is the
    // usual way to set it.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String fieldName;
    protected SignificanceEnum significance;
    // Initialised to false here, so it reads false unless a setter or unmarshalled value changes
    // it. setIsEditable still accepts null.
    @XmlElement(defaultValue = "false")
    protected Boolean isEditable = false;
    
    // No-argument constructor for XML binding and serialization; fieldName stays null.
    public ErpFieldsDetail() {
    }

    /**
     * Constructor setting the required field.
     * 
     */
    public ErpFieldsDetail(final String fieldName) {
        super();
        this.fieldName = fieldName;
    }
    
    /**
     * Gets the value of the fieldName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the significance property.
     * 
     * @return
     *     possible object is
     *     {@link SignificanceEnum }
     *     
     */
    public SignificanceEnum getSignificance() {
        return significance;
    }

    /**
     * Sets the value of the significance property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignificanceEnum }
     *     
     */
    public void setSignificance(SignificanceEnum value) {
        this.significance = value;
    }

    /**
     * Gets the value of the isEditable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsEditable() {
        return isEditable;
    }

    /**
     * Sets the value of the isEditable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsEditable(Boolean value) {
        this.isEditable = value;
    }

	// Returns the same field as isIsEditable. Bean introspection takes an is-prefix as a getter
	// only for primitive boolean, so this get-form is what exposes the Boolean as a property.
	public Boolean getIsEditable() {
		return isEditable;
	}

}
