package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcIdHistoryDO", propOrder =  {"reason", "sfcRef", "sequence", "sfc", "dateTime"})
@DataObject(name="SFCBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCBO", custom = false, dateValidity = false, prefix = "SFCIDHistoryBO")
@Table(name="SFC_ID_HISTORY")
public class SfcIdHistoryDO extends DomainObject implements Serializable  
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1)
    @Column(name = "REASON", crudType = "REASON", globalConstraintName = "Reason")
    protected String reason;
    @XmlElement(required = true)
    @Generated
    @MaxLength(412)
    @Column(name = "SFC_BO", parent = "SfcDO", cascade = true, keyOrder = 1, crudType = "SFC_BO", globalConstraintName = "Handle")
    protected String sfcRef;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "INTEGER_0_PLUS", keyOrder = 2, globalConstraintName = "Integer0Plus")
    protected BigDecimal sequence;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(128)
    @Column(name = "SFC", crudType = "SFC", globalConstraintName = "Sfc")
    protected String sfc;
    @XmlElement(required = true, type = java.lang.String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected com.zaltero.globalization.util.DateTimeInterface dateTime;

    public SfcIdHistoryDO() {
        super();
    }

    public SfcIdHistoryDO(final String reason, final String sfcRef, final BigDecimal sequence, final String sfc, final com.zaltero.globalization.util.DateTimeInterface dateTime) {
        this.reason = reason;
        this.sfcRef = sfcRef;
        this.sequence = sequence;
        this.sfc = sfc;
        this.dateTime = dateTime;

    }

    
    public String getReason() {
        return this.reason;
    }

    public void setReason(final String value) {
        this.reason = value;
    }

    
    public String getSfcRef() {
        return this.sfcRef;
    }

    public void setSfcRef(final String value) {
        this.sfcRef = value;
    }

    
    public BigDecimal getSequence() {
        return this.sequence;
    }

    public void setSequence(final BigDecimal value) {
        this.sequence = value;
    }

    
    public String getSfc() {
        return this.sfc;
    }

    public void setSfc(final String value) {
        this.sfc = value;
    }

    public com.zaltero.globalization.util.DateTimeInterface getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(final com.zaltero.globalization.util.DateTimeInterface value) {
        this.dateTime = value;
    }


    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SfcIdHistoryDO)) {
            return false;
        }
        SfcIdHistoryDO compareValue = ((SfcIdHistoryDO) value);
        if (sfcRef != null) {
            if (!sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        }
        if ((sfcRef == null)&&(compareValue.getSfcRef()!= null)) {
            return false;
        }
        if (sequence != null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if ((sequence == null)&&(compareValue.getSequence()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (sfcRef != null) {
            result += sfcRef.hashCode();
        }
        if (sequence != null) {
            result += sequence.hashCode();
        }
        return result;
    }

}
