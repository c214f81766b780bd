package com.sap.me.integration.erp.domain;

import com.sap.me.common.domain.LockableObject;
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
@XmlType(name = "ErpFieldsDetailDO", propOrder = {
    "erpMeObjectRef",
    "fieldName",
    "significance",
    "isEditable"
})
@DataObject(name = "ErpFieldsDetailBO", dateValidity = false, 
    interfaceClass = "com.sap.me.integration.erp.ErpFieldsDetailBO",
    allowNonUnique = false, custom = false, prefix = "ErpFieldsDetailBO")
@Table(name = "ERP_FIELDS_DETAIL")
public class ErpFieldsDetailDO extends LockableObject implements Serializable {

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "ERP_ME_OBJECT_BO", cascade = true, crudType = "ERP_ME_OBJECT_BO", globalConstraintName = "Handle", keyOrder = 1)
    protected String erpMeObjectRef;
    @XmlElement(required = true)
    @Column(name = "FIELD_NAME", crudType = "FIELD_NAME", globalConstraintName = "string", keyOrder = 2)
    protected String fieldName;
    @Column(name = "SIGNIFICANCE", crudType = "SIGNIFICANCE", globalConstraintName = "SignificanceEnum")
    protected SignificanceEnum significance;
    @Column(name = "IS_EDITABLE", crudType = "IS_EDITABLE", globalConstraintName = "Boolean")
    protected Boolean isEditable;

    public ErpFieldsDetailDO() {
        super();
    }

    public ErpFieldsDetailDO( String erpMeObjectRef, String fieldName ) {
        super();
        this.erpMeObjectRef = erpMeObjectRef;
        this.fieldName = fieldName;
    }

    /**
     * Gets the value of the erpMeObjectRef property.
     *     
     *     
     */
    public String getErpMeObjectRef() {
        return erpMeObjectRef;
    }

    /**
     * Sets the value of the erpMeObjectRef property.
     *     
     *     
     */
    public void setErpMeObjectRef(String value) {
        this.erpMeObjectRef = value;
    }

    /**
     * Gets the value of the fieldName property.
     *     
     *     
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     *     
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the significance property.
     *     
     *     
     */
    public SignificanceEnum getSignificance() {
        return significance;
    }

    /**
     * Sets the value of the significance property.
     *     
     *     
     */
    public void setSignificance(SignificanceEnum value) {
        this.significance = value;
    }

    /**
     * Gets the value of the isEditable property.
     *     
     *     
     */
    public Boolean isIsEditable() {
        return isEditable;
    }

    /**
     * Sets the value of the isEditable property.
     *     
     *     
     */
    public void setIsEditable(Boolean value) {
        this.isEditable = value;
    }

    /**
     * Gets the value of the isEditable property.
     *     
     *     
     */
    public Boolean getIsEditable() {
        return isEditable;
    }

    public boolean equals( java.lang.Object value ) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof ErpFieldsDetailDO)) {
            return false;
        } else {
            ErpFieldsDetailDO compareValue = (ErpFieldsDetailDO) value;
            if ((this.erpMeObjectRef != null) && (!this.erpMeObjectRef.equals(compareValue.getErpMeObjectRef()))) {
                return false;
            }
            if (this.erpMeObjectRef == null && compareValue.getErpMeObjectRef() != null) {
                return false;
            }
            if ((this.fieldName != null) && (!this.fieldName.equals(compareValue.getFieldName()))) {
                return false;
            }
            if (this.fieldName == null && compareValue.getFieldName() != null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.erpMeObjectRef != null) {
            result += this.erpMeObjectRef.hashCode();
        }
        if (this.fieldName != null) {
            result += this.fieldName.hashCode();
        }
        return result;
    }
}
