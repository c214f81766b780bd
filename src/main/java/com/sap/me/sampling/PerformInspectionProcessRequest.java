/*
 * Describes one inspection process run for JAXB. It holds a required operation reference and
 * required inspection rules, plus optional resource, shop order, process lot and SFC references,
 * and these are written in propOrder order. Each reference is marked with a maximum length of 412
 * characters. Callers build it either empty, for JAXB or the factory, or from the operation
 * reference and rules, and then set the optional references.
 */
package com.sap.me.sampling;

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
@XmlType(name = "PerformInspectionProcessRequest", propOrder = {
    "operationRef",
    "resourceRef",
    "shopOrderRef",
    "processLotRef",
    "sfcRefList",
    "inspectionRules"
})
public class PerformInspectionProcessRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String resourceRef;
	@MaxLength(412)
	protected String shopOrderRef;
	@MaxLength(412)
	protected String processLotRef;
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> sfcRefList;
	@XmlElement(required = true)
	protected InspectionRules inspectionRules;
	
	public PerformInspectionProcessRequest() {}

	// Fills only the two required elements; the resource, shop order and process lot references
	// and the SFC list stay null until set.
	public PerformInspectionProcessRequest(String opRef, InspectionRules inspRules) {	    
		operationRef = opRef;
		inspectionRules = inspRules;
	}
	
	public String getOperationRef() {
		return operationRef;
	}
	public void setOperationRef(String value) {
		this.operationRef = value;
	}
	public String getResourceRef() {
		return resourceRef;
	}
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}
	public String getShopOrderRef() {
		return shopOrderRef;
	}
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}
	public String getProcessLotRef() {
		return processLotRef;
	}
	public void setProcessLotRef(String value) {
		this.processLotRef = value;
	}
	@CollectionElementType(String.class)
	public List<String> getSfcRefList() {
		// Creates an empty list on the first call, so callers can add SFC references to the
		// returned list directly. setSfcRefList swaps in another list, and if that list is null,
		// the next get creates a new empty one.
		if (sfcRefList == null) {
			sfcRefList = new ArrayList<String>();
		}
		return this.sfcRefList;
	}
	public InspectionRules getInspectionRules() {
		return inspectionRules;
	}
	public void setInspectionRules(InspectionRules value) {
		this.inspectionRules = value;
	}

    public void setSfcRefList(List<String> sfcRefList) {
        this.sfcRefList = sfcRefList;
    }
}
