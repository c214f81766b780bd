/*
 * Returns the users affected by a labor-off call as an XML-bound list of LaboredOffUser entries.
 * The list is created empty on first read and can be replaced through the setter.
 */
package com.sap.me.labor;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborOffSfcResponse", propOrder = { "laboredOffUserList" })
public class LaborOffSfcResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@CollectionElementType(LaboredOffUser.class)
	protected List<LaboredOffUser> laboredOffUserList;

	@CollectionElementType(LaboredOffUser.class)
	public List<LaboredOffUser> getLaboredOffUserList() {
		// Lazy creation means a response built with no users still yields an empty list rather
		// than null.
		if (laboredOffUserList == null) {
			laboredOffUserList = new ArrayList<LaboredOffUser>();
		}
		return this.laboredOffUserList;
	}

	public void setLaboredOffUserList(List<LaboredOffUser> laboredOffUserList) {
		this.laboredOffUserList = laboredOffUserList;
	}

}
