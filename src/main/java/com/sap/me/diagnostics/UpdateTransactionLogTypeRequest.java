package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB reads and writes the fields directly, so the accessors below play no
 * part in marshalling. propOrder fixes the order of the elements in the XML, and every mapped
 * field must be listed in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateTransactionLogTypeRequest", propOrder = {
    "ref",
    "transactionType",
    "description",
    "enablePayloadLogging",
    "enableResultLogging",
    "maxPayloadSize",
    "agingPeriod",
    "maxResultSize",
    "sqlExecutionThreshold",
    "recordTransactionMetadata",
    "enableTransactionLog",
    "autoDisableTransactionLog",
    "modifiedDateTime"
})
public class UpdateTransactionLogTypeRequest implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The ref is required only in the schema; neither the constructor nor the setter rejects null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    protected TransactionType transactionType;
    @MaxLength(128)
    protected String description;
    // The Boolean and Integer wrappers stay null when unset, and null fields are left out of the
    // XML. Each setting therefore has three states: true, false or absent.
    protected Boolean enablePayloadLogging;
    protected Boolean enableResultLogging;
    // These bounds are exactly the int range, so they reject no Integer value; null is still
    // allowed.
    @MaxLength(2147483647)
    @MinLength(-2147483648)
    protected Integer maxPayloadSize;
    @MaxLength(2147483647)
    @MinLength(-2147483648)
    protected Integer agingPeriod;
    @MaxLength(2147483647)
    @MinLength(-2147483648)
    protected Integer maxResultSize;
    @MaxLength(2147483647)
    @MinLength(-2147483648)
    protected Integer sqlExecutionThreshold;
    protected Boolean recordTransactionMetadata;
    protected Boolean enableTransactionLog;
    protected Boolean autoDisableTransactionLog;
    // The field is held as a DateTimeInterface but marshalled through Adapter1 as a String of
    // schema type dateTime.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public UpdateTransactionLogTypeRequest() {
        super();
    }

    /**
     * Value constructor for the required properties
     * 
     */
    public UpdateTransactionLogTypeRequest(final String ref, final TransactionType transactionType) {
        // Every optional field is left null, so only ref and transactionType are marshalled until
        // setters are called.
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
        // This returns null when the value is unset, so unboxing it into a primitive boolean
        // throws NullPointerException.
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

    // The JavaBeans convention recognises "is" accessors only for primitive boolean. These get
    // forms expose the Boolean wrapper properties to bean-based tools, and each returns the same
    // field as its "is" counterpart.
    public Boolean getEnablePayloadLogging() {
        return enablePayloadLogging;
    }

    public Boolean getEnableResultLogging() {
        return enableResultLogging;
    }

    public Boolean getRecordTransactionMetadata() {
        return recordTransactionMetadata;
    }

    public Boolean getEnableTransactionLog() {
        return enableTransactionLog;
    }

    public Boolean getAutoDisableTransactionLog() {
        return autoDisableTransactionLog;
    }

    /**
     * Determines whether this instance of {@link UpdateTransactionLogTypeRequest}
     * is equivalent to another instance of {@link UpdateTransactionLogTypeRequest}
     * by comparing their ref values.
     * 
     * @param value an instance of {@link UpdateTransactionLogTypeRequest}
     * @return
     *     <code>true</code> if the supplied instance has the same ref as this instance;
     *     <code>false</code> otherwise.
     */
    @Override
    public boolean equals(final Object value) {
        // Equality depends on ref alone. Two requests with the same ref but different
        // transactionType or settings are equal, so a set or map keeps only one of them.
        if (value == null) {
            return (false);
        }

        // The instanceof check also admits subclasses.
        if ((value instanceof UpdateTransactionLogTypeRequest) == false) {
            return (false);
        }

        final UpdateTransactionLogTypeRequest compareValue = ((UpdateTransactionLogTypeRequest) value);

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
     * Determines the hash code of this instance of {@link UpdateTransactionLogTypeRequest}.
     *
     * @return
     *     the hash code of this instance.
     */
    @Override
    public int hashCode() {
        // The hash uses only ref, to stay consistent with equals; a null ref hashes to 0.
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }

        return (result);
    }
}
