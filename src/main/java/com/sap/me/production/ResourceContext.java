/*
 * Pairs a resource reference with a work center reference as an XML-bound, serializable value.
 * Both fields are optional and bounded at 412. They are set together by the two-argument
 * constructor or separately by the setters.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceContext", propOrder = {
    "resourceRef",
    "workCenterRef"
})
public class ResourceContext
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;

    public ResourceContext() {
    }

    // Either argument may be null, and a null field is left out of the XML when marshalled.
    public ResourceContext(final String resourceRef, final String workCenterRef) {
        this.resourceRef = resourceRef;
        this.workCenterRef = workCenterRef;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(final String value) {
        this.resourceRef = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(final String value) {
        this.workCenterRef = value;
    }

}
