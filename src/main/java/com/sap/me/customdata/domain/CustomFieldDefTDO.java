package com.sap.me.customdata.domain;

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
@XmlType(name = "CustomFieldDefTDO", propOrder = {
        "customFieldRef",
        "locale",
        "fieldLabel"
})
@DataObject(name = "", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "CustomFieldDefTBO")
@Table(name = "CUSTOM_FIELD_DEF_T")
public class CustomFieldDefTDO
        extends com.sap.me.common.domain.DomainObject
        implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "", required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "CUSTOM_FIELD_DEF_BO", parent = "CustomFieldDefDO", cascade = true, keyOrder = 1, crudType = "CUSTOM_FIELD_DEF_BO", globalConstraintName = "Handle")
    protected String customFieldRef;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(7)
    @Column(name = "LOCALE", keyOrder = 2, crudType = "LOCALE", globalConstraintName = "Locale")
    protected String locale;

    @XmlElement(namespace = "", required = true)
    @MaxLength(60)
    @Column(name = "FIELD_LABEL", crudType = "FIELD_LABEL", globalConstraintName = "string")
    protected String fieldLabel;

    public CustomFieldDefTDO() {
        //empty constructor
    }

    public CustomFieldDefTDO(String customFieldRef, String locale, String fieldLabel) {
        this.customFieldRef = customFieldRef;
        this.locale = locale;
        this.fieldLabel = fieldLabel;
    }

/**
* - This parameter is the Business Object (BO) reference to the parent CustomFieldDef BO<BR>
 * <br>
 * <br/>
 * Data Type: String
 *
 * */

    public String getCustomFieldRef() {
        return customFieldRef;
    }

    public void setCustomFieldRef(String value) {
        this.customFieldRef = value;
    }

/**
* The LOCALE parameter sets the locale of the field label.
 * <br>
 * <br/>
 * Data Type: String
 *
 * */

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

/**
* This parameter sets the label for the custom field
 * <br>
 * <br/>
 * Data Type: String
 *
 * */

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String value) {
        this.fieldLabel = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof CustomFieldDefTDO)) return false;
        CustomFieldDefTDO compareValue = (CustomFieldDefTDO) value;
        if (this.customFieldRef != null) {
            if (!customFieldRef.equals(compareValue.getCustomFieldRef())) {
                return false;
            }
        } else {
            if (compareValue.getCustomFieldRef() != null)
                return false;
        }
        if (this.locale != null) {
            if (!locale.equals(compareValue.getLocale())) {
                return false;
            }
        } else {
            if (compareValue.getLocale() != null)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.customFieldRef != null) {
            result += this.customFieldRef.hashCode();
        }
        if (this.locale != null) {
            result += this.locale.hashCode();
        }
        return result;
    }
}
