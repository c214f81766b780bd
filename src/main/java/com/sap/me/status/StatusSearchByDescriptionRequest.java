package com.sap.me.status;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StatusSearchByDescriptionRequest complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StatusSearchByDescriptionRequest">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="statusGroup" type="{http://www.sap.com/me/status}StatusGroup"/>
 * 				&lt;element name="statusDescription">
 * 					&lt;simpleType>
 * 						&lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * 							&lt;maxLength value="16"/>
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
@XmlType(name = "StatusSearchByDescriptionRequest", propOrder = {
        "statusGroup", "statusDescription" })
public class StatusSearchByDescriptionRequest implements Serializable
{

    // Looks up a status by group plus description; both elements are required.
    private static final long serialVersionUID = 1001L;
    // Written as the underscore name from StatusGroup's @XmlEnumValue, not as value().
    @XmlElement(required = true)
    protected StatusGroup statusGroup;
    // Up to 16 characters, the same limit as StatusBasicConfiguration.statusDescription. No
    // whitespace adapter is set, unlike the status code, so leading and trailing spaces arrive as
    // sent.
    @XmlElement(required = true)
    @MaxLength(16)
    protected String statusDescription;

    // Needed by JAXB; both fields stay null until set.
    public StatusSearchByDescriptionRequest()
    {
    }

    /**
     * Constructor
     */
    public StatusSearchByDescriptionRequest(StatusGroup statusGroup,
	    String statusDescription)
    {
        this.statusGroup = statusGroup;
        this.statusDescription = statusDescription;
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

    /**
     * Gets the value of the statusDescription property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatusDescription()
    {
        return statusDescription;
    }

    /**
     * Sets the value of the statusDescription property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setStatusDescription(String value)
    {
        this.statusDescription = value;
    }

}
