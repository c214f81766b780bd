/*
 * Holds where production takes place: a step identifier plus text references to a resource, a work
 * center and a workstation. JAXB binds it to XML through the fields in the listed order. There is
 * no explicit constructor, so instances start with every field null and are filled through
 * setters.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionContext", propOrder = {
    "stepIdentifier",
    "resourceRef",
    "workCenterRef",
    "workstationRef"
})
public class ProductionContext
    implements Serializable
{

    // Fixed so Java-serialised copies stay compatible.
    private final static long serialVersionUID = 1001L;
    protected StepIdentifier stepIdentifier;
    // Each reference string is capped at 412 characters by the metadata. It has no pattern or
    // whitespace adapter, so it is stored as given.
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String workstationRef;

    // Returns the stored object itself, so changes made through it show in this context.
    public StepIdentifier getStepIdentifier() {
        return stepIdentifier;
    }

    public void setStepIdentifier(StepIdentifier value) {
        this.stepIdentifier = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    public String getWorkstationRef() {
        return workstationRef;
    }

    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

}
