/*
 * Identifies a step by an operation id and an optional step id, written in that order.
 */
package com.sap.me.nonconformance;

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
@XmlType(name = "StepIdentifier", propOrder = {
    "operationId",
    "stepId"
})
public class StepIdentifier
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required and tagged with a 36 maximum length. CollapsedStringAdapter trims and collapses
    // whitespace on unmarshalling, so " OP  10" becomes "OP 10", and the key pattern admits only
    // upper-case letters, digits, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operationId;
    // Not required and tagged with a 6 maximum length; it shares the operation id's pattern and
    // whitespace handling.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;

    public StepIdentifier() {
        super();
    }

    // Sets only the operation id; stepId stays null.
    public StepIdentifier(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String value) {
        this.operationId = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

}
