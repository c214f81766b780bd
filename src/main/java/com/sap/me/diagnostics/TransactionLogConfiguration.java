package com.sap.me.diagnostics;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransactionLogConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogConfiguration", propOrder = {
                                                            "transactionPayload",
                                                            "transactionResult",
                                                            "details"
                                                            })
public class TransactionLogConfiguration
    extends TransactionLogBasicConfiguration
    implements Serializable
{

    // Same version value as the base class; see the note there.
    private static final long serialVersionUID = 1001L;
    protected String transactionPayload;
    protected String transactionResult;
    // Access is FIELD, so JAXB reads this field directly and not through getDetails(). A list that
    // was never requested stays null, and no details elements are written, even though the element
    // is marked required.
    @XmlElement(required = true)
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> details;

    /**
     * Constructor
     */
    public TransactionLogConfiguration() {
        super();
    }

    /**
     * Constructor
     */
    public TransactionLogConfiguration(com.sap.me.diagnostics.TransactionType transactionType) {
        // Passes only transactionType up; payload, result and details start as null.
        super(transactionType);
    }

    /**
     * Gets the value of the transactionPayload property.
     * 
     * @return
     *         possible object is {@link String }
     *         
     */
    public String getTransactionPayload() {
        return transactionPayload;
    }

    /**
     * Sets the value of the transactionPayload property.
     * 
     * @param value
     *            allowed object is {@link String }
     *         
     */
    public void setTransactionPayload(String value) {
        this.transactionPayload = value;
    }

    /**
     * Gets the value of the transactionResult property.
     * 
     * @return
     *         possible object is {@link String }
     *         
     */
    public String getTransactionResult() {
        return transactionResult;
    }

    /**
     * Sets the value of the transactionResult property.
     * 
     * @param value
     *            allowed object is {@link String }
     *         
     */
    public void setTransactionResult(String value) {
        this.transactionResult = value;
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
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getDetails() {
        // The list is created lazily, so callers never get null. An object that was only read
        // through this getter gains an empty list.
        if (details == null) {
            details = new ArrayList<AttributeValue>();
        }
        return this.details;
    }

    /**
     * Sets the value of the details property.
     * 
     * The given list is stored as is, so later changes to it are
     * reflected in the object.
     */
    public void setDetails(List<AttributeValue> details) {
        // Passing null is allowed. The next getDetails() call then installs a new empty list
        // instead of returning null.
        this.details = details;
    }

}
