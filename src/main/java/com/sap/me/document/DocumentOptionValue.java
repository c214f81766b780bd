/*
 * Value of one option: an optional on/off flag and the required reference of the option it belongs
 * to, written in that element order.
 */
package com.sap.me.document;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionValue", propOrder = {
    "value",
    "documentOptionRef"
})
public class DocumentOptionValue implements Serializable {

    private static final long serialVersionUID = 1001L;
    protected Boolean value;
    @XmlElement(required = true)
    protected String documentOptionRef;

    public DocumentOptionValue() {
    }

    // Sets only the option reference; the flag stays null until setValue is called.
    public DocumentOptionValue(String documentOptionRef) {
        this.documentOptionRef = documentOptionRef;
    }

    // isValue and getValue read the same field and both may return null.
    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    public String getDocumentOptionRef() {
        return documentOptionRef;
    }

    public void setDocumentOptionRef(String value) {
        this.documentOptionRef = value;
    }

    public Boolean getValue() {
        return value;
    }
}
