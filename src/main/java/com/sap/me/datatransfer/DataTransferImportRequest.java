package com.sap.me.datatransfer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferImportRequest", propOrder = {
        "uri"
})
public class DataTransferImportRequest
        implements Serializable {

    private static final long serialVersionUID = 1001L;
    // The field is uri, but the XML element and the accessors use "URI"; documents must use the
    // upper-case name. Optional element.
    @XmlElement(name = "URI")
    @XmlSchemaType(name = "anyURI")
    protected String uri;

    /**
     * Gets the value of the uri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getURI() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setURI(String value) {
        this.uri = value;
    }

}
