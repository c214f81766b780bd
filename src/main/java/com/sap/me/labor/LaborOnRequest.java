/*
 * Groups a user reference with a list of LaborOnSfc entries for XML binding. Each entry carries
 * its own operation, resource and step details.
 */
package com.sap.me.labor;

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
@XmlType(name = "LaborOnRequest", propOrder = { "userRef", "laborOnSfcList" })
public class LaborOnRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;
	@XmlElement(required = true)
	@CollectionElementType(LaborOnSfc.class)
	protected List<LaborOnSfc> laborOnSfcList;

	public LaborOnRequest() {
		super();
	}

	// Leaves the list null; getLaborOnSfcList creates it on first call, so entries can be added
	// without calling the setter.
	public LaborOnRequest(String userRef) {
		this.userRef = userRef;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String value) {
		this.userRef = value;
	}

	@CollectionElementType(LaborOnSfc.class)
	public List<LaborOnSfc> getLaborOnSfcList() {
		if (laborOnSfcList == null) {
			laborOnSfcList = new ArrayList<LaborOnSfc>();
		}
		return this.laborOnSfcList;
	}

	// Replaces the list outright and keeps the caller's instance. Passing null makes the next
	// getter call start a fresh empty list.
	public void setLaborOnSfcList(List<LaborOnSfc> laborOnSfcList) {
		this.laborOnSfcList = laborOnSfcList;
	}

}
