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
 * Java class for ProductionDayTypeFullConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDayTypeFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productiondate}ProductionDayTypeConfiguration">
 *       &lt;sequence>
 *         &lt;element ref="{}modifiedDateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayTypeFullConfiguration", propOrder = { "modifiedDateTime" })
public class ProductionDayTypeFullConfiguration
	extends ProductionDayTypeConfiguration
	implements Serializable {
	private static final long serialVersionUID = 1001;
	// This element is unqualified (namespace = "") despite the package default. It is written
	// after every inherited element, including the shift and custom data lists.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public ProductionDayTypeFullConfiguration() {
		super();
	}

	// Sets only the key and modifiedDateTime. The shift list stays null until the first getter
	// call. equals and hashCode ignore modifiedDateTime.
	public ProductionDayTypeFullConfiguration(String productionDayType, DateTimeInterface modifiedDateTime) {
		super(productionDayType);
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
