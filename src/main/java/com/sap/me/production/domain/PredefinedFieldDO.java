package com.sap.me.production.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PredefinedFieldDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PredefinedFieldDO">
 *   &lt;complexContent>
 *     &lt;extension base="{}DomainObject">
 *       &lt;sequence>
 *         &lt;element name="predefinedFieldGroupRef" type="{}Handle"/>
 *         &lt;element name="requiredSequence" type="{}Integer0Plus" minOccurs="0"/>
 *         &lt;element name="fieldId" type="{}string"/>
 *         &lt;element name="sequence" type="{}Integer0Plus" minOccurs="0"/>
 *         &lt;element name="required" type="{}Boolean" minOccurs="0"/>
 *         &lt;element name="predefinedFieldOptionList" type="{}PredefinedFieldOptionDO" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="predefinedIconList" type="{}PredefinedIconDO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldDO", propOrder = {
    "predefinedFieldGroupRef",
    "requiredSequence",
    "fieldId",
    "sequence",
    "required",
    "predefinedFieldOptionList",
    "predefinedIconList"
})
@DataObject(name="PredefinedFieldGroupBO",
    allowNonUnique=false,
    interfaceClass="com.sap.me.production.PredefinedFieldGroupBO",
    custom=false,
    dateValidity=false,
    prefix="PredefinedFieldBO")
@Table(name="PREDEFINED_FIELD")
public class PredefinedFieldDO extends DomainObject implements Serializable
{

    /**
	 * The Long serial version UID unique for each class version
	 */
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column (name="PREDEFINED_FIELD_GROUP_BO",
	        parent="PredefinedFieldGroupDO",
            cascade=true,
	        keyOrder=1,
	        crudType="HANDLE",
	        globalConstraintName="Handle")
	protected String predefinedFieldGroupRef;
	@MinLength(value = 0)
	@Column (name="REQUIRED_SEQUENCE",
	        crudType="INTEGER_0_PLUS",
	        globalConstraintName="Integer0Plus")
	protected BigDecimal requiredSequence;
	@XmlElement(required = true)
	@MaxLength(value = 26)
	@Column (name="FIELD_ID",
	        keyOrder=2,
	        crudType="LABEL",
	        globalConstraintName="string")
	protected String fieldId;
	@MinLength(value = 0)
	@Column (name="SEQUENCE",
	        crudType="INTEGER_0_PLUS",
	        globalConstraintName="Integer0Plus")
	protected BigDecimal sequence;
	@Column (name="IS_REQUIRED",
	        crudType="BOOLEAN",
	        globalConstraintName="Boolean")
	protected Boolean required;
	@XmlElement(required = true)
	@CollectionElementType(PredefinedFieldOptionDO.class)
	protected List<PredefinedFieldOptionDO> predefinedFieldOptionList;
	@XmlElement(required = true)
	@CollectionElementType(PredefinedIconDO.class)
	protected List<PredefinedIconDO> predefinedIconList;

	public PredefinedFieldDO()
    {
    }

    public PredefinedFieldDO(String predefinedFieldGroupRef,String fieldId)
    {
        this.predefinedFieldGroupRef = predefinedFieldGroupRef;
        this.fieldId = fieldId;
    }

    /**
     * Gets the value of the predefinedFieldGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPredefinedFieldGroupRef() {
        return predefinedFieldGroupRef;
    }

    /**
     * Sets the value of the predefinedFieldGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPredefinedFieldGroupRef(String value) {
        this.predefinedFieldGroupRef = value;
    }

    /**
     * Gets the value of the requiredSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRequiredSequence() {
        return requiredSequence;
    }

    /**
     * Sets the value of the requiredSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRequiredSequence(BigDecimal value) {
        this.requiredSequence = value;
    }

    /**
     * Gets the value of the fieldId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldId() {
        return fieldId;
    }

    /**
     * Sets the value of the fieldId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldId(String value) {
        this.fieldId = value;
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
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the predefinedFieldOptionList property.
     * Objects of the following type(s): PredefinedFieldOptionDO
     * 
     */
    @CollectionElementType(PredefinedFieldOptionDO.class)
    public List<PredefinedFieldOptionDO> getPredefinedFieldOptionList() {
        if (predefinedFieldOptionList == null) {
        	predefinedFieldOptionList = new ArrayList<PredefinedFieldOptionDO>();
        }
        return this.predefinedFieldOptionList;
    }

    /**
     * Gets the value of the predefinedIconList property.
     * Objects of the following type(s): PredefinedIconDO
     * 
     */
    @CollectionElementType(PredefinedIconDO.class)
    public List<PredefinedIconDO> getPredefinedIconList() {
        if (predefinedIconList == null) {
        	predefinedIconList = new ArrayList<PredefinedIconDO>();
        }
        return this.predefinedIconList;
    }

    public Boolean getRequired() {
        return required;
    }

    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof PredefinedFieldDO)) return false;
        PredefinedFieldDO compareValue = (PredefinedFieldDO)value;
        if (null != this.predefinedFieldGroupRef) {
			if (!this.predefinedFieldGroupRef.equals(compareValue.getPredefinedFieldGroupRef())) return false;
		} else {
			if (null != compareValue.getPredefinedFieldGroupRef()) return false;
		}
		if (null != this.fieldId) {
			if (!this.fieldId.equals(compareValue.getFieldId())) return false;
		} else {
			if (null != compareValue.getFieldId()) return false;
		}
        return true;
    }
    
    public int hashCode() {
    	int result = 0;
    	if (null != predefinedFieldGroupRef) result += predefinedFieldGroupRef.hashCode();
		if (null != fieldId) result += fieldId.hashCode();
        return result;
    }

	public void setPredefinedFieldOptionList(
			List<PredefinedFieldOptionDO> predefinedFieldOptionList) {
		this.predefinedFieldOptionList = predefinedFieldOptionList;
	}

	public void setPredefinedIconList(List<PredefinedIconDO> predefinedIconList) {
		this.predefinedIconList = predefinedIconList;
	}

}
