package com.sap.me.container;

import com.sap.me.productdefinition.ProductDefinitionStatus;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Data model representing Container configuration including the attribute <span class="code">modifiedDateTime</span>.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ContainerFullConfiguration
    extends ContainerConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The empty namespace makes this element unqualified. The adapter maps the value to and from a
    // String, which the schema declares as dateTime. Because propOrder lists only this field, JAXB
    // writes it after all inherited elements.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * 
     * Default constructor required by JAXB.
     * 
     */
    public ContainerFullConfiguration() {
    }
    
    /**
     * 
     * Full constructor.
     * 
     */
    public ContainerFullConfiguration(String containerName, ProductDefinitionStatus status, DateTimeInterface modifiedDateTime) {
        // Parent fields are set first. The timestamp is stored as passed, and null is accepted
        // even though the element is required.
        super(containerName, status);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * 
     * Date and time the container configuration was last modified.
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * 
     * Date and time the container configuration was last modified.
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
