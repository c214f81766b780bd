package com.sap.me.container;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindContainerInstanceByContainerNumberRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindContainerInstanceByContainerNumberRequest", propOrder = {
    "containerNumber"
})
public class FindContainerInstanceByContainerNumberRequest
    implements Serializable
{

	// Fixed serial version; changing it breaks deserialization of instances serialized under the
	// old value.
	private static final long serialVersionUID = 1001L;
	// Required in XML. Surrounding whitespace is trimmed and inner runs are collapsed on
	// unmarshal. The key pattern admits only uppercase letters, digits, space and the listed
	// punctuation, so lowercase numbers fail it.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;

    /**
     * Default no-arg constructor
     * 
     */
    public FindContainerInstanceByContainerNumberRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public FindContainerInstanceByContainerNumberRequest(final String containerNumber) {
        // Stores the value as given; neither the pattern nor the required flag is checked here.
        this.containerNumber = containerNumber;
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

}
