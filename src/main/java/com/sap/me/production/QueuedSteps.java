/*
 * Holds one queued router step as a JAXB-bound serializable bean: the router and step it belongs
 * to, references to the operation, router step and SFC step, a router component context, and
 * descriptions plus a return step ID. JAXB accesses the fields directly in the propOrder sequence,
 * and each getter and setter only reads or replaces its field, so the setters do no validation of
 * their own.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueuedSteps", propOrder = {
    "routerRef",
    "stepId",
    "operationRef",
    "routerStepRef",
    "sfcStepRef",
    "routerComponentContext",
    "returnDescription",
    "description",
    "returnStepId"
})
public class QueuedSteps
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String routerRef;
    // On unmarshalling, CollapsedStringAdapter trims the ends of the step ID and reduces inner
    // whitespace runs to one space. The field is annotated with a 6-character limit and a pattern
    // allowing digits, upper-case letters, space and the listed symbols, so lower-case letters
    // fall outside the pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String routerStepRef;
    @MaxLength(value = 412)
    protected String sfcStepRef;
    @MaxLength(value = 412)
    protected String routerComponentContext;
    // Both descriptions carry a 40-character limit, far shorter than the 412 used for the
    // references.
    @MaxLength(value = 40)
    protected String returnDescription;
    @MaxLength(value = 40)
    protected String description;
    // Uses the same adapter, length limit and pattern as stepId.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String returnStepId;

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getRouterStepRef() {
        return routerStepRef;
    }

    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    public String getSfcStepRef() {
        return sfcStepRef;
    }

    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

    public String getRouterComponentContext() {
        return routerComponentContext;
    }

    public void setRouterComponentContext(String value) {
        this.routerComponentContext = value;
    }

    public String getReturnDescription() {
        return returnDescription;
    }

    public void setReturnDescription(String value) {
        this.returnDescription = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getReturnStepId() {
        return returnStepId;
    }

    public void setReturnStepId(String value) {
        this.returnStepId = value;
    }

}
