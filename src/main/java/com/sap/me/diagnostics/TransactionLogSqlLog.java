package com.sap.me.diagnostics;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* Represents the log of an expensive (or long running) SQL statement.
*
*
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogSqlLog", propOrder = {
    "ref",
    "transactionLogRef",
    "sql",
    "executionTime"
})
public class TransactionLogSqlLog
    implements Serializable
{

    // Changing this value makes instances serialized under the current value fail to deserialize
    // with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // All four elements are required in the schema, but neither the constructors nor the setters
    // reject null.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String transactionLogRef;
    @XmlElement(required = true)
    protected String sql;
    @XmlElement(required = true)
    protected BigDecimal executionTime;

    /**
     * Default constructor
     * 
     */
    public TransactionLogSqlLog() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public TransactionLogSqlLog(final String ref, final String transactionLogRef, final String sql, final BigDecimal executionTime) {
        super();
        this.ref = ref;
        this.transactionLogRef = transactionLogRef;
        this.sql = sql;
        this.executionTime = executionTime;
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
     * Gets the value of the transactionLogRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionLogRef() {
        return transactionLogRef;
    }

    /**
     * Sets the value of the transactionLogRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionLogRef(String value) {
        this.transactionLogRef = value;
    }

    /**
     * Gets the value of the sql property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSql() {
        return sql;
    }

    /**
     * Sets the value of the sql property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSql(String value) {
        this.sql = value;
    }

    /**
     * Gets the value of the executionTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getExecutionTime() {
        return executionTime;
    }

    /**
     * Sets the value of the executionTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setExecutionTime(BigDecimal value) {
        this.executionTime = value;
    }

    // Equality rests on ref alone: two logs with the same ref but different sql or executionTime
    // are equal, and any two logs with null ref are equal. Subclass instances also pass the
    // instanceof test.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else {
            if ((value instanceof TransactionLogSqlLog) == false) {
                return false;
            } else {
                TransactionLogSqlLog compareValue = ((TransactionLogSqlLog) value);
                if (this.ref!= null) {
                    if (this.ref.equals(compareValue.getRef()) == false) {
                        return false;
                    }
                }
                // A null ref matches only another null ref; the branch above needs no null check
                // on the other side because String.equals(null) returns false.
                if (this.ref == null) {
                    if (compareValue.getRef()!= null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Only ref feeds the hash, which keeps it consistent with equals; a null ref hashes to 0, so
    // all null-ref logs share one bucket.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
