package com.sap.me.tooling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * High level representation of the tool group ( without the attachment points,
 * custom data )
 * 
 * <p>
 * Java class for ToolGroupBasicConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="toolGroup" type="{http://www.sap.com/me/common}localNameIdentifier"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}name" minOccurs="0"/>
 *         &lt;element name="statusRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="trackingControl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="timeBased" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="quantity" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;union memberTypes=" {http://www.w3.org/2001/XMLSchema}string {http://www.w3.org/2001/XMLSchema}bigDecimal">
 *             &lt;/union>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="erp" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="calibrationType" type="{http://www.sap.com/me/tooling}CalibrationType"/>
 *         &lt;element name="calibrationPeriod" type="{http://www.w3.org/2001/XMLSchema}bigDecimal" minOccurs="0"/>
 *         &lt;element name="calibrationPeriodType" type="{http://www.sap.com/me/tooling}CalibrationPeriodTypeEnum" minOccurs="0"/>
 *         &lt;element name="expirationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupBasicConfiguration", propOrder = {"ref", "toolGroup", "description", "statusRef",
        "trackingControl", "timeBased", "quantity", "location", "erp", "calibrationType", "calibrationPeriod",
        "calibrationPeriodType", "expirationDate"})
public class ToolGroupBasicConfiguration implements Serializable {

    // Fixed serial version, also inherited in practice by the two subclasses' payloads. Changing
    // it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1001L;
    // Optional reference. equals and hashCode depend on this field alone, so changing it changes
    // the object's identity in hash-based collections.
    @MaxLength(412)
    protected String ref;
    // The key is bound in the common namespace and its whitespace is collapsed on unmarshal, e.g.
    // " TG 1 " becomes "TG 1". The pattern admits only digits, upper-case letters, space and the
    // listed symbols, up to 32 characters, so "tg1" does not match.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String toolGroup;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    @MaxLength(412)
    protected String statusRef;
    // Required and limited to one character. ToolGroupDetails types the same-named field as
    // TrackingControl, so the two classes are not interchangeable field for field.
    @XmlElement(required = true)
    @MaxLength(1)
    protected String trackingControl;
    // Primitive, so it can never be null and defaults to false when not set. The schema requires
    // the element anyway.
    protected boolean timeBased;
    // Optional; null means not supplied, which is distinct from zero.
    @MinLength(value = 0)
    protected BigDecimal quantity;
    @MaxLength(40)
    protected String location;
    // Primitive like timeBased: never null, false by default.
    protected boolean erp;
    // Required; the five-argument constructor sets it.
    @XmlElement(required = true)
    protected CalibrationType calibrationType;
    // The period and its unit are separate optional fields. Nothing here ties them together, e.g.
    // a period of 6 with a null unit is accepted by this class.
    @MinLength(value = 1)
    protected BigDecimal calibrationPeriod;
    protected CalibrationPeriodTypeEnum calibrationPeriodType;
    // Carried on the wire as a string through Adapter2. The element may be omitted, leaving the
    // field null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected DateTimeInterface expirationDate;

    // All fields stay null or false. JAXB relies on this constructor before filling the fields.
    public ToolGroupBasicConfiguration() {
        // default constructor
    }

    // Sets exactly the five elements the schema requires; every optional field stays null.
    public ToolGroupBasicConfiguration(String toolGroup, String trackingControl, boolean timeBased, boolean erp,
            CalibrationType calibrationType) {
        this.toolGroup = toolGroup;
        this.trackingControl = trackingControl;
        this.timeBased = timeBased;
        this.erp = erp;
        this.calibrationType = calibrationType;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the toolGroup property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getToolGroup() {
        return toolGroup;
    }

    /**
     * Sets the value of the toolGroup property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setToolGroup(String value) {
        this.toolGroup = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * status attributes for the tool group. ( currently only status ).
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the trackingControl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTrackingControl() {
        return trackingControl;
    }

    /**
     * Sets the value of the trackingControl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTrackingControl(String value) {
        this.trackingControl = value;
    }

    /**
     * Gets the value of the timeBased property.
     * 
     */
    public boolean isTimeBased() {
        return timeBased;
    }

    /**
     * Sets the value of the timeBased property.
     * 
     */
    public void setTimeBased(boolean value) {
        this.timeBased = value;
    }

    /**
     * physical quantity of the tool group. This should not be used to track amount of times used.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the erp property.
     * 
     */
    public boolean isErp() {
        return erp;
    }

    /**
     * Sets the value of the erp property.
     * 
     */
    public void setErp(boolean value) {
        this.erp = value;
    }

    /**
     * Gets the value of the calibrationType property.
     * 
     * @return possible object is {@link CalibrationType }
     * 
     */
    public CalibrationType getCalibrationType() {
        return calibrationType;
    }

    /**
     * Sets the value of the calibrationType property.
     * 
     * @param value
     *            allowed object is {@link CalibrationType }
     * 
     */
    public void setCalibrationType(CalibrationType value) {
        this.calibrationType = value;
    }

    /**
     * Gets the value of the calibrationPeriod property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getCalibrationPeriod() {
        return calibrationPeriod;
    }

    /**
     * Sets the value of the calibrationPeriod property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setCalibrationPeriod(BigDecimal value) {
        this.calibrationPeriod = value;
    }

    /**
     * Gets the value of the calibrationPeriodType property.
     * 
     * @return possible object is {@link CalibrationPeriodTypeEnum }
     * 
     */
    public CalibrationPeriodTypeEnum getCalibrationPeriodType() {
        return calibrationPeriodType;
    }

    /**
     * Sets the value of the calibrationPeriodType property.
     * 
     * @param value
     *            allowed object is {@link CalibrationPeriodTypeEnum }
     * 
     */
    public void setCalibrationPeriodType(CalibrationPeriodTypeEnum value) {
        this.calibrationPeriodType = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     * 
     */
    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }

    // Equality rests on ref alone. Two configurations with the same ref are equal even if every
    // other field differs, and two without a ref are equal to each other. Because of instanceof, a
    // subclass instance with the same ref is equal too.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ToolGroupBasicConfiguration)) {
            return false;
        }
        ToolGroupBasicConfiguration compareValue = (ToolGroupBasicConfiguration)value;
        // A null ref matches only another null ref.
        if (this.ref != null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else if (compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    // Hashes ref only to stay consistent with equals. Every instance without a ref hashes to 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
