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
 * <p>Java class for FindAllTransactionLogTypesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindAllTransactionLogTypesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="transactionLogTypeBasicConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllTransactionLogTypesResponse", propOrder = {
    "transactionLogTypes"
})
public class FindAllTransactionLogTypesResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, with one or more entries by the schema. An empty list still reaches the wire as no
    // elements.
    @XmlElement(required = true)
    @CollectionElementType(TransactionLogTypeBasicConfiguration.class)
    protected List<TransactionLogTypeBasicConfiguration> transactionLogTypes;

    /**
     * Gets the value of the transactionLogTypes property.
     * 
     * <p>
     * 
     * 
     * <p>
     * 
     */
    @CollectionElementType(TransactionLogTypeBasicConfiguration.class)
    public List<TransactionLogTypeBasicConfiguration> getTransactionLogTypes() {
        // Created on first access, so this getter never returns null. The returned list is the
        // stored one, and changes to it change the response.
        if ((transactionLogTypes == null)) {
            transactionLogTypes = new ArrayList<TransactionLogTypeBasicConfiguration>();
        }
        return this.transactionLogTypes;
    }

    public void setTransactionLogTypes(final List<TransactionLogTypeBasicConfiguration> transactionLogTypes) {
        this.transactionLogTypes = transactionLogTypes;
    }

}
