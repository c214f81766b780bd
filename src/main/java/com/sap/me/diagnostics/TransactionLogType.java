package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* Represents a type of transaction that can be logged. 
* 
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogType", propOrder = {
    "ref",
    "transactionType"
})
public class TransactionLogType
    implements Serializable
{

    // Changing it breaks deserialization of instances written with the current value.
    private static final long serialVersionUID = 1001L;
    // Both elements are required in the schema; nothing in this class enforces that at
    // construction or in the setters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    protected TransactionType transactionType;

    /**
     * Default constructor
     * 
     */
    public TransactionLogType() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public TransactionLogType(final String ref, final TransactionType transactionType) {
        super();
        this.ref = ref;
        this.transactionType = transactionType;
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
     * Gets the value of the transactionType property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionType }
     *     
     */
    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionType }
     *     
     */
    public void setTransactionType(TransactionType value) {
        this.transactionType = value;
    }

    // Only ref decides equality; transactionType is ignored, so two types with the same ref but
    // different TransactionType values are equal, and two with null ref are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else {
            if ((value instanceof TransactionLogType) == false) {
                return false;
            } else {
                TransactionLogType compareValue = ((TransactionLogType) value);
                if (this.ref!= null) {
                    if (this.ref.equals(compareValue.getRef()) == false) {
                        return false;
                    }
                }
                if (this.ref == null) {
                    if (compareValue.getRef()!= null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Hashes ref alone to stay consistent with equals; a null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
