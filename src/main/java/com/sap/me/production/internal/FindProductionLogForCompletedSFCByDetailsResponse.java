package com.sap.me.production.internal;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindProductionLogForCompletedSFCByDetailsResponse complex
 * type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProductionLogForCompletedSFCByDetailsResponse", propOrder = { "startDateTime", "dateTime",
		"qtyCompleted", "qtyScrapped", "sfc" })
public class FindProductionLogForCompletedSFCByDetailsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Both timestamps use Adapter1 and are required, so each log entry carries a full start and
	// end date-time.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	// Quantities are required BigDecimal elements with no length or range metadata, so null and
	// negative values are not rejected here.
	@XmlElement(required = true)
	protected BigDecimal qtyCompleted;

	@XmlElement(required = true)
	protected BigDecimal qtyScrapped;

	// sfc is a plain required string with no length, pattern or whitespace collapsing, unlike the
	// key fields of the request.
	@XmlElement(required = true)
	protected String sfc;

	/**
	 * Default constructor.
	 */
	public FindProductionLogForCompletedSFCByDetailsResponse() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindProductionLogForCompletedSFCByDetailsResponse(DateTimeInterface startDateTime,
			DateTimeInterface dateTime, BigDecimal qtyCompleted, BigDecimal qtyScrapped, String sfc) {
		// Arguments are stored in propOrder order: start, end, completed, scrapped, sfc.
		super();
		this.startDateTime = startDateTime;
		this.dateTime = dateTime;
		this.qtyCompleted = qtyCompleted;
		this.qtyScrapped = qtyScrapped;
		this.sfc = sfc;
	}

	/**
	 * Gets the value of the startDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Sets the value of the startDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStartDateTime(DateTimeInterface value) {
		this.startDateTime = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setDateTime(DateTimeInterface value) {
		this.dateTime = value;
	}

	/**
	 * Gets the value of the qtyCompleted property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQtyCompleted() {
		return qtyCompleted;
	}

	/**
	 * Sets the value of the qtyCompleted property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQtyCompleted(BigDecimal value) {
		this.qtyCompleted = value;
	}

	/**
	 * Gets the value of the qtyScrapped property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQtyScrapped() {
		return qtyScrapped;
	}

	/**
	 * Sets the value of the qtyScrapped property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQtyScrapped(BigDecimal value) {
		this.qtyScrapped = value;
	}

	/**
	 * Gets the value of the sfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfc() {
		return sfc;
	}

	/**
	 * Sets the value of the sfc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value) {
		this.sfc = value;
	}

}
