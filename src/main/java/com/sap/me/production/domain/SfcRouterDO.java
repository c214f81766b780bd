package com.sap.me.production.domain;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcRouterDO", propOrder = { "returnType", "subType", "completed", "routerRef", "qty", "sequence", "sfcRoutingRef",
		"reworkedFromSfcStepRef", "inUse", "subRouter", "sfcStepList" })

@DataObject(name = "SFCRoutingBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCRoutingBO", custom = false, dateValidity = false, prefix = "SFCRouterBO")
@Table(name = "SFC_ROUTER")
public class SfcRouterDO extends com.sap.me.common.domain.DomainObject implements java.io.Serializable {

	private static final long serialVersionUID = 1001L;
	@MaxLength(1)
	@Column(name = "RETURN_TYPE", crudType = "RETURN_TYPE", globalConstraintName = "string")
	protected String returnType;
	@Column(name = "SUB_TYPE", crudType = "ROUTER_SUB_TYPE", globalConstraintName = "RouterSubType")
	protected com.sap.me.common.domain.RouterSubType subType;
	@Column(name = "COMPLETED", crudType = "COMPLETED", globalConstraintName = "boolean")
	protected Boolean completed;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ROUTER_BO", parent = "RouterDO", keyOrder = 2, crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String routerRef;
	@XmlElement(namespace = "http://www.vendor.example/me/common/domain")
	@MinLength(0)

	@Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
	protected BigDecimal qty;
	@XmlElement(namespace = "http://www.vendor.example/me/common/domain", required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated()
	@Column(name = "SFC_ROUTING_BO", parent = "SfcRoutingDO", cascade = true, keyOrder = 1, crudType = "SFC_ROUTING_BO", globalConstraintName = "Handle")
	protected String sfcRoutingRef;
	@MaxLength(412)
	@Column(name = "REWORKED_FROM_SFC_STEP_BO", parent = "SfcStepDO", crudType = "SFC_STEP_BO", globalConstraintName = "Handle")
	protected String reworkedFromSfcStepRef;
	@Column(name = "IN_USE", crudType = "IN_USE", globalConstraintName = "boolean")
	protected Boolean inUse;
	@Column(name = "SUB_ROUTER", crudType = "SUB_ROUTER", globalConstraintName = "boolean")
	protected Boolean subRouter;
	@XmlElement(required = true)
	@CollectionElementType(SfcStepDO.class)
	protected List<SfcStepDO> sfcStepList;

	public SfcRouterDO() {
		super();
	}

	public SfcRouterDO(String routerRef, BigDecimal sequence, String sfcRoutingRef) {
		super();
		this.routerRef = routerRef;
		this.sequence = sequence;
		this.sfcRoutingRef = sfcRoutingRef;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String value) {
		this.returnType = value;
	}

	public com.sap.me.common.domain.RouterSubType getSubType() {
		return subType;
	}

	public void setSubType(com.sap.me.common.domain.RouterSubType value) {
		this.subType = value;
	}

	public Boolean isCompleted() {
		return completed;
	}

	public void setCompleted(Boolean value) {
		this.completed = value;
	}

	public String getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getSfcRoutingRef() {
		return sfcRoutingRef;
	}

	public void setSfcRoutingRef(String value) {
		this.sfcRoutingRef = value;
	}

	public String getReworkedFromSfcStepRef() {
		return reworkedFromSfcStepRef;
	}

	public void setReworkedFromSfcStepRef(String value) {
		this.reworkedFromSfcStepRef = value;
	}

	public Boolean isInUse() {
		return inUse;
	}

	public void setInUse(Boolean value) {
		this.inUse = value;
	}

	public Boolean isSubRouter() {
		return subRouter;
	}

	public void setSubRouter(Boolean value) {
		this.subRouter = value;
	}

	@CollectionElementType(SfcStepDO.class)
	public List<SfcStepDO> getSfcStepList() {
		if (sfcStepList == null) {
			sfcStepList = new ArrayList<SfcStepDO>();
		}
		return this.sfcStepList;
	}

	public Boolean getCompleted() {
		return completed;
	}

	public Boolean getInUse() {
		return inUse;
	}

	public Boolean getSubRouter() {
		return subRouter;
	}

	public boolean equals(Object value) {

		// return false if object passed is null
		if (value == null) {
			return false;
		}

		// return false if value is not an SfcRouterDO.
		if (!(value instanceof SfcRouterDO)) {
			return false;
		}

		// if attribute values are different, return false else return true.
		SfcRouterDO compareValue = (SfcRouterDO) value;
		if ((this.routerRef != null) && (!this.routerRef.equals(compareValue.getRouterRef()))) {
			return false;
		}
		if ((this.routerRef == null) && (compareValue.getRouterRef() != null)) {
			return false;
		}
		if ((this.sequence != null) && (!this.sequence.equals(compareValue.getSequence()))) {
			return false;
		}
		if ((this.sequence == null) && (compareValue.getSequence() != null)) {
			return false;
		}
		if ((this.sfcRoutingRef != null) && (!this.sfcRoutingRef.equals(compareValue.getSfcRoutingRef()))) {
			return false;
		}
		if ((this.sfcRoutingRef == null) && (compareValue.getSfcRoutingRef() != null)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 0;

		// Sum the hash codes of the non-null key attributes.
		if (routerRef != null) {
			result += routerRef.hashCode();
		}
		if (sequence != null) {
			result += sequence.hashCode();
		}
		if (sfcRoutingRef != null) {
			result += sfcRoutingRef.hashCode();
		}

		return result;
	}


	public void setSfcStepList(List<SfcStepDO> sfcStepList) {
		this.sfcStepList = sfcStepList;
	}
}
