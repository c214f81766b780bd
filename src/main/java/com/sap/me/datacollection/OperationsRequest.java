package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			List of operations.
 * 		
 * 
 * <p>Java class for OperationsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationsRequest", propOrder = {
		"operationsList"
})
public class OperationsRequest
		implements Serializable
{

	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(value = OperationRequest.class)
	protected List<OperationRequest> operationsList;

	/**
	 * Gets the value of the operationsList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getOperationsList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link OperationRequest }
	 * 
	 * 
	 */
	@CollectionElementType(value = OperationRequest.class)
	public List<OperationRequest> getOperationsList() {
		// Created lazily so callers never get null; after setOperationsList(null) the next call
		// replaces it with a new empty list.
		if (operationsList == null) {
			operationsList = new ArrayList<OperationRequest>();
		}
		return this.operationsList;
	}

	/**
	 * Sets the value of the operationsList property.
	 * 
	 * @param operationsList
	 * 		allowed object is
	 * 		{@link OperationRequest }
	 * 		
	 */
	public void setOperationsList(List<OperationRequest> operationsList) {
		// Keeps the caller's list itself, so later changes to that list show up here and in
		// getOperationsList().
		this.operationsList = (operationsList);
	}

}
