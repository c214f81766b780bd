package com.sap.me.numbering.domain;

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

@DataObject(name = "MaskGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.numbering.MaskGroupBO", custom = false, dateValidity = false, prefix = "MaskGroupMemberBO")
@Table(name = "MASK_GROUP_MEMBER")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupMemberDO", propOrder = { "maxLength", "maskType", "maskGroupRef", "minLength", "sequence", "regularExpression", "displayMask" })
public class MaskGroupMemberDO
	extends DomainObject
	implements Serializable
{

	private final static long serialVersionUID = 1001L;

	@Column(name="MAX_LENGTH", crudType="MAX_LENGTH", globalConstraintName="decimal")
	protected BigDecimal maxLength;
	@Column(name="MASK_TYPE", crudType="MASK_TYPE", globalConstraintName="MaskType")
	@XmlElement(required = true)
	protected MaskType maskType;
	@Generated
	@Column(name="MASK_GROUP_BO", parent="MaskGroupDO", cascade=true, keyOrder=1, crudType="MASK_GROUP_BO", globalConstraintName="Handle")
	@XmlElement(required = true)
	@MaxLength(412)
	protected String maskGroupRef;
	@Column(name="MIN_LENGTH", crudType="MIN_LENGTH", globalConstraintName="decimal")
	protected BigDecimal minLength;
	@Column(name="SEQUENCE", keyOrder=2, crudType="SEQUENCE", globalConstraintName="Sequence")
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	protected BigDecimal sequence;
	@Column(name="REGULAR_EXPRESSION", crudType="REGULAR_EXPRESSION", globalConstraintName="RegularExpression")
	@XmlElement(required = true)
	@MaxLength(1024)
	protected String regularExpression;
	@Column(name="DISPLAY_MASK", crudType="DISPLAY_MASK", globalConstraintName="DisplayMask")
	@XmlElement(required = true)
	@MaxLength(1024)
	protected String displayMask;

	public MaskGroupMemberDO() {
	}

	public MaskGroupMemberDO(MaskType maskType, String maskGroupRef, BigDecimal sequence, String regularExpression, String displayMask) {
		this.maskType = maskType;
		this.maskGroupRef = maskGroupRef;
		this.sequence = sequence;
		this.regularExpression = regularExpression;
		this.displayMask = displayMask;
	}

	/**
	 * Returns the MaxLength
	 * 
	 */
	public BigDecimal getMaxLength() {
		return maxLength;
	}

	/**
	 * Sets the MaxLength
	 * 
	 */
	public void setMaxLength(BigDecimal value) {
		this.maxLength = value;
	}

	/**
	 * Returns the MaskType
	 * 
	 */
	public MaskType getMaskType() {
		return maskType;
	}

	/**
	 * Sets the MaskType
	 * 
	 */
	public void setMaskType(MaskType value) {
		this.maskType = value;
	}

	/**
	 * Returns the MaskGroupRef
	 * 
	 */
	public String getMaskGroupRef() {
		return maskGroupRef;
	}

	/**
	 * Sets the MaskGroupRef
	 * 
	 */
	public void setMaskGroupRef(String value) {
		this.maskGroupRef = value;
	}

	/**
	 * Returns the MinLength
	 * 
	 */
	public BigDecimal getMinLength() {
		return minLength;
	}

	/**
	 * Sets the MinLength
	 * 
	 */
	public void setMinLength(BigDecimal value) {
		this.minLength = value;
	}

	/**
	 * Returns the Sequence
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the Sequence
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Returns the RegularExpression
	 * 
	 */
	public String getRegularExpression() {
		return regularExpression;
	}

	/**
	 * Sets the RegularExpression
	 * 
	 */
	public void setRegularExpression(String value) {
		this.regularExpression = value;
	}

	/**
	 * Returns the DisplayMask
	 * 
	 */
	public String getDisplayMask() {
		return displayMask;
	}

	/**
	 * Sets the DisplayMask
	 * 
	 */
	public void setDisplayMask(String value) {
		this.displayMask = value;
	}

	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		if (!(value instanceof MaskGroupMemberDO)) {
			return false;
		}

		MaskGroupMemberDO compareValue = ((MaskGroupMemberDO) value);

		if (maskGroupRef != null) {
			if (!maskGroupRef.equals(compareValue.getMaskGroupRef())) {
				return false;
			}
		} else {
			if (compareValue.getMaskGroupRef() != null) {
				return false;
			}
		}
		if (sequence != null) {
			if (!sequence.equals(compareValue.getSequence())) {
				return false;
			}
		} else {
			if (compareValue.getSequence() != null) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {

		int result = 0;

		if (maskGroupRef != null) {
			result += maskGroupRef.hashCode();
		}
		if (sequence != null) {
			result += sequence.hashCode();
		}
		return result;
	}

}
