/*
 * Carries a request naming a resource and a slot group, plus a flag for keeping assembly data, as
 * a JAXB-bound serializable bean. JAXB reads and writes the fields directly in the order
 * resourceRef, slotGroupRef, keepAssemblyData, and the accessors only read or replace those
 * fields.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProposeSlotGroupRequest", propOrder = {
    "resourceRef",
    "slotGroupRef",
    "keepAssemblyData"
})
public class ProposeSlotGroupRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Both references are marked required for the XML binding and annotated with a 412-character
    // maximum, but the setters accept any string, including null.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String slotGroupRef;
    // The field initializer and the XML default both give true, so an instance built with the
    // no-arg constructor keeps assembly data unless set to false.
    @XmlElement(defaultValue = "true")
    protected boolean keepAssemblyData = true;

    /**
     * Default no-arg constructor
     * 
     */
    public ProposeSlotGroupRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ProposeSlotGroupRequest(final String resourceRef, final String slotGroupRef, final boolean keepAssemblyData) {
        super();
        this.resourceRef = resourceRef;
        this.slotGroupRef = slotGroupRef;
        this.keepAssemblyData = keepAssemblyData;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getSlotGroupRef() {
        return slotGroupRef;
    }

    public void setSlotGroupRef(String value) {
        this.slotGroupRef = value;
    }

    public boolean isKeepAssemblyData() {
        return keepAssemblyData;
    }

    public void setKeepAssemblyData(boolean value) {
        this.keepAssemblyData = value;
    }

}
