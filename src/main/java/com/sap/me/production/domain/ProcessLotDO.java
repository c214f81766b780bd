package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ProcessLot represents a collection of materials or products, held as a
 *    list of ProcessLotMembers, optionally bound to a CarrierType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotDO", propOrder = {
	"site",
	"description",
	"dateTime",
	"processLot",
	"carrierTypeRef",
	"processLotMemberList"
})
@DataObject(
	name="ProcessLotBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.demand.ProcessLotBO",
	custom=false,
	dateValidity=false,
	prefix="ProcessLotBO"
)
@Table(
	name="PROCESS_LOT"
)
public class ProcessLotDO extends LockableObject implements Serializable {
	// Changing this value makes instances serialized under the current value fail to deserialize.
	private static final long serialVersionUID = 1001L;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(
		name="SITE",
		keyOrder=1,
		crudType="SITE",
		globalConstraintName="Site"
	)
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(
		name="DESCRIPTION",
		crudType="DESCRIPTION",
		globalConstraintName="Description"
	)
	protected String description;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(
		name="DATE_TIME",
		crudType="DATE_TIME",
		globalConstraintName="DateTimeType"
	)
	protected DateTimeInterface dateTime;

	@XmlElement(required = true)
	@MaxLength(128)
	@Column(
		name="PROCESS_LOT",
		keyOrder=2,
		crudType="PROCESS_LOT",
		globalConstraintName="string"
	)
	protected String processLot;

	// Unlike the other key fields this one has no XmlElement annotation, so it is not marked
	// required in the XML mapping.
	@MaxLength(412)
	@Column(
		name="CARRIER_TYPE_BO",
		parent="CarrierTypeDO",
		keyOrder=1,
		crudType="CARRIER_TYPE_BO",
		globalConstraintName="Handle"
	)
	protected String carrierTypeRef;

	@XmlElement(required = true)
	@CollectionElementType(ProcessLotMemberDO.class)
	protected List<ProcessLotMemberDO> processLotMemberList;

	/**
	 * Creates a new instance of a ProcessLotDO without setting 
	 *    the required fields.
	 */
	public ProcessLotDO() {
	}

	/**
	 * Creates a new instance of a ProcessLotDO with all
	 *    required fields set.
	 * @param site
	 *    {@link #getSite() Site}Required. Site where the process lot data is created
	 * @param processLot
	 *    {@link #getProcessLot() ProcessLot}Required. Process lot for the ProcessLot
	 */
	public ProcessLotDO(String site, String processLot) {
		// Neither value is checked for null or length here. The other fields stay unset until
		// their setters run.
		this.site = site;
		this.processLot = processLot;
	}

	/**
	 * Returns the value of Site.
	 * Required. Site where the process lot data is created
	 * @return
	 *    Site (site) in ProcessLotBO.
	 */

	public String getSite() {
		return site;
	}
	
	/**
	 * Sets the value of Site.
	 * Sets the value of
	 *    {@link #getSite() Site} in
	 *    ProcessLotBO. This field is required.
	 * @param value
	 *    Value to assign to Site.
	 * @see #getSite
	 */

	public void setSite(String value) {
		site = value;
	}

	/**
	 * Returns the value of Description.
	 * Optional. Human-readable text (free-format text that
	 *     can be displayed in forms, screens, and reports).
	 * @return
	 *    Description (description) in ProcessLotBO.
	 */

	public String getDescription() {
		return description;
	}
	
	/**
	 * Sets the value of Description.
	 * Sets the value of
	 *    {@link #getDescription() Description} in
	 *    ProcessLotBO. This field is optional.
	 * @param value
	 *    Value to assign to Description.
	 * @see #getDescription
	 */

	public void setDescription(String value) {
		description = value;
	}

	/**
	 * Returns the value of DateTime.
	 * Optional. The date time with time zone support.
	 * @return
	 *    DateTime (dateTime) in ProcessLotBO.
	 */

	public DateTimeInterface getDateTime() {
		return dateTime;
	}
	
	/**
	 * Sets the value of DateTime.
	 * Sets the value of
	 *    {@link #getDateTime() DateTime} in
	 *    ProcessLotBO. This field is optional.
	 * @param value
	 *    Value to assign to DateTime.
	 * @see #getDateTime
	 */

