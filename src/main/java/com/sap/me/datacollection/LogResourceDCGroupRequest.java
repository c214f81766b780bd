/*
 * Logs a DC group value against a resource rather than an SFC, adding a required resource
 * reference and one value to the fields of LogDCGroupBasicRequest. The constructor hands the group
 * and user references to the parent and keeps only the resource reference, leaving the value to be
 * set afterward.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogResourceDCGroupRequest", propOrder = {
    "resourceRef",
    "value"
})
public class LogResourceDCGroupRequest extends LogDCGroupBasicRequest
        implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // Declared as LogBasicDcValue, so any subclass such as LogSfcDcValue can be stored here; it
    // stays null until setValue is called.
    protected LogBasicDcValue value;

    public LogResourceDCGroupRequest()
    {
    }

    public LogResourceDCGroupRequest(
            String dcGroupRef,
            String userRef,
            String resourceRef
    )
    {
        // dcGroupRef and userRef are not fields of this class; the parent constructor receives
        // them.
        super(dcGroupRef, userRef);
        this.resourceRef = resourceRef;
    }

    public String getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    public LogBasicDcValue getValue()
    {
        return value;
    }

    public void setValue(LogBasicDcValue value)
    {
        this.value = value;
    }

}
