/*
 * Records one viewing of a work instruction: its ref, the instruction and revision, the SFC and
 * user references, the date and time, an optional original SFC reference and a log id. JAXB maps
 * it with FIELD access. Identity rests on ref alone, because equals and hashCode read no other
 * field, so two logs with the same ref are equal whatever else differs. Two logs whose ref is null
 * are also equal to each other. Adapter2 converts dateTime to and from its XML string form.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionViewLog", propOrder = {
    "ref",
    "workInstruction",
    "revision",
    "sfcRef",
    "userRef",
    "dateTime",
    "originalSfcRef",
    "logId"
})
public class WorkInstructionViewLog
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Unlike workInstruction and revision, ref has no key pattern and no whitespace adapter, so it
    // binds as given.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workInstruction;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String userRef;
    // type = String.class tells JAXB that the adapter's XML side is a String, and XmlSchemaType
    // declares it as xsd:date in the schema while the Java field holds a DateTimeInterface.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface dateTime;
    // This is the only field without XmlElement(required = true), so it may be absent from the
    // XML, and the seven-argument constructor leaves it null.
    @MaxLength(value = 412)
    protected String originalSfcRef;
    @XmlElement(required = true)
    @MaxLength(value = 20)
    protected String logId;

    public WorkInstructionViewLog() {
    	super();
    }

    // Sets every field except originalSfcRef, which must be set separately through its setter.
    public WorkInstructionViewLog(final String ref, final String workInstruction, final String revision, final String sfcRef, final String userRef, final DateTimeInterface dateTime, final String logId) {
    	super();
        this.ref = ref;
        this.workInstruction = workInstruction;
        this.revision = revision;
        this.sfcRef = sfcRef;
        this.userRef = userRef;
        this.dateTime = dateTime;
        this.logId = logId;
    }

    /**
     *  Gets the value of ref
     */
    public String getRef() {
    	return this.ref;
    }

    /**
     *  Sets the value of ref
     */
    public void setRef(final String ref) {
    	this.ref = ref;
    }

    /**
     *  Gets the value of workInstruction
     */
    public String getWorkInstruction() {
    	return this.workInstruction;
    }

    /**
     *  Sets the value of workInstruction
     */
    public void setWorkInstruction(final String workInstruction) {
    	this.workInstruction = workInstruction;
    }

    /**
     *  Gets the value of revision
     */
    public String getRevision() {
    	return this.revision;
    }

    /**
     *  Sets the value of revision
     */
    public void setRevision(final String revision) {
    	this.revision = revision;
    }

    /**
     *  Gets the value of sfcRef
     */
    public String getSfcRef() {
    	return this.sfcRef;
    }

    /**
     *  Sets the value of sfcRef
     */
    public void setSfcRef(final String sfcRef) {
    	this.sfcRef = sfcRef;
    }

    /**
     *  Gets the value of userRef
     */
    public String getUserRef() {
    	return this.userRef;
    }

    /**
     *  Sets the value of userRef
     */
    public void setUserRef(final String userRef) {
    	this.userRef = userRef;
    }

    /**
     *  Gets the value of dateTime
     */
    public DateTimeInterface getDateTime() {
    	return this.dateTime;
    }

    /**
     *  Sets the value of dateTime
     */
    public void setDateTime(final DateTimeInterface dateTime) {
    	this.dateTime = dateTime;
    }

    /**
     *  Gets the value of originalSfcRef
     */
    public String getOriginalSfcRef() {
    	return this.originalSfcRef;
    }

    /**
     *  Sets the value of originalSfcRef
     */
    public void setOriginalSfcRef(final String originalSfcRef) {
    	this.originalSfcRef = originalSfcRef;
    }

    /**
     *  Gets the value of logId
     */
    public String getLogId() {
    	return this.logId;
    }

    /**
     *  Sets the value of logId
     */
    public void setLogId(final String logId) {
    	this.logId = logId;
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public boolean equals(final Object value) {
        // Null and unrelated types are never equal; instanceof also accepts subclasses, and they
        // are compared by ref like any other instance.
        if (value == null) {
            return false;
        }
        if (!(value instanceof WorkInstructionViewLog)) {
            return false;
        }
        final WorkInstructionViewLog compareValue = ((WorkInstructionViewLog) value);
        // Only ref is compared, so a log with ref "A" equals another with ref "A" even when
        // workInstruction or logId differ. When this ref is null, equality holds only if the other
        // ref is null too.
        if (this.ref != null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else if (compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Sums only ref's hash to match equals, so equal objects hash alike, and a null ref gives
        // 0. Changing ref while the object is a HashSet member or a HashMap key leaves it stored
        // under its old hash.
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }
}
