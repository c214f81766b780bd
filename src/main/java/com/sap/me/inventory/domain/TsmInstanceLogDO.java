package com.sap.me.inventory.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
@XmlType(name = "TsmInstanceLogDO", propOrder = {
    "checkedOutDateTime",
    "checkedInDateTime",
    "curedDateTime",
    "timeSensitiveInstanceRef",
    "userRef",
    "type",
    "state",
    "timeOut",
    "dateTime",
    "oldExpirationDateTime",
    "newExpirationDateTime",
    "oldMaxFloorLife",
    "newMaxFloorLife",
    "txnIDCheckOut",
    "txnIDCheckIn",
    "txnID"
})
@Table(name = "TSM_INSTANCE_LOG")
public class TsmInstanceLogDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "CHECKED_OUT_DATE_TIME", crudType = "CHECKED_OUT_DATE_TIME", globalConstraintName = "dateTime")
    protected DateTimeInterface checkedOutDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "CHECKED_IN_DATE_TIME", crudType = "CHECKED_IN_DATE_TIME", globalConstraintName = "dateTime")
    protected DateTimeInterface checkedInDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "CURED_DATE_TIME", crudType = "CURED_DATE_TIME", globalConstraintName = "dateTime")
    protected DateTimeInterface curedDateTime;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "TSM_INSTANCE_BO", cascade = true, keyOrder = 1, crudType = "HANDLE", globalConstraintName = "Handle")
    protected String timeSensitiveInstanceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @Column(name = "TYPE", crudType = "TYPE", globalConstraintName = "TsmType")
    protected TsmType type;
    @Column(name = "STATE", crudType = "STATE", globalConstraintName = "TsmState")
    protected TsmState state;
    @MinLength(0)
    @Column(name = "TIME_OUT", crudType = "TIME_OUT", globalConstraintName = "Integer0Plus")
    protected BigDecimal timeOut;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "dateTime")
    protected DateTimeInterface dateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "OLD_EXPIRATION_DATE", crudType = "OLD_EXPIRATION_DATE", globalConstraintName = "dateTime")
    protected DateTimeInterface oldExpirationDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    @Column(name = "NEW_EXPIRATION_DATE", crudType = "NEW_VALUE", globalConstraintName = "dateTime")
    protected DateTimeInterface newExpirationDateTime;
    @MinLength(1)
    @Column(name = "OLD_MAX_FLOOR_LIFE", crudType = "OLD_MAX_FLOOR_LIFE", globalConstraintName = "Integer1Plus")
    protected BigDecimal oldMaxFloorLife;
    @MinLength(1)
    @Column(name = "NEW_MAX_FLOOR_LIFE", crudType = "NEW_MAX_FLOOR_LIFE", globalConstraintName = "Integer1Plus")
    protected BigDecimal newMaxFloorLife;
    @MaxLength(50)
    @Column(name = "TXN_ID_CHECK_OUT", crudType = "TXN_ID_CHECK_OUT", globalConstraintName = "TransactionID")
    protected String txnIDCheckOut;
    @MaxLength(50)
    @Column(name = "TXN_ID_CHECK_IN", crudType = "TXN_ID_CHECK_IN", globalConstraintName = "TransactionID")
    protected String txnIDCheckIn;
    @XmlElement(required = true)
    @MaxLength(50)
    @Column(name = "TXN_ID", keyOrder = 2, crudType = "TXN_ID", globalConstraintName = "TransactionID")
    protected String txnID;

    public TsmInstanceLogDO() {
     }

    public TsmInstanceLogDO(String timeSensitiveInstanceRef, String userRef, String txnID) {
        this.timeSensitiveInstanceRef = timeSensitiveInstanceRef;
        this.userRef = userRef;
        this.txnID = txnID;
    }

    public DateTimeInterface getCheckedOutDateTime() {
        return checkedOutDateTime;
    }

    public void setCheckedOutDateTime(DateTimeInterface value) {
        this.checkedOutDateTime = value;
    }

    public DateTimeInterface getCheckedInDateTime() {
        return checkedInDateTime;
    }

    public void setCheckedInDateTime(DateTimeInterface value) {
        this.checkedInDateTime = value;
    }

    public DateTimeInterface getCuredDateTime() {
        return curedDateTime;
    }

    public void setCuredDateTime(DateTimeInterface value) {
        this.curedDateTime = value;
    }

    public String getTimeSensitiveInstanceRef() {
        return timeSensitiveInstanceRef;
    }

    public void setTimeSensitiveInstanceRef(String value) {
        this.timeSensitiveInstanceRef = value;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public TsmType getType() {
        return type;
    }

    public void setType(TsmType value) {
        this.type = value;
    }

    public TsmState getState() {
        return state;
    }

    public void setState(TsmState value) {
        this.state = value;
    }

    public BigDecimal getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(BigDecimal value) {
        this.timeOut = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public DateTimeInterface getOldExpirationDateTime() {
        return oldExpirationDateTime;
    }

    public void setOldExpirationDateTime(DateTimeInterface value) {
        this.oldExpirationDateTime = value;
    }

    public DateTimeInterface getNewExpirationDateTime() {
        return newExpirationDateTime;
    }

    public void setNewExpirationDateTime(DateTimeInterface value) {
        this.newExpirationDateTime = value;
    }

    public BigDecimal getOldMaxFloorLife() {
        return oldMaxFloorLife;
    }

    public void setOldMaxFloorLife(BigDecimal value) {
        this.oldMaxFloorLife = value;
    }

    public BigDecimal getNewMaxFloorLife() {
        return newMaxFloorLife;
    }

    public void setNewMaxFloorLife(BigDecimal value) {
        this.newMaxFloorLife = value;
    }

    public String getTxnIDCheckOut() {
        return txnIDCheckOut;
    }

    public void setTxnIDCheckOut(String value) {
        this.txnIDCheckOut = value;
    }

    public String getTxnIDCheckIn() {
        return txnIDCheckIn;
    }

    public void setTxnIDCheckIn(String value) {
        this.txnIDCheckIn = value;
    }

    public String getTxnID() {
        return txnID;
    }

    public void setTxnID(String value) {
        this.txnID = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TsmInstanceLogDO)) {
            return false;
        }
        TsmInstanceLogDO compareValue = ((TsmInstanceLogDO) value);
        if (this.timeSensitiveInstanceRef!= null) {
            if (!this.timeSensitiveInstanceRef.equals(compareValue.getTimeSensitiveInstanceRef())) {
                return false;
            }
        } else {
            if (compareValue.getTimeSensitiveInstanceRef()!= null) {
                return false;
            }
        }
        if (this.txnID!= null) {
            if (!this.txnID.equals(compareValue.getTxnID())) {
                return false;
            }
        } else {
            if (compareValue.getTxnID()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.timeSensitiveInstanceRef!= null) {
            result += this.timeSensitiveInstanceRef.hashCode();
        }
        if (this.txnID!= null) {
            result += this.txnID.hashCode();
        }
        return result;
    }

}
