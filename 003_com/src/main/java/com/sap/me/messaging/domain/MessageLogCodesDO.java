package com.sap.me.messaging.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One row of MESSAGE_LOG_CODES, mapped to XML (fields in propOrder order) and to table columns. A
 * record is identified by messageRef and txnID, the columns with keyOrder 1 and 2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageLogCodesDO", propOrder = {
    "messageRef",
    "reasonCodeRef",
    "resolution",
    "cause",
    "userRef",
    "dateTime",
    "txnID"
})
@Table(name = "MESSAGE_LOG_CODES")
public class MessageLogCodesDO
    extends DomainObject
    implements Serializable
{

    // Keeps serialized forms readable across builds. Change it only when the fields change
    // incompatibly.
    private final static long serialVersionUID = 1001L;
    // First key column. It is required in XML and holds a handle string of at most 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "MESSAGE_BO", keyOrder = 1, crudType = "MESSAGE_BO", globalConstraintName = "Handle")
    protected String messageRef;
    @MaxLength(412)
    @Column(name = "REASON_CODE_BO", crudType = "REASON_CODE_BO", globalConstraintName = "Handle")
    protected String reasonCodeRef;
    // Free text, limited to 2000 characters by the Comments constraint, like cause below.
    @MaxLength(2000)
    @Column(name = "RESOLUTION", crudType = "RESOLUTION", globalConstraintName = "Comments")
    protected String resolution;
    @MaxLength(2000)
    @Column(name = "CAUSE", crudType = "CAUSE", globalConstraintName = "Comments")
    protected String cause;
    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    // Written to XML as a String through Adapter1. It is not part of the key.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    // Second key column, at most 50 characters. Together with messageRef it decides equals and
    // hashCode.
    @XmlElement(required = true)
    @MaxLength(50)
    @Column(name = "TXN_ID", keyOrder = 2, crudType = "TXN_ID", globalConstraintName = "TransactionID")
    protected String txnID;

    // JAXB needs a no-argument constructor and fills the fields after construction.
    public MessageLogCodesDO() {
        super();
    }

    /**
     * Constructor with mandatory field(s)
     * 
     * @param messageRef
     * @param txnID
     */
    public MessageLogCodesDO(String messageRef, String txnID) {
        // Sets only the two key fields; every other field stays null until it is set.
        super();
        this.messageRef = messageRef;
        this.txnID = txnID;
    }

    /**
     * Gets the value of the messageRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets the value of the messageRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setMessageRef(String value) {
        this.messageRef = value;
    }

    /**
     * Gets the value of the reasonCodeRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    /**
     * Sets the value of the reasonCodeRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setResolution(String value) {
        this.resolution = value;
    }

    /**
     * Gets the value of the cause property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getCause() {
        return cause;
    }

    /**
     * Sets the value of the cause property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCause(String value) {
        this.cause = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *         possible object is
     *         {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *            allowed object is
     *            {@link DateTimeInterface }
     * 
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the txnID property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getTxnID() {
        return txnID;
    }

    /**
     * Sets the value of the txnID property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setTxnID(String value) {
        this.txnID = value;
    }

    // Compares only the key fields, so records with the same messageRef and txnID are equal even
    // when cause, resolution or dateTime differ. A null field matches only null. Subclass
    // instances pass the instanceof test.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof MessageLogCodesDO)) {
            return false;
        }
        MessageLogCodesDO compareValue = ((MessageLogCodesDO) value);

        if (messageRef != null) {
            if (!messageRef.equals(compareValue.getMessageRef())) {
                return false;
            }
        }
        else {
            if (compareValue.getMessageRef() != null) {
                return false;
            }
        }
        if (txnID != null) {
            if (!txnID.equals(compareValue.getTxnID())) {
                return false;
            }
        }
        else {
            if (compareValue.getTxnID() != null) {
                return false;
            }
        }
        return true;
    }

    // Sums the hashes of the same key fields that equals uses. A null field adds 0, so a record
    // with both keys null hashes to 0. If the sum overflows the int range, it wraps without error.
    public int hashCode() {
        int result = 0;

        if (messageRef != null) {
            result += messageRef.hashCode();
        }
        if (txnID != null) {
            result += txnID.hashCode();
        }
        return result;
    }

}
