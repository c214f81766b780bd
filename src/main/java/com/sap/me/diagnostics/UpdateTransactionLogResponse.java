package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* Response to an update of a transaction log.
* 
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateTransactionLogResponse", propOrder = {
    "ref",
    "transactionId"
})
public class UpdateTransactionLogResponse
    implements Serializable
{

    // Changing this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;
    // Both elements are required in the schema; the default constructor leaves them null, so they
    // must be set before marshalling.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(value = 50)
    protected String transactionId;

    /**
     * Default constructor
     * 
     */
    public UpdateTransactionLogResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UpdateTransactionLogResponse(final String ref, final String transactionId) {
        // Arguments are stored as given, with no length or null check.
        super();
        this.ref = ref;
        this.transactionId = transactionId;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the transactionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    // Only ref decides equality; transactionId is ignored, so responses with the same ref but
    // different transaction ids are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else {
            if ((value instanceof UpdateTransactionLogResponse) == false) {
                return false;
            } else {
                UpdateTransactionLogResponse compareValue = ((UpdateTransactionLogResponse) value);
                if (this.ref!= null) {
                    if (this.ref.equals(compareValue.getRef()) == false) {
                        return false;
                    }
                }
                // A null ref equals only another null ref.
                if (this.ref == null) {
                    if (compareValue.getRef()!= null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Hashes ref alone, matching equals; a null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
