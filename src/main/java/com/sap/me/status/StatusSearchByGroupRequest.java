package com.sap.me.status;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StatusSearchByGroupRequest complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StatusSearchByGroupRequest">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="statusGroup" type="{http://www.sap.com/me/status}StatusGroup"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusSearchByGroupRequest", propOrder = { "statusGroup" })
public class StatusSearchByGroupRequest implements Serializable
{

    // Request holding only a status group; the service interface passes it to its by-group
    // lookups.
    private static final long serialVersionUID = 1001L;
    // Required on the wire, yet null after the no-argument constructor until set.
    @XmlElement(required = true)
    protected StatusGroup statusGroup;

    // Needed by JAXB; statusGroup stays null.
    public StatusSearchByGroupRequest()
    {
    }

    /**
     * Constructor
     */
    public StatusSearchByGroupRequest(StatusGroup statusGroup)
    {
        this.statusGroup = statusGroup;
    }

    /**
     * Gets the value of the statusGroup property.
     *
     * @return possible object is {@link StatusGroup }
     *
     */
    public StatusGroup getStatusGroup()
    {
        return statusGroup;
    }

    /**
     * Sets the value of the statusGroup property.
     *
     * @param value
     *            allowed object is {@link StatusGroup }
     *
     */
    public void setStatusGroup(StatusGroup value)
    {
        this.statusGroup = value;
    }

}
