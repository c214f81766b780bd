/*
 * Request bean shaped like ChangeResourceCustomStatusByWorkCenterRequest, but with status typed as
 * ResourceStatusEnum, so only that enum's constants can be set. JAXB binds the fields in propOrder
 * order. workCenterRef and status are required, immediate is primitive, and comments,
 * reasonCodeRef and dateTime are optional. The constructor fills the first three only.
 */
package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeResourceStatusByWorkCenterRequest", propOrder = {
    "workCenterRef",
    "immediate",
    "status",
    "comments",
    "reasonCodeRef",
    "dateTime"
})
public class ChangeResourceStatusByWorkCenterRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workCenterRef;
    // Primitive, so it defaults to false and is always present in the XML.
    protected boolean immediate;
    // Enum-typed, so the CollapsedStringAdapter and KeyField pattern of the custom variant do not
    // apply; only ResourceStatusEnum constants can be stored.
    @XmlElement(required = true)
    protected ResourceStatusEnum status;
    @MaxLength(2000)
    protected String comments;
    @MaxLength(412)
    protected String reasonCodeRef;
    // Written as text through Adapter1; when null, the element is left out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;

    public ChangeResourceStatusByWorkCenterRequest() {
    }

    // Leaves comments, reasonCodeRef and dateTime null until their setters are called.
    public ChangeResourceStatusByWorkCenterRequest(
            String workCenterRef,
            boolean immediate,
            ResourceStatusEnum status) {

        this.workCenterRef = workCenterRef;
        this.immediate = immediate;
        this.status = status;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    public boolean isImmediate() {
        return immediate;
    }

    public void setImmediate(boolean value) {
        this.immediate = value;
    }

    public ResourceStatusEnum getStatus() {
        return status;
    }

    public void setStatus(ResourceStatusEnum value) {
        this.status = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

}
