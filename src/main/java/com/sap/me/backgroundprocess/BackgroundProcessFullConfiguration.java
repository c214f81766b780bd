package com.sap.me.backgroundprocess;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Provides history data in the background process entity
 * 
 * @me.section Usage Restrictions
 * @me.description The Background Process Configuration Service returns the history data about last run - when it was run last time, it's result and the current execution id.
 * 
 * @me.section Row Level Security
 * @me.description Processing fails if the Background Process 'processName' isn't found.
 * @me.description Data Row Level Security Entities:
 * <table border="2" class="standard" summary="Entities related to Background Process."> 
 * <tr>
 *	<td>Entity Type</td>
 *	<td>Entity Code</td>
 *	<td>Description</td>
 *	<td>Related Fields</td>
 * </tr>
 * <tr>
 *	<td>PROCESS_SERVER</td>
 *	<td>COMPUTER_NAME - "0&#045;&#045;Enterprise" OR "1&#045;&#045;Plant" OR "2&#045;&#045;Process Server"</td>
 *	<td>Determines the process server assigned to process the Background Process. The computer name is set based on the site id the batch request is running.</td>
 *	<td>Process Name</td>
 * </tr>
 * </table>
 * 
 * @me.section Faults
 * @me.field transactionResultDetailTypeCode
 * @me.description FIELD_NOT_MODIFIABLE: FIELD_NOT_MODIFIABLE [{0}]
 * @me.description BACKGROUND_PROCESS_HAS_CONCURRENT_MODIFICATION: BACKGROUND_PROCESS_HAS_CONCURRENT_MODIFICATION [{0}]
 * @me.description BUSINESS_RULES_ERROR: Business Rules Failed. Check rules validation resources for current error message.
 * @me.description CANNOT_UPDATE_BACKGROUND_PROCESS: Cannot update background process [{0}]. No data found.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackgroundProcessFullConfiguration", propOrder={
		"lastRunDateTime",
		"lastRunResult",
		"currentRunID",
		"modifiedDateTime"
	})
public class BackgroundProcessFullConfiguration extends BackgroundProcessConfiguration implements Serializable {

	// Matches the serialVersionUID of the parent classes. Changing it breaks deserialization of
	// stored instances.
	private static final long serialVersionUID = 1001L;
	
	/**
	 * The previous Run date time
	 * @me.field scope: PMD, UI
	 * @me.field domain: DATE_TIME_MILLSEC
	 */
	@XmlElement(type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface lastRunDateTime;

	/**
	 * A text to indicate the batch run result of the last executed (SUCCESS, ERROR).
	 * 
	 * @me.field scope: PMD, UI
	 */
	protected String lastRunResult;

	/**
	 * Set by this framework, parsable and meaningful from the logs view.
	 * This field is readonly and cannot be modified.
	 */
	protected String currentRunID;

	/**
	 * The modified DateTime
	 * @me.field scope: PMD, UI
	 * @me.field domain: DATE_TIME_MILLSEC
	 */
	@XmlElement(namespace = "", required = true, type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;
	
    /**
     * Creates a new BackgroundProcessFullConfiguration instance.
     * @me.PMDGenerated
     */
    public BackgroundProcessFullConfiguration() {
    }

    /**
     * Creates a new BackgroundProcessFullConfiguration instance.
     *
     * @param processName The unique identifier of this record.
     * @param modifiedDateTime The date time when the record was last modifed.
     * @me.PMDGenerated
     */
    public BackgroundProcessFullConfiguration(String processName, DateTimeInterface modifiedDateTime) {
        // Sets only processName. ref stays null.
        super(processName);

        // modifiedDateTime is declared required in the XML. The no-argument constructor leaves it
        // null, so callers using that constructor must set it before marshalling.
        this.modifiedDateTime = modifiedDateTime;
    }

	/**
	 * Gets the value of the lastRunDateTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public DateTimeInterface getLastRunDateTime() {
		// Converted through Adapter1 to an XML dateTime string. When it is null, the element is
		// left out, because it is not declared required.
		return lastRunDateTime;
	}

	/**
	 * Sets the value of the lastRunDateTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public void setLastRunDateTime(DateTimeInterface value) {
		// Null is allowed and means the process has no recorded run.
		this.lastRunDateTime = value;
	}

	/**
	 * Gets the value of the lastRunResult property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLastRunResult() {
		// Free text. Values other than SUCCESS or ERROR are not rejected here.
		return lastRunResult;
	}

	/**
	 * Sets the value of the lastRunResult property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLastRunResult(String value) {
		this.lastRunResult = value;
	}

	/**
	 * Gets the value of the currentRunID property.
	 * 
	 * Set by this framework, parsable and meaningful from the logs view.
	 * This field is readonly and cannot be modified.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCurrentRunID() {
		return currentRunID;
	}

	/**
	 * Sets the value of the currentRunID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCurrentRunID(String value) {
		this.currentRunID = value;
	}
	
	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public DateTimeInterface getModifiedDateTime() {
		// Written as an element with no namespace. This differs from the qualified package
		// default, so the element name on the wire has no prefix.
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		// Stored as passed. A null value still conflicts with the element being declared required
		// in the XML.
		this.modifiedDateTime = value;
	}
	
}
