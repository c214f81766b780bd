package com.sap.me.collaboration.domain;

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
 * Represents a member of a export template.
 */
@DataObject(name="ExportTemplateBO",
  allowNonUnique=false,
  prefix="ExportTemplateMemberBO",
  interfaceClass="com.sap.me.collaboration.ExportTemplateBO",
  custom=false,
  dateValidity=false)
@Table(name="EXPORT_TEMPLATE_MEMBER")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateMemberDO", propOrder = {
    "exportTemplateRef",
    "member"
})
public class ExportTemplateMemberDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    /**
     * Reference to the export template.
     * <p>
     * Must not be null.
     * <p>
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="EXPORT_TEMPLATE_BO", crudType="EXPORT_TEMPLATE_BO", globalConstraintName="Handle", parent="ExportTemplateDO", cascade=true, keyOrder=1)
    protected String exportTemplateRef;

    /**
     * Member of an export template. For example: an user name.
     * <p>
     * Must not be null.
     * <p>
     */
    @Column(name="MEMBER", crudType="MEMBER", globalConstraintName="Member", keyOrder=2)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=128)
    protected String member;

    /**
     * Empty constructor (for Java beans compliance)
     */
    public ExportTemplateMemberDO() {
        super();
    }

    /**
     * Preferred constructor for creation
     */
    public ExportTemplateMemberDO(
        final String exportTemplateRef,
        final String member)
    {
        this.exportTemplateRef = exportTemplateRef;
        this.member = member;
    }

    /**
     * @return Reference to the export template.
     * <p>
     * Must not be null.
     * <p>
     */
    public String getExportTemplateRef() {
        return exportTemplateRef;
    }

    /**
     * Reference to the export template.
     */
    public void setExportTemplateRef(String value) {
        this.exportTemplateRef = value;
    }

    /**
     * @return Member of an export template. For example: an user name.
     * <p>
     * Must not be null.
     * <p>
     */
    public String getMember() {
        return member;
    }

    /**
     * Member of an export template. For example: an user name.
     */
    public void setMember(String value) {
        this.member = value;
    }

    /**
     * Checks if this object is equal to another object
     */
    public boolean equals(Object value) {

        if (value == null) {
            return false;
        }

        if (!(value instanceof ExportTemplateMemberDO)) {
            return false;
        }

        ExportTemplateMemberDO compareValue = (ExportTemplateMemberDO) value;

        if (this.exportTemplateRef != null) {
            if (!this.exportTemplateRef.equals(compareValue.getExportTemplateRef())) {
                return false;
            }
        }

        if (this.exportTemplateRef == null) {
            if (compareValue.getExportTemplateRef() != null) {
                return false;
            }
        }

        if (this.member != null) {
            if (!this.member.equals(compareValue.getMember())) {
                return false;
            }
        }

        if (this.member == null) {
            if (compareValue.getMember() != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes a hash code for this object
     */
    public int hashCode() {

        int result = 0;

        if (this.exportTemplateRef != null) {
            result += this.exportTemplateRef.hashCode();
        }

        if (this.member != null) {
            result += this.member.hashCode();
        }

        return result;
    }

}
