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

/**
 * <p>
 * Java class for NcValidOperDO complex type.
 * 
 */
@DataObject(name = "NCCodeDefBO", allowNonUnique = false, custom = false, dateValidity = false, prefix = "NCValidOperBO", interfaceClass = "com.sap.me.nonconformance.NCCodeDefBO")
@Table(name = "NC_VALID_OPER")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcValidOperDO", propOrder = {
    "operationRef",
    "ncCodeDefRef",
    "dispositionGroupRef",
    "enabled",
})
public class NcValidOperDO extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle", keyOrder = 2, parent = "OperationDO")
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "NC_CODE_DEF_BO", crudType = "NC_CODE_DEF_BO", globalConstraintName = "Handle", keyOrder = 1, cascade = true, parent = "NcCodeDefDO")
    protected String ncCodeDefRef;
    @MaxLength(412)
    @Column(name = "DISPOSITION_GROUP_BO", crudType = "DISPOSITION_GROUP_BO", globalConstraintName = "Handle", parent = "DispositionGroupDO")
    protected String dispositionGroupRef;
    @Column(name = "ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean enabled;

    /**
     * Default no-arg constructor
     * 
     */
    public NcValidOperDO() {
        super();
    }

    /**
     * Value constructor for the key properties
     * 
     */
    public NcValidOperDO(final String operationRef, final String ncCodeDefRef) {
        this.operationRef = operationRef;
        this.ncCodeDefRef = ncCodeDefRef;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the ncCodeDefRef property.
     * 
     */
    public String getNcCodeDefRef() {
        return ncCodeDefRef;
    }

    /**
     * Sets the value of the ncCodeDefRef property.
     * 
     */
    public void setNcCodeDefRef(String value) {
        this.ncCodeDefRef = value;
    }

    /**
     * Gets the value of the dispositionGroupRef property.
     * 
     */
    public String getDispositionGroupRef() {
        return dispositionGroupRef;
    }

    /**
     * Sets the value of the dispositionGroupRef property.
     * 
     */
    public void setDispositionGroupRef(String value) {
        this.dispositionGroupRef = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is
     * {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value allowed object is
     * {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else {
            if ((value instanceof NcValidOperDO)) {
                NcValidOperDO compareValue = ((NcValidOperDO) value);
                if (this.operationRef!= null) {
                    if (!this.operationRef.equals(compareValue.getOperationRef())) {
                        return false;
                    }
                } else {
                    if (compareValue.getOperationRef()!= null) {
                        return false;
                    }
                }
                if (this.ncCodeDefRef!= null) {
                    if (!this.ncCodeDefRef.equals(compareValue.getNcCodeDefRef())) {
                        return false;
                    }
                } else {
                    if (compareValue.getNcCodeDefRef()!= null) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 0;
        if (this.operationRef!= null) {
            result += this.operationRef.hashCode();
        }
        if (this.ncCodeDefRef!= null) {
            result += this.ncCodeDefRef.hashCode();
        }
        return result;
    }

}
