/*
 * Request bean that JAXB binds field by field, in propOrder sequence: work center reference,
 * immediate flag, status code, then optional comments, reason code reference and timestamp. The
 * three-argument constructor sets only the required reference, the primitive flag and the status.
 * The rest stay null until their setters are called. Status is a free text code here, not the
 * ResourceStatusEnum used by ChangeResourceStatusByWorkCenterRequest.
 */
package com.sap.me.plant;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeResourceCustomStatusByWorkCenterRequest", propOrder = {
    "workCenterRef",
    "immediate",
    "status",
    "comments",
    "reasonCodeRef",
    "dateTime"
})
public class ChangeResourceCustomStatusByWorkCenterRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required in XML; the 412 limit is declared metadata only, and setWorkCenterRef accepts any
    // length or null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workCenterRef;
    // Primitive, so it defaults to false and is always written to XML, even if never set.
    protected boolean immediate;
    // On read, whitespace is trimmed and collapsed, so " AB  C " becomes "AB C". The KeyField
    // pattern then allows only uppercase letters, digits, space and the listed symbols, up to 16
    // characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String status;
    @MaxLength(2000)
    protected String comments;
    @MaxLength(412)
    protected String reasonCodeRef;
    // Written as text through Adapter1; when left null, the element is omitted from the output.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;

    public ChangeResourceCustomStatusByWorkCenterRequest() {
    }

    // Fills only the required fields; comments, reasonCodeRef and dateTime remain null.
    public ChangeResourceCustomStatusByWorkCenterRequest(
            String workCenterRef,
            boolean immediate,
            String status) {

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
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
