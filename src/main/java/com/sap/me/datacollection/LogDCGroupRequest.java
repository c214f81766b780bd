/*
 * Carries one request to log data-collection values for a DC group, as a JAXB bean whose fields
 * the XML binding reads and writes directly because access is set to FIELD. Single references and
 * step identifiers sit beside a list of LogSfcValue entries. The five-argument constructor fills
 * exactly the five string fields marked required, and the list getter supplies an empty list on
 * first use, so a caller can add entries to it or replace it through the setter. Length, pattern
 * and element-type limits are only declared through metadata annotations and are not checked in
 * this class.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the order of child elements in the XML to this sequence; JAXB rejects a class
 * whose propOrder omits a mapped field, so a new field must also be listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogDCGroupRequest", propOrder = {
    "dcGroupRef",
    "operationRef",
    "stepId",
    "substepId",
    "substep",
    "resourceRef",
    "userRef",
    "activityId",
    "workCenterRef",
    "sfcValueList"
})
public class LogDCGroupRequest implements Serializable
{

    // Pins the Java serialization version, so serialized instances stay readable across recompiles
    // as long as the field layout stays compatible and this value is unchanged.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // CollapsedStringAdapter trims the value and squeezes runs of whitespace on unmarshal, so "
    // 0010  " becomes "0010". The declared pattern allows digits, upper-case letters, space and
    // the listed symbols, so "0010" fits the 6-character limit while "step1" breaks the pattern
    // with its lower-case letters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    // Same character rule as stepId, but with room for 36 characters instead of 6.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activityId;
    // Unlike the other references, not marked required, so it may be left null.
    @MaxLength(412)
    protected String workCenterRef;
    // Marked required in the binding, but the getter never returns null, so callers need no null
    // check before adding entries.
    @XmlElement(required = true)
    @CollectionElementType(LogSfcValue.class)
    protected List<LogSfcValue> sfcValueList;

    public LogDCGroupRequest()
    {
    }

    // Leaves stepId, substepId, substep, workCenterRef and the list unset; the list appears on the
    // first getSfcValueList call.
    public LogDCGroupRequest(
            String dcGroupRef,
            String operationRef,
            String resourceRef,
            String userRef,
            String activityId
    )
    {
        this.dcGroupRef = dcGroupRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.userRef = userRef;
        this.activityId = activityId;
    }

    public String getDcGroupRef()
    {
        return dcGroupRef;
    }

    public void setDcGroupRef(String value)
    {
        this.dcGroupRef = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public String getSubstepId()
    {
        return substepId;
    }

    public void setSubstepId(String value)
    {
        this.substepId = value;
    }

    public String getSubstep()
    {
        return substep;
    }

    public void setSubstep(String value)
    {
        this.substep = value;
    }

    public String getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    public String getUserRef()
    {
        return userRef;
    }

    public void setUserRef(String value)
    {
        this.userRef = value;
    }

    public String getActivityId()
    {
        return activityId;
    }

    public void setActivityId(String value)
    {
        this.activityId = value;
    }

    public String getWorkCenterRef()
    {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value)
    {
        this.workCenterRef = value;
    }

    @CollectionElementType(LogSfcValue.class)
    public List<LogSfcValue> getSfcValueList()
    {
        // Lazy creation means the object returned on the first call and on later calls is the same
        // live list until the setter replaces it.
        if (sfcValueList == null) {
            sfcValueList = new ArrayList<>();
        }
        return this.sfcValueList;
    }

    // Replaces the list held by this object rather than copying it; passing null makes the next
    // getter call start a fresh empty list.
    public void setSfcValueList(List<LogSfcValue> sfcValueList)
    {
        this.sfcValueList = sfcValueList;
    }

}
