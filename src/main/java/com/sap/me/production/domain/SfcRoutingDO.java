/*
 * Maps one SFC_ROUTING row, keyed only by sfcRef, to an object that also carries the SfcRouterDO
 * children belonging to it. Each child links back through its own sfcRoutingRef column. Equality
 * and hashing depend on sfcRef alone, never on the router list. The list is created on first read,
 * so callers can add routers straight to the returned list.
 */
package com.sap.me.production.domain;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML binding reads fields directly and writes them in propOrder order: sfcRef, then
 * sfcRouterList.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcRoutingDO", propOrder = { "sfcRef", "sfcRouterList" })

@DataObject(name = "SFCRoutingBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCRoutingBO", custom = false, dateValidity = false, prefix = "SFCRoutingBO")
@Table(name = "SFC_ROUTING")
public class SfcRoutingDO extends com.sap.me.common.domain.LockableObject implements java.io.Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "SFC_BO", parent = "SfcDO", keyOrder = 1, crudType = "SFC_BO", globalConstraintName = "Handle")
	protected String sfcRef;
	@XmlElement(required = true)
	@CollectionElementType(SfcRouterDO.class)
	protected List<SfcRouterDO> sfcRouterList;

	public SfcRoutingDO() {
		super();
	}

	public SfcRoutingDO(String sfcRef) {
		super();
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	@CollectionElementType(SfcRouterDO.class)
	public List<SfcRouterDO> getSfcRouterList() {
		// Lazy creation means this getter never returns null, and changes to the returned list
		// change this object.
		if (sfcRouterList == null) {
			sfcRouterList = new ArrayList<SfcRouterDO>();
		}
		return this.sfcRouterList;
	}

	// Two objects are equal when both sfcRef values are null or equal; the router lists are not
	// compared.
	public boolean equals(Object value) {

		// return false if object passed is null
		if (value == null) {
			return false;
		}

		// return false if value is not an SfcRoutingDO.
		if (!(value instanceof SfcRoutingDO)) {
			return false;
		}

		// if attribute values are different, return false else return true.
		SfcRoutingDO compareValue = (SfcRoutingDO) value;
		if ((this.sfcRef != null) && (!this.sfcRef.equals(compareValue.getSfcRef()))) {
			return false;
		}
		if ((this.sfcRef == null) && (compareValue.getSfcRef() != null)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 0;

		// Hash code of the key attribute, or zero if it is null.
		if (sfcRef != null) {
			result += sfcRef.hashCode();
		}

		return result;
	}


	// Passing null here makes the next getSfcRouterList call create a new empty list.
	public void setSfcRouterList(List<SfcRouterDO> sfcRouterList) {
		this.sfcRouterList = sfcRouterList;
	}
}
