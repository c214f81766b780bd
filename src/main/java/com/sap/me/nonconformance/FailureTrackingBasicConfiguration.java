package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FailureTrackingBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailureTrackingBasicConfiguration", propOrder = {
    "listConfigRef",
    "description"
})
public class FailureTrackingBasicConfiguration
    extends FailureTrackingKeyData
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks reading of existing serialized
    // forms.
    private final static long serialVersionUID = 1001L;
    // listConfigRef is required by the schema and limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String listConfigRef;
    // The description element is qualified with the common namespace, not this type's namespace.
    // It is limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 40)
    protected String description;

    /**
     * Default no-arg constructor
     * 
     */
    public FailureTrackingBasicConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public FailureTrackingBasicConfiguration(final String name, final String listConfigRef) {
        // The name goes to FailureTrackingKeyData and listConfigRef is kept here, so the required
        // values are set together.
        super(name);
        this.listConfigRef = listConfigRef;
    }

    /**
     * Gets the value of the listConfigRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListConfigRef() {
        return listConfigRef;
    }

    /**
     * Sets the value of the listConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListConfigRef(String value) {
        this.listConfigRef = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
