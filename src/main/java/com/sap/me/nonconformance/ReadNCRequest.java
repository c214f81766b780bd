/*
 * Carries one nonconformance reference, the only field, as the input for a read. JAXB binds it
 * through the field.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadNCRequest", propOrder = {
    "ncRef"
})
public class ReadNCRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema, capped at 412 characters, and not checked when set.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncRef;

    // Needed by JAXB, which fills ncRef after it creates the object.
    public ReadNCRequest() {
    }

    public ReadNCRequest(String noncon) {
        this.ncRef = noncon;
    }

    public String getNcRef() {
        return ncRef;
    }

    public void setNcRef(String value) {
        this.ncRef = value;
    }

}
