package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindContainerPackagingLevelsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindContainerPackagingLevelsRequest", propOrder = {
    "containerRef",
    "packagingItem"
})
public class FindContainerPackagingLevelsRequest
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required, at most 412 characters. There is no collapsing adapter, so surrounding whitespace
	// is kept as received.
	@XmlElement(required = true)
	@MaxLength(412)
    protected String containerRef;
	// Optional filter, at most 128 characters. Null when built with the value constructor.
	@MaxLength(128)
    protected String packagingItem;

    /**
     * Default no-arg constructor
     * 
     */
    public FindContainerPackagingLevelsRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public FindContainerPackagingLevelsRequest(final String containerRef) {
        // Takes only the required reference; packagingItem must be set separately when needed.
        this.containerRef = containerRef;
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
