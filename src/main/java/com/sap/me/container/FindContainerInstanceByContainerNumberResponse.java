package com.sap.me.container;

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
 * <p>Java class for FindContainerInstanceByContainerNumberResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindContainerInstanceByContainerNumberResponse", propOrder = {
    "containerRef",
    "containerNumber",
    "state",
    "operationRef",
    "resourceRef",
    "handlingUnitNumber",
    "packagingItem"
})
public class FindContainerInstanceByContainerNumberResponse
    implements Serializable
{

	// Element order in XML follows propOrder, so a new field must also be listed there.
	private static final long serialVersionUID = 1001L;
	// Required in XML, at most 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
    protected String containerRef;
	// Same rules as the request's containerNumber: required, whitespace collapsed on unmarshal,
	// and uppercase key pattern.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;
	// Required in XML, yet the no-arg constructor leaves it null until set.
	@XmlElement(required = true)
    protected ContainerInstanceState state;
	// Optional (no required flag), at most 412 characters like containerRef; resourceRef below
	// follows the same limit.
	@MaxLength(412)
    protected String operationRef;
	@MaxLength(412)
    protected String resourceRef;
	// Optional, at most 20 characters.
	@MaxLength(20)
    protected String handlingUnitNumber;
	// Optional, at most 128 characters.
	@MaxLength(128)
    protected String packagingItem;

    /**
     * Default no-arg constructor
     * 
     */
    public FindContainerInstanceByContainerNumberResponse() {
        // JAXB builds the object through this constructor, then fills the fields from XML.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public FindContainerInstanceByContainerNumberResponse(final String containerRef, final String containerNumber, final ContainerInstanceState state) {
        // Sets only the three required fields. The four optional ones stay null until their
        // setters are called, and the values are not validated against the length limits or
        // pattern.
        this.containerRef = containerRef;
        this.containerNumber = containerNumber;
        this.state = state;
    }

    /**
     * Gets the value of the containerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerRef() {
        return containerRef;
    }

    /**
     * Sets the value of the containerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerRef(String value) {
        this.containerRef = value;
    }

    /**
     * Gets the value of the containerNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerNumber() {
        return containerNumber;
    }

    /**
     * Sets the value of the containerNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerNumber(String value) {
        this.containerNumber = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link ContainerInstanceState }
     *     
     */
    public ContainerInstanceState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainerInstanceState }
     *     
     */
    public void setState(ContainerInstanceState value) {
        this.state = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the handlingUnitNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlingUnitNumber() {
        return handlingUnitNumber;
    }

    /**
     * Sets the value of the handlingUnitNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlingUnitNumber(String value) {
        this.handlingUnitNumber = value;
    }

    /**
     * Gets the value of the packagingItem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackagingItem() {
        return packagingItem;
    }

    /**
     * Sets the value of the packagingItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackagingItem(String value) {
        this.packagingItem = value;
    }

}
