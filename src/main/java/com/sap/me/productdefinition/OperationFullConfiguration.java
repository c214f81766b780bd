package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for OperationFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationFullConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="OperationConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class OperationFullConfiguration
    extends OperationConfiguration
    implements Serializable
{

    // This is the form that createOperation and updateOperation return. It adds the required
    // modification timestamp to the configuration.
    private final static long serialVersionUID = 1001L;
    // In XML the timestamp is an xsd dateTime string in no namespace. Adapter1 converts between
    // that string and DateTimeInterface, so this field never holds the raw text.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public OperationFullConfiguration() {
        super();
    }

    /**
     * Convenience constructor to set all mandatory primitives
     *
     */
    public OperationFullConfiguration(final String operation, final String revision, final OperationType operationType, final String statusRef, final String resourceTypeRef, final DateTimeInterface modifiedDateTime) {
        // The first five values pass up the chain to OperationConfiguration. Only modifiedDateTime
        // is stored here, without checks.
        super(operation, revision, operationType, statusRef, resourceTypeRef);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
