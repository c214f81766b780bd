package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateTransactionLogResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateTransactionLogResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTransactionLogResponse", propOrder = {
    "ref",
    "transactionId"
})
public class CreateTransactionLogResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The 412 length limit matches transactionLogRef in CreateTransactionLogSqlRequest and
    // MethodHierarchy.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    // The 50 length limit matches transactionId in FindTransactionByIdRequest.
    @XmlElement(required = true)
    @MaxLength(50)
    protected String transactionId;

    /**
     * Sets the default values.
     * 
     */
    public CreateTransactionLogResponse() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param transactionId
     * @param ref
     */
    public CreateTransactionLogResponse(final String ref, final String transactionId) {
        super();
        this.ref = ref;
        this.transactionId = transactionId;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRef(final String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the transactionId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransactionId(final String value) {
        this.transactionId = value;
    }

    // Equality looks only at ref. Two responses with the same ref but different transactionId
    // compare equal, and two with null ref always do.
    public boolean equals(final Object value) {
        if ((value == null)) {
            return false;
        }
        if (!(value instanceof CreateTransactionLogResponse)) {
            return false;
        }
        final CreateTransactionLogResponse compareValue = ((CreateTransactionLogResponse) value);
        if (((this.ref != null)&&!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if (((this.ref == null)&&(compareValue.getRef() != null))) {
            return false;
        }
        return true;
    }

    // Kept in line with equals by hashing ref alone. A null ref gives 0, so changing ref after the
    // object is put in a hash collection breaks lookup there.
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
