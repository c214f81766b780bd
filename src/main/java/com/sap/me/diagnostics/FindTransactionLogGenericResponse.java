package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindTransactionLogGenericResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindTransactionLogGenericResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="transactionLogEntry" maxOccurs="unbounded"/>
 *         &lt;element name="maxResultExceeded" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTransactionLogGenericResponse", propOrder = {
    "transactionLogEntries",
    "maxResultExceeded"
})
public class FindTransactionLogGenericResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, with one or more entries by the schema. The constructors never fill it.
    @XmlElement(required = true)
    @CollectionElementType(TransactionLogBasicConfiguration.class)
    protected List<TransactionLogBasicConfiguration> transactionLogEntries;
    // Primitive, so it defaults to false and is always written. It cannot be absent from the XML.
    protected boolean maxResultExceeded;

    /**
     * Sets the default values.
     * 
     */
    public FindTransactionLogGenericResponse() {
        super();
    }

    /**
     * Sets required and defaulted values.
     * 
     * @param maxResultExceeded
     */
    public FindTransactionLogGenericResponse(final boolean maxResultExceeded) {
        super();
        this.maxResultExceeded = maxResultExceeded;
    }

    /**
     * Gets the value of the transactionLogEntries property.
     * 
     * <p>
     * 
     * 
     * <p>
     * 
     */
    @CollectionElementType(TransactionLogBasicConfiguration.class)
    public List<TransactionLogBasicConfiguration> getTransactionLogEntries() {
        // Created on first access, so this getter never returns null. The returned list is the
        // stored one, so adding to it fills the response.
        if ((transactionLogEntries == null)) {
            transactionLogEntries = new ArrayList<TransactionLogBasicConfiguration>();
        }
        return this.transactionLogEntries;
    }

    /**
     * Gets the value of the maxResultExceeded property.
     * 
     */
    public boolean isMaxResultExceeded() {
        return maxResultExceeded;
    }

    /**
     * Sets the value of the maxResultExceeded property.
     * 
     */
    public void setMaxResultExceeded(final boolean value) {
        this.maxResultExceeded = value;
    }

    // Accepts null. The next getTransactionLogEntries call then replaces it with a new empty list.
    public void setTransactionLogEntries(final List<TransactionLogBasicConfiguration> transactionLogEntries) {
        this.transactionLogEntries = transactionLogEntries;
    }

}
