package com.sap.me.productiondate;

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
 * Java class for ProductionDateFullConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDateFullConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/productiondate}ref" minOccurs="0"/>
 *         &lt;element name="productionDateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productionShiftRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productionDayTypeRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productionDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="startDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="endDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element ref="{}modifiedDateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDateFullConfiguration", propOrder = { "modifiedDateTime" })
public class ProductionDateFullConfiguration
	extends ProductionDateConfiguration
	implements Serializable {
	private static final long serialVersionUID = 1001;
	// namespace = "" makes this element unqualified, overriding the package-wide QUALIFIED form;
	// the schema refers to it as {}modifiedDateTime. propOrder lists only this field, so it is
	// written after all inherited elements.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public ProductionDateFullConfiguration() {
		super();
	}

	// Sets the five inherited required values plus modifiedDateTime. ref and startDateTime remain
	// null. equals and hashCode are inherited, so modifiedDateTime never affects them.
	public ProductionDateFullConfiguration(String productionDateId, String productionShiftRef, String productionDayTypeRef, DateTimeInterface productionDate, DateTimeInterface endDateTime, DateTimeInterface modifiedDateTime) {
		super(productionDateId, productionShiftRef, productionDayTypeRef, productionDate, endDateTime);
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
		modifiedDateTime = value;
	}
}
