package com.sap.me.productiondate;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ProductionShiftDetails complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionShiftDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="endTimeType" type="{http://www.sap.com/me/productiondate}TimeTypeEnum" minOccurs="0"/>
 *         &lt;element name="shiftEndTime">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="5"/>
 *               &lt;pattern value="^([0-1]?[0-9]|2[0-4]):([0-5][0-9])(:[0-5][0-9])?$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="productionShift">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="20"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="startTimeType" type="{http://www.sap.com/me/productiondate}TimeTypeEnum" minOccurs="0"/>
 *         &lt;element name="shiftStartTime">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="5"/>
 *               &lt;pattern value="^([0-1]?[0-9]|2[0-4]):([0-5][0-9])(:[0-5][0-9])?$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="description" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="40"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionShiftDetails", propOrder = { "endTimeType", "shiftEndTime", "productionShift", "startTimeType", "shiftStartTime", "description" })
public class ProductionShiftDetails
	implements Serializable {
	private static final long serialVersionUID = 1001;
	// endTimeType and startTimeType are optional. When one is null, its element is left out.
	protected TimeTypeEnum endTimeType;
	// The pattern accepts hours 0 to 24 with one or two digits, such as "8:05", "08:05" or
	// "24:00". The optional seconds part, as in "08:05:00", fits the pattern but is 8 characters,
	// beyond the 5-character limit. Surrounding whitespace is collapsed on unmarshal.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(5)
	@KeyField(pattern = "^([0-1]?[0-9]|2[0-4]):([0-5][0-9])(:[0-5][0-9])?$")
	protected String shiftEndTime;
	// productionShift is required and holds up to 20 characters. Unlike the two time fields, it
	// has no pattern and no whitespace collapsing.
	@XmlElement(required = true)
	@MaxLength(20)
	protected String productionShift;
	protected TimeTypeEnum startTimeType;
	// Same rules as shiftEndTime: whitespace is collapsed, the limit is 5 characters, and the form
	// is H:MM or HH:MM.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(5)
	@KeyField(pattern = "^([0-1]?[0-9]|2[0-4]):([0-5][0-9])(:[0-5][0-9])?$")
	protected String shiftStartTime;
	// Optional, up to 40 characters.
	@MaxLength(40)
	protected String description;

	public ProductionShiftDetails() {
		super();
	}

	// Sets the three required elements. The two time types and description stay null. Parameter
	// order is end, shift, start, matching propOrder.
	public ProductionShiftDetails(String shiftEndTime, String productionShift, String shiftStartTime) {
		this.shiftEndTime = shiftEndTime;
		this.productionShift = productionShift;
		this.shiftStartTime = shiftStartTime;
	}

	/**
	 * Gets the value of the endTimeType property.
	 * 
	 * @return possible object is {@link TimeTypeEnum }
	 * 
	 */
	public TimeTypeEnum getEndTimeType() {
		return endTimeType;
	}

	/**
	 * Sets the value of the endTimeType property.
	 * 
	 * @param value
	 *            allowed object is {@link TimeTypeEnum }
	 * 
	 */
	public void setEndTimeType(TimeTypeEnum value) {
		endTimeType = value;
	}

	/**
	 * Gets the value of the shiftEndTime property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShiftEndTime() {
		return shiftEndTime;
	}

	/**
	 * Sets the value of the shiftEndTime property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShiftEndTime(String value) {
		shiftEndTime = value;
	}

	/**
	 * Gets the value of the productionShift property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductionShift() {
		return productionShift;
	}

	/**
	 * Sets the value of the productionShift property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductionShift(String value) {
		productionShift = value;
	}

	/**
	 * Gets the value of the startTimeType property.
	 * 
	 * @return possible object is {@link TimeTypeEnum }
	 * 
	 */
	public TimeTypeEnum getStartTimeType() {
		return startTimeType;
	}

	/**
	 * Sets the value of the startTimeType property.
	 * 
	 * @param value
	 *            allowed object is {@link TimeTypeEnum }
	 * 
	 */
	public void setStartTimeType(TimeTypeEnum value) {
		startTimeType = value;
	}

	/**
	 * Gets the value of the shiftStartTime property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShiftStartTime() {
		return shiftStartTime;
	}

	/**
	 * Sets the value of the shiftStartTime property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShiftStartTime(String value) {
		shiftStartTime = value;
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
		description = value;
	}
}
