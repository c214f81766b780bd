package com.sap.me.diagnostics.domain;

import com.sap.me.common.domain.Adapter2;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogSqlDO",
    propOrder = {"id", "transactionLogRef", "sequence", "sql", "executionTime", "createdDateTime"})
@Table(name = "TRANSACTION_LOG_SQL")
public class TransactionLogSqlDO
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "HANDLE", primary = true, crudType = "HANDLE", globalConstraintName = "Handle")
    protected String id;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "TRANSACTION_LOG_BO", parent = "TransactionLogDO", keyOrder = 1, crudType = "TRANSACTION_LOG_BO", globalConstraintName = "Handle")
    protected String transactionLogRef;
    @XmlElement(required = true)
    @MaxLength(20)
    @Column(name = "SEQUENCE", keyOrder = 1, crudType = "STRING", globalConstraintName = "SqlLogId")
    protected String sequence;
    @XmlElement(required = true)
    @Column(name = "SQL", globalConstraintName = "string")
    protected String sql;
    @XmlElement(required = true)
    @Column(name = "EXECUTION_TIME", globalConstraintName = "decimal")
    protected BigDecimal executionTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    @Column(name = "CREATED_DATE_TIME", crudType = "CREATED_DATE_TIME", globalConstraintName = "date")
    protected DateTimeInterface createdDateTime;

    /**
     * default constructor
     * 
     */
    public TransactionLogSqlDO() {
        super();
    }

    /**
     * key field constructor
     * 
     */
    public TransactionLogSqlDO(final String transactionLogRef, final String sequence, final String sql, final BigDecimal executionTime) {
        super();
        this.transactionLogRef = transactionLogRef;
        this.sequence = sequence;
        this.sql = sql;
        this.executionTime = executionTime;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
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
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSequence(String value) {
        this.sequence = value;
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

    /**
     * Gets the value of the createdDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TransactionLogSqlDO)) {
            return false;
        }
        TransactionLogSqlDO compareValue = ((TransactionLogSqlDO) value);
        if ((this.transactionLogRef!= null)&&(!this.transactionLogRef.equals(compareValue.getTransactionLogRef()))) {
            return false;
        } else {
            if ((this.transactionLogRef == null)&&(compareValue.getTransactionLogRef()!= null)) {
                return false;
            }
        }
        if ((this.sequence!= null)&&(!this.sequence.equals(compareValue.getSequence()))) {
            return false;
        } else {
            if ((this.sequence == null)&&(compareValue.getSequence()!= null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.transactionLogRef!= null) {
            result += this.transactionLogRef.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
