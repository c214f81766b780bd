package com.sap.me.tooling;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Complete view of tool group representation ( this is more suitable for
 * updates, deletes and creates. )
 * 
 * <p>
 * Java class for ToolGroupFullConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/tooling}ToolGroupConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupFullConfiguration", propOrder = {"modifiedDateTime"})
public class ToolGroupFullConfiguration extends ToolGroupConfiguration implements Serializable {

    // Fixed serial version; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1001L;
    // The empty namespace makes this an unqualified element, unlike the inherited elements bound
    // to the common namespace. Adapter1 carries the value as a string typed xs:dateTime. The
    // element is required.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public ToolGroupFullConfiguration() {
        // default constructor
    }

    // Adds the required modifiedDateTime to the five elements set by the parent constructor.
    public ToolGroupFullConfiguration(String toolGroup, String trackingControl, boolean timeBased, boolean erp,
            CalibrationType calibrationType, DateTimeInterface modifiedDateTime) {
        super(toolGroup, trackingControl, timeBased, erp, calibrationType);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
