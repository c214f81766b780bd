package com.sap.me.productdefinition;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveAttachmentsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveAttachmentsResponse", propOrder = {
		"message",
		"properties",
		"totalNumber"
})
public class ArchiveAttachmentsResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    protected String message;

    // properties is optional and has no setter-free default. The getter creates an empty list when
    // it is null.
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> properties;

	// totalNumber is a required element, but the no-arg constructor leaves it null, so set it
	// before marshalling.
	@XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal totalNumber;

    /**
     * Default no-arg constructor
     * 
     */
    public ArchiveAttachmentsResponse() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public ArchiveAttachmentsResponse(final String message, final BigDecimal totalNumber) {
        // Both required elements are set here. properties stays null until first read through
        // getProperties.
        this.message = message;
        this.totalNumber = totalNumber;
    }

    /**
     * Gets the value of the message property.
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getProperties() {
        // The list is created on first access, so a missing list and an empty one read the same.
        if (properties == null) {
            properties = new ArrayList<AttributeValue>();
        }
        return this.properties;
    }

    /**
     * Gets the value of the totalNumber property.
     * 
     */
    public BigDecimal getTotalNumber() {
        return totalNumber;
    }

    /**
     * Sets the value of the totalNumber property.
     * 
     */
    public void setTotalNumber(BigDecimal value) {
        this.totalNumber = value;
    }

	public void setProperties(List<AttributeValue> properties) {
		// The caller's list is stored as is, without a copy.
		this.properties = properties;
	}

}
