/*
 * A serializable holder for one untyped result, bound by field access to the WebserviceResponse
 * XML type as a single response element.
 */
package com.sap.me.integration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebserviceResponse", propOrder = {
    "response"
})
public class WebserviceResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Typed as Object with schema type anySimpleType, so callers of getResponse must check or cast
    // its runtime type.
    @XmlSchemaType(name = "anySimpleType")
    protected Object response;

    /**
     * Gets the value of the response property.
     * 
     */
    public Object getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     */
    public void setResponse(Object value) {
        this.response = value;
    }

}
