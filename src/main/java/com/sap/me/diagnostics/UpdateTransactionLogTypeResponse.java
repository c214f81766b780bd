package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type carries only the ref, and its equality and hashing depend on that value alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateTransactionLogTypeResponse", propOrder = {
    "ref"
})
public class UpdateTransactionLogTypeResponse implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The ref is required only in the schema; neither the constructor nor the setter rejects null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;

    /**
     * Default constructor
     * 
     */
    public UpdateTransactionLogTypeResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UpdateTransactionLogTypeResponse(final String ref) {
        super();
        this.ref = ref;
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
     * Determines whether this instance of {@link UpdateTransactionLogTypeResponse}
     * is equivalent to another instance of {@link UpdateTransactionLogTypeResponse}.
     * 
     * @param value an instance of {@link UpdateTransactionLogTypeResponse}
     * @return
     *     <code>true</code> if the supplied instance is the same as this instance;
     *     <code>false</code> otherwise.
     */
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return (false);
        }

        if ((value instanceof UpdateTransactionLogTypeResponse) == false) {
            return (false);
        }

        final UpdateTransactionLogTypeResponse compareValue = ((UpdateTransactionLogTypeResponse) value);

        // A null ref equals only another null ref.
        if ((this.ref != null) && (this.ref.equals(compareValue.getRef()) == false)) {
            return (false);
        }

        if ((this.ref == null) && (compareValue.getRef() != null)) {
            return (false);
        }

        return (true);
    }

    /**
     * Determines the hash code of this instance of {@link UpdateTransactionLogTypeResponse}.
     *
     * @return
     *     the hash code of this instance.
     */
    @Override
    public int hashCode() {
        // A null ref hashes to 0, which keeps the hash consistent with equals.
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }

        return (result);
    }
}
