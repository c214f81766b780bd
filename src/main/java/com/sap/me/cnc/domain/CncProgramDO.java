/*
 * Describes a CNC program record that maps to the CNC_PROGRAM table and to an XML type. Its key is
 * site then program id, following the keyOrder values on the two columns. Attached CncAttachedDO
 * entries are held in a list that is created on first read. Equality and hashing use only the two
 * key fields, so description, reference file and attachments never affect comparison.
 */
package com.sap.me.cnc.domain;

import com.sap.me.common.domain.LockableObject;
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
 * The propOrder names must match the field names exactly; if a field is renamed without updating
 * this list, JAXB rejects the class when its context is built.
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CncProgramDO", propOrder = {
    "programReferenceFile",
    "programId",
    "displayDescription",
    "site",
    "description",
    "cncAttachedList"
})
@DataObject(name = "CNCBO", allowNonUnique = false, interfaceClass = "com.sap.me.cncdnc.CNCBO", custom = true, dateValidity = false, prefix = "CNCProgramBO")
@Table(name = "CNC_PROGRAM")
public class CncProgramDO
    extends LockableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(412)
    @Column(name = "PROGRAM_REFERENCE_FILE", crudType = "PROGRAM_REFERENCE_FILE", globalConstraintName = "ProgramReferenceFile")
    protected String programReferenceFile;
    // Second key column after site, limited to 32 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(32)
    @Column(name = "PROGRAM_ID", crudType = "PROGRAM_ID", keyOrder = 2, globalConstraintName = "ProgramId")
    protected String programId;
    @Column(name = "DISPLAY_DESCRIPTION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean displayDescription;
    // First key column, so the same program id at two different sites gives two distinct records.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", keyOrder = 1, globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Has no @Column, unlike the other fields; each element is a CncAttachedDO whose cncProgramRef
    // column names CncProgramDO as its parent. It stays null until it is read through the getter
    // or set directly.
    @XmlElement(required = true)
    @CollectionElementType(CncAttachedDO.class)
    protected List<CncAttachedDO> cncAttachedList;

    /**
     * Default constructor
     */
    public CncProgramDO() {
    }

    /**
     * Constructor
     */
    public CncProgramDO(final String programReferenceFile, final String programId, final String site) {
        // Only the fields that XML marks as required are set here; displayDescription, description
        // and the attachment list start as null.
        this.programReferenceFile = programReferenceFile;
        this.programId = programId;
        this.site = site;
    }

    public String getProgramReferenceFile() {
        return programReferenceFile;
    }

    public void setProgramReferenceFile(String value) {
        this.programReferenceFile = value;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String value) {
        this.programId = value;
    }
    
    public Boolean isDisplayDescription() {
	   return displayDescription;
    }

    public void setDisplayDescription(Boolean value) {
	   this.displayDescription = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    
    @CollectionElementType(CncAttachedDO.class)
    public List<CncAttachedDO> getCncAttachedList() {
        // Created on first access, so callers never see null here; adding to the returned list
        // changes this object, because no copy is made.
        if (cncAttachedList == null) {
            cncAttachedList = new ArrayList<CncAttachedDO>();
        }
        return this.cncAttachedList;
    }
    
    // Returns the same field as isDisplayDescription and may be null, so unboxing it to boolean
    // without a check throws NullPointerException.
    public Boolean getDisplayDescription() {
        return displayDescription;
    }


    // Compares only programId and site, and two nulls count as a match. For example, programs
    // "P1"/"S1" with different descriptions are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof CncProgramDO)) {
            return false;
        }
        final CncProgramDO compareValue = (CncProgramDO) value;

        if (programId!= null &&(!programId.equals(compareValue.getProgramId()))) {
            return false;
        }
        if (programId== null && compareValue.getProgramId()!= null) {
            return false;
        }

        if (site!= null &&(!site.equals(compareValue.getSite()))) {
            return false;
        }
        if (site== null && compareValue.getSite()!= null) {
            return false;
        }

        return true;
    }

    // Sums the hash codes of the same two fields that equals compares, which keeps the two methods
    // consistent. Swapped values such as id "A" at site "B" and id "B" at site "A" get the same
    // hash but are not equal.
    public int hashCode() {
        int result = 0;

        if (programId!= null) {
            result += programId.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

    // Stores the given reference as is; passing null makes the next getCncAttachedList call create
    // a fresh empty list.
    public void setCncAttachedList(List<CncAttachedDO> cncAttachedList) {
        this.cncAttachedList = cncAttachedList;
    }
  
}
