package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the same elements as ContainerMemberResponse except containerMemberRef and the dynamic
 * tag list; the propOrder entries must match the fields one for one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMemberUpdateRequest", propOrder = {
"containerDataRef",
"sfcRef",
"quantity",
"state",
"itemRef",
"subID",
"containerNumberRef",
"shopOrderRef",
"packingLevelRef",
"removed",
"containerMemberCustomDataList"
})
public class ContainerMemberUpdateRequest implements Serializable {

	// Kept fixed so serialized requests stay compatible; change it only on an incompatible field
	// change.
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerDataRef;
	@MaxLength(412)
	protected String sfcRef;
	@MinLength(value = 0)
	protected BigDecimal quantity;
	// Required in the schema together with containerDataRef; the two-argument constructor exists
	// to set both.
	@XmlElement(required = true)
	protected ContainerMemberState state;
	@MaxLength(412)
	protected String itemRef;
	@MaxLength(9999999)
	@MinLength(value = 0)
	protected BigDecimal subID;
	@MaxLength(412)
	protected String containerNumberRef;
	@MaxLength(412)
	protected String shopOrderRef;
	@MaxLength(412)
	protected String packingLevelRef;
	// Null means the value was not sent, which is distinct from false; both isRemoved and
	// getRemoved can return null.
	protected Boolean removed;
	@CollectionElementType(ContainerMemberCustomData.class)
	protected List<ContainerMemberCustomData> containerMemberCustomDataList;

	// JAXB needs a no-argument constructor; all fields start out null.
	public ContainerMemberUpdateRequest() {
	}

	public ContainerMemberUpdateRequest(String containerDataRef, ContainerMemberState state) {
		this.containerDataRef = containerDataRef;
		this.state = state;
	}

	/** Gets the value of the containerDataRef property.
	 * 
	 */
	public String getContainerDataRef() {
		return containerDataRef;
	}

	/** Sets the value of the containerDataRef property.
	 * 
	 */
	public void setContainerDataRef(String value) {
		this.containerDataRef = value;
	}

	/** Gets the value of the sfcRef property.
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/** Sets the value of the sfcRef property.
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/** Gets the value of the quantity property.
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/** Sets the value of the quantity property.
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/** Gets the value of the state property.
	 * 
	 */
	public ContainerMemberState getState() {
		return state;
	}

	/** Sets the value of the state property.
	 * 
	 */
	public void setState(ContainerMemberState value) {
		this.state = value;
	}

	/** Gets the value of the itemRef property.
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/** Sets the value of the itemRef property.
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/** Gets the value of the subID property.
	 * 
	 */
	public BigDecimal getSubID() {
		return subID;
	}

	/** Sets the value of the subID property.
	 * 
	 */
	public void setSubID(BigDecimal value) {
		this.subID = value;
	}

	/** Gets the value of the containerNumberRef property.
	 * 
	 */
	public String getContainerNumberRef() {
		return containerNumberRef;
	}

	/** Sets the value of the containerNumberRef property.
	 * 
	 */
	public void setContainerNumberRef(String value) {
		this.containerNumberRef = value;
	}

	/** Gets the value of the shopOrderRef property.
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/** Sets the value of the shopOrderRef property.
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/** Gets the value of the packingLevelRef property.
	 * 
	 */
	public String getPackingLevelRef() {
		return packingLevelRef;
	}

	/** Sets the value of the packingLevelRef property.
	 * 
	 */
	public void setPackingLevelRef(String value) {
		this.packingLevelRef = value;
	}

	/** Gets the value of the removed property.
	 * 
	 */
	public Boolean isRemoved() {
		return removed;
	}

	/** Sets the value of the removed property.
	 * 
	 */
	public void setRemoved(Boolean value) {
		this.removed = value;
	}

	/** Gets the value of the containerMemberCustomDataList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the object.
	 * 
	 */
	@CollectionElementType(ContainerMemberCustomData.class)
	public List<ContainerMemberCustomData> getContainerMemberCustomDataList() {
		// Lazily created so callers can add entries directly; a list that is never touched stays
		// null and produces no elements on marshal.
		if (containerMemberCustomDataList == null) {
			containerMemberCustomDataList = new ArrayList<ContainerMemberCustomData>();
		}
		return this.containerMemberCustomDataList;
	}

	// Duplicates isRemoved because bean introspection recognizes an "is" getter only for primitive
	// boolean.
	public Boolean getRemoved() {
		return removed;
	}

	// Keeps the caller's list by reference; null resets it, and the getter will then recreate an
	// empty list.
	public void setContainerMemberCustomDataList(
			List<ContainerMemberCustomData> containerMemberCustomDataList) {
		this.containerMemberCustomDataList = containerMemberCustomDataList;
	}

}
