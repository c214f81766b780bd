/*
 * Holds a tool group as both a database row and an XML document, keyed by site and tool group
 * name. It also carries a status reference, tracking control, quantity, location, ERP and
 * time-based flags, calibration settings and an expiry date. Field annotations set the XML element
 * order and namespaces, the column mapping and the length limits. Identity in equals and hashCode
 * rests only on the two key fields, so two objects that differ in any other field still compare
 * equal.
 */
package com.sap.me.tooling.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Under field access every non-transient field is mapped, and JAXB requires each mapped property
 * to appear in propOrder. A field that is added or renamed must be listed here too, or building
 * the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupDO", propOrder = { "site", "toolGroup", "description", "statusRef", "trackCtl", "qty",
		"location", "timeBased", "erp", "calibrationType", "calibrationPeriod", "calibrationPeriodType", "expDate" })
@DataObject(name = "ToolGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.tooling.ToolGroupBO", custom = true, dateValidity = false, prefix = "ToolGroupBO")
@Table(name = "TOOL_GROUP")
public class ToolGroupDO extends LockableObject implements Serializable {

	// Serialized instances only deserialize against a class with the same value, so changing it
	// breaks reading previously stored objects.
	private static final long serialVersionUID = 1001L;

	// Site is the first key column; together with toolGroup it forms the identity used by equals
	// and hashCode.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(32)
    @Column(name = "TOOL_GROUP", keyOrder = 2, crudType = "TOOL_GROUP", globalConstraintName = "ToolGroup")
    protected String toolGroup;
	
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Holds a handle of up to 412 characters pointing at a StatusDO row rather than the status
    // itself.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent="StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;

    @XmlElement(required = true)
    @MaxLength(1)
    @Column(name = "TRACK_CTL", crudType = "TRACK_CTL", globalConstraintName = "string")
    protected String trackCtl;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(0)
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qty;

    // Without @XmlElement this field is still mapped under field access, using its own name and no
    // explicit namespace.
    @MaxLength(40)
    @Column(name = "LOCATION", crudType = "LOCATION", globalConstraintName = "string")
    protected String location;

    // A primitive boolean defaults to false and can never be absent, unlike erp below, which may
    // be null.
    @Column(name = "TIME_BASED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean timeBased;

    @Column(name = "ERP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean erp;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1)
    @Column(name = "CALIBRATION_TYPE", crudType = "CALIBRATION_TYPE", globalConstraintName = "CalibrationType")
    protected String calibrationType;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(0)
    @Column(name = "CALIBRATION_PERIOD", crudType = "CALIBRATION_PERIOD", globalConstraintName = "CalibrationPeriod")
    protected BigDecimal calibrationPeriod;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1)
    @Column(name = "CALIBRATION_PERIOD_TYPE", crudType = "CALIBRATION_PERIOD_TYPE", globalConstraintName = "CalibrationPeriodType")
    protected String calibrationPeriodType;

    // The adapter turns the date-time into its string form for XML, which is why the element type
    // is String.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "EXP_DATE", crudType = "EXP_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface expDate;

	public ToolGroupDO() {
	
	}

	// Sets the key fields and the values the XML marks as required. Description, qty, location,
	// erp, calibration period, period type and expDate stay null.
	public ToolGroupDO(String site, String toolGroup, String statusRef, String trackCtl, boolean timeBased,
			String calibrationType) {
		super();
		this.site = site;
		this.toolGroup = toolGroup;
		this.statusRef = statusRef;
		this.trackCtl = trackCtl;
		this.timeBased = timeBased;
		this.calibrationType = calibrationType;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public String getToolGroup() {
		return toolGroup;
	}

	public void setToolGroup(String value) {
		this.toolGroup = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getStatusRef() {
		return statusRef;
	}

	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	public String getTrackCtl() {
		return trackCtl;
	}

	public void setTrackCtl(String value) {
		this.trackCtl = value;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String value) {
		this.location = value;
	}

	public boolean isTimeBased() {
		return timeBased;
	}

	public void setTimeBased(boolean value) {
		this.timeBased = value;
	}

	// isErp and getErp return the same field and may return null.
	public Boolean isErp() {
		return erp;
	}

	public void setErp(Boolean value) {
		this.erp = value;
	}

	public String getCalibrationType() {
		return calibrationType;
	}

	public void setCalibrationType(String value) {
		this.calibrationType = value;
	}

	public BigDecimal getCalibrationPeriod() {
		return calibrationPeriod;
	}

	public void setCalibrationPeriod(BigDecimal value) {
		this.calibrationPeriod = value;
	}
    
	public String getCalibrationPeriodType() {
		return calibrationPeriodType;
	}

	public void setCalibrationPeriodType(String value) {
		this.calibrationPeriodType = value;
	}

	public DateTimeInterface getExpDate() {
		return expDate;
	}

	public void setExpDate(DateTimeInterface value) {
		this.expDate = value;
	}

	public Boolean getErp() {
		return erp;
	}

	@Override
	public boolean equals(Object value) {
		// The instanceof check accepts subclasses, so a subclass with the same keys compares equal
		// to a base instance.
		if (value == null) {
			return false;
		} else if (!(value instanceof ToolGroupDO)) {
			return false;
		}
		ToolGroupDO compareValue = (ToolGroupDO) value;
		// Compares keys with null handled: two null sites match, and a null on just one side does
		// not. For example, ("S1", null) equals ("S1", null) but not ("S1", "G1").
		if (site != null) {
			if (!site.equals(compareValue.getSite())) {
				return false;
			}
		} else if (site == null && compareValue.getSite() != null) {
			return false;
		}
		if (toolGroup != null) {
			if (!toolGroup.equals(compareValue.getToolGroup())) {
				return false;
			}
		} else if (toolGroup == null && compareValue.getToolGroup() != null) {
			return false;
		}
		return true;

	}

	@Override
	public int hashCode() {
		// Adds the hash codes of the non-null keys, and a null key adds 0, so objects equal under
		// equals always get the same result. int addition wraps on overflow. Site "A" with group
		// "B" hashes the same as site "B" with group "A"; that is only a collision, and equals
		// still separates them.
		int result = 0;

		if (site != null) {
			result = result + site.hashCode();
		}
		if (toolGroup != null) {
			result = result + toolGroup.hashCode();
		}
		return result;
	}

}
