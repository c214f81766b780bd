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
@XmlType(name = "DispositionFunctionStatusDO", propOrder = {
    "sfcStatusRef",
    "dispositionFunctionRef"
})
@DataObject(name = "DispositionFunctionBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.DispositionFunctionBO", custom = false, dateValidity = false, prefix = "DispositionFunctionStatusBO")
@Table(name = "DISPOSITION_FUNCTION_STATUS")
public class DispositionFunctionStatusDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "SFC_STATUS_BO", parent = "StatusDO", keyOrder = 2, crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String sfcStatusRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "DISPOSITION_FUNCTION_BO", parent = "DispositionFunctionDO", cascade = true, keyOrder = 1, crudType = "DISPOSITION_FUNCTION_BO", globalConstraintName = "Handle")
    @Generated
    protected String dispositionFunctionRef;

    public DispositionFunctionStatusDO() {
    }

    public DispositionFunctionStatusDO(String sfcStatusRef, String dispositionFunctionRef) {
    	this.sfcStatusRef = sfcStatusRef;
    	this.dispositionFunctionRef = dispositionFunctionRef;
    }
    
	public String getSfcStatusRef() {
        return sfcStatusRef;
    }

    public void setSfcStatusRef(String value) {
        this.sfcStatusRef = value;
    }

    public String getDispositionFunctionRef() {
        return dispositionFunctionRef;
    }

    public void setDispositionFunctionRef(String value) {
        this.dispositionFunctionRef = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DispositionFunctionStatusDO)) {
            return false;
        }
        DispositionFunctionStatusDO compareValue = ((DispositionFunctionStatusDO) value);
        if (this.sfcStatusRef!= null) {
            if (!this.sfcStatusRef.equals(compareValue.getSfcStatusRef())) {
                return false;
            }
        }
        if (this.sfcStatusRef == null) {
            if (compareValue.getSfcStatusRef()!= null) {
                return false;
            }
        }
        if (this.dispositionFunctionRef!= null) {
            if (!this.dispositionFunctionRef.equals(compareValue.getDispositionFunctionRef())) {
                return false;
            }
        }
        if (this.dispositionFunctionRef == null) {
            if (compareValue.getDispositionFunctionRef()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.sfcStatusRef!= null) {
            result += this.sfcStatusRef.hashCode();
        }
        if (this.dispositionFunctionRef!= null) {
            result += this.dispositionFunctionRef.hashCode();
        }
        return result;
    }

}
