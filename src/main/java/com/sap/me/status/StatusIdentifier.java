package com.sap.me.status;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StatusIdentifier complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StatusIdentifier">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="statusRef">
 * 					&lt;simpleType>
 * 						&lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * 							&lt;maxLength value="412"/>
 * 						&lt;/restriction>
 * 					&lt;/simpleType>
 * 				&lt;/element>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusIdentifier", propOrder = { "statusRef" })
public class StatusIdentifier implements Serializable {

    // Wraps one status reference. This is the argument type of the status inquiry methods in
    // StatusServiceInterface.
    private static final long serialVersionUID = 1001L;

    // Required element of up to 412 characters, the same limit as StatusKeyData.ref.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;

    // Needed by JAXB; leaves statusRef null. There is no equals override, so two instances with
    // the same statusRef are distinct map or set keys.
    public StatusIdentifier()
    {
    }

    /**
     * Constructor StatusIdentifier
     */
    public StatusIdentifier(String statusRef) {
        this.statusRef = statusRef;
    }

    /**
     * Get StatusRef
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Set StatusRef
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

}
