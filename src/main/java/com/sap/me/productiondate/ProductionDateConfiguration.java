package com.sap.me.productiondate;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProductionDateConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDateConfiguration">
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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDateConfiguration")
public class ProductionDateConfiguration
	extends ProductionDateBasicConfiguration
	implements Serializable {
	/**
	 * Adds no fields, so the serialized content matches ProductionDateBasicConfiguration and only
	 * the XML type name differs. equals and hashCode are inherited, so it compares equal to a base
	 * instance with the same ref.
	 */
	private static final long serialVersionUID = 1001;

	public ProductionDateConfiguration() {
		super();
	}

	/**
	 * Passes the five required values through. ref and startDateTime stay null, as in the
	 * superclass constructor.
	 */
	public ProductionDateConfiguration(String productionDateId, String productionShiftRef, String productionDayTypeRef, DateTimeInterface productionDate, DateTimeInterface endDateTime) {
		super(productionDateId, productionShiftRef, productionDayTypeRef, productionDate, endDateTime);
	}
}
