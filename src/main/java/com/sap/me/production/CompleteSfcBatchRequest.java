package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries several CompleteSfcBasicRequest entries in one request. No constructor is declared, so
 * only the implicit no-argument one exists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteSfcBatchRequest", propOrder = { "completeSfcList" })
public class CompleteSfcBatchRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required in the schema, yet an empty list yields no elements at all.
	@XmlElement(required = true)
	@CollectionElementType(CompleteSfcBasicRequest.class)
	protected List<CompleteSfcBasicRequest> completeSfcList;

	/**
	 * Gets the value of the completeSfcList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCompleteSfcList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CompleteSfcBasicRequest }
	 * 
	 * 
	 */
	@CollectionElementType(CompleteSfcBasicRequest.class)
	public List<CompleteSfcBasicRequest> getCompleteSfcList() {
		// Created lazily, so getCompleteSfcList never returns null.
		if (this.completeSfcList == null) {
			this.completeSfcList = new ArrayList<CompleteSfcBasicRequest>();
		}
		return this.completeSfcList;
	}

	// Keeps the caller's list reference. Null resets the field to lazy creation.
	public void setCompleteSfcList(final List<CompleteSfcBasicRequest> completeSfcList) {
		this.completeSfcList = completeSfcList;
	}

}
