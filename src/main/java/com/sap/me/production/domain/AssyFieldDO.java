package com.sap.me.production.domain;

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

/**
 * The ASSY_FIELD table stores the assembly field information.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyFieldDO", propOrder = {
    "required",
    "dataTag",
    "browseActivityRef",
    "assyDataTypeRef",
    "sequence",
    "browse",
    "dataField"
})
@DataObject(name = "AssyDataTypeBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.AssyDataTypeBO", custom = false, dateValidity = false, prefix = "AssyFieldBO")
@Table(name = "ASSY_FIELD")
public class AssyFieldDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @Column(name = "REQUIRED", crudType = "REQUIRED", globalConstraintName = "boolean")
    protected Boolean required;
    @Column(name = "DATA_TAG", crudType = "DATA_TAG", globalConstraintName = "DataTag")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 80)
    protected String dataTag;
    @Column(name = "BROWSE_ACTIVITY_BO", crudType = "BROWSE_ACTIVITY_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String browseActivityRef;
    @Column(name = "ASSY_DATA_TYPE_BO", parent = "AssyDataTypeDO", keyOrder = 1, crudType = "ASSY_DATA_TYPE_BO", globalConstraintName = "Handle", cascade = true)
    @XmlElement(required = true)
    @Generated
    @MaxLength(value = 412)
    protected String assyDataTypeRef;
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    @Column(name = "IS_BROWSE", crudType = "IS_BROWSE", globalConstraintName = "boolean")
    protected Boolean browse;
    @Column(name = "DATA_FIELD", keyOrder = 2, crudType = "DATA_FIELD", globalConstraintName = "DataField")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 60)
    protected String dataField;

    public AssyFieldDO() {
    }

    public AssyFieldDO(final String dataTag, final String assyDataTypeRef, final String dataField) {
        this.dataTag = dataTag;
        this.assyDataTypeRef = assyDataTypeRef;
        this.dataField = dataField;
    }

    public Boolean isRequired() {
        return required;
    }

    public void setRequired(final Boolean required) {
        this.required = required;
    }

    public String getDataTag() {
        return dataTag;
    }

    public void setDataTag(final String dataTag) {
        this.dataTag = dataTag;
    }

    public String getBrowseActivityRef() {
        return browseActivityRef;
    }

    public void setBrowseActivityRef(final String browseActivityRef) {
        this.browseActivityRef = browseActivityRef;
    }

    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }

    public void setAssyDataTypeRef(final String assyDataTypeRef) {
        this.assyDataTypeRef = assyDataTypeRef;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(final BigDecimal sequence) {
        this.sequence = sequence;
    }

    public Boolean isBrowse() {
        return browse;
    }

    public void setBrowse(final Boolean browse) {
        this.browse = browse;
    }

    public String getDataField() {
        return dataField;
    }

    public void setDataField(final String dataField) {
        this.dataField = dataField;
    }

    public Boolean getRequired() {
        return required;
    }

    public Boolean getBrowse() {
        return browse;
    }

    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof AssyFieldDO)) {
            return false;
        }
        AssyFieldDO compareValue = ((AssyFieldDO) value);
        if (this.assyDataTypeRef!= null) {
            if (!this.assyDataTypeRef.equals(compareValue.getAssyDataTypeRef())) {
                return false;
            }
        }
        if (this.assyDataTypeRef == null) {
            if (compareValue.getAssyDataTypeRef()!= null) {
                return false;
            }
        }
        if (this.dataField!= null) {
            if (!this.dataField.equals(compareValue.getDataField())) {
                return false;
            }
        }
        if (this.dataField == null) {
            if (compareValue.getDataField()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.assyDataTypeRef!= null) {
            result += assyDataTypeRef.hashCode();
        }
        if (this.dataField!= null) {
            result += dataField.hashCode();
        }
        return result;
    }

}
