/*
 * Carries one NC code reference, the only field, as the input for reading an NC data type. JAXB
 * binds it through the field, and it can be set by constructor or setter.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadNCDataTypeRequest", propOrder = {
    "ncCodeRef"
})
public class ReadNCDataTypeRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema and limited to 412 characters. Neither the constructor nor the setter
    // checks it.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncCodeRef;

    // JAXB builds instances through this constructor before it sets the field.
    public ReadNCDataTypeRequest() {
    }

    public ReadNCDataTypeRequest(String ncr) {
        this.ncCodeRef = ncr;
    }

    public String getNcCodeRef() {
        return ncCodeRef;
    }

    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
    }

}
