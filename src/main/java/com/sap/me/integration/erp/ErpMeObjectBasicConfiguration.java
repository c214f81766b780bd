package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ErpMeObjectBasicConfiguration is the parent DTO for ERP Configuration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpMeObjectBasicConfiguration", propOrder = {
    "sourceDtoClassName",
    "isVersionRelevant"
})
public class ErpMeObjectBasicConfiguration
    extends ErpMeObjectKeyData implements Serializable
{
    private final static long serialVersionUID = 1001L;
    // Optional in the XML form. The create and update services declare
    // InvalidSourceDtoClassNameException for values they reject.
    @MaxLength(256)
    protected String sourceDtoClassName;
    // Has no default, unlike isEditable in ErpFieldsDetail, so null means the flag was never set.
    protected Boolean isVersionRelevant;
    
    public ErpMeObjectBasicConfiguration() {
        super();
    }

    /**
     * Constructor setting the required field.
     * 
     */
    public ErpMeObjectBasicConfiguration(final String entityName) {
        // Sets only entityName, the field the key-data parent marks as required.
        super(entityName);
    }
    
    /**
     * Gets the value of the sourceDtoClassName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceDtoClassName() {
        return sourceDtoClassName;
    }

    /**
     * Sets the value of the sourceDtoClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceDtoClassName(String value) {
        this.sourceDtoClassName = value;
    }

    /**
     * Gets the value of the isVersionRelevant property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsVersionRelevant() {
        return isVersionRelevant;
    }

    /**
     * Sets the value of the isVersionRelevant property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsVersionRelevant(Boolean value) {
        this.isVersionRelevant = value;
    }

	// Returns the same field as isIsVersionRelevant, as a get-prefixed Boolean bean accessor.
	public Boolean getIsVersionRelevant() {
		return isVersionRelevant;
	}
}
