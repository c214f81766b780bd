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
 * This object represents a log of diagnostics.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * <code>
 *   &lt;complexType name="TransactionLogDO">
 *   &lt;sequence>
 *     &lt;element name="transactionId"         type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}TransactionID"/>
 *     &lt;element name="transactionType"       type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}TransactionType"/>
 *     &lt;element name="transactionName"       type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}TransactionName"/>
 *     &lt;element name="transactionStatus"     type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}TransactionStatus"/>
 *     &lt;element name="transactionPayload"    type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}string" minOccurs="0"/>
 *     &lt;element name="startDateTime"         type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}dateTime" minOccurs="0"/>
 *     &lt;element name="endDateTime"           type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}dateTime" minOccurs="0"/>
 *     &lt;element name="elapsedTime"           type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}Integer0Plus" minOccurs="0"/>
 *     &lt;element name="transactionResult"     type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}string" minOccurs="0"/>
 *     &lt;element name="detailsList"           type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}TransactionLogDetailDO" maxOccurs="unbounded"/>
 *     &lt;element name="sqlList"               type="{urn:maco:xml:domain:ejb2appserver:me:sap:com:2.0}TransactionLogSqlDO" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;/complexType>
 * </code>
 * </pre>
 *
 */
@Table (name="TRANSACTION_LOG")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogDO", propOrder = {
             "transactionId",
             "transactionType",
             "transactionName",
             "transactionStatus",
             "transactionPayload",
             "startDateTime",
             "endDateTime",
             "elapsedTime",
             "transactionResult",
             "detailsList",
             "sqlList"
})
public class TransactionLogDO  extends DomainObject implements Serializable  {

	// Keep this value fixed so that serialized instances stay readable across compatible changes
	// to the class.
	private static final long serialVersionUID = 1001L;

	// This is the key column (keyOrder 1) and the only field that equals and hashCode use. It
	// holds at most 50 characters.
	@XmlElement(required = true)
    @MaxLength(50)
	@Column(name ="TXN_ID", keyOrder=1, globalConstraintName="TransactionID")
   	protected String transactionId;
	
	@XmlElement(required = true)
	@Column(name ="TXN_TYPE", globalConstraintName="TransactionType")	
    protected TransactionType transactionType;
	
	// Required in XML. It must be 1 to 255 characters long.
	@XmlElement(required = true)
	@MaxLength(255)
	@MinLength(1)
	@Column(name ="TXN_NAME", globalConstraintName="TransactionName")	
    protected String transactionName;
    
	@XmlElement(required = true)
	@Column(name ="TXN_STATUS", globalConstraintName="TransactionStatus")	
    protected TransactionStatus transactionStatus;
    
	// Optional in the schema. It has no XmlElement, so JAXB maps it by field name at its propOrder
	// position.
	@Column(name ="TXN_PAYLOAD", globalConstraintName="string")	
	protected String transactionPayload;
	
	// Marshalled as a string through Adapter1 and declared as xs:dateTime in the schema. It may be
	// absent.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	@XmlSchemaType(name = "dateTime")
	@Column(name ="START_DATE_TIME", globalConstraintName="dateTime")	
	protected DateTimeInterface startDateTime;
	
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	@XmlSchemaType(name = "dateTime")
	@Column(name ="END_DATE_TIME", globalConstraintName="dateTime")	
	protected DateTimeInterface endDateTime;
	
	// The column constraint is Integer0Plus, so the value must not be negative. It is held as a
	// BigDecimal.
	@MinLength(0)
	@Column(name ="ELAPSED_TIME", globalConstraintName="Integer0Plus")	
	protected BigDecimal elapsedTime;
	
	@Column(name ="TXN_RESULT", globalConstraintName="string")	
	protected String transactionResult;
	
	// Required in XML, but the list may be empty. The getter creates it on first use, so callers
	// of the getter never see null.
	@XmlElement(required = true)
	@CollectionElementType(TransactionLogDetailDO.class)
	protected List<TransactionLogDetailDO> detailsList;
	
	@XmlElement(required = true)
	@CollectionElementType(TransactionLogSqlDO.class)
	protected List<TransactionLogSqlDO> sqlList;

	// JAXB needs a no-argument constructor. All fields stay null, and the lists are created on
	// first get.
	public TransactionLogDO() {}
	
	// Sets only the four fields the schema requires. The optional fields and both lists stay null.
	public TransactionLogDO(String transactionId, TransactionType transactionType,
			String transactionName, TransactionStatus transactionStatus) {
		this.transactionId = transactionId;
		this.transactionType = transactionType;
		this.transactionName = transactionName;
		this.transactionStatus = transactionStatus;
	}

    /**
     * Get the value of transactionId property. 
     * @return
     *     {@link #transactionId} - possible object is
     * <li>{@link String }
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of transactionId property.
     * @param value - allowed object is
     *     <li>{@link String }
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * Get the value of transactionType property. 
     * @return
     *     {@link #transactionType} - possible object is
     * <li>{@link TransactionType }
     */
    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of transactionType property.
     * @param value - allowed object is
     *     <li>{@link TransactionType }
     */
    public void setTransactionType(TransactionType value) {
        this.transactionType = value;
    }

    /**
     * Get the value of transactionName property. 
     * @return
     *     {@link #transactionName} - possible object is
     * <li>{@link String }
     */
    public String getTransactionName() {
        return transactionName;
    }

