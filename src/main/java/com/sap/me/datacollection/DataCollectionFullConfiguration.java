package com.sap.me.datacollection;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *                 A set of configuration data for a group including its modification date and time.
 *             
 * 
 * <p>Java class for DataCollectionFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataCollectionFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/datacollection}DataCollectionConfiguration">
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
@XmlType(name = "DataCollectionFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class DataCollectionFullConfiguration
    extends DataCollectionConfiguration
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // namespace = "" puts this element in no namespace. type = String.class makes its XML value a
    // string, converted to and from DateTimeInterface by Adapter1.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public DataCollectionFullConfiguration() {
        // Leaves modifiedDateTime null even though the schema requires it.
        super();
    }

    /**
     * Value constructor for the key data and the required properties
     * 
     */
    public DataCollectionFullConfiguration(final String dcGroup, final String revision, final DcGroupCollectDataAtEnum collectDataAt, final DcGroupCollectTypeEnum collectType, final DataCollectionGroupStatusEnum status, final DateTimeInterface modifiedDateTime) {
        // Sets every inherited required field in one call. Both lists stay null until first
        // accessed.
        super(dcGroup, revision, collectDataAt, collectType, status);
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
        // Stores the reference given. Null is accepted here although the element is required.
        this.modifiedDateTime = value;
    }

}
