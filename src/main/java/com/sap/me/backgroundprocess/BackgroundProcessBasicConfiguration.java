package com.sap.me.backgroundprocess;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the configuration fields of a Background Process
 * 
 * @me.section Usage Restrictions
 * @me.description The Background Process Configuration Service defines fields to configure resource and notifications for a Background Process,
 *             but doesn't define these resources:  The Background Process Maintenance UI doesn't provide the list of Email Addresses, SMS Phone Numbers,
 *             Data Collection Sets.
 * 
 * @me.section Row Level Security
 * @me.description Processing fails if the Background Process 'processName' isn't found.
 * @me.description Create Background Process Configuration Service fails if a Background Process 'processName' already exists.
 * @me.description Create Background Process Configuration Service fails if the Background Process 'processName' is not assigned to be processed on the current Process Servers.
 * @me.description Create Background Process Configuration Service fails if the classname doesn't exists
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
 *	<td>Process Name, Class Name</td>
 * </tr>
 * </table>
 * 
 * @me.section Faults
 * @me.field transactionResultDetailTypeCode
 * @me.description CANNOT_UPDATE_BACKGROUND_PROCESS: Cannot update background process [{0}]. No data found.
 * @me.description INVALID_CLASSNAME: Unable to load Background Process for invalid classname [{0}]
 * @me.description CANNOT_CREATE_BG_NONEXISTING_CLASSNAME : Cannot create background process [{0}] because the classname [{1}] doesn't exist.
 * @me.description BP_CLASSNAME_NO_IMPLEMENTS_BPU: Background Process [{0}] cannot be loaded. Classname [{1}] doesn't implements BackgroundProcessUnitInterface
 * @me.description BP_LOCAL_CLASSNAME_CONTAINS_DOMAIN: The class name [{0}] for the background process [{1}] contains the local domain.
 * @me.description INSTANTIATE_BGP_DATA_FAILED: Error instantiating the background process data for background process [{0}]. [{1}].
 * @me.description LOAD_CLASSNAME_FAILED: Can't load the class [{0}].
 * @me.description INSTANTIATE_BGP_CLASSNAME_FAILED: Can't instantiate the background process class name for [{0}]. [{1}].
 * @me.description BUSINESS_RULES_ERROR: Business Rules Failed. Check rules validation resources for current error message.
 * @me.description CANNOT_ADD_BPC_FOR_OTHER_PS_THAN_CURRENT: Cannot create background process for another process server [{0}-{1}] than current [{2}-{3}].
 * @me.description CANNOT_DELETE_BACKGROUND_PROCESS: Cannot delete background process [{0}]. No data found.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackgroundProcessBasicConfiguration", propOrder={
		"className",
		"description",
		"enabled",
		"runFrequency",
		"startTimeInSec",
		"minuteInterval"
	})
public class BackgroundProcessBasicConfiguration extends BackgroundProcessKeyData implements Serializable {

	// All classes in this hierarchy use 1001L. Changing it makes previously serialized instances
	// unreadable.
	private static final long serialVersionUID = 1001L;
	
	/**
	 * The full path name of the Java class implements the background process.
	 * @me.field scope: PMD, UI
	 * @me.field domain: NAME
	 */
	protected String className;
	
	/**
	 * An arbitrary description for this Background Process Configuration
	 * @me.field scope: PMD, UI
	 * @me.field domain: HEADER
	 */
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	/**
	 * Flag to enable the processing of this Background Process Configuration
	 * @me.field scope: PMD, UI
	 */
	protected Boolean enabled;

	/**
	 * The Run Frequency field
	 * @me.field scope: PMD, UI
	 * @me.field domain: ENUM_CONSTANT
	 * @me.field registryId: frequencyCode
	 */
	protected RunFrequency runFrequency;
	
	/**
	 * In seconds, the time of the day when the process should start running.
	 * This might  be used in conjuction with runFrequency = RUN_FREQUENCY_DAILY.
	 * @me.field id: startTimeInSec
	 * @me.field scope: PMD, UI
	 * @me.field domain: INT_5
	 */
	@MaxLength(5)
	protected String startTimeInSec;	
	
	/**
	 * The run time interval defined in minutes
	 * @me.field scope: PMD, UI
	 * @me.field domain: MINUTE_INTERVAL
	 */
	@MinLength(0)
	protected BigDecimal minuteInterval;
	
    /**
     * Creates a new BackgroundProcessBasicConfiguration instance.
     */
    public BackgroundProcessBasicConfiguration() {
    }

    /**
     * Creates a new BackgroundProcessBasicConfiguration instance.
     *
     * @param processName The unique identifier of this record.
     * @me.PMDGenerated
     */
    public BackgroundProcessBasicConfiguration(String processName) {
        // Only processName is set here. ref stays null, and equals and hashCode look only at ref,
        // so instances built this way compare equal whatever their process name.
        super(processName);
    }

	/**
	 * Gets the value of the className property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Sets the value of the className property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setClassName(String value) {
		// Stored as given, with no check that the class exists or that its name is valid.
		this.className = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDescription(String value) {
		// The 40-character limit is declared only as metadata. This setter stores text of any
		// length.
		this.description = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 * This field may be used by the Background Process.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isEnabled() {
		// May return null, so unboxing it directly in a condition throws NullPointerException. The
		// same field is also returned by getEnabled.
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setEnabled(Boolean value) {
		// Null is accepted and means the flag was never set. Callers must not treat it as false
		// without deciding to.
		this.enabled = value;
	}

	/**
	 * Gets the value of the runFrequency property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RunFrequency }
	 *     
	 */
	public RunFrequency getRunFrequency() {
		return runFrequency;
	}

	/**
	 * Sets the value of the runFrequency property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RunFrequency }
	 *     
	 */
	public void setRunFrequency(RunFrequency value) {
		this.runFrequency = value;
	}

	/**
	 * Gets the value of startTimeInSec.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getStartTimeInSec() {
		// Seconds after midnight, held as text of at most 5 characters, which covers 0 to 86399.
		// For example, 06:30 is 6*3600 + 30*60 = 23400.
		return startTimeInSec;
	}

	/**
	 * Sets the value of startTimeInSec.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setStartTimeInSec(String value) {
		// The text is not parsed here, so non-numeric or out-of-range values are accepted until a
		// later stage reads them.
		this.startTimeInSec = value;
	}

	/**
	 * Gets the value of the minuteInterval property.
	 * 
	 * Defines an arbitrary frequency interval for a Background Process Configuration to run.
	 * This might be used in conjuction with runFrequency = RUN_FREQUENCY_MINUTE.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getMinuteInterval() {
		// May be null. It only has meaning when runFrequency is RUN_FREQUENCY_MINUTE.
		return minuteInterval;
	}

	/**
	 * Sets the value of the minuteInterval property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setMinuteInterval(BigDecimal value) {
		// The BigDecimal is stored as passed, with no scale or sign check.
		this.minuteInterval = value;
	}

	/**
	 * Gets the value of the enabled property (bean-style accessor).
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean getEnabled() {
		// Bean-style getter for the Boolean wrapper. The JavaBeans convention gives the is-prefix
		// only to primitive boolean, so property tools find this method rather than isEnabled. XML
		// binding reads the field itself, so neither accessor affects the XML.
		return enabled;
	}

}
