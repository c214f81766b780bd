/*
 * Requests replenishment of a slot group on a resource. It carries the resource and slot group
 * references plus a list of ReplenishSlotDetail entries, and all three are marked required. The
 * constructor fills the two references, and slots are added through the list that getSlotList
 * returns.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplenishSlotGroupRequest", propOrder = { "resourceRef", "slotGroupRef", "slotList" })
public class ReplenishSlotGroupRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String slotGroupRef;
	@XmlElement(required = true)
	@CollectionElementType(ReplenishSlotDetail.class)
	protected List<ReplenishSlotDetail> slotList;

	public ReplenishSlotGroupRequest() {

	}

	public ReplenishSlotGroupRequest(String resourceRef, String slotGroupRef) {
		this.resourceRef = resourceRef;
		this.slotGroupRef = slotGroupRef;
	}

	public String getResourceRef() {
		return this.resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	public String getSlotGroupRef() {
		return this.slotGroupRef;
	}

	public void setSlotGroupRef(String value) {
		this.slotGroupRef = value;
	}

	// Creates the list while it is null and then returns that same instance, so entries added to
	// it belong to this request. The setter replaces it by reference, and passing null leads to a
	// fresh empty list on the next call.
	@CollectionElementType(ReplenishSlotDetail.class)
	public List<ReplenishSlotDetail> getSlotList() {

		if (this.slotList == null) {
			this.slotList = new ArrayList();
		}
		return this.slotList;
	}

	public void setSlotList(List<ReplenishSlotDetail> slotList) {
		this.slotList = slotList;
	}
}
