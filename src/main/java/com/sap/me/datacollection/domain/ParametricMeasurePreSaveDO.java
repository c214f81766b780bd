package com.sap.me.datacollection.domain;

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

/**
 * <p>Java class for ParametricMeasurePreSaveDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasurePreSaveDO", propOrder = {"parametricPreSaveRef",
		"sequence", "dcParameterRef", "actual", "comment", "required",
		"representationSequence", "fileAttachmentIds"})
@DataObject(name = "ParametricMeasurePreSaveBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.ParametricMeasurePreSaveBO", custom = false, dateValidity = false, prefix = "ParametricMeasurePreSaveBO")
@Table(name = "PARAMETRIC_MEASURE_PRESAVE")
public class ParametricMeasurePreSaveDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement( required = true)
	@MaxLength(412)
	@Generated
	@Column(name="PARAMETRIC_PRESAVE_BO",parent="ParametricPreSaveDO",cascade = true, keyOrder = 1, crudType = "PARAMETRIC_PRESAVE_BO", globalConstraintName = "Handle")
	protected String parametricPreSaveRef;
	@XmlElement( required = true)
	@Column(name = "SEQUENCE",keyOrder=2, crudType = "TRANSACTION_ID", globalConstraintName = "decimal")
	protected BigDecimal sequence;
	@XmlElement( required = true)
	@MaxLength(412)
	@Column(name="DC_PARAMETER_BO",parent="DcParameterDO", crudType = "DC_PARAMETER_BO", globalConstraintName = "Handle")
	protected String dcParameterRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(1024)
	@Column(name="ACTUAL",crudType="ACTUAL",globalConstraintName = "Actual")
	protected String actual;
	@MaxLength(256)
	@Column(name="DC_COMMENT",crudType="DC_COMMENT",globalConstraintName = "Comment")
	protected String comment;
	@Column(name="REQUIRED",crudType="REQUIRED",globalConstraintName = "Boolean")
	protected Boolean required;
	@XmlElement( required = true)
	@MaxLength(1215752191)
	@MinLength(value=0)
	@Column(name = "REPRESENTATION_SEQUENCE", crudType = "REPRESENTATION_SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal representationSequence;
	@MaxLength(4000)
	@Column(name="FILE_ATTACHMENT_IDS",crudType="FILE_ATTACHMENT_IDS",globalConstraintName = "string")
	protected String fileAttachmentIds;

	public ParametricMeasurePreSaveDO() {
		super();
	}

	public ParametricMeasurePreSaveDO(String parametricPreSaveRef,
			BigDecimal sequence, String dcParameterRef, String actual,
			BigDecimal representationSequence) {
		super();
		this.parametricPreSaveRef = parametricPreSaveRef;
		this.sequence = sequence;
		this.dcParameterRef = dcParameterRef;
		this.actual = actual;
		this.representationSequence = representationSequence;
	}

	/**
	 * Gets the value of the parametricPreSaveRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getParametricPreSaveRef() {
		return parametricPreSaveRef;
	}

	/**
	 * Sets the value of the parametricPreSaveRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setParametricPreSaveRef(String value) {
		this.parametricPreSaveRef = value;
	}

	/**
	 * Gets the value of the sequence property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the dcParameterRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDcParameterRef() {
		return dcParameterRef;
	}

	/**
	 * Sets the value of the dcParameterRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDcParameterRef(String value) {
		this.dcParameterRef = value;
	}

	/**
	 * Gets the value of the actual property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getActual() {
		return actual;
	}

	/**
	 * Sets the value of the actual property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setActual(String value) {
		this.actual = value;
	}

	/**
	 * Gets the value of the comment property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setComment(String value) {
		this.comment = value;
	}

	/**
	 * Gets the value of the required property.
	 *
	 */
	public Boolean isRequired() {
		return required;
	}

	/**
	 * Sets the value of the required property.
	 *
	 */
	public void setRequired(Boolean value) {
		this.required = value;
	}

	/**
	 * Gets the value of the representationSequence property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getRepresentationSequence() {
		return representationSequence;
	}

	/**
	 * Sets the value of the representationSequence property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setRepresentationSequence(BigDecimal value) {
		this.representationSequence = value;
	}

	/**
	 * Gets the value of the fileAttachmentIds property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getFileAttachmentIds() {
		return fileAttachmentIds;
	}

	/**
	 * Sets the value of the fileAttachmentIds property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setFileAttachmentIds(String value) {
		this.fileAttachmentIds = value;
	}

	public Boolean getRequired() {
		return required;
	}
	
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ParametricMeasurePreSaveDO)) {
			return false;
		}
		ParametricMeasurePreSaveDO compareValue = ((ParametricMeasurePreSaveDO) value);
		if (parametricPreSaveRef != null) {
			if (!parametricPreSaveRef.equals(compareValue.getParametricPreSaveRef())) {
				return false;
			}
		} else if (compareValue.getParametricPreSaveRef() != null) {
			return false;
		}
		if (sequence != null) {
			if (!sequence.equals(compareValue.getSequence())) {
				return false;
			}
		} else if (compareValue.getSequence() != null) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = 0;
		if (parametricPreSaveRef != null) {
			result += parametricPreSaveRef.hashCode();
		}
		if (sequence != null) {
			result += sequence.hashCode();
		}
		return result;
	}
}