    /**
     * Sets the value of transactionName property.
     * @param value - allowed object is
     *     <li>{@link String }
     */
    public void setTransactionName(String value) {
        this.transactionName = value;
    }

    /**
     * Get the value of transactionStatus property. 
     * @return
     *     {@link #transactionStatus} - possible object is
     * <li>{@link TransactionStatus }
     */
    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets the value of transactionStatus property.
     * @param value - allowed object is
     *     <li>{@link TransactionStatus }
     */
    public void setTransactionStatus(TransactionStatus value) {
        this.transactionStatus = value;
    }

    /**
     * Get the value of transactionPayload property. 
     * @return
     *     {@link #transactionPayload} - possible object is
     * <li>{@link String }
     */
    public String getTransactionPayload() {
        return transactionPayload;
    }

    /**
     * Sets the value of transactionPayload property.
     * @param value - allowed object is
     *     <li>{@link String }
     */
    public void setTransactionPayload(String value) {
        this.transactionPayload = value;
    }

    /**
     * Get the value of startDateTime property. 
     * @return
     *     {@link #startDateTime} - possible object is
     * <li>{@link DateTimeInterface }
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of startDateTime property.
     * @param value - allowed object is
     *     <li>{@link DateTimeInterface }
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Get the value of endDateTime property. 
     * @return
     *     {@link #endDateTime} - possible object is
     * <li>{@link DateTimeInterface }
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of endDateTime property.
     * @param value - allowed object is
     *     <li>{@link DateTimeInterface }
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Get the value of elapsedTime property. 
     * @return
     *     {@link #elapsedTime} - possible object is
     * <li>{@link BigDecimal }
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of elapsedTime property.
     * @param value - allowed object is
     *     <li>{@link BigDecimal }
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    /**
     * Get the value of transactionResult property. 
     * @return
     *     {@link #transactionResult} - possible object is
     * <li>{@link String }
     */
    public String getTransactionResult() {
        return transactionResult;
    }

    /**
     * Sets the value of transactionResult property.
     * @param value - allowed object is
     *     <li>{@link String }
     */
    public void setTransactionResult(String value) {
        this.transactionResult = value;
    }

    /**
     * Gets the value of the detailsList property. 
     * @return
     *     {@link #detailsList} - possible objects are:
     *     @link TransactionLogDetailDO
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Web Service
     * implementation object, or JAXB-XJC object. For example, to add a new item, do as follows:
     * <pre>
     * getDetailsList().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the list
     * </p>
     * <li>{@link TransactionLogDetailDO }
     */
    @CollectionElementType (TransactionLogDetailDO .class)
	
    public List<TransactionLogDetailDO> getDetailsList() {
        // The list is created on first access, so callers can add to it without a null check. A
        // null stored through setDetailsList is replaced here by an empty list.
        if (detailsList == null) {
        	detailsList = new ArrayList<TransactionLogDetailDO>();
        }
        return this.detailsList;
    }

    /**
     * Gets the value of the sqlList property. 
     * @return
     *     {@link #sqlList} - possible objects are:
     *     @link TransactionLogSqlDO
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Web Service
     * implementation object, or JAXB-XJC object. For example, to add a new item, do as follows:
     * <pre>
     * getSqlList().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the list
     * </p>
     * <li>{@link TransactionLogSqlDO }
     */
    @CollectionElementType (TransactionLogSqlDO .class)
    public List<TransactionLogSqlDO> getSqlList() {
        // Same lazy creation as getDetailsList. A null stored through setSqlList becomes a new
        // empty list.
        if (sqlList == null) {
        	sqlList = new ArrayList<TransactionLogSqlDO>();
        }
        return this.sqlList;
    }
	
    /**
     * Overridden
     * @see com.sap.me.common.domain.DomainObject#equals(Object)
     */
    public boolean equals(Object value) {
        if (value == null)
           return false;
        if (!(value instanceof TransactionLogDO))
           return false;
        TransactionLogDO compareValue = (TransactionLogDO)value;
        // Equality rests on transactionId alone. Status, times, payload and lists are ignored, and
        // two logs with null ids are equal.
        if ((this.transactionId != null) && !this.transactionId.equals (compareValue.getTransactionId()))
          return false;
        if ((this.transactionId == null) && (compareValue.getTransactionId() != null))
          return false;
        return true;
    }

    /**
     * Overridden
     * @see com.sap.me.common.domain.DomainObject#hashCode()
     */
    public int hashCode() {
        // Consistent with equals: only transactionId is hashed. A null id gives 0.
        int result = 0;
        if (transactionId != null)
            result += transactionId.hashCode();
        return result;
    }
    
    /**
     * set the value of detailsList property. 
     * @param detailsList
     *     {@link #detailsList} - possible object is
     * <li>{@link List<TransactionLogDetailDO> }
     */
    public void setDetailsList(List<TransactionLogDetailDO> detailsList) {
		// Stores the caller's list by reference, so later changes to it show here. Passing null
		// makes the next getDetailsList return a new empty list.
		this.detailsList = detailsList;
	}

    /**
     * set the value of sqlList property. 
     * @param sqlList
     *     {@link #sqlList} - possible object is
     * <li>{@link List<TransactionLogSqlDO> }
     */
	public void setSqlList(List<TransactionLogSqlDO> sqlList) {
		// Stores the caller's list by reference. Passing null makes the next getSqlList return a
		// new empty list.
		this.sqlList = sqlList;
	}
}
