package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* Basic Transaction Logging configuration for objects of type TransactionLogType.
* 
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogTypeBasicConfiguration", propOrder = {
    "ref",
    "transactionType",
    "description",
    "enablePayloadLogging",
    "enableResultLogging",
    "maxPayloadSize",
    "agingPeriod",
    "sqlExecutionThreshold",
    "maxResultSize",
    "recordTransactionMetadata",
    "enableTransactionLog",
    "autoDisableTransactionLog"
})
public class TransactionLogTypeBasicConfiguration
    implements Serializable
{

    // Changing it makes previously serialized instances of this class fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Unlike TransactionLogType, ref is not a required element here; only transactionType is, so a
    // configuration can be sent without ref, as one built by the one-argument constructor is.
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    protected TransactionType transactionType;
    // The 128 limit is declared metadata; setDescription itself stores longer strings unchanged.
    @MaxLength(value = 128)
    protected String description;
    // The flags are Boolean wrappers, so null means not set and is distinct from false; unboxing a
    // null flag into a boolean throws NullPointerException.
    protected Boolean enablePayloadLogging;
    protected Boolean enableResultLogging;
    // These bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so they admit every int value;
    // null is still possible because the field is an Integer.
    @MaxLength(value = 2147483647)
    @MinLength(value = -2147483648)
    protected Integer maxPayloadSize;
    @MaxLength(value = 2147483647)
    @MinLength(value = -2147483648)
    protected Integer agingPeriod;
    @MaxLength(value = 2147483647)
    @MinLength(value = -2147483648)
    protected Integer sqlExecutionThreshold;
    @MaxLength(value = 2147483647)
    @MinLength(value = -2147483648)
    protected Integer maxResultSize;
    // These three flags follow the same null rule as the other Boolean flags; callers testing them
    // need a null check or Boolean.TRUE.equals.
    protected Boolean recordTransactionMetadata;
    protected Boolean enableTransactionLog;
    protected Boolean autoDisableTransactionLog;

    /**
     * Default constructor
     * 
     */
    public TransactionLogTypeBasicConfiguration() {
        // Leaves every field null, transactionType included; that element is required in the
        // schema, so it has to be set before use.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public TransactionLogTypeBasicConfiguration(final TransactionType transactionType) {
        // Sets only transactionType, the one required element; every other field, ref included,
        // stays null until set.
        super();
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

    /**
     * Gets the value of the enablePayloadLogging property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnablePayloadLogging() {
        return enablePayloadLogging;
    }

    /**
     * Sets the value of the enablePayloadLogging property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnablePayloadLogging(Boolean value) {
        this.enablePayloadLogging = value;
    }

    /**
     * Gets the value of the enableResultLogging property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableResultLogging() {
        return enableResultLogging;
    }

    /**
     * Sets the value of the enableResultLogging property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableResultLogging(Boolean value) {
        this.enableResultLogging = value;
    }

    /**
     * Gets the value of the maxPayloadSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxPayloadSize() {
        return maxPayloadSize;
    }

    /**
     * Sets the value of the maxPayloadSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxPayloadSize(Integer value) {
        this.maxPayloadSize = value;
    }

    /**
     * Gets the value of the agingPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAgingPeriod() {
        return agingPeriod;
    }

    /**
     * Sets the value of the agingPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAgingPeriod(Integer value) {
        this.agingPeriod = value;
    }

    /**
     * Gets the value of the sqlExecutionThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSqlExecutionThreshold() {
        return sqlExecutionThreshold;
    }

    /**
     * Sets the value of the sqlExecutionThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSqlExecutionThreshold(Integer value) {
        this.sqlExecutionThreshold = value;
    }

    /**
     * Gets the value of the maxResultSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxResultSize() {
        return maxResultSize;
    }

    /**
     * Sets the value of the maxResultSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxResultSize(Integer value) {
        this.maxResultSize = value;
    }

    /**
     * Gets the value of the recordTransactionMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRecordTransactionMetadata() {
        return recordTransactionMetadata;
    }

    /**
     * Sets the value of the recordTransactionMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRecordTransactionMetadata(Boolean value) {
        this.recordTransactionMetadata = value;
    }

    /**
     * Gets the value of the enableTransactionLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableTransactionLog() {
        return enableTransactionLog;
    }

    /**
     * Sets the value of the enableTransactionLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableTransactionLog(Boolean value) {
        this.enableTransactionLog = value;
    }

    /**
     * Gets the value of the autoDisableTransactionLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoDisableTransactionLog() {
        return autoDisableTransactionLog;
    }

    /**
     * Sets the value of the autoDisableTransactionLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoDisableTransactionLog(Boolean value) {
        this.autoDisableTransactionLog = value;
    }

    /**
     * Gets the value of the enablePayloadLogging property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEnablePayloadLogging() {
        // This accessor and the four after it return the same fields as the matching is-prefixed
        // accessors; no separate state lies behind them.
        return enablePayloadLogging;
    }

    /**
     * Gets the value of the enableResultLogging property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEnableResultLogging() {
        return enableResultLogging;
    }

    /**
     * Gets the value of the recordTransactionMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getRecordTransactionMetadata() {
        return recordTransactionMetadata;
    }

    /**
     * Gets the value of the enableTransactionLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEnableTransactionLog() {
        return enableTransactionLog;
    }

    /**
     * Gets the value of the autoDisableTransactionLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAutoDisableTransactionLog() {
        return autoDisableTransactionLog;
    }

    // Equality rests on ref alone, so settings such as enableTransactionLog or maxPayloadSize play
    // no part. Subclass instances pass instanceof too, so a TransactionLogTypeFullConfiguration
    // equals a basic configuration with the same ref.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else {
            if ((value instanceof TransactionLogTypeBasicConfiguration) == false) {
                return false;
            } else {
                TransactionLogTypeBasicConfiguration compareValue = ((TransactionLogTypeBasicConfiguration) value);
                if (this.ref!= null) {
                    if (this.ref.equals(compareValue.getRef()) == false) {
                        return false;
                    }
                }
                // With ref unset, as after the one-argument constructor, all configurations
                // compare equal to each other whatever their transactionType.
                if (this.ref == null) {
                    if (compareValue.getRef()!= null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Uses only ref, matching equals; null-ref configurations all hash to 0, so putting several in
    // a HashSet keeps just one.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