	public void setDateTime(DateTimeInterface value) {
		dateTime = value;
	}

	/**
	 * Returns the value of ProcessLot.
	 * Required. Process lot for the ProcessLot
	 * @return
	 *    ProcessLot (processLot) in ProcessLotBO.
	 */

	public String getProcessLot() {
		return processLot;
	}
	
	/**
	 * Sets the value of ProcessLot.
	 * Sets the value of
	 *    {@link #getProcessLot() ProcessLot} in
	 *    ProcessLotBO. This field is required.
	 * @param value
	 *    Value to assign to ProcessLot.
	 * @see #getProcessLot
	 */

	public void setProcessLot(String value) {
		processLot = value;
	}

	/**
	 * Returns the value of CarrierTypeRef.
	 * Handle of the CarrierType of the ProcessLot.
	 * @return
	 *    CarrierTypeRef (carrierTypeRef) in ProcessLotBO.
	 */

	public String getCarrierTypeRef() {
		return carrierTypeRef;
	}
	
	/**
	 * Sets the value of CarrierTypeRef.
	 * Sets the value of
	 *    {@link #getCarrierTypeRef() carrierTypeRef} in
	 *    ProcessLotBO. 
	 * @param value
	 *    Value to assign to carrierTypeRef.
	 * @see #getCarrierTypeRef
	 */
	
	public void setCarrierTypeRef(String value) {
		carrierTypeRef = value;
	}

	/**
	 * Returns the value of ProcessLotMemberList, creating an empty list
	 *    if none is set.
	 * @return
	 *    ProcessLotMemberList (processLotMemberList) in ProcessLotBO.
	 */

	@CollectionElementType(
		ProcessLotMemberDO.class
	)
	public List<ProcessLotMemberDO> getProcessLotMemberList() {
		// The list is created on first read, so callers can add members without a null check. A
		// null given to the setter is replaced here by a new empty list on the next read.
		if (processLotMemberList == null) {
			processLotMemberList = new ArrayList<ProcessLotMemberDO>();
		}
		return processLotMemberList;
	}

	/**
	 * Performs the default equals comparison.
	 */
	@Override
	public boolean equals(Object value) {
		/*	Check for null.
		 */
		if (value == null) {
			return false;
		}

		/*	Check for equivalent class.
		 */
		if (!(value instanceof ProcessLotDO)) {
			// The instanceof test lets a subclass instance with the same keys compare equal to a
			// ProcessLotDO.
			return false;
		}

		/*	Compare the primary keys.
		 */
		ProcessLotDO compareValue = (ProcessLotDO)value;
		// Each key is compared null-safely: two nulls match, but a null against a set value does
		// not.
		if (site != null) {
			if (! site.equals(compareValue.getSite())) {
				return false;
			}
		} else {
			if (compareValue.getSite() != null) {
				return false;
			}
		}
		if (processLot != null) {
			if (! processLot.equals(compareValue.getProcessLot())) {
				return false;
			}
		} else {
			if (compareValue.getProcessLot() != null) {
				return false;
			}
		}
		// The carrier type handle takes part in equality, so two lots with the same site and
		// process lot but different carrier types are not equal. Description, date time and the
		// member list are never compared, so lots differing only in members are equal.
		if (carrierTypeRef != null) {
			if (! carrierTypeRef.equals(compareValue.getCarrierTypeRef())) {
				return false;
			}
		} else {
			if (compareValue.getCarrierTypeRef() != null) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Gets the default hash code for comparison through 
	 *    indices and of collections.
	 */
	@Override
	public int hashCode() {
		// The hash is the sum of the hashes of exactly the fields equals compares, so equal lots
		// always hash alike. A null field adds nothing, and the sum does not depend on which field
		// holds which value.
		int result = 0;

		/*	Add hash codes for key values.
		 */
		if (site != null) {result += site.hashCode();}
		if (processLot != null) {result += processLot.hashCode();}
		if (carrierTypeRef != null) {result += carrierTypeRef.hashCode();}
		return result;
	}

	public void setProcessLotMemberList(List<ProcessLotMemberDO> processLotMemberList) {
		// The caller's list is stored as given, so later changes made through that reference show
		// up in this lot.
		this.processLotMemberList = processLotMemberList;
	}
}
