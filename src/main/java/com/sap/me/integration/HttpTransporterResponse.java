package com.sap.me.integration;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * This response object IS used to hold the HTTP response from the remote
 * system.
 * 
 * <p>Java class for HttpTransporterResponse complex type.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpTransporterResponse", propOrder = {"response", "httpResponseCode"})
public class HttpTransporterResponse implements java.io.Serializable {

	// Fixed at 1001L; changing it stops earlier serialized responses from deserializing.
	private static final long serialVersionUID = 1001L;

	// Required in the schema, but the no-argument constructor leaves it null until setResponse is
	// called.
	@XmlElement(required = true)
	protected String response;
    // Declared as unsignedShort in the schema, so a written code must fall within 0 to 65535. It
    // stays null when no code was set.
    @XmlSchemaType(name = "unsignedShort")
    @MaxLength(value = 65535)
    @MinLength(value = 0)
    protected Integer httpResponseCode;

    /**
     * Contructs a HttpTransporterResponse
     */
    public HttpTransporterResponse() {
    }

    /**
     * Contructs a HttpTransporterResponse with <code>response</code>
     */
    public HttpTransporterResponse(String response) {
        // Sets only the body; httpResponseCode stays null.
        this.response = response;
    }
    
    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponse(String value) {
        this.response = value;
    }

    /**
     * Gets the value of the httpResponseCode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getHttpResponseCode() {
        return httpResponseCode;
    }

    /**
     * Sets the value of the httpResponseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setHttpResponseCode(Integer value) {
        this.httpResponseCode = value;
    }

}
