package com.sap.me.container;

import com.sap.me.common.ContainerCategory;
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
 * <p>Java class for FindDocumentsByContainerRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDocumentsByContainerRequest", propOrder = {
    "containerName",
    "containerCategory"
})
public class FindDocumentsByContainerRequest
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required, whitespace collapsed on unmarshal, at most 40 characters, and limited to the
	// uppercase key pattern.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerName;
    // Optional; the value constructor leaves it null.
    protected ContainerCategory containerCategory;

    /**
     * Default no-arg constructor
     * 
     */
    public FindDocumentsByContainerRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public FindDocumentsByContainerRequest(final String containerName) {
        // Stores the name as given; length and pattern are not checked here.
        this.containerName = containerName;
    }

    /**
     * Gets the value of the containerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerName() {
        return containerName;
    }

    /**
     * Sets the value of the containerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerName(String value) {
        this.containerName = value;
    }

    /**
     * Gets the value of the containerCategory property.
     * 
     * @return
     *     possible object is
     *     {@link ContainerCategory }
     *     
     */
    public ContainerCategory getContainerCategory() {
        return containerCategory;
    }

    /**
     * Sets the value of the containerCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContainerCategory }
     *     
     */
    public void setContainerCategory(ContainerCategory value) {
        this.containerCategory = value;
    }

}
