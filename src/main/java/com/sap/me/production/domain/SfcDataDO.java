package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcDataDO", propOrder =  {"sfcRef", "dataField", "dataAttr", "dateTime", "userRef"})
@DataObject(name="SFCBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCBO", custom = false, dateValidity = false, prefix = "SFCDataBO")
@Table(name="SFC_DATA")
public class SfcDataDO extends DomainObject implements Serializable  
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Generated
    @MaxLength(412)
    @Column(name = "SFC_BO", parent = "SfcDO", cascade = true, keyOrder = 1, crudType = "SFC_BO", globalConstraintName = "Handle")
    protected String sfcRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(60)
    @Column(name = "DATA_FIELD", crudType = "DATA_FIELD", keyOrder = 2, globalConstraintName = "DataField")
    protected String dataField;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1024)
    @Column(name = "DATA_ATTR", crudType = "DATA_ATTR", globalConstraintName = "DataAttr")
    protected String dataAttr;
    @XmlElement(type = java.lang.String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", keyOrder = 3, globalConstraintName = "DateTimeType")
    protected com.zaltero.globalization.util.DateTimeInterface dateTime;
    @MaxLength(412)
    @Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;

    public SfcDataDO() {
        super();
    }

    public SfcDataDO(final String sfcRef, final String dataField) {
        this.sfcRef = sfcRef;
        this.dataField = dataField;

    }

    
    public String getSfcRef() {
        return this.sfcRef;
    }

    public void setSfcRef(final String value) {
        this.sfcRef = value;
    }

    
    public String getDataField() {
        return this.dataField;
    }

    public void setDataField(final String value) {
        this.dataField = value;
    }

    public String getDataAttr() {
        return this.dataAttr;
    }

    public void setDataAttr(final String value) {
        this.dataAttr = value;
    }

    public com.zaltero.globalization.util.DateTimeInterface getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(final com.zaltero.globalization.util.DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getUserRef() {
        return this.userRef;
    }

    public void setUserRef(final String value) {
        this.userRef = value;
    }


    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SfcDataDO)) {
            return false;
        }
        SfcDataDO compareValue = ((SfcDataDO) value);
        if (sfcRef != null) {
            if (!sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        }
        if ((sfcRef == null)&&(compareValue.getSfcRef()!= null)) {
            return false;
        }
        if (dataField != null) {
            if (!dataField.equals(compareValue.getDataField())) {
                return false;
            }
        }
        if ((dataField == null)&&(compareValue.getDataField()!= null)) {
            return false;
        }
        if (dateTime != null) {
            if (!dateTime.equals(compareValue.getDateTime())) {
                return false;
            }
        }
        if ((dateTime == null)&&(compareValue.getDateTime()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (sfcRef != null) {
            result += sfcRef.hashCode();
        }
        if (dataField != null) {
            result += dataField.hashCode();
        }
        if (dateTime != null) {
            result += dateTime.hashCode();
        }
        return result;
    }

}
