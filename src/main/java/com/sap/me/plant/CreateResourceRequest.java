package com.sap.me.plant;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Resource configuration.
 * 
 * <p>Java class for CreateResourceRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateResourceRequest", propOrder = { "resource", "ref", "description", "statusRef",
		"erpPlantMaintenanceOrder", "erpEquipmentNumber", "erpInternalID", "erpCapacityCategory", "setupState",
		"cncMachine", "validFrom", "validTo", "operationRef", "setupDescription", "processResource", "pendingStatusRef",
		"pendingComments", "pendingReasonCodeRef", "customData", "resourceTypeResourceList" })
public class CreateResourceRequest implements Serializable {

	// JAXB binds the fields directly, not the getters, and propOrder must name every bound field.
	// Renaming or adding a field means updating that list too. The fixed serialVersionUID keeps
	// serialized instances readable; changing it makes previously serialized requests fail to
	// deserialize.
	private static final long serialVersionUID = 1001L;
	// This is the required resource code, written in the common namespace and at most 36
	// characters. Whitespace is collapsed on unmarshalling, so "  PRESS   01 " arrives as "PRESS
	// 01". The key pattern admits only digits, uppercase A to Z, space and the listed punctuation:
	// "PRESS_01" matches, "press_01" does not.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resource;
	// ref is the only field that equals and hashCode look at.
	@MaxLength(412)
	protected String ref;
	// This is written in the common namespace like resource, but no whitespace collapsing applies
	// here.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	@MaxLength(412)
	protected String statusRef;
	@MaxLength(12)
	protected String erpPlantMaintenanceOrder;
	@MaxLength(18)
	protected String erpEquipmentNumber;
	protected BigDecimal erpInternalID;
	protected String erpCapacityCategory;
	protected SetupStateEnum setupState;
	@MaxLength(412)
	protected String cncMachine;
	// The value travels in XML as a string converted through Adapter1. It is null when the element
	// is absent, and the same holds for validTo.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface validFrom;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface validTo;
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(40)
	protected String setupDescription;
	// processResource is a Boolean, so it is null when unset. Unboxing the result of either getter
	// into a boolean then throws NullPointerException.
	protected Boolean processResource;
	@MaxLength(412)
	@ReferenceType("STATUS")
	protected String pendingStatusRef;
	@MaxLength(2000)
	protected String pendingComments;
	@MaxLength(412)
	@ReferenceType("REASON_CODE")
	protected String pendingReasonCodeRef;
	// This stays null until getCustomData is first called or setCustomData is used.
	@CollectionElementType(value = CustomValue.class)
	protected List<CustomValue> customData;
	// The element is required in the schema, but the Java field still starts as null.
	@XmlElement(required = true)
	@CollectionElementType(value = ResourceTypeResourceReference.class)
	protected List<ResourceTypeResourceReference> resourceTypeResourceList;

	// JAXB needs this no-argument constructor to create instances when unmarshalling. All fields
	// start null.
	public CreateResourceRequest() {
		super();
	}

	// This sets only the resource code and leaves ref null. Two requests built this way compare
	// equal whatever codes they hold.
	public CreateResourceRequest(String resource) {
		super();
		this.resource = resource;
	}

	/**
	 * Resource code.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setResource(String value) {
		this.resource = value;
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

	/**
	 * Description of the resource.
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Status of the resource.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusRef() {
		return statusRef;
	}

	/**
	 * Sets the value of the statusRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	/**
	 * Gets the value of the erpPlantMaintenanceOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpPlantMaintenanceOrder() {
		return erpPlantMaintenanceOrder;
	}

	/**
	 * Sets the value of the erpPlantMaintenanceOrder property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setErpPlantMaintenanceOrder(String value) {
		this.erpPlantMaintenanceOrder = value;
	}

	/**
	 * Gets the value of the erpEquipmentNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpEquipmentNumber() {
		return erpEquipmentNumber;
	}

	/**
	 * Sets the value of the erpEquipmentNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setErpEquipmentNumber(String value) {
		this.erpEquipmentNumber = value;
	}

	/**
	 * Gets the value of the erpInternalID property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getErpInternalID() {
		return erpInternalID;
	}

	/**
	 * Sets the value of the erpInternalID property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setErpInternalID(BigDecimal value) {
		this.erpInternalID = value;
	}

	/**
	 * Gets the value of the erpCapacityCategory property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpCapacityCategory() {
		return erpCapacityCategory;
	}

	/**
	 * Sets the value of the erpCapacityCategory property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setErpCapacityCategory(String value) {
		this.erpCapacityCategory = value;
	}

	/**
	 * Gets the value of the setupState property.
	 * 
	 * @return possible object is {@link SetupStateEnum }
	 * 
	 */
	public SetupStateEnum getSetupState() {
		return setupState;
	}

	/**
	 * Sets the value of the setupState property.
	 * 
	 * @param value allowed object is {@link SetupStateEnum }
	 * 
	 */
	public void setSetupState(SetupStateEnum value) {
		this.setupState = value;
	}

