package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScheduleStandardArchiveResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScheduleStandardArchiveResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="archiveCount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardArchiveResponse", propOrder = {
		"message",
		"archiveCount"
})
public class ScheduleStandardArchiveResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// This is required in the binding, but the no-arg constructor leaves message and archiveCount
	// null.
	@XmlElement(required = true)
	protected String message;
	// The count is held as a BigDecimal. Nothing here checks its sign or whether it is a whole
	// number.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal archiveCount;


	/**
	 * Constructor.
	 */
	public ScheduleStandardArchiveResponse() {

	}

	/**
	 * Constructor.
	 * @param message Message.
	 * @param archiveCount Number of archived records.
	 */
	public ScheduleStandardArchiveResponse(String message, BigDecimal archiveCount) {

		// Set fields.
		this.message = message;
		// Both values are stored as passed, with no null check.
		this.archiveCount = archiveCount;
	}

	/**
	 * Gets the value of the message property.
	 * @return The message.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * @param value The message.
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Gets the value of the archiveCount property.
	 * @return The archiveCount.
	 */
	public BigDecimal getArchiveCount() {
		return archiveCount;
	}

	/**
	 * Sets the value of the archiveCount property.
	 * @param value The archiveCount.
	 */
	public void setArchiveCount(BigDecimal value) {
		this.archiveCount = value;
	}

}
