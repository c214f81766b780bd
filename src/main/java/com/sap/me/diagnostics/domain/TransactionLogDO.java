/*
 * Holds one transaction log entry as a serializable record that JAXB binds to XML by its fields,
 * while the @Table and @Column annotations tie it to the TRANSACTION_LOG table and its columns.
 * Scalar fields carry the transaction's id, type, name, status, context, payload, timing and
 * result. Three child lists hold detail, SQL and method-hierarchy records of the related classes.
 * The list getters create an empty list on first access, and the list setters swap in the caller's
 * list. Equality and hash codes depend on transactionId alone, so two logs with the same id count
 * as the same object whatever their other fields hold.
 */
package com.sap.me.diagnostics.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Because access is by field, JAXB reads and writes the fields directly and skips the getters and
 * setters, including the lazy list creation; each name in propOrder must match a field and fixes
 * the order of elements in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogDO", propOrder = {"transactionId",
    "transactionType",
    "transactionName",
    "transactionContext",
    "transactionStatus",
    "transactionPayload",
    "startDateTime",
    "endDateTime",
    "elapsedTime",
    "transactionResult",
    "detailsList",
    "sqlList",
    "methodHierarchyList"
})
@Table(name = "TRANSACTION_LOG")
public class TransactionLogDO
    extends DomainObject
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // transactionId is the only field here given a keyOrder, and it alone decides equals and
    // hashCode.
    @XmlElement(required = true)
    @MaxLength(50)
    @Column(name = "TXN_ID", keyOrder = 1, globalConstraintName = "TransactionID")
    protected String transactionId;
    @XmlElement(required = true)
    @Column(name = "TXN_TYPE", globalConstraintName = "TransactionType")
    protected TransactionType transactionType;
    @XmlElement(required = true)
    @MaxLength(255)
    @MinLength(1)
    @Column(name = "TXN_NAME", globalConstraintName = "TransactionName")
    protected String transactionName;
    @Column(name = "TXN_CONTEXT", globalConstraintName = "string")
    protected String transactionContext;
    @XmlElement(required = true)
    @Column(name = "TXN_STATUS", globalConstraintName = "TransactionStatus")
    protected TransactionStatus transactionStatus;
    @Column(name = "TXN_PAYLOAD", globalConstraintName = "string")
    protected String transactionPayload;
    // The element is typed as String, so Adapter1 converts between DateTimeInterface and the text
    // written as an XML dateTime; endDateTime below is handled the same way.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "START_DATE_TIME", globalConstraintName = "dateTime")
    protected DateTimeInterface startDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "END_DATE_TIME", globalConstraintName = "dateTime")
    protected DateTimeInterface endDateTime;
    @MinLength(0)
    @Column(name = "ELAPSED_TIME", globalConstraintName = "Integer0Plus")
    protected BigDecimal elapsedTime;
    @Column(name = "TXN_RESULT", globalConstraintName = "string")
    protected String transactionResult;
    // The three lists stay null until a getter or setter touches them; with field access JAXB sees
    // that null rather than an empty list.
    @XmlElement(required = true)
    @CollectionElementType(TransactionLogDetailDO.class)
    protected List<TransactionLogDetailDO> detailsList;
    @XmlElement(required = true)
    @CollectionElementType(TransactionLogSqlDO.class)
    protected List<TransactionLogSqlDO> sqlList;
    @XmlElement(required = true)
    @CollectionElementType(TransactionLogMethodHierarchyDO.class)
    protected List<TransactionLogMethodHierarchyDO> methodHierarchyList;

    /**
     * default constructor
     * 
     */
    public TransactionLogDO() {
        super();
    }

    /**
     * key field constructor
     * 
     */
    public TransactionLogDO(final String transactionId, final TransactionType transactionType, final String transactionName, final TransactionStatus transactionStatus) {
        // Sets the four scalar fields marked required for XML; context, payload, start and end
        // times, elapsed time, result and the three lists stay null until set.
        super();
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        this.transactionName = transactionName;
        this.transactionStatus = transactionStatus;
    }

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

    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionType }
     *     
     */
    public void setTransactionType(TransactionType value) {
        this.transactionType = value;
    }

    public String getTransactionName() {
        return transactionName;
    }

    /**
     * Sets the value of the transactionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionName(String value) {
        this.transactionName = value;
    }

    public String getTransactionContext() {
        return transactionContext;
    }

    /**
     * Sets the value of the transactionContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionContext(String value) {
        this.transactionContext = value;
    }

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

    public String getTransactionPayload() {
        return transactionPayload;
    }

    /**
     * Sets the value of the transactionPayload property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionPayload(String value) {
        this.transactionPayload = value;
    }

    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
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

    @CollectionElementType(TransactionLogDetailDO.class)
    public List<TransactionLogDetailDO> getDetailsList() {
        // Creates the list on first call, so callers never get null and can add to the returned
        // list, which is the object's own field rather than a copy; the other two list getters
        // work the same way.
        if (detailsList == null) {
            detailsList = new ArrayList<TransactionLogDetailDO>();
        }
        return detailsList;
    }

    @CollectionElementType(TransactionLogSqlDO.class)
    public List<TransactionLogSqlDO> getSqlList() {
        if (sqlList == null) {
            sqlList = new ArrayList<TransactionLogSqlDO>();
        }
        return sqlList;
    }

    @CollectionElementType(TransactionLogMethodHierarchyDO.class)
    public List<TransactionLogMethodHierarchyDO> getMethodHierarchyList() {
        if (methodHierarchyList == null) {
            methodHierarchyList = new ArrayList<TransactionLogMethodHierarchyDO>();
        }
        return methodHierarchyList;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // The instanceof test accepts subclasses, and the other object's id is read through its
        // getter, so an overriding getter takes part in the comparison.
        if (!(value instanceof TransactionLogDO)) {
            return false;
        }
        TransactionLogDO compareValue = ((TransactionLogDO) value);
        // A non-null id is compared with String.equals, so two logs whose ids are both "A1" are
        // equal even when their status or name differ.
        if ((this.transactionId!= null)&&(!this.transactionId.equals(compareValue.getTransactionId()))) {
            return false;
        } else {
            // Here this id is null, so the logs are equal only if the other id is null too; two
            // logs with no id at all compare equal.
            if ((this.transactionId == null)&&(compareValue.getTransactionId()!= null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds only the id's hash, so a log with a null id hashes to 0, and equal
        // logs always share a hash because both methods use the id alone.
        int result = 0;
        if (this.transactionId!= null) {
            result += this.transactionId.hashCode();
        }
        return result;
    }

    // Stores the given list itself, which may be null; a later getDetailsList call then replaces
    // null with a new empty list, and setSqlList and setMethodHierarchyList below behave the same
    // way.
    public void setDetailsList(List<TransactionLogDetailDO> detailsList) {
        this.detailsList = detailsList;
    }

    public void setSqlList(List<TransactionLogSqlDO> sqlList) {
        this.sqlList = sqlList;
    }

    public void setMethodHierarchyList(List<TransactionLogMethodHierarchyDO> methodHierarchyList) {
        this.methodHierarchyList = methodHierarchyList;
    }

}
