/*
 * Describes a queued step as three text references, for an operation, a resource and a work
 * center. JAXB binds them in the listed order through the fields. Every field starts null and is
 * set only through its setter.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueuedStep", propOrder = {
    "operationRef",
    "resourceRef",
    "workCenterRef"
})
public class QueuedStep
    implements Serializable
{

    // Fixed so serialised instances stay compatible.
    private final static long serialVersionUID = 1001L;
    // All three references are limited to 412 characters by metadata and are not pattern-checked.
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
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

}
