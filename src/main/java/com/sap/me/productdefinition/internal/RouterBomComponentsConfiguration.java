package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Configuration for Router Bom Component
 * 
 * <p>Java class for RouterBomComponentsConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouterBomComponentsConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BomComponentRef" type="{http://www.sap.com/me/common}ObjectReference"/>
 *         &lt;element name="ComponentRef" type="{http://www.sap.com/me/common}ObjectReference"/>
 *         &lt;element name="Sequence" type="{http://www.sap.com/me/productdefinition/internal}BigDecimal09"/>
 *         &lt;element name="RefDes" type="{http://www.sap.com/me/common}SfcAttachmentNoObjectReference" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.sap.com/me/common}GenericNameConstrainedTo40" minOccurs="0"/>
 *         &lt;element name="UnitOfMeasurement" type="{http://www.sap.com/me/productdefinition/internal}String40" minOccurs="0"/>
 *         &lt;element name="Quantity" type="{http://www.sap.com/me/productdefinition/internal}BigDecimal0Max"/>
 *         &lt;element name="BomComponentType" type="{http://www.sap.com/me/productdefinition/internal}BomComponentType" minOccurs="0"/>
 *         &lt;element name="AssyDataTypeRef" type="{http://www.sap.com/me/common}ObjectReference" minOccurs="0"/>
 *         &lt;element name="UseItemDefaults" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterBomComponentsConfiguration", propOrder = {
    "bomComponentRef",
    "componentRef",
    "sequence",
    "refDes",
    "description",
    "unitOfMeasurement",
    "quantity",
    "bomComponentType",
    "assyDataTypeRef",
    "useItemDefaults"
})
public class RouterBomComponentsConfiguration
    implements Serializable
{

    // Changing it makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;
    // Required reference of up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;
    // Required reference of up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentRef;
    // Required. The value constructor sets it together with quantity.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // On unmarshalling, leading and trailing whitespace is dropped and inner runs collapse to a
    // single space. The pattern admits letters, digits, space and the listed punctuation, up to 36
    // characters. An empty string does not match, because the pattern needs at least one
    // character.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    // This element sits in the common namespace rather than this package's, so it is qualified
    // differently from its siblings. At most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Optional, at most 40 characters.
    @MaxLength(40)
    protected String unitOfMeasurement;
    // Required. MinLength(0) is the only bound declared on it.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    // Held as plain text, with no length limit or enum check in this class.
    protected String bomComponentType;
    // Optional reference of up to 412 characters.
    @MaxLength(412)
    protected String assyDataTypeRef;
    // A Boolean wrapper, so an absent element stays null, distinct from false.
    protected Boolean useItemDefaults;

    /**
     * Default constructor
     * 
     */
    public RouterBomComponentsConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public RouterBomComponentsConfiguration(String bomComponentRef, String componentRef, BigDecimal sequence, BigDecimal quantity) {
        // Sets only the four schema-required fields. All optional fields stay null.
        this.bomComponentRef = bomComponentRef;
        this.componentRef = componentRef;
        this.sequence = sequence;
        this.quantity = quantity;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefDes(String value) {
        this.refDes = value;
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
     * Gets the value of the unitOfMeasurement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    /**
     * Sets the value of the unitOfMeasurement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnitOfMeasurement(String value) {
        this.unitOfMeasurement = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the bomComponentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentType() {
        return bomComponentType;
    }

    /**
     * Sets the value of the bomComponentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentType(String value) {
        this.bomComponentType = value;
    }

    /**
     * Gets the value of the assyDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }

    /**
     * Sets the value of the assyDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
    }

    /**
     * Gets the value of the useItemDefaults property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseItemDefaults() {
        // isUseItemDefaults and getUseItemDefaults return the same field and both may return null.
        // Keep them in step if the field changes.
        return useItemDefaults;
    }

    /**
     * Sets the value of the useItemDefaults property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseItemDefaults(Boolean value) {
        this.useItemDefaults = value;
    }

    /**
     * Gets the value of the useItemDefaults property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getUseItemDefaults() {
        return useItemDefaults;
    }

}
