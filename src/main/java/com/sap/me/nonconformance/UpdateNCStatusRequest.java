/*
 * A request to change the status of one NC, which it names by ncRef together with the new
 * NCStatus, plus optional comments, date and time, and activity. JAXB binds the fields directly
 * and writes them in propOrder sequence, so reordering the fields in the class does not change the
 * XML.
 */
package com.sap.me.nonconformance;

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
@XmlType(name = "UpdateNCStatusRequest", propOrder = {
    "ncRef",
    "ncStatus",
    "comments",
    "dateTime",
    "activity"
})
public class UpdateNCStatusRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required and tagged with a 412 maximum length.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncRef;
    @XmlElement(required = true)
    protected NCStatus ncStatus;
    protected String comments;
    // Held as a DateTimeInterface but declared as a string element, with Adapter1 converting
    // between the two during binding.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    // Trimmed and whitespace-collapsed on unmarshalling, tagged with a 20 maximum length, and
    // limited by its pattern to upper-case letters, digits, space and the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;

    public UpdateNCStatusRequest() {
        super();
    }

    // Fills the two required fields. comments, dateTime and activity stay null, and JAXB leaves
    // them out of the XML until they are set.
    public UpdateNCStatusRequest(String ncRef, NCStatus ncStatus) {
        this.ncRef = ncRef;
        this.ncStatus = ncStatus;
    }

    public String getNcRef() {
        return ncRef;
    }

    public void setNcRef(String value) {
        this.ncRef = value;
    }

    public NCStatus getNcStatus() {
        return ncStatus;
    }

    public void setNcStatus(NCStatus value) {
        this.ncStatus = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

}
