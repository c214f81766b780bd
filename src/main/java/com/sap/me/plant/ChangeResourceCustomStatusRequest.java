/*
 * Request bean that sets a free text status code on one resource, bound to XML by field in
 * propOrder order. Besides the required resource reference and status, it carries optional
 * comments, two reason code references, a record type, a timestamp converted by Adapter1, and a
 * machine code. The three-argument constructor sets only resourceRef, immendiate and status. Every
 * other field stays null until its setter is called.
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
@XmlType(name = "ChangeResourceCustomStatusRequest", propOrder = {
    "resourceRef",
    "immendiate",
    "status",
    "comments",
    "reasonCodeRef",
    "resourceReasonCodeRef",
    "recordType",
    "dateTime",
    "machineCode"
})
public class ChangeResourceCustomStatusRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // The XML element takes this exact name, and propOrder lists it too. Renaming the field
    // without updating propOrder makes JAXB reject the class.
    protected boolean immendiate;
    // On read, whitespace is trimmed and collapsed, for example "  IDLE " becomes "IDLE". The
    // KeyField pattern allows only uppercase letters, digits, space and the listed symbols, within
    // 16 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String status;
    @MaxLength(2000)
    protected String comments;
    @MaxLength(412)
    protected String reasonCodeRef;
    // Held separately from reasonCodeRef; neither setter changes the other, so both can be sent
    // together.
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    // Optional; when null, JAXB leaves the element out of the XML.
    protected RecordTypeEnum recordType;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    // Optional; the 40-character limit is declared metadata only, and the setter does not check
    // it.
    @MaxLength(40)
    protected String machineCode;

    public ChangeResourceCustomStatusRequest() {
    }

    // Sets only the two required fields and the primitive flag; everything else stays null.
    public ChangeResourceCustomStatusRequest(
            String resourceRef,
            boolean immendiate,
            String status) {

        this.resourceRef = resourceRef;
        this.immendiate = immendiate;
        this.status = status;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public boolean isImmendiate() {
        return immendiate;
    }

    public void setImmendiate(boolean value) {
        this.immendiate = value;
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

    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

    public RecordTypeEnum getRecordType() {
        return recordType;
    }

    public void setRecordType(RecordTypeEnum value) {
        this.recordType = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String value) {
        this.machineCode = value;
    }

}