	/**
	 * CnC Machine attached to the resource.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCncMachine() {
		return cncMachine;
	}

	/**
	 * Sets the value of the cncMachine property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCncMachine(String value) {
		this.cncMachine = value;
	}

	/**
	 * Date resource becomes valid.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getValidFrom() {
		return validFrom;
	}

	/**
	 * Sets the value of the validFrom property.
	 * 
	 * @param value allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setValidFrom(DateTimeInterface value) {
		this.validFrom = value;
	}

	/**
	 * Gets the value of the validTo property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getValidTo() {
		return validTo;
	}

	/**
	 * Sets the value of the validTo property.
	 * 
	 * @param value allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setValidTo(DateTimeInterface value) {
		this.validTo = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the setupDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSetupDescription() {
		return setupDescription;
	}

	/**
	 * Sets the value of the setupDescription property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSetupDescription(String value) {
		this.setupDescription = value;
	}

	/**
	 * Gets the value of the processResource property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isProcessResource() {
		return processResource;
	}

	/**
	 * Sets the value of the processResource property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setProcessResource(Boolean value) {
		this.processResource = value;
	}

	/**
	 * Gets the value of the pendingStatusRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPendingStatusRef() {
		return pendingStatusRef;
	}

	/**
	 * Sets the value of the pendingStatusRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPendingStatusRef(String value) {
		this.pendingStatusRef = value;
	}

	/**
	 * Gets the value of the pendingComments property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPendingComments() {
		return pendingComments;
	}

	/**
	 * Sets the value of the pendingComments property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPendingComments(String value) {
		this.pendingComments = value;
	}

	/**
	 * Gets the value of the pendingReasonCodeRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPendingReasonCodeRef() {
		return pendingReasonCodeRef;
	}

	/**
	 * Sets the value of the pendingReasonCodeRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPendingReasonCodeRef(String value) {
		this.pendingReasonCodeRef = value;
	}

	/**
	 * Gets the value of the customData property, creating an empty list if none
	 * is set.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCustomData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CustomValue }
	 * 
	 * 
	 */
	@CollectionElementType(value = CustomValue.class)
	public List<CustomValue> getCustomData() {
		// This never returns null, because a missing list is replaced by an empty one on first
		// call. The live list is returned, so adding to it changes this request.
		if (customData == null) {
			customData = new ArrayList<CustomValue>();
		}
		return this.customData;
	}

	/**
	 * Gets the value of the resourceTypeResourceList property, creating an empty
	 * list if none is set.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResourceTypeResourceList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResourceTypeResourceReference }
	 * 
	 * 
	 */
	@CollectionElementType(value = ResourceTypeResourceReference.class)
	public List<ResourceTypeResourceReference> getResourceTypeResourceList() {
		// This has the same lazy creation as getCustomData: never null, and the returned list is
		// the live field.
		if (resourceTypeResourceList == null) {
			resourceTypeResourceList = new ArrayList<ResourceTypeResourceReference>();
		}
		return this.resourceTypeResourceList;
	}

    /**
     * Gets the value of the processResource property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getProcessResource() {
        // This returns the same field as isProcessResource and may be null.
        return processResource;
    }

    /**
     * 
     * Determines logical equivalence to another object.
     *      
     */
    @Override
    public boolean equals(Object value) {

        // Equality depends only on ref; resource, description and every other field are ignored.
        // Two requests whose ref is null on both sides are equal. Because of instanceof, a
        // subclass instance such as CreateResourceWithSequenceRequest can equal a plain
        // CreateResourceRequest with the same ref.
        if (value == null) {
            return false;
        }
        if (!(value instanceof CreateResourceRequest)) {
            return false;
        }
        CreateResourceRequest compareValue = ((CreateResourceRequest)value);

        // The comparison is String.equals, so it is case-sensitive.
        if (null != this.ref) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        }  else if (null == this.ref) {
            if (null != compareValue.getRef()) {
                return false;
            }
        } 

        return true;
    }
    
    /**
     * 
     * The hashCode method is based upon the equals method. It gives equal
     * objects the same hash code and is hashed on the identifying ref field.
     *      
     */
    @Override
    public int hashCode() {

        // The hash is 0 for a null ref and ref.hashCode() otherwise, which keeps equal requests
        // hashing alike. A request whose ref changes while it is a HashSet element or HashMap key
        // can no longer be found there.
        int result = 0;
        if (null != this.ref) {
            result += this.ref.hashCode();
        }

        return result;
    }

	// This stores the caller's list itself, not a copy, so later changes through either reference
	// are shared. Passing null makes the next getCustomData call install a new empty list.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

	// This stores the given list by reference. Passing null makes the next getter call create an
	// empty list.
	public void setResourceTypeResourceList(List<ResourceTypeResourceReference> resourceTypeResourceList) {
		this.resourceTypeResourceList = resourceTypeResourceList;
	}

}
