package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AlternateComponent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternateComponent", propOrder = {
		"validStartDate",
		"validEndDate",
		"requiredSubstitute",
		"substitute",
		"itemRef"
})
public class AlternateComponent implements Serializable {

    private static final long serialVersionUID = 1001L;
	// Both validity dates go through Adapter1, so in XML they carry a time part, not only a date.
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface validStartDate;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface validEndDate;

    // Boolean wrappers let an unset flag stay null and be left out of the XML, which is different
    // from false.
    protected Boolean requiredSubstitute;

    protected Boolean substitute;

	@XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;

    /**
     * Default no-arg constructor
     * 
     */
    public AlternateComponent() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public AlternateComponent(final String itemRef) {
        // Only the required itemRef is set here. The dates and both flags stay null.
        this.itemRef = itemRef;
    }

    /**
     * Gets the value of the validStartDate property.
     * 
     */
    public DateTimeInterface getValidStartDate() {
        return validStartDate;
    }

    /**
     * Sets the value of the validStartDate property.
     * 
     */
    public void setValidStartDate(DateTimeInterface value) {
        this.validStartDate = value;
    }

    /**
     * Gets the value of the validEndDate property.
     * 
     */
    public DateTimeInterface getValidEndDate() {
        return validEndDate;
    }

    /**
     * Sets the value of the validEndDate property.
     * 
     */
    public void setValidEndDate(DateTimeInterface value) {
        this.validEndDate = value;
    }

    /**
     * Gets the value of the requiredSubstitute property.
     * 
     */
    public Boolean isRequiredSubstitute() {
        return requiredSubstitute;
    }

    /**
     * Sets the value of the requiredSubstitute property.
     * 
     */
    public void setRequiredSubstitute(Boolean value) {
        this.requiredSubstitute = value;
    }

    /**
     * Gets the value of the substitute property.
     * 
     */
    public Boolean isSubstitute() {
        return substitute;
    }

    /**
     * Sets the value of the substitute property.
     * 
     */
    public void setSubstitute(Boolean value) {
        this.substitute = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

	// This returns the same field as isRequiredSubstitute, so the two accessors always agree.
	public Boolean getRequiredSubstitute() {
		return requiredSubstitute;
	}

	// This returns the same field as isSubstitute, so the two accessors always agree.
	public Boolean getSubstitute() {
		return substitute;
	}

}
