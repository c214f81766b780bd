package com.sap.me.container;

import com.sap.me.common.ContainerCategory;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PackingContainerRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PackingContainerRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="containerNumberRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="containerDataRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subID" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="packingLevelRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="packingUnpackingActivityOption" type="PackingUnpackingActivityOption" minOccurs="0"/>
 *         &lt;element name="containerMemberCustomDataList" type="ContainerMemberCustomData" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="inLineProcess" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="containerCategory" type="ContainerCategory" minOccurs="0"/>
 *         &lt;element name="packagingItem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isAllowMixedOrdersInHu" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackingContainerRequest", propOrder = {
		"containerNumberRef",
		"quantity",
		"containerDataRef",
		"itemRef",
		"subID",
		"shopOrderRef",
		"packingLevelRef",
		"packingUnpackingActivityOption",
		"containerMemberCustomDataList",
		"operationRef",
		"resourceRef",
		"inLineProcess",
		"containerCategory",
		"packagingItem",
		"isAllowMixedOrdersInHu"
})
public class PackingContainerRequest
		implements Serializable {

	// Java serialization checks this value on read. Changing it breaks reading instances
	// serialized before the change.
	private final static long serialVersionUID = 1001L;
	// containerNumberRef is required and limited to 412 characters. The three-argument constructor
	// sets it together with containerDataRef and inLineProcess.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerNumberRef;
	// quantity is optional here, so null means the element was absent. The same field is required
	// in PackingProcessLotRequest.
	@MinLength(0)
	protected java.math.BigDecimal quantity;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerDataRef;
	@MaxLength(412)
	protected String itemRef;
	// subID is optional and carries the bounds 0 and 9999999 through the length annotations.
	@MaxLength(9999999)
	@MinLength(0)
	protected java.math.BigDecimal subID;
	@MaxLength(412)
	protected String shopOrderRef;
	@MaxLength(412)
	protected String packingLevelRef;
	protected PackingUnpackingActivityOption packingUnpackingActivityOption;
	// The list stays null until the getter or the setter touches it. An empty list and an absent
	// list look the same once the getter has run.
	@CollectionElementType(ContainerMemberCustomData.class)
	protected List<ContainerMemberCustomData> containerMemberCustomDataList;
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String resourceRef;
	// inLineProcess is a primitive, so it cannot be absent. It reads false unless it is set, which
	// matches its required status in the schema.
	protected boolean inLineProcess;
	protected ContainerCategory containerCategory;
	// packagingItem carries no length annotation, unlike the reference fields around it.
	protected String packagingItem;
	// This is a Boolean wrapper, so an omitted element stays null rather than false.
	protected Boolean isAllowMixedOrdersInHu;

	/**
	 * Default constructor
	 * 
	 */
	public PackingContainerRequest() {
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 */
	public PackingContainerRequest(final String containerNumberRef, final String containerDataRef, final boolean inLineProcess) {
		// Only the schema-required fields are set here. Every optional field stays null, and the
		// list is created later by its getter.
		super();
		this.containerNumberRef = containerNumberRef;
		this.containerDataRef = containerDataRef;
		this.inLineProcess = inLineProcess;
	}

	/**
	 * Gets the value of the containerNumberRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerNumberRef() {
		return containerNumberRef;
	}

	/**
	 * Sets the value of the containerNumberRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerNumberRef(String value) {
		this.containerNumberRef = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setQuantity(java.math.BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the containerDataRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerDataRef() {
		return containerDataRef;
	}

	/**
	 * Sets the value of the containerDataRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerDataRef(String value) {
		this.containerDataRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the subID property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getSubID() {
		return subID;
	}

	/**
	 * Sets the value of the subID property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setSubID(java.math.BigDecimal value) {
		this.subID = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the packingLevelRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPackingLevelRef() {
		return packingLevelRef;
	}

	/**
	 * Sets the value of the packingLevelRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPackingLevelRef(String value) {
		this.packingLevelRef = value;
	}

	/**
	 * Gets the value of the packingUnpackingActivityOption property.
	 * 
	 * @return possible object is {@link PackingUnpackingActivityOption }
	 * 
	 */
	public PackingUnpackingActivityOption getPackingUnpackingActivityOption() {
		return packingUnpackingActivityOption;
	}

	/**
	 * Sets the value of the packingUnpackingActivityOption property.
	 * 
	 * @param value
	 *            allowed object is {@link PackingUnpackingActivityOption }
	 * 
	 */
	public void setPackingUnpackingActivityOption(PackingUnpackingActivityOption value) {
		this.packingUnpackingActivityOption = value;
	}

	/**
	 * Gets the value of the containerMemberCustomDataList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getContainerMemberCustomDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ContainerMemberCustomData }
	 * 
	 * 
	 */
	@CollectionElementType(com.sap.me.container.ContainerMemberCustomData.class)
	public List<ContainerMemberCustomData> getContainerMemberCustomDataList() {
		// The list is created lazily, so this getter never returns null. It returns the live list,
		// not a copy, so adding to or removing from the result changes this request.
		if (containerMemberCustomDataList == null) {
			containerMemberCustomDataList = new ArrayList<ContainerMemberCustomData>();
		}
		return this.containerMemberCustomDataList;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the inLineProcess property.
	 * 
	 */
	public boolean isInLineProcess() {
		return inLineProcess;
	}

	/**
	 * Sets the value of the inLineProcess property.
	 * 
	 */
	public void setInLineProcess(boolean value) {
		this.inLineProcess = value;
	}

	/**
	 * Gets the value of the containerCategory property.
	 * 
	 * @return possible object is {@link ContainerCategory }
	 * 
	 */
	public ContainerCategory getContainerCategory() {
		return containerCategory;
	}

	/**
	 * Sets the value of the containerCategory property.
	 * 
	 * @param value
	 *            allowed object is {@link ContainerCategory }
	 * 
	 */
	public void setContainerCategory(ContainerCategory value) {
		this.containerCategory = value;
	}

	/**
	 * Gets the value of the packagingItem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPackagingItem() {
		return packagingItem;
	}

	/**
	 * Sets the value of the packagingItem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPackagingItem(String value) {
		this.packagingItem = value;
	}

	/**
	 * Gets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsAllowMixedOrdersInHu() {
		return isAllowMixedOrdersInHu;
	}

	/**
	 * Sets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsAllowMixedOrdersInHu(Boolean value) {
		this.isAllowMixedOrdersInHu = value;
	}

	/**
	 * Gets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getIsAllowMixedOrdersInHu() {
		// This returns the same field as isIsAllowMixedOrdersInHu. Bean introspection accepts the
		// is prefix only for primitive booleans, so this get form is the one that exposes the
		// Boolean property.
		return isAllowMixedOrdersInHu;
	}

	// The given list is stored as is, not copied, so later changes by the caller show up here.
	// Passing null makes the next getter call create a new empty list.
	public void setContainerMemberCustomDataList(final List<ContainerMemberCustomData> containerMemberCustomDataList) {
		this.containerMemberCustomDataList = containerMemberCustomDataList;
	}

}
