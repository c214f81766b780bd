package com.sap.me.status;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StatusWithTimeElementType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StatusWithTimeElementType">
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
 * 				&lt;element name="timeElementTypeRef">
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusWithTimeElementType", propOrder = { "statusRef",
        "timeElementTypeRef" })
public class StatusWithTimeElementType implements Serializable
{

    // One status and time element type pair from the update request. Each pair is written as its
    // own resourceStatusWithTimeElementTypeList element.
    private static final long serialVersionUID = 1001L;
    // Required element of up to 412 characters, the same limit as StatusKeyData.ref.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    // Required here, though optional in StatusBasicConfiguration, where the same ref is stored.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementTypeRef;

    // Needed by JAXB and ObjectFactory; both refs stay null. With no equals override, duplicate
    // pairs in a list are not detected by this class.
    public StatusWithTimeElementType()
    {
    }

    /**
     * Constructor
     */
    public StatusWithTimeElementType(String statusRef, String timeElementTypeRef)
    {
        this.statusRef = statusRef;
        this.timeElementTypeRef = timeElementTypeRef;
    }

    /**
     * Gets the value of the statusRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatusRef()
    {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setStatusRef(String value)
    {
        this.statusRef = value;
    }

    /**
     * Gets the value of the timeElementTypeRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTimeElementTypeRef()
    {
        return timeElementTypeRef;
    }

    /**
     * Sets the value of the timeElementTypeRef property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setTimeElementTypeRef(String value)
    {
        this.timeElementTypeRef = value;
    }

}
