package com.sap.me.setpoint;

import com.sap.me.productdefinition.ProductDefinitionStatus;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SetPointGroupFullConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPointGroupFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/setpoint}SetPointGroupConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPointGroupFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class SetPointGroupFullConfiguration
    extends SetPointGroupConfiguration
    implements Serializable
{

    // Serial version for this subclass; changing it breaks reading data serialized earlier.
    private final static long serialVersionUID = 1001L;
    // namespace "" puts this element in no namespace, unlike the other properties. It is required
    // and written as a dateTime string through Adapter1. As the only property declared here, it
    // marshals after every inherited element.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default Constructor
     */
    public SetPointGroupFullConfiguration() {}

    /**
     * Constructor
     *
     * @param setPointGroup
     * @param effectiveStartDate
     * @param status
     * @param modifiedDateTime
     */
    public SetPointGroupFullConfiguration(final String setPointGroup, final DateTimeInterface effectiveStartDate, final ProductDefinitionStatus status, final DateTimeInterface modifiedDateTime) {
        // The base fills name, start date and status; the modification time is the one extra
        // required value.
        super(setPointGroup, effectiveStartDate, status);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
