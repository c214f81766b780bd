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
 * <p>Java class for ContainerDataKeyData complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerDataKeyData", propOrder = {
    "containerNumber"
})
public class ContainerDataKeyData
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The XML element is named "ContainerNumber" with a capital letter, unlike the lower-case
    // containerNumber element in CloseContainerRequest. It is required and collapsed before the
    // upper-case key pattern applies.
    @XmlElement(name = "ContainerNumber", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;

    /**
     * Default no-arg constructor
     *
     */
    public ContainerDataKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public ContainerDataKeyData(final String containerNumber) {
        super();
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
