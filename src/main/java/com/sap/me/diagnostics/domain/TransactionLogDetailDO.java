package com.sap.me.diagnostics.domain;

import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogDetailDO", propOrder = {"id",
    "transactionLogRef",
    "sequence",
    "fieldName",
    "fieldValue"
})
@Table(name = "TRANSACTION_LOG_DETAIL")
public class TransactionLogDetailDO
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
    @Generated
    @Column(name = "TRANSACTION_LOG_BO", cascade = true, keyOrder = 1, globalConstraintName = "Handle")
    protected String transactionLogRef;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, globalConstraintName = "Integer0Plus")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(60)
    @Column(name = "FIELD_NAME", globalConstraintName = "DataField")
    protected String fieldName;
    @XmlElement(required = true)
    @MaxLength(1024)
    @Column(name = "FIELD_VALUE", globalConstraintName = "DataAttr")
    protected String fieldValue;

    /**
     * default constructor
     * 
     */
    public TransactionLogDetailDO() {
        super();
    }

    /**
     * key field constructor
     * 
     */
    public TransactionLogDetailDO(final String transactionLogRef, final BigDecimal sequence, final String fieldName, final String fieldValue) {
        super();
        this.transactionLogRef = transactionLogRef;
        this.sequence = sequence;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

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

    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    /**
     * Sets the value of the fieldValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldValue(String value) {
        this.fieldValue = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TransactionLogDetailDO)) {
            return false;
        }
        TransactionLogDetailDO compareValue = ((TransactionLogDetailDO) value);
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
