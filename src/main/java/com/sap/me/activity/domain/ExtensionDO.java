package com.sap.me.activity.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name="ExtensionDO", propOrder = {"site", "extensionName", "extensionPointRef", "activityRef", "vendorId", "sequence", "enabled", "asynchronous", "extensionInvocationType", "extensionOptionList", "extensionFilterList"} )
@Table( name = "EXTENSION" )
public class ExtensionDO extends LockableObject implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(required = true)
    @MaxLength(value = 100)
    @Column(name = "EXTENSION_NAME", keyOrder = 2, globalConstraintName = "string")
    protected String extensionName;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "EXTENSION_POINT_BO", parent = "ExtensionPointDO", cascade = true, keyOrder = 3, globalConstraintName = "Handle")
    protected String extensionPointRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String activityRef;
    @XmlElement(required = true)
    @MaxLength(value = 256)
    @Column(name = "VENDOR_ID", globalConstraintName = "LongDescription")
    protected String vendorId;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(defaultValue = "true")
    @Column(name = "ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean enabled = true;
    @Column(name = "ASYNC", globalConstraintName = "Boolean")
    protected boolean asynchronous;
    @XmlElement(required = true)
    @Column(name = "INVOCATION_TYPE", globalConstraintName = "ExtensionInvocationTypeEnum")
    protected ExtensionInvocationTypeEnum extensionInvocationType;
    @XmlElement(required = true)
    @CollectionElementType(value = ExtensionOptionDO .class)
    protected List<ExtensionOptionDO> extensionOptionList;
    @XmlElement(required = true)
    @CollectionElementType(value = ExtensionFilterDO .class)
    protected List<ExtensionFilterDO> extensionFilterList;

    public ExtensionDO() {
    }

    public ExtensionDO(String site, String extensionName, String extensionPointRef, String activityRef, String vendorId, BigDecimal sequence, boolean enabled, boolean asynchronous, ExtensionInvocationTypeEnum extensionInvocationType) {
        this.site = site;
        this.extensionName = extensionName;
        this.extensionPointRef = extensionPointRef;
        this.activityRef = activityRef;
        this.vendorId = vendorId;
        this.sequence = sequence;
        this.enabled = enabled;
        this.asynchronous = asynchronous;
        this.extensionInvocationType = extensionInvocationType;
    }

    public String getSite() {
        return this.site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getExtensionName() {
        return this.extensionName;
    }

    public void setExtensionName(String value) {
        this.extensionName = value;
    }

    public String getExtensionPointRef() {
        return this.extensionPointRef;
    }

    public void setExtensionPointRef(String value) {
        this.extensionPointRef = value;
    }

    public String getActivityRef() {
        return this.activityRef;
    }

    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    public String getVendorId() {
        return this.vendorId;
    }

    public void setVendorId(String value) {
        this.vendorId = value;
    }

    public BigDecimal getSequence() {
        return this.sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public boolean isAsynchronous() {
        return this.asynchronous;
    }

    public void setAsynchronous(boolean value) {
        this.asynchronous = value;
    }

    public ExtensionInvocationTypeEnum getExtensionInvocationType() {
        return this.extensionInvocationType;
    }

    public void setExtensionInvocationType(ExtensionInvocationTypeEnum value) {
        this.extensionInvocationType = value;
    }

    @CollectionElementType(value = ExtensionOptionDO .class)
    public List<ExtensionOptionDO> getExtensionOptionList() {
        if(this.extensionOptionList == null) {
            this.extensionOptionList = new ArrayList();
        }

        return this.extensionOptionList;
    }

    @CollectionElementType(value = ExtensionFilterDO .class)
    public List<ExtensionFilterDO> getExtensionFilterList() {
        if(this.extensionFilterList == null) {
            this.extensionFilterList = new ArrayList();
        }

        return this.extensionFilterList;
    }

    public boolean equals(Object value) {
        if(value == null) {
            return false;
        } else if(!(value instanceof ExtensionDO)) {
            return false;
        } else {
            ExtensionDO compareValue = (ExtensionDO)value;
            if(this.site != null && !this.site.equals(compareValue.getSite())) {
                return false;
            } else if(this.site == null && compareValue.getSite() != null) {
                return false;
            } else if(this.extensionName != null && !this.extensionName.equals(compareValue.getExtensionName())) {
                return false;
            } else if(this.extensionName == null && compareValue.getExtensionName() != null) {
                return false;
            } else if(this.extensionPointRef != null && !this.extensionPointRef.equals(compareValue.getExtensionPointRef())) {
                return false;
            } else if(this.extensionPointRef == null && compareValue.getExtensionPointRef() != null) {
                return false;
            } else if(this.activityRef != null && !this.activityRef.equals(compareValue.getActivityRef())) {
                return false;
            } else if(this.activityRef == null && compareValue.getActivityRef() != null) {
                return false;
            } else if(this.vendorId != null && !this.vendorId.equals(compareValue.getVendorId())) {
                return false;
            } else if(this.vendorId == null && compareValue.getVendorId() != null) {
                return false;
            } else if(this.sequence != null && !this.sequence.equals(compareValue.getSequence())) {
                return false;
            } else if(this.sequence == null && compareValue.getSequence() != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = 0;
        if(this.site != null) {
            result += this.site.hashCode();
        }

        if(this.extensionName != null) {
            result += this.extensionName.hashCode();
        }

        if(this.extensionPointRef != null) {
            result += this.extensionPointRef.hashCode();
        }

        if(this.activityRef != null) {
            result += this.activityRef.hashCode();
        }

        if(this.vendorId != null) {
            result += this.vendorId.hashCode();
        }

        if(this.sequence != null) {
            result += this.sequence.hashCode();
        }

        return result;
    }

    public void setExtensionOptionList(List<ExtensionOptionDO> extensionOptionList) {
        this.extensionOptionList = extensionOptionList;
    }

    public void setExtensionFilterList(List<ExtensionFilterDO> extensionFilterList) {
        this.extensionFilterList = extensionFilterList;
    }
}
