package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationExtendedConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationExtendedConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="OperationBasicConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="statusRef" type="Ref"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationExtendedConfiguration", propOrder = {
    "statusRef"
})
public class OperationExtendedConfiguration
    extends OperationBasicConfiguration
    implements Serializable
{

    // Adds a required status reference to the basic configuration. It uses the same
    // serialVersionUID as its subclasses, and changing it breaks reading of instances serialized
    // earlier.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;

    /**
     * Default constructor
     * 
     */
    public OperationExtendedConfiguration() {
        // statusRef stays null until it is set, even though the XML schema requires it.
        super();
    }

    /**
     * Convenience constructor to set all mandatory primitives
     *
     */
    public OperationExtendedConfiguration(final String operation, final String revision, final OperationType operationType, final String statusRef) {
        // Operation, revision and type go to the basic configuration. The status reference is
        // stored unchecked.
        super(operation, revision, operationType);
        this.statusRef = statusRef;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

}
