/*
 * Wraps a user reference and a list of LaborOffSfc entries into one XML-bound request, plus a flag
 * that is false unless set. The list is created lazily by its getter, so callers either add
 * entries through the returned live list or replace it whole with the setter.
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
@XmlType(name = "LaborOffSfcRequest", propOrder = { "userRef",
		"laborOffSfcList", "performForAllUsers" })
public class LaborOffSfcRequest implements Serializable { 

	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;
	@XmlElement(required = true)
	@CollectionElementType(LaborOffSfc.class)
	protected List<LaborOffSfc> laborOffSfcList;
	// The initializer gives false to every instance made by either constructor. The setter can
	// still store null, which throws if a caller unboxes the result.
	@XmlElement(defaultValue = "false")
	protected Boolean performForAllUsers = false;

	public LaborOffSfcRequest() {
		super();
	}

	public LaborOffSfcRequest(String userRef) {
		this.userRef = userRef;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String value) {
		this.userRef = value;
	}

	@CollectionElementType(LaborOffSfc.class)
	public List<LaborOffSfc> getLaborOffSfcList() {
		// Creates the list on first access, so the getter does not return null. The field itself
		// is returned, so changes to the returned list change this request.
		if (laborOffSfcList == null) {
			laborOffSfcList = new ArrayList<LaborOffSfc>();
		}
		return this.laborOffSfcList;
	}

	public Boolean isPerformForAllUsers() {
		return performForAllUsers;
	}

	public void setPerformForAllUsers(Boolean value) {
		this.performForAllUsers = value;
	}

	public Boolean getPerformForAllUsers() {
		return performForAllUsers;
	}

	public void setLaborOffSfcList(List<LaborOffSfc> laborOffSfcList) {
		this.laborOffSfcList = laborOffSfcList;
	}

}
