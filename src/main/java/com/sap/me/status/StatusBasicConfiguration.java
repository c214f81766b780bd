package com.sap.me.status;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StatusBasicConfiguration complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StatusBasicConfiguration">
 * 	&lt;complexContent>
 * 		&lt;extension base="{http://www.sap.com/me/status}StatusKeyData">
 * 			&lt;sequence>
 * 				&lt;element name="defaultStatus" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 * 				&lt;element name="statusGroup" type="{http://www.sap.com/me/status}StatusGroup"/>
 * 				&lt;element name="statusDescription">
 * 					&lt;simpleType>
 * 						&lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * 							&lt;maxLength value="16"/>
 * 						&lt;/restriction>
 * 					&lt;/simpleType>
 * 				&lt;/element>
 * 				&lt;element name="timeElementTypeRef" minOccurs="0">
 * 					&lt;simpleType>
 * 						&lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * 							&lt;maxLength value="412"/>
 * 						&lt;/restriction>
 * 					&lt;/simpleType>
 * 				&lt;/element>
 * 			&lt;/sequence>
 * 		&lt;/extension>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusBasicConfiguration", propOrder = { "defaultStatus",
        "statusGroup", "statusDescription", "timeElementTypeRef" })
public class StatusBasicConfiguration extends StatusKeyData implements Serializable
{

    // Adds group, description, default flag and time element type to the inherited ref, status and
    // site. equals and hashCode are inherited and use ref only. Two configurations with the same
    // ref compare equal even when group or description differ.
    private static final long serialVersionUID = 1001L;
    // Boolean rather than boolean so that null means the element was absent (minOccurs 0).
    // Unboxing a null result from either getter throws NullPointerException.
    protected Boolean defaultStatus;
    // Required on the wire, but only the five-argument constructor sets it; the no-argument
    // constructor leaves it null.
    @XmlElement(required = true)
    protected StatusGroup statusGroup;
    // Up to 16 characters, the same limit as the inherited status code.
    @XmlElement(required = true)
    @MaxLength(16)
    protected String statusDescription;
    // Optional element with no required flag; null until set through the setter.
    @MaxLength(412)
    protected String timeElementTypeRef;

    // Needed by JAXB; all fields start null.
    public StatusBasicConfiguration()
    {
    }

    /**
     * Constructor
     */
    public StatusBasicConfiguration(String ref, String status, String site,
                               StatusGroup statusGroup,
                               String statusDescription)
    {
        // Leaves defaultStatus and timeElementTypeRef null.
        super(ref, status, site);
        this.statusGroup = statusGroup;
        this.statusDescription = statusDescription;
    }

    /**
     * Gets the value of the defaultStatus property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isDefaultStatus()
    {
        return defaultStatus;
    }

    /**
     * Sets the value of the defaultStatus property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     *
     */
    public void setDefaultStatus(Boolean value)
    {
        this.defaultStatus = value;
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

    /**
     * @return the defaultStatus
     */
    public Boolean getDefaultStatus() {
        // Returns the same field as isDefaultStatus. With field access JAXB binds fields, so the
        // second getter adds no extra element.
        return defaultStatus;
    }

}
