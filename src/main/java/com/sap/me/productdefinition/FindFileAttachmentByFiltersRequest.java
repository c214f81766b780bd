package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindFileAttachmentByFiltersRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentByFiltersRequest", propOrder = { "storageType", "stateType", "attachedTo",
		"externalId", "shopOrderRef", "lockedState", "rowsNumber", "userRef", "storeParametricMeasureToOds",
		"createdStartDateTime", "createdEndDateTime" })
public class FindFileAttachmentByFiltersRequest implements Serializable {

	// Every filter is optional and starts as null, except storeParametricMeasureToOds, which
	// starts as FALSE. Changing this value breaks reading older serialized instances.
	private static final long serialVersionUID = 1001L;

	protected StorageTypeEnum storageType;
	protected StateTypeEnum stateType;
	protected AttachedToEnum attachedTo;
	// Unlike externalId in FindFileAttachmentByExternalIdRequest, this field declares no length
	// limit.
	protected String externalId;
	@MaxLength(412)
	protected String shopOrderRef;
	protected String lockedState;
	// The row count travels as text. Nothing here checks that it is numeric, so the setter accepts
	// "50" and "fifty" alike.
	protected String rowsNumber;
	@MaxLength(412)
	protected String userRef;
	// The XML default and the Java initializer are both false, so an absent element and a new
	// object agree. The setter still accepts null, and both getters then return null.
	@XmlElement(defaultValue = "false")
	protected Boolean storeParametricMeasureToOds = Boolean.FALSE;
	// Mapped to a string in the schema and converted through Adapter1 when reading and writing
	// XML. The start and end bounds use the same adapter, so change them together.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface createdStartDateTime;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface createdEndDateTime;

	/**
	 * Gets the value of the storageType property.
	 * 

	 * 
	 * @return possible object is {@link StorageTypeEnum }
	 * 
	 */
	public StorageTypeEnum getStorageType() {
		return storageType;
	}

	/**
	 * Sets the value of the storageType property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link StorageTypeEnum }
	 * 
	 */
	public void setStorageType(StorageTypeEnum value) {
		this.storageType = value;
	}

	/**
	 * Gets the value of the stateType property.
	 * 

	 * 
	 * @return possible object is {@link StateTypeEnum }
	 * 
	 */
	public StateTypeEnum getStateType() {
		return stateType;
	}

	/**
	 * Sets the value of the stateType property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link StateTypeEnum }
	 * 
	 */
	public void setStateType(StateTypeEnum value) {
		this.stateType = value;
	}

	/**
	 * Gets the value of the attachedTo property.
	 * 

	 * 
	 * @return possible object is {@link AttachedToEnum }
	 * 
	 */
	public AttachedToEnum getAttachedTo() {
		return attachedTo;
	}

	/**
	 * Sets the value of the attachedTo property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link AttachedToEnum }
	 * 
	 */
	public void setAttachedTo(AttachedToEnum value) {
		this.attachedTo = value;
	}

	/**
	 * Gets the value of the externalId property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * Sets the value of the externalId property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExternalId(String value) {
		this.externalId = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the lockedState property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLockedState() {
		return lockedState;
	}

	/**
	 * Sets the value of the lockedState property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLockedState(String value) {
		this.lockedState = value;
	}

	/**
	 * Gets the value of the rowsNumber property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRowsNumber() {
		return rowsNumber;
	}

	/**
	 * Sets the value of the rowsNumber property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRowsNumber(String value) {
		this.rowsNumber = value;
	}

	/**
	 * Gets the value of the userRef property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserRef() {
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Gets the value of the storeParametricMeasureToOds property.
	 * 

	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isStoreParametricMeasureToOds() {
		// Returns the same field as getStoreParametricMeasureToOds. Callers may use either name,
		// so both must follow any change to the field.
		return storeParametricMeasureToOds;
	}

	/**
	 * Sets the value of the storeParametricMeasureToOds property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setStoreParametricMeasureToOds(Boolean value) {
		this.storeParametricMeasureToOds = value;
	}

	/**
	 * Gets the value of the createdStartDateTime property.
	 * 

	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getCreatedStartDateTime() {
		return createdStartDateTime;
	}

	/**
	 * Sets the value of the createdStartDateTime property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setCreatedStartDateTime(DateTimeInterface value) {
		this.createdStartDateTime = value;
	}

	/**
	 * Gets the value of the createdEndDateTime property.
	 * 

	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getCreatedEndDateTime() {
		return createdEndDateTime;
	}

	/**
	 * Sets the value of the createdEndDateTime property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setCreatedEndDateTime(DateTimeInterface value) {
		this.createdEndDateTime = value;
	}

	/**
	 * Gets the value of the storeParametricMeasureToOds property.
	 * 

	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getStoreParametricMeasureToOds() {
		// Second accessor for the same field as isStoreParametricMeasureToOds. Both return null if
		// the setter was given null.
		return storeParametricMeasureToOds;
	}

}
