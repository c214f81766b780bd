package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResourceParametricArchiveBatchResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceParametricArchiveBatchResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ArchiveCount"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal"&gt;
 *               &lt;minInclusive value="0"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceParametricArchiveBatchResponse", propOrder = { "archiveCount" })
public class ResourceParametricArchiveBatchResponse implements
		Serializable {

	private static final long serialVersionUID = 1001L;
	// Required by the schema as a decimal no lower than 0.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal archiveCount;

	/**
	 * Default, no-arg constructor
	 * 
	 */
	public ResourceParametricArchiveBatchResponse() {
	}

	/**
	 * Fully-initialising constructor
	 * 
	 */
	public ResourceParametricArchiveBatchResponse(
			java.math.BigDecimal archiveCount) {
		super();

		// Sets the only field. No check is made for null or for negative values.
		this.archiveCount = archiveCount;
	}

	/**
	 * Gets the value of the archiveCount property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getArchiveCount() {
		// Returns null on an instance built with the no-arg constructor.
		return archiveCount;
	}

	/**
	 * Sets the value of the archiveCount property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setArchiveCount(java.math.BigDecimal value) {
		// Accepts any value, including null or a negative number; the lower bound of 0 is not
		// checked here.
		this.archiveCount = value;
	}

}
