/*
 * Logs DC group values for SFCs at an operation and resource, adding routing context and a list of
 * LogSfcDcValue entries to the group and user references held by LogDCGroupBasicRequest. The
 * four-argument constructor fills the parent references plus the two required references here;
 * step fields, the work center, bypassDisposition and the list stay unset. The list getter creates
 * an empty list on first use, and bypassDisposition is a Boolean read through both an is and a get
 * accessor.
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
 * This propOrder lists only fields declared here, with operationRef first; each new field in this
 * class needs an entry or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogSfcDCGroupRequest", propOrder = {
    "operationRef",
    "resourceRef",
    "workCenterRef",
    "stepId",
    "substepId",
    "substep",
    "bypassDisposition",
    "sfcValueList"
})
public class LogSfcDCGroupRequest extends LogDCGroupBasicRequest implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    // Trimmed and collapsed on unmarshal, then limited to 6 characters of digits, upper-case
    // letters, space and the listed symbols, so "0020" fits and "0020a" does not.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    // Boolean wrapper so null can mean the flag was never given, apart from an explicit false.
    protected Boolean bypassDisposition;
    @XmlElement(required = true)
    @CollectionElementType(LogSfcDcValue.class)
    protected List<LogSfcDcValue> sfcValueList;

    public LogSfcDCGroupRequest()
    {
    }

    // Passes dcGroupRef and userRef to the parent and stores only operationRef and resourceRef in
    // this class.
    public LogSfcDCGroupRequest(
            String dcGroupRef,
            String userRef,
            String operationRef,
            String resourceRef
    )
    {
        // The parent constructor must run first, so the parent's fields are set before this
        // class's own fields.
        super(dcGroupRef, userRef);
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
    }

    public String getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    public String getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    public String getWorkCenterRef()
    {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value)
    {
        this.workCenterRef = value;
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

    public Boolean isBypassDisposition()
    {
        return bypassDisposition;
    }

    public void setBypassDisposition(Boolean value)
    {
        this.bypassDisposition = value;
    }

    @CollectionElementType(LogSfcDcValue.class)
    public List<LogSfcDcValue> getSfcValueList()
    {
        // Stores the new list, so later calls return the same list that the caller may already
        // have filled.
        if (sfcValueList == null) {
            sfcValueList = new ArrayList<>();
        }
        return this.sfcValueList;
    }

    // Returns the same field as isBypassDisposition; the get form lets JavaBeans tools, which take
    // is only for primitive boolean, find the property.
    public Boolean getBypassDisposition() {
      return bypassDisposition;
    }

    public void setSfcValueList(List<LogSfcDcValue> sfcValueList) {
      this.sfcValueList = sfcValueList;
    }

}
