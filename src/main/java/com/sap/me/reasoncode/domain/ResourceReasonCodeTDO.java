package com.sap.me.reasoncode.domain;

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
@XmlType(name = "ResourceReasonCodeTDO", propOrder = { "resourceReasonCodeRef", "locale", "description" })
@DataObject(name = "ResourceReasonCodeTBO", allowNonUnique = false,
        interfaceClass = "com.sap.me.reasoncode.ResourceReasonCodeTBO", custom = false, dateValidity = false,
        prefix = "ResourceReasonCodeTBO")
@Table(name = "RESOURCE_REASON_CODE_T")
public class ResourceReasonCodeTDO
        extends DomainObject
        implements Serializable {
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "RESOURCE_REASON_CODE_BO", parent = "ResourceReasonCodeDO", cascade = true, keyOrder = 1,
            crudType = "RESOURCE_REASON_CODE_BO", globalConstraintName = "Handle")
    protected String resourceReasonCodeRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(7)
    @Column(name = "LOCALE", keyOrder = 2, crudType = "LOCALE", globalConstraintName = "Locale")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    public ResourceReasonCodeTDO() {
    }

    public ResourceReasonCodeTDO(String resourceReasonCodeRef, String locale, String description) {
        this.resourceReasonCodeRef = resourceReasonCodeRef;
        this.locale = locale;
        this.description = description;
    }

    /**
     * Gets the value of the resourceReasonCodeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resourceReasonCodeRef property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

    /**
     * Gets the value of the locale property.
     *
     * @return possible object is {@link String }
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceReasonCodeTDO)) {
            return false;
        }
        ResourceReasonCodeTDO compareValue = ((ResourceReasonCodeTDO)value);
        if (this.resourceReasonCodeRef != null) {
            if (!this.resourceReasonCodeRef.equals(compareValue.getResourceReasonCodeRef())) {
                return false;
            }
        }
        if (this.resourceReasonCodeRef == null) {
            if (compareValue.getResourceReasonCodeRef()!= null) {
                return false;
            }
        }
        if (this.locale!= null) {
            if (!this.locale.equals(compareValue.getLocale())) {
                return false;
            }
        }
        if (this.locale == null) {
            if (compareValue.getLocale()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.resourceReasonCodeRef!= null) {
            result += this.resourceReasonCodeRef.hashCode();
        }
        if (this.locale!= null) {
            result += this.locale.hashCode();
        }
        return result;
    }
}
