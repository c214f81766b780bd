package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for TransactionLogBasicConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogBasicConfiguration", propOrder = {
                                                                 "ref",
                                                                 "transactionId",
                                                                 "transactionType",
                                                                 "transactionName",
                                                                 "transactionContext",
                                                                 "transactionStatus",
                                                                 "startDateTime",
                                                                 "endDateTime",
                                                                 "elapsedTime"
                                                                 })
public class TransactionLogBasicConfiguration
    implements Serializable
{

    // All classes in this hierarchy use 1001L. Changing it makes instances serialised with the old
    // value fail to deserialise.
    private static final long serialVersionUID = 1001L;
    // MaxLength and MinLength are metadata only; the setters below never check or truncate values.
    // For example, ref allows at most 412 characters and transactionId at most 50.
    @MaxLength(412)
    protected String ref;
    @MaxLength(50)
    protected String transactionId;
    // Required in the schema, but the no-argument constructor leaves it null. Set it, or use the
    // one-argument constructor, before marshalling.
    @XmlElement(required = true)
    protected TransactionType transactionType;
    // The default "unknown" is declared twice: here for JAXB and in the initializer for new
    // objects. setTransactionName(null) still replaces it with null.
    @XmlElement(defaultValue = "unknown")
    @MaxLength(255)
    protected String transactionName= "unknown";
    @MaxLength(100)
    protected String transactionContext;
    protected TransactionStatus transactionStatus;
    // The field is written as an XML dateTime string through Adapter1. type = String.class tells
    // JAXB what the adapter produces, not what the field holds.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface startDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface endDateTime;
    // Optional; null means no elapsed time is recorded.
    @MinLength(0)
    protected BigDecimal elapsedTime;

    /**
     * Constructor
     */
    public TransactionLogBasicConfiguration() {
        super();
    }

    /**
     * Constructor
     */
    public TransactionLogBasicConfiguration(com.sap.me.diagnostics.TransactionType transactionType) {
        super();
        this.transactionType = transactionType;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *         possible object is {@link String }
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
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the transactionId property.
     * 
     * @return
     *         possible object is {@link String }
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
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the transactionType property.
     * 
     * @return
     *         possible object is {@link TransactionType }
     *         
     */
    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     * 
     * @param value
     *            allowed object is {@link TransactionType }
     *         
     */
    public void setTransactionType(TransactionType value) {
        this.transactionType = value;
    }

    /**
     * Gets the value of the transactionName property.
     * 
     * @return
     *         possible object is {@link String }
     *         
     */
    public String getTransactionName() {
        return transactionName;
    }

    /**
     * Sets the value of the transactionName property.
     * 
     * @param value
     *            allowed object is {@link String }
     *         
     */
    public void setTransactionName(String value) {
        this.transactionName = value;
    }

    /**
     * Gets the value of the transactionContext property.
     * 
     * @return
     *         possible object is {@link String }
     *         
     */
    public String getTransactionContext() {
        return transactionContext;
    }

    /**
     * Sets the value of the transactionContext property.
     * 
     * @param value
     *            allowed object is {@link String }
     *         
     */
    public void setTransactionContext(String value) {
        this.transactionContext = value;
    }

    /**
     * Gets the value of the transactionStatus property.
     * 
     * @return
     *         possible object is {@link TransactionStatus }
     *         
     */
    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets the value of the transactionStatus property.
     * 
     * @param value
     *            allowed object is {@link TransactionStatus }
     *         
     */
    public void setTransactionStatus(TransactionStatus value) {
        this.transactionStatus = value;
    }

    /**
     * Gets the value of the startDateTime property.
     * 
     * @return
     *         possible object is {@link DateTimeInterface }
     *         
     */
    public DateTimeInterface getStartDateTime() {
        return this.startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     *         
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *         possible object is {@link DateTimeInterface }
     *         
     */
    public DateTimeInterface getEndDateTime() {
        return this.endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     *         
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the elapsedTime property.
     * 
     * @return
     *         possible object is {@link BigDecimal }
     *         
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     *         
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    /**
     * Two configurations are equal when their ref values are equal
     * (or both are null); no other field is compared.
     */
    public boolean equals(Object value) {
        // Because of the instanceof check, a subclass instance with the same ref equals this
        // object. Equality stays symmetric only while subclasses do not override equals.
        if (value == null) {
            return false;
        }
        if (!(value instanceof TransactionLogBasicConfiguration)) {
            return false;
        }
        TransactionLogBasicConfiguration compareValue = ((TransactionLogBasicConfiguration) value);
        // Two objects without a ref, such as unsaved configurations, compare equal to each other,
        // whatever their other fields hold.
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * a custom hashCode method to work with custom equals
     */
    public int hashCode() {
        // Uses only ref, consistent with equals. A null ref hashes to 0, so all ref-less objects
        // land in one hash bucket.
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
