package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HolidayBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HolidayBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/labor}HolidayTypeKeyData">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="productionDay" type="{http://www.sap.com/me/labor}ProductionDayEnum"/>
 *         &lt;element name="productionDayClassRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HolidayBasicConfiguration", propOrder = {
    "name",
    "description",
    "productionDay",
    "productionDayClassRef"
})
public class HolidayBasicConfiguration
    extends HolidayTypeKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, at most 40 characters. JAXB writes the inherited ref and holidayDate elements
    // before this class's four elements.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String name;
    // Optional and limited to 40 characters. It is the only field here that the four-argument
    // constructor leaves unset.
    @MaxLength(40)
    protected String description;
    // Required in XML. The four-argument constructor sets both productionDay and
    // productionDayClassRef.
    @XmlElement(required = true)
    protected ProductionDayEnum productionDay;
    // Required reference, limited to 412 characters; the setter does not check the length.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String productionDayClassRef;
    
    // JAXB no-argument constructor; every field, including the inherited holidayDate, stays null.
    public HolidayBasicConfiguration() {
    }

    // Sets only the required fields; description and the inherited ref stay null. holidayDate goes
    // to the superclass unchanged, because whitespace collapsing happens only when reading XML.
    public HolidayBasicConfiguration(String holidayDate, String name, ProductionDayEnum productionDay, String productionDayClassRef) {
        super(holidayDate);
        this.name = name;
        this.productionDay = productionDay;
        this.productionDayClassRef = productionDayClassRef;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the productionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDayEnum }
     *     
     */
    public ProductionDayEnum getProductionDay() {
        return productionDay;
    }

    /**
     * Sets the value of the productionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDayEnum }
     *     
     */
    public void setProductionDay(ProductionDayEnum value) {
        this.productionDay = value;
    }

    /**
     * Gets the value of the productionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionDayClassRef() {
        return productionDayClassRef;
    }

    /**
     * Sets the value of the productionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionDayClassRef(String value) {
        this.productionDayClassRef = value;
    }
}
