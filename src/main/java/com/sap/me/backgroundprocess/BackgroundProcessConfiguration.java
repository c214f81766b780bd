package com.sap.me.backgroundprocess;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Manages the optional custom data for a Background Process
 * 
 * @me.section Usage Restrictions
 * @me.description The Background Process Configuration Service manages Background Process entity.
 *                  The fields of a custom data can be created in the Maintenance UI.
 *                  Those fields are limited to some data types.
 *                  Custom data listed in the Maintenance UI are stored in the database by this service.
 *                  Tailored Background Process using custom fields must relie on the Background Process Parameters Service to
 *                  get those parameters. Custom Data are optional.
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
 * @me.description CANNOT_UPDATE_BACKGROUND_PROCESS: Cannot update background process [{0}]. No data found.
 * @me.description INVALID_CUSTOM_DATA_NULL_TYPE : The custom data [{0}] for the background process [{1}] has an invalid data type [null].
 * @me.description INVALID_CUSTOM_DATA : The custom data [{0}] for the background process [{1}] has an invalid data type [{2}].
 * @me.description INVALID_CUSTOM_DATA_TYPE_DATETIME : The custom data [{0}] for the background process [{1}] has a type [DATETIME].  Use custom data type DATE, TIME or TIMESTAMP.
 * @me.description INVALID_CUSTOM_DATA_NULL_VALUE : The custom data [{0}] for the background process [{1}] has an inconsistent NULL value.
 * @me.description INVALID_CUSTOM_DATA_VALUE : The custom data [{0}] for the background process [{1}] has an inconsistent value [{2}] for the type [{3}].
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
@XmlType(name = "BackgroundProcessConfiguration", propOrder={
		"customData"
	})
public class BackgroundProcessConfiguration extends BackgroundProcessBasicConfiguration implements Serializable {

	// Kept equal to the serialVersionUID of the parent classes. Changing it breaks deserialization
	// of stored instances.
	private static final long serialVersionUID = 1001L;
	
	/**
	 * The optional custom data associated to the Background Process.
	 * Each type of background process might have specific data the svc/java must get to process.
	 * Custom Data are defined in the maintenance Background Process UI.
	 * 
	 * Custom Data are named, can be null, but must have a data type that could be a data value when not null.
	 */
	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> customData;

    /**
     * Creates a new BackgroundProcessConfiguration instance.
     */
    public BackgroundProcessConfiguration() {
    }

    /**
     * Creates a new BackgroundProcessConfiguration instance.
     *
     * @param processName The unique identifier of this record.
     * @me.PMDGenerated
     */
    public BackgroundProcessConfiguration(String processName) {
        // Only processName is set. customData stays null until getCustomData or setCustomData is
        // called.
        super(processName);
    }

	/**
	 * Gets the value of the customData property.
	 * 
	 * 
	 * @return
	 *     possible CustomValue list is
	 *     {@link List<CustomValue> }
	 *     
	 */
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData() {
		// The list is created on first access, so callers can always add to the result without a
		// null check. Once this getter has run, the field is never null.
		if (this.customData == null) {
			this.customData = new ArrayList <CustomValue> ();
		}
		// This is the live field, not a copy. Adding to or removing from it changes this object
		// directly.
		return this.customData;
	}
	/**
	 * Sets the value of the customData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link List( CustomValue)}
	 *     
	 */
	public void setCustomData(List<CustomValue>value) {
		// Keeps the caller's list itself, so later changes to that list show up here. A null value
		// is replaced by a new empty list on the next get.
		this.customData = value;
	}

}
