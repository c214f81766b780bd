/*
 * Holds one reference string to an ncCode, bound to XML as a required ncCodeRef element with a
 * 412-character bound recorded as metadata.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeMember", propOrder = {
    "ncCodeRef"
})
public class NcCodeMember implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ncCodeRef;

    public NcCodeMember() {
        // empty constructor
    }

    // Stores the reference as given; the empty constructor leaves it null until setNcCodeRef is
    // called.
    public NcCodeMember(String ncCodeRef) {
        this.ncCodeRef = ncCodeRef;
    }

    public String getNcCodeRef() {
        return ncCodeRef;
    }

    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
    }
}
