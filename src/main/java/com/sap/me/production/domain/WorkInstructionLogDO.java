/*
 * Maps one row of the WORK_INSTRUCTION_LOG table and its XML form, extending LockableObject. Six
 * fields form the composite key, in keyOrder site, workInstruction, revision, viewingContextGbo,
 * userRef, logId, and exactly those six drive equals and hashCode. The other two,
 * originalContextGbo and dateTime, are stored and serialized but never affect equality. Both
 * context fields are ViewingContextGbo values, so comparing them reduces to the reference string
 * each wraps.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB needs every mapped field named in propOrder, which sets XML element order independently of
 * the keyOrder values on the columns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionLogDO", propOrder = { "userRef", "logId", "workInstruction", "viewingContextGbo", "site",
	"originalContextGbo", "dateTime", "revision" })
@DataObject(name = "WorkInstructionLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.WorkInstructionLogBO", custom = false, dateValidity = false, prefix = "WorkInstructionLogBO")
@Table(name = "WORK_INSTRUCTION_LOG")
public class WorkInstructionLogDO extends LockableObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Fifth key part, referencing UserDO; unlike site and revision it is not marked required for
    // XML.
    @MaxLength(412)
    @Column(name = "USER_BO", parent = "UserDO", keyOrder = 5, crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;

    // Last key part, at most 20 characters.
    @MaxLength(20)
    @Column(name = "LOG_ID", keyOrder = 6, crudType = "LOG_ID", globalConstraintName = "string")
    protected String logId;

    // Second key part, up to 128 characters, serialized in the common domain namespace rather than
    // this package's one.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)
    @Column(name = "WORK_INSTRUCTION", keyOrder = 2, crudType = "WORK_INSTRUCTION", globalConstraintName = "WorkInstruction")
    protected String workInstruction;

    // Fourth key part, held as an object whose equality rests on its wrapped reference string.
    @Column(name = "VIEWING_CONTEXT_GBO", keyOrder = 4, crudType = "VIEWING_CONTEXT_GBO", globalConstraintName = "ViewingContextGbo")
    protected ViewingContextGbo viewingContextGbo;

    // First key part and required in XML; at most 6 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    // Shares the ViewingContextGbo constraint with the viewing context but sits outside the key,
    // and equals and hashCode skip it.
    @Column(name = "ORIGINAL_CONTEXT_GBO", crudType = "ORIGINAL_CONTEXT_GBO", globalConstraintName = "ViewingContextGbo")
    protected ViewingContextGbo originalContextGbo;

    // Converted to and from text by Adapter1 for XML; not part of the key or of equality.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;

    // Third key part, required in XML.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(20)
    @Column(name = "REVISION", keyOrder = 3, crudType = "REVISION", globalConstraintName = "Revision")
    protected String revision;

    public WorkInstructionLogDO() {
	super();
    }

    // Fills only the two XML-required fields; the other four key parts stay null until set.
    public WorkInstructionLogDO(String site, String revision) {
	super();
	this.site = site;
	this.revision = revision;
    }

    public String getUserRef() {
	return userRef;
    }

    public void setUserRef(String value) {
	this.userRef = value;
    }

    public String getLogId() {
	return logId;
    }

    public void setLogId(String value) {
	this.logId = value;
    }

    public String getWorkInstruction() {
	return workInstruction;
    }

    public void setWorkInstruction(String value) {
	this.workInstruction = value;
    }

    public ViewingContextGbo getViewingContextGbo() {
	return viewingContextGbo;
    }

    public void setViewingContextGbo(ViewingContextGbo value) {
	this.viewingContextGbo = value;
    }

    public String getSite() {
	return site;
    }

    public void setSite(String value) {
	this.site = value;
    }

    public ViewingContextGbo getOriginalContextGbo() {
	return originalContextGbo;
    }

    public void setOriginalContextGbo(ViewingContextGbo value) {
	this.originalContextGbo = value;
    }

    public DateTimeInterface getDateTime() {
	return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
	this.dateTime = value;
    }

    public String getRevision() {
	return revision;
    }

    public void setRevision(String value) {
	this.revision = value;
    }

    // Checks the six key fields in turn and returns at the first mismatch, so two logs that differ
    // only in dateTime or originalContextGbo compare equal.
    @Override
    public boolean equals(Object value) {

	if (null == value) {
	    return false;
	}
	if (!(value instanceof WorkInstructionLogDO)) {
	    return false;
	}
	WorkInstructionLogDO compareValue = (WorkInstructionLogDO) value;
	if (null != this.userRef && !this.userRef.equals(compareValue.getUserRef())) {
	    return false;
	}
	if (null == this.userRef && null != compareValue.getUserRef()) {
	    return false;
	}
	if (null != this.logId && !this.logId.equals(compareValue.getLogId())) {
	    return false;
	}
	if (null == this.logId && null != compareValue.getLogId()) {
	    return false;
	}
	if (null != this.workInstruction && !this.workInstruction.equals(compareValue.getWorkInstruction())) {
	    return false;
	}
	if (null == this.workInstruction && null != compareValue.getWorkInstruction()) {
	    return false;
	}
	// Delegates to ViewingContextGbo.equals, so two distinct context objects wrapping the same
	// reference count as equal.
	if (null != this.viewingContextGbo && !this.viewingContextGbo.equals(compareValue.getViewingContextGbo())) {
	    return false;
	}
	if (null == this.viewingContextGbo && null != compareValue.getViewingContextGbo()) {
	    return false;
	}
	if (null != this.site && !this.site.equals(compareValue.getSite())) {
	    return false;
	}
	if (null == this.site && null != compareValue.getSite()) {
	    return false;
	}
	if (null != this.revision && !this.revision.equals(compareValue.getRevision())) {
	    return false;
	}
	if (null == this.revision && null != compareValue.getRevision()) {
	    return false;
	}

	return true;
    }

    // Adds the hashes of the non-null key fields, with int overflow wrapping; since addition
    // ignores which field holds a value, site "A" with revision "B" and site "B" with revision "A"
    // both give 65 + 66 = 131.
    @Override
    public int hashCode() {
	int result = 0;
	if (null != this.userRef) {
	    result += this.userRef.hashCode();
	}
	if (null != this.logId) {
	    result += this.logId.hashCode();
	}
	if (null != this.workInstruction) {
	    result += this.workInstruction.hashCode();
	}
	if (null != this.viewingContextGbo) {
	    result += this.viewingContextGbo.hashCode();
	}
	if (null != this.site) {
	    result += this.site.hashCode();
	}
	if (null != this.revision) {
	    result += this.revision.hashCode();
	}
	return result;
    }
}
