/*
 * Holds one step's XML-bound data: a step reference, a step id and an operation. The last two are
 * bound in a separate common namespace.
 */
package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepInitData", propOrder =
{
    "sfcStepRef",
    "stepId",
    "operation"
})
public class SfcStepInitData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @MaxLength(412)
    @XmlElement(required = true)
    protected String sfcStepRef;

    // Declared at most 6 characters and must match the key pattern. The adapter collapses
    // whitespace when reading XML, so "  A   B " becomes "A B".
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String stepId;

    // Same pattern and adapter as stepId, but up to 36 characters.
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String operation;

    public SfcStepInitData()
    {
    }

    // Sets all three required fields at once. The no-arg constructor leaves them null for the XML
    // binder to fill.
    public SfcStepInitData(String sfcStepRef, String stepId, String operation)
    {
        this.sfcStepRef = sfcStepRef;
        this.stepId = stepId;
        this.operation = operation;
    }

    public String getSfcStepRef()
    {
        return this.sfcStepRef;
    }

    public void setSfcStepRef(String value)
    {
        this.sfcStepRef = value;
    }

    public String getStepId()
    {
        return this.stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public String getOperation()
    {
        return this.operation;
    }

    public void setOperation(String value)
    {
        this.operation = value;
    }
}
