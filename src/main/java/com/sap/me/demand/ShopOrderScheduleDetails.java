package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ShopOrderScheduleDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ShopOrderScheduleDetails">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand}ShopOrderSchedule">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}HugeString" minOccurs="1"/>         
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderScheduleDetails", propOrder = {
	 "ref"
})
public class ShopOrderScheduleDetails extends ShopOrderSchedule implements Serializable {

	// Serialized instances carry this fixed version; changing it stops older serialized instances
	// from deserializing.
	private static final long serialVersionUID = 1001L;

	// The ref element is required in the XML and capped at 412 characters. The default constructor
	// leaves it null, so it must be set before marshalling.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;

	/**
	 * The default constructor.
	 */
	public ShopOrderScheduleDetails() {}

	/**
	 * The constructor that sets all fields.
	 * 
	 * @param routerStepRef
	 *            The router step ref.
	 * @param sequence
	 *            The sequence.
	 * @param plannedQuantity
	 *            The planned quantity.
	 * @param startDate
	 *            The start date.            
	 * @param ref
	 *            The ref.
	 */
	public ShopOrderScheduleDetails(String routerStepRef, BigDecimal sequence, BigDecimal plannedQuantity, DateTimeInterface startDate, String ref) {
		// The four schedule fields go to ShopOrderSchedule; only ref is stored here.
		super(routerStepRef, sequence, plannedQuantity, startDate);
		this.ref = ref;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	// Equality uses only ref and never calls super.equals, so two details with the same ref are
	// equal even when their inherited schedule fields differ.
	@Override
	public boolean equals(Object value) {
		if (value == null)
			return false;

		// instanceof also accepts subclasses, so a subclass instance with the same ref compares
		// equal.
		if (!(value instanceof ShopOrderScheduleDetails))
			return false;

		ShopOrderScheduleDetails compareValue = (ShopOrderScheduleDetails) value;

		// A null ref equals only another null ref.
		if ((this.ref != null) && !this.ref.equals(compareValue.getRef()))
			return false;
		else if (this.ref == null && compareValue.getRef() != null)
			return false;
			
		return true;
	}

	// Hashes only ref, matching equals. A null ref gives 0.
	@Override
	public int hashCode() {
		int result = 0;

		if (this.ref != null)
			result += this.ref.hashCode();

		return result;
	}
}
