/*
 * Describes an export template: a site-scoped, named definition with a transfer data type, an
 * optional object and description, and a list of ExportTemplateMemberDO members. The class
 * annotations map it to the EXPORT_TEMPLATE table, and JAXB binds it to XML through its fields.
 * Identity rests on site, transferDataType and templateName, the three keyed fields the preferred
 * constructor sets. Object, description and the member list never affect equals or hashCode. The
 * member list is created on first read through its getter and can be replaced as a whole through
 * its setter.
 */
package com.sap.me.collaboration.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.TransferDataType;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a export template.
 */
@DataObject(name="ExportTemplateBO",
  allowNonUnique=false,
  prefix="ExportTemplateBO",
  interfaceClass="com.sap.me.collaboration.ExportTemplateBO",
  custom=false,
  dateValidity=false)
@Table(name="EXPORT_TEMPLATE")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateDO", propOrder = {
    "templateName",
    "object",
    "transferDataType",
    "site",
    "description",
    "exportTemplateMemberList"
})
public class ExportTemplateDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @Column(name="TEMPLATE_NAME", crudType="TEMPLATE_NAME", globalConstraintName="TemplateName", keyOrder=3)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=128)
    protected String templateName;
    // Optional and outside identity, as is description; two templates differing only in these
    // compare equal.
    @Column(name="OBJECT", crudType="OBJECT", globalConstraintName="Object")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value=128)
    protected String object;
    // Keyed field compared with the enum's equals; the setter still accepts null, which equals
    // matches only against null.
    @Column(name="TRANSFER_DATA_TYPE", crudType="TRANSFER_DATA_TYPE", globalConstraintName="TransferDataType", keyOrder=2)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    protected TransferDataType transferDataType;
    @Column(name="SITE", crudType="SITE", globalConstraintName="Site", keyOrder=1)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=6)
    protected String site;
    @Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value=40)
    protected String description;
    // Carries no Column annotation, unlike the scalar fields, and declares ExportTemplateMemberDO
    // as its element type; with field access JAXB reads this field directly, so a list never
    // touched through the getter is still null when marshalled.
    @XmlElement(required = true)
    @CollectionElementType(ExportTemplateMemberDO.class)
    protected List<ExportTemplateMemberDO> exportTemplateMemberList;

    /**
     * Empty constructor (for Java beans compliance)
     */
    public ExportTemplateDO() {
        super();
    }

    /**
     * Preferred constructor for creation
     */
    public ExportTemplateDO(
        final String templateName,
        final TransferDataType transferDataType,
        final String site)
    {
        // Sets only the three identity fields; the member list stays null until its getter or
        // setter is called.
        this.templateName = templateName;
        this.transferDataType = transferDataType;
        this.site = site;
    }

    /**
     * @return Export template name.
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * Export template name.
     */
    public void setTemplateName(String value) {
        this.templateName = value;
    }

    /**
     * @return Object related to this template.
     */
    public String getObject() {
        return object;
    }

    /**
     * Object related to this template.
     */
    public void setObject(String value) {
        this.object = value;
    }

    /**
     * @return Transfer data type.
     * <p>
     * Must not be null.
     * <p>
     */
    public TransferDataType getTransferDataType() {
        return transferDataType;
    }

    /**
     * Transfer data type.
     */
    public void setTransferDataType(TransferDataType value) {
        this.transferDataType = value;
    }

    /**
     * @return Site where the template is created.
     * <p>
     * Must not be null.
     * <p>
     */
    public String getSite() {
        return site;
    }

    /**
     * Site where the template is created.
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * @return Template description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Template description.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    @CollectionElementType(ExportTemplateMemberDO.class)
    public List<ExportTemplateMemberDO> getExportTemplateMemberList() {
        // Creates an empty ArrayList on first call and then returns the same live list, so callers
        // add or remove members through it; a later setter call detaches any list handed out
        // earlier.
        if (exportTemplateMemberList == null) {
            exportTemplateMemberList = new ArrayList<ExportTemplateMemberDO>();
        }
        return this.exportTemplateMemberList;
    }

    /**
     * Checks if this object is equal to another object
     */
    public boolean equals(Object value) {

        if (value == null) {
            return false;
        }

        if (!(value instanceof ExportTemplateDO)) {
            return false;
        }

        ExportTemplateDO compareValue = (ExportTemplateDO) value;

        // Compares templateName, transferDataType and site in turn, each non-null value by equals
        // and each null only against null; members are not consulted, so templates with different
        // member lists can be equal.
        if (this.templateName != null) {
            if (!this.templateName.equals(compareValue.getTemplateName())) {
                return false;
            }
        }

        if (this.templateName == null) {
            if (compareValue.getTemplateName() != null) {
                return false;
            }
        }

        if (this.transferDataType != null) {
            if (!this.transferDataType.equals(compareValue.getTransferDataType())) {
                return false;
            }
        }

        if (this.transferDataType == null) {
            if (compareValue.getTransferDataType() != null) {
                return false;
            }
        }

        if (this.site != null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        }

        if (this.site == null) {
            if (compareValue.getSite() != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes a hash code for this object
     */
    public int hashCode() {

        // Sums the hashes of the three keyed fields, skipping nulls, which keeps it consistent
        // with equals; an enum's hash code is identity-based, so the result can differ between JVM
        // runs and should not be stored.
        int result = 0;

        if (this.templateName != null) {
            result += this.templateName.hashCode();
        }

        if (this.transferDataType != null) {
            result += this.transferDataType.hashCode();
        }

        if (this.site != null) {
            result += this.site.hashCode();
        }

        return result;
    }

    // Stores the given reference without copying, so this object and the caller share one list;
    // passing null makes the next getter call start a fresh empty list.
    public void setExportTemplateMemberList(List<ExportTemplateMemberDO> exportTemplateMemberList) {
        this.exportTemplateMemberList = exportTemplateMemberList;
    }

}
