/*
 * Holds the data of one parametric record as private fields with paired getters and setters: typed
 * model references, an SFC reference kept apart from the others, string identifiers, a raw list of
 * measures and two counters. No method validates, copies or derives anything, so each getter
 * returns exactly what the last matching setter stored, and calls may come in any order. Object
 * fields stay null until set, while the primitive transaction ID starts at 0.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.ItemRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.ParametricRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.RouterRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.UserRef;

import java.util.List;

public class ParametricDTO extends BaseDTO {
	
	///// Model References /////
	private RouterRef routerRef;
	private DcGroupRef dcGroupRef;
	private ItemRef itemRef;
	private OperationRef operationRef;
	private UserRef userRef;
	private ResourceRef resourceRef;
	private ParametricRef parametricRef;
	
	///// Special References ////
	private SFCRef originalSFCRef;
	
	private String programID;
	private String type;
	private String customerID;
	private String prevSite;
	private String shiftID;
	private String shopOrder;
	
	/**
	 * Raw List, so element types are not checked at compile time and callers must cast what they
	 * read from it.
	 */
	private List parametricMeasure;
	
	/**
	 * Primitive int: it reads 0 when never set, so 0 cannot be told apart from unset, unlike
	 * timesProcessed.
	 */
	private int transactionID;
	
	/**
	 * Boxed Integer, so null can mean not yet set; getTimesProcessed may return null, and unboxing
	 * that into an int without a check throws NullPointerException.
	 */
	private Integer timesProcessed;
	
	public List getParametricMeasure() {
		return parametricMeasure;
	}
	
	/**
	 * Stores the caller's list reference itself, not a copy, so later changes to that list show
	 * through getParametricMeasure, and passing null leaves the field null.
	 */
	public void setParametricMeasure(List parametricMeasure) {
		this.parametricMeasure = parametricMeasure;
	}
	
	public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	public DcGroupRef getDcGroupRef() {
		return dcGroupRef;
	}
	public void setDcGroupRef(DcGroupRef dcGroupRef) {
		this.dcGroupRef = dcGroupRef;
	}
	public ItemRef getItemRef() {
		return itemRef;
	}
	public void setItemRef(ItemRef itemRef) {
		this.itemRef = itemRef;
	}
	public OperationRef getOperationRef() {
		return operationRef;
	}
	public void setOperationRef(OperationRef operationRef) {
		this.operationRef = operationRef;
	}
	public RouterRef getRouterRef() {
		return routerRef;
	}
	public void setRouterRef(RouterRef routerRef) {
		this.routerRef = routerRef;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Integer getTimesProcessed() {
		return timesProcessed;
	}
	/**
	 * Accepts null, which clears any earlier count.
	 */
	public void setTimesProcessed(Integer timesProcessed) {
		this.timesProcessed = timesProcessed;
	}
	public int getTransactionID() {
		return transactionID;
	}
	public void setTransactionID(int transactionID) {
		this.transactionID = transactionID;
	}
	public UserRef getUserRef() {
		return userRef;
	}
	public void setUserRef(UserRef userRef) {
		this.userRef = userRef;
	}
	public String getShopOrder() {
		return shopOrder;
	}
	public void setShopOrder(String shopOrder) {
		this.shopOrder = shopOrder;
	}
	public String getShiftID() {
		return shiftID;
	}
	public void setShiftID(String shiftID) {
		this.shiftID = shiftID;
	}
	public ResourceRef getResourceRef() {
		return resourceRef;
	}
	public void setResourceRef(ResourceRef resourceRef) {
		this.resourceRef = resourceRef;
	}
	public String getProgramID() {
		return programID;
	}
	public void setProgramID(String programID) {
		this.programID = programID;
	}
	public String getPrevSite() {
		return prevSite;
	}
	public void setPrevSite(String prevSite) {
		this.prevSite = prevSite;
	}
	public SFCRef getOriginalSFCRef() {
		return originalSFCRef;
	}
	public void setOriginalSFCRef(SFCRef originalSFCRef) {
		this.originalSFCRef = originalSFCRef;
	}
	public ParametricRef getParametricRef() {
		return parametricRef;
	}
	public void setParametricRef(ParametricRef parametricRef) {
		this.parametricRef = parametricRef;
	}

}
