package com.sap.me.browse.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseDefStatusDO", propOrder = { "browseDefRef", "sequence",
		"statusRef", "statusGroupName" })
@DataObject(name = "BrowseDefStatusDO", allowNonUnique = false, interfaceClass = "com.sap.me.browse.BrowseDefStatusBO", custom = false, dateValidity = false, prefix = "BrowseDefStatusBO")
@Table(name = "BROWSE_DEF_STATUS")
public class BrowseDefStatusDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required=true)
	@MaxLength(412)
	@Column(name = "BROWSE_DEF_BO", parent = "BrowseDefDO", cascade = true, keyOrder = 1, crudType = "BROWSE_DEF_BO", globalConstraintName = "Handle")	
    @Generated
	protected String browseDefRef;

	@XmlElement(required=true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")	
	protected BigDecimal sequence;

	@XmlElement(required=true)
	@MaxLength(412)
	@Column(name = "STATUS_BO", parent = "StatusDO", cascade = true, keyOrder = 3, crudType = "STATUS_BO", globalConstraintName = "Handle")	
    @Generated
	protected String statusRef;

	@MaxLength(40)
	@Column(name = "STATUS_GROUP_NAME", crudType = "STATUS_GROUP_NAME", globalConstraintName = "string")	
	protected String statusGroupName;

	
	/** Default constructor
	 *
	 */
	public BrowseDefStatusDO() {
	}
	
	
	/** Constructor with list of mandatory values
	 *
	 * @param browseDefRef
	 * @param sequence
	 * @param statusRef
	 */
	public BrowseDefStatusDO(String browseDefRef, BigDecimal sequence,
							 String statusRef) {
		this.browseDefRef = browseDefRef;
		this.sequence = sequence;
		this.statusRef = statusRef;
	}


	/** Gets browseDefRef value 
	 *
	 * @return browseDefRef
	 */
	public String getBrowseDefRef() {
		return browseDefRef;
	}


	/** Sets browseDefRef value
	 *
	 * @param value
	 */
	public void setBrowseDefRef(String value) {
		this.browseDefRef = value;
	}


	/** Gets sequence value 
	 *
	 * @return sequence
	 */
	public BigDecimal getSequence() {
		return sequence;
	}


	/** Sets sequence value
	 *
	 * @param value
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}


	/** Gets statusRef value 
	 *
	 * @return statusRef
	 */
	public String getStatusRef() {
		return statusRef;
	}


	/** Sets statusRef value
	 *
	 * @param value
	 */
	public void setStatusRef(String value) {
		this.statusRef = value;
	}


	/** Gets statusGroupName value 
	 *
	 * @return statusGroupName
	 */
	public String getStatusGroupName() {
		return statusGroupName;
	}


	/** Sets statusGroupName value
	 *
	 * @param value
	 */
	public void setStatusGroupName(String value) {
		this.statusGroupName = value;
	}


	/** {@inheritDoc}
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if (!(value instanceof BrowseDefStatusDO)) {
			return false;
		}

		BrowseDefStatusDO compareValue = (BrowseDefStatusDO) value;
		
		if (browseDefRef != null && !browseDefRef.equals(compareValue.getBrowseDefRef())) {
			return false;
		} else if (browseDefRef == null && compareValue.getBrowseDefRef() != null) {
			return false;
 		}

		if (sequence != null && !sequence.equals(compareValue.getSequence())) {
			return false;
		} else if (sequence == null && compareValue.getSequence() != null) {
			return false;
 		}

		if (statusRef != null && !statusRef.equals(compareValue.getStatusRef())) {
			return false;
		} else if (statusRef == null && compareValue.getStatusRef() != null) {
			return false;
 		}

		return true;
	}


	/** {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = 0;
		
		if (browseDefRef != null) {
			result += browseDefRef.hashCode();
		}

		if (sequence != null) {
			result += sequence.hashCode();
		}

		if (statusRef != null) {
			result += statusRef.hashCode();
		}

		return result;
	}
}
