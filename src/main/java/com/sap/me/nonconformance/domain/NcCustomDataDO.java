package com.sap.me.nonconformance.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCustomDataDO", propOrder = {
    "ncDataRef",
    "dataAttr",
    "dataField"
})
@DataObject(name = "NCDataBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.NCDataBO", custom = false, dateValidity = false, prefix = "NCCustomDataBO")
@Table(name = "NC_CUSTOM_DATA")
public class NcCustomDataDO
    extends DomainObject
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "NC_DATA_BO", parent = "NcDataDO", cascade = true, keyOrder = 1, crudType = "NC_DATA_BO", globalConstraintName = "Handle")
    protected String ncDataRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1024)
    @Column(name = "DATA_ATTR", crudType = "DATA_ATTR", globalConstraintName = "DataAttr")
    protected String dataAttr;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(60)
    @Column(name = "DATA_FIELD", keyOrder = 2, crudType = "DATA_FIELD", globalConstraintName = "DataField")
    protected String dataField;

    public NcCustomDataDO() {
    }

    public NcCustomDataDO(String ncDataRef, String dataField) {
        this.ncDataRef = ncDataRef;
        this.dataField = dataField;
    }

    public String getNcDataRef() {
        return ncDataRef;
    }

    public void setNcDataRef(String value) {
        this.ncDataRef = value;
    }

    public String getDataAttr() {
        return dataAttr;
    }

    public void setDataAttr(String value) {
        this.dataAttr = value;
    }

    public String getDataField() {
        return dataField;
    }

    public void setDataField(String value) {
        this.dataField = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NcCustomDataDO)) {
            return false;
        }
        NcCustomDataDO compareValue = ((NcCustomDataDO) value);
        if (ncDataRef!= null) {
            if (!ncDataRef.equals(compareValue.getNcDataRef())) {
                return false;
            }
        }
         else {
            if (compareValue.getNcDataRef()!= null) {
                return false;
            }
        }
        if (dataField!= null) {
            if (!dataField.equals(compareValue.getDataField())) {
                return false;
            }
        }
         else {
            if (compareValue.getDataField()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (ncDataRef!= null) {
            result += ncDataRef.hashCode();
        }
        if (dataField!= null) {
            result += dataField.hashCode();
        }
        return result;
    }

}
