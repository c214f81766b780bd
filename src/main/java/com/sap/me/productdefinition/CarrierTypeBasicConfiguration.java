package com.sap.me.productdefinition;

import com.sap.me.common.CarrierTypeCategory;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CarrierTypeBasicConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="CarrierTypeBasicConfiguration">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/productdefinition}CarrierTypeKeyData">
 *       <sequence>
 *         <element ref="{http://www.sap.com/me/common}description" minOccurs="0"/>
 *         <element name="carrierTypeCategory" type="{http://www.sap.com/me/common}CarrierTypeCategory" minOccurs="0"/>
 *         <element name="rows" type="{http://www.sap.com/me/productdefinition}rows" minOccurs="0"/>
 *         <element name="columns" type="{http://www.sap.com/me/productdefinition}columns" minOccurs="0"/>
 *         <element name="capacity" type="{http://www.sap.com/me/productdefinition}capacity" minOccurs="0"/>
 *         <element name="sequencePriority" type="{http://www.sap.com/me/productdefinition}sequencePriority" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarrierTypeBasicConfiguration", propOrder = {
    "description",
    "carrierTypeCategory",
    "rows",
    "columns",
    "capacity",
    "sequencePriority"
})
public class CarrierTypeBasicConfiguration extends CarrierTypeKeyData
    implements Serializable
{

    // Fixed at 1001L. Changing it stops previously serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;

    // description is bound in the common namespace, matching the schema's reference to a common
    // element. The other fields here carry no namespace override. At most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Has no annotation, so field access binds it as an optional element, and it stays null unless
    // set.
    protected CarrierTypeCategory carrierTypeCategory;

    // rows, columns and capacity are optional decimals with only a lower bound of 0. No relation
    // between them, such as capacity equal to rows times columns, is checked in this class.
    @MinLength(0)
    protected BigDecimal rows;

    @MinLength(0)
    protected BigDecimal columns;

    @MinLength(0)
    protected BigDecimal capacity;

    // A string of up to 50 characters, not a number, so ordering by it follows string rules.
    @MaxLength(50)
    protected String sequencePriority;

    /**
     * Default constructor
     *
     */
    public CarrierTypeBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public CarrierTypeBasicConfiguration(final String carrierType) {
        // Sets only the key; description, category, dimensions, capacity and sequencePriority all
        // start null.
        super(carrierType);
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
     * Gets the value of the carrierTypeCategory property.
     *
     * @return
     *     possible object is
     *     {@link CarrierTypeCategory }
     *
     */
    public CarrierTypeCategory getCarrierTypeCategory() {
        return carrierTypeCategory;
    }

    /**
     * Sets the value of the carrierTypeCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link CarrierTypeCategory }
     *
     */
    public void setCarrierTypeCategory(CarrierTypeCategory value) {
        this.carrierTypeCategory = value;
    }

    /**
     * Gets the value of the rows property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getRows() {
        return rows;
    }

    /**
     * Sets the value of the rows property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setRows(BigDecimal value) {
        this.rows = value;
    }

    /**
     * Gets the value of the columns property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getColumns() {
        return columns;
    }

    /**
     * Sets the value of the columns property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setColumns(BigDecimal value) {
        this.columns = value;
    }

    /**
     * Gets the value of the capacity property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCapacity() {
        return capacity;
    }

    /**
     * Sets the value of the capacity property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCapacity(BigDecimal value) {
        this.capacity = value;
    }

    /**
     * Gets the value of the sequencePriority property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSequencePriority() {
        return sequencePriority;
    }

    /**
     * Sets the value of the sequencePriority property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSequencePriority(String value) {
        this.sequencePriority = value;
    }

}
