package com.sap.me.diagnostics;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
* Represents a request to update a transaction log.
* 
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateTransactionLogRequest", propOrder = {
    "transactionId",
    "endDateTime",
    "transactionStatus",
    "transactionResult",
    "parsedPayload",
    "details"
})
public class UpdateTransactionLogRequest
    implements Serializable
{

    // No element here is marked required, and the class defines no equals or hashCode, so two
    // requests are equal only when they are the same object.
    private static final long serialVersionUID = 1001L;
    // The 50 limit matches transactionId in UpdateTransactionLogResponse; setTransactionId does
    // not check it.
    @MaxLength(value = 50)
    protected String transactionId;
    // Adapter1 maps DateTimeInterface to the string form that the schema declares as dateTime.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface endDateTime;
    // Typed as TransactionStatus, so only SUCCESS, FAIL and PENDING can be carried; null means no
    // status was given.
    protected TransactionStatus transactionStatus;
    protected String transactionResult;
    // Declared as Object with schema type anySimpleType, so any value can be set; how it is
    // written depends on its runtime type.
    @XmlSchemaType(name = "anySimpleType")
    protected Object parsedPayload;
    @CollectionElementType(value = AttributeValue.class)
    protected List<AttributeValue> details;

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

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the transactionStatus property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionStatus }
     *     
     */
    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets the value of the transactionStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionStatus }
     *     
     */
    public void setTransactionStatus(TransactionStatus value) {
        this.transactionStatus = value;
    }

    /**
     * Gets the value of the transactionResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionResult() {
        return transactionResult;
    }

    /**
     * Sets the value of the transactionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionResult(String value) {
        this.transactionResult = value;
    }

    /**
     * Gets the value of the parsedPayload property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getParsedPayload() {
        return parsedPayload;
    }

    /**
     * Sets the value of the parsedPayload property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setParsedPayload(Object value) {
        this.parsedPayload = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(value = AttributeValue.class)
    public List<AttributeValue> getDetails() {
        // Lazily creates the details list so the getter never returns null; the returned list is
        // the stored one, so callers add to it in place.
        if (details == null) {
            details = new ArrayList<AttributeValue>();
        }
        return this.details;
    }
    public void setDetails(List<AttributeValue> details) {
        // Stores the caller's list as given; null is allowed and is replaced by an empty list on
        // the next getDetails call.
        this.details = details;
    }

}
