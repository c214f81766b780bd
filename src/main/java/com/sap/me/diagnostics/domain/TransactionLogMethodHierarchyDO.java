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
@XmlType(name = "TransactionLogMethodHierarchyDO",
    propOrder = {"id", "transactionLogRef", "sequence", "methodName", "methodParent", "methodPayload", "methodResult", "elapsedTime"})
@Table(name = "TRANSACTION_LOG_MTHDHIERARCHY")
public class TransactionLogMethodHierarchyDO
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
    @MaxLength(1024)
    @Column(name = "METHOD_NAME", globalConstraintName = "DataAttr")
    protected String methodName;
    @XmlElement(required = true)
    @MaxLength(1024)
    @Column(name = "METHOD_PARENT", globalConstraintName = "DataAttr")
    protected String methodParent;
    @Column(name = "METHOD_PAYLOAD", globalConstraintName = "string")
    protected String methodPayload;
    @Column(name = "METHOD_RESULT", globalConstraintName = "string")
    protected String methodResult;
    @MinLength(0)
    @Column(name = "ELAPSED_TIME", globalConstraintName = "Integer0Plus")
    protected BigDecimal elapsedTime;

    /**
     * default constructor
     * 
     */
    public TransactionLogMethodHierarchyDO() {
        super();
    }

    /**
     * key field constructor
     * 
     */
    public TransactionLogMethodHierarchyDO(final String transactionLogRef, final BigDecimal sequence, final String methodName, final String methodParent) {
        super();
        this.transactionLogRef = transactionLogRef;
        this.sequence = sequence;
        this.methodName = methodName;
        this.methodParent = methodParent;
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

    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    public String getMethodParent() {
        return methodParent;
    }

    /**
     * Sets the value of the methodParent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodParent(String value) {
        this.methodParent = value;
    }

    public String getMethodPayload() {
        return methodPayload;
    }

    /**
     * Sets the value of the methodPayload property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodPayload(String value) {
        this.methodPayload = value;
    }

    public String getMethodResult() {
        return methodResult;
    }

    /**
     * Sets the value of the methodResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodResult(String value) {
        this.methodResult = value;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TransactionLogMethodHierarchyDO)) {
            return false;
        }
        TransactionLogMethodHierarchyDO compareValue = ((TransactionLogMethodHierarchyDO) value);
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
