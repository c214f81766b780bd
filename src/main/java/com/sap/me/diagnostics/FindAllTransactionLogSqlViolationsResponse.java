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
 * <p>Java class for FindAllTransactionLogSqlViolationsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindAllTransactionLogSqlViolationsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="transactionLogSql" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllTransactionLogSqlViolationsResponse", propOrder = {
    "transactionLogSqls"
})
public class FindAllTransactionLogSqlViolationsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, with one or more entries by the schema. An empty list still reaches the wire as no
    // elements.
    @XmlElement(required = true)
    @CollectionElementType(TransactionLogSqlLog.class)
    protected List<TransactionLogSqlLog> transactionLogSqls;

    /**
     * Gets the value of the transactionLogSqls property.
     * 
     * <p>
     * 
     * 
     * <p>
     * 
     */
    @CollectionElementType(TransactionLogSqlLog.class)
    public List<TransactionLogSqlLog> getTransactionLogSqls() {
        // Created on first access, so callers get a live, never-null list they can add to
        // directly. A null passed to the setter is replaced here on the next get.
        if ((transactionLogSqls == null)) {
            transactionLogSqls = new ArrayList<TransactionLogSqlLog>();
        }
        return this.transactionLogSqls;
    }

    public void setTransactionLogSqls(final List<TransactionLogSqlLog> transactionLogSqls) {
        this.transactionLogSqls = transactionLogSqls;
    }

}
