/*
 * Requests a disposition for a single SFC. On top of the production context from
 * BaseDispositionRequest, it carries the required SFC ref and NC ref list, plus an optional NC
 * code, resource, date-time and activity. JAXB binds the fields directly, in propOrder sequence.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionRequest", propOrder = {
    "sfcRef",
    "ncs",
    "ncCodeRef",
    "actualResourceRef",
    "dateTime",
    "activity"
})
@SuppressWarnings("all")
public class DispositionRequest
    extends BaseDispositionRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // Required list of NC reference strings; it stays null until getNcs or setNcs runs.
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> ncs;
    @MaxLength(412)
    protected String ncCodeRef;
    @MaxLength(412)
    protected String actualResourceRef;
    // Held as DateTimeInterface in Java but written to XML as a string of schema type dateTime,
    // with Adapter1 converting between the two.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface dateTime;
    // Whitespace is collapsed on unmarshal, so " ACT  1 " becomes "ACT 1". The value is declared
    // to fit 20 characters of uppercase letters, digits, space and the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;

    public DispositionRequest() {
    }

    // Sets only the production context and sfcRef; ncs still has to be filled through getNcs or
    // setNcs before the required elements are all present.
    public DispositionRequest(final ProductionContext prodCtx, final String sfcRef) {
        super(prodCtx);
        this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    // Returns the live list, creating and storing an empty one on first use, so it is never null.
    @CollectionElementType(String.class)
    public List<String> getNcs() {
        if (ncs == null) {
            ncs = new ArrayList<String>();
        }
        return this.ncs;
    }

    public String getNcCodeRef() {
        return ncCodeRef;
    }

    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
    }

    public String getActualResourceRef() {
        return actualResourceRef;
    }

    public void setActualResourceRef(String value) {
        this.actualResourceRef = value;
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

    public void setNcs(List<String> ncs) {
        this.ncs = ncs;
    }

}
