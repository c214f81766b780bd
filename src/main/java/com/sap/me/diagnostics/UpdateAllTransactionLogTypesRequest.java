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
* Represents the request object for method updateTransactionLogTypes.
* 
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateAllTransactionLogTypesRequest", propOrder = {
    "transactionLogTypes"
})
public class UpdateAllTransactionLogTypesRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(value = TransactionLogTypeBasicConfiguration.class)
    protected List<TransactionLogTypeBasicConfiguration> transactionLogTypes;

    /**
     * Gets the value of the transactionLogTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransactionLogTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransactionLogTypeBasicConfiguration }
     * 
     * 
     */
    @CollectionElementType(value = TransactionLogTypeBasicConfiguration.class)
    public List<TransactionLogTypeBasicConfiguration> getTransactionLogTypes() {
        // Creates the list on first access, so this getter never returns null and callers can add
        // to it directly; after setTransactionLogTypes(null) the next call starts a new empty
        // list.
        if (transactionLogTypes == null) {
            transactionLogTypes = new ArrayList<TransactionLogTypeBasicConfiguration>();
        }
        return this.transactionLogTypes;
    }
    public void setTransactionLogTypes(List<TransactionLogTypeBasicConfiguration> transactionLogTypes) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // this request.
        this.transactionLogTypes = transactionLogTypes;
    }

}
