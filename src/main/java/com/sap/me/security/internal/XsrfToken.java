package com.sap.me.security.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XsrfToken complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XsrfToken", propOrder = {
    "token"
})
public class XsrfToken implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Without @XmlElement, token is an optional element in the package namespace, and JAXB uses
	// the implicit no-arg constructor. The value is capped at 128 characters.
	@MaxLength(128)
    protected String token;

    /**
     * Gets the value of the token property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setToken(String value) {
        this.token = value;
    }

}
