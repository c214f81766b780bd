package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is used to define the incident for which primary incidents are to be
 * located
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindPrimaryIncidentsRequest", propOrder = {
	"incidentNumber"
})
public class FindPrimaryIncidentsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Not marked required, so the element may be absent and the field null. Nothing here checks
	// the 36 limit.
	@MaxLength(36)
	protected String incidentNumber;

	/**
	 * Incident number
	 */
	public String getIncidentNumber() {
		return incidentNumber;
	}

	public void setIncidentNumber(String value) {
		this.incidentNumber = value;
	}
}
