package com.sap.me.productiondate;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProductionDayTypeBasicConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDayTypeBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productiondate}ProductionDayTypeKeyData">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayTypeBasicConfiguration", propOrder = { "description" })
public class ProductionDayTypeBasicConfiguration
	extends ProductionDayTypeKeyData
	implements Serializable {
	private static final long serialVersionUID = 1001;
	// description is optional and holds at most 40 characters. It is the only element added to the
	// key data and is written after ref and productionDayType.
	@MaxLength(40)
	protected String description;

	public ProductionDayTypeBasicConfiguration() {
		super();
	}

	// Sets only the key. description and ref stay null, and equals still compares only the
	// inherited ref.
	public ProductionDayTypeBasicConfiguration(String productionDayType) {
		super(productionDayType);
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
