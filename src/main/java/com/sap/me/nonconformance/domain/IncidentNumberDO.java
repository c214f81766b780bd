/*
 * Holds one incident number together with its site as a serializable data object. JAXB binds the
 * fields directly and writes them in the propOrder sequence, incidentNumber then site. Equality
 * and hashing use exactly these two strings, so two instances with the same pair compare equal
 * whatever state they carry from LockableObject.
 */
package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncidentNumberDO", propOrder = { "incidentNumber", "site" })
@DataObject(name = "IncidentNumberBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.IncidentNumberBO", custom = false, dateValidity = false, prefix = "IncidentNumberBO")
@Table(name = "INCIDENT_NUMBER")
public class IncidentNumberDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(36)
	@Column(name = "INCIDENT_NUMBER", keyOrder = 2, crudType = "INCIDENT_NUMBER", globalConstraintName = "IncidentNumber")
	protected String incidentNumber;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	public IncidentNumberDO() {
	}

	// Sets both key fields. The argument order (incidentNumber, site) differs from the keyOrder
	// values, which number site first.
	public IncidentNumberDO(String incidentNumber, String site) {
		this.incidentNumber = incidentNumber;
		this.site = site;
	}

	public String getIncidentNumber() {
		return incidentNumber;
	}

	public void setIncidentNumber(String value) {
		this.incidentNumber = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	// Compares both fields null-safely. A field matches when both sides are null or both hold
	// equal strings, so ("A1", null) equals ("A1", null) but not ("A1", "S1"). Inherited fields
	// are not compared.
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		if (!(value instanceof IncidentNumberDO)) {
			return false;
		}

		IncidentNumberDO compareValue = (IncidentNumberDO) value;

		if (this.incidentNumber != null && !this.incidentNumber.equals(compareValue.getIncidentNumber())) {
			return false;
		}

		if (this.incidentNumber == null && compareValue.getIncidentNumber() != null) {
			return false;

		}

		if (this.site != null && !this.site.equals(compareValue.getSite())) {
			return false;
		}

		if (this.site == null && compareValue.getSite() != null) {
			return false;

		}

		return true;
	}

	// Sums the field hashes, counting a null field as 0, which keeps equal objects on equal
	// hashes. The sum ignores order, so swapping the two values gives the same hash while equals
	// still tells them apart.
	public int hashCode() {
		int result = 0;

		if (this.incidentNumber != null) {
			result += incidentNumber.hashCode();
		}

		if (this.site != null) {
			result += site.hashCode();
		}

		return result;
	}

}
