package com.sap.me.sampling.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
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
 * <p>Java class for SamplingGroupSfcDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplingGroupSfcDO", propOrder = {
    "samplingGroupRef",
    "sfcRef",
    "qty",
    "qtyRejected",
    "originalRouterRef",
    "originalOperationRef",
    "originalStepId",
    "originalResourceRef",
    "sample",
    "reject",
    "startSamplingDate",
    "erpInspectionUnitId"
})
@DataObject(name="SamplingGroupSfcDO", allowNonUnique=false, interfaceClass = "com.sap.me.sampling.SamplingGroupSfcBO", custom=false, dateValidity=false, prefix="SamplingGroupSfcBO")
@Table(name="SAMPLING_GROUP_SFC")
public class SamplingGroupSfcDO
    extends DomainObject
    implements Serializable

{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Generated
    @Column(name="SAMPLING_GROUP_BO", parent="SamplingGroupDO", cascade=true, keyOrder=1, crudType="SAMPLING_GROUP_BO", globalConstraintName="Handle")
    protected String samplingGroupRef;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="SFC_BO", keyOrder=2, crudType="SFC_BO", globalConstraintName="Handle")
    protected String sfcRef;
    @XmlElement(required=true)
    @MinLength(value=0)
    @Column(name="QTY", crudType="INTEGER_0_PLUS", globalConstraintName="Integer0Plus")
    protected BigDecimal qty;
    @XmlElement(required=true)
    @MinLength(value=0)
    @Column(name="QTY_REJECTED", crudType="INTEGER_0_PLUS", globalConstraintName="Integer0Plus")
    protected BigDecimal qtyRejected;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="ORIGINAL_ROUTER_BO", crudType="ORIGINAL_ROUTER_BO", globalConstraintName="Handle")
    protected String originalRouterRef;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="ORIGINAL_OPERATION_BO", crudType="ORIGINAL_OPERATION_BO", globalConstraintName="Handle")
    protected String originalOperationRef;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="ORIGINAL_STEP_ID", crudType="ORIGINAL_STEP_ID", globalConstraintName="Handle")
    protected String originalStepId;
    @MaxLength(value=412)
    @Column(name="ORIGINAL_RESOURCE_BO", crudType="ORIGINAL_RESOURCE_BO", globalConstraintName="Handle")
    protected String originalResourceRef;
    @Column(name="SAMPLE", crudType="SAMPLE", globalConstraintName="Boolean")
    protected Boolean sample;
    @Column(name="REJECT", crudType="REJECT", globalConstraintName="Boolean")
    protected Boolean reject;
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(value=Adapter1 .class)
    @Column(name="START_SAMPLING_DATE", crudType="START_SAMPLING_DATE", globalConstraintName="DateTimeType")
    protected DateTimeInterface startSamplingDate;
    @MaxLength(value=18)
    @Column(name="ERP_INSPECTION_UNIT_ID", crudType="ERP_INSPECTION_UNIT_ID", globalConstraintName="ErpInspectionUnitId")
    protected String erpInspectionUnitId;

    /**
     * Default no-arg constructor
     * 
     */
    public SamplingGroupSfcDO() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public SamplingGroupSfcDO(final String samplingGroupRef, final String sfcRef, final BigDecimal qty, final BigDecimal qtyRejected, final String originalRouterRef, final String originalOperationRef, final String originalStepId) {
        super();
        
        this.samplingGroupRef = samplingGroupRef;
        this.sfcRef = sfcRef;
        this.qty = qty;
        this.qtyRejected = qtyRejected;
        this.originalRouterRef = originalRouterRef;
        this.originalOperationRef = originalOperationRef;
        this.originalStepId = originalStepId;
    }

    /**
     * Gets the value of the samplingGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamplingGroupRef() {
        return samplingGroupRef;
    }

    /**
     * Sets the value of the samplingGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamplingGroupRef(String value) {
        this.samplingGroupRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the qtyRejected property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyRejected() {
        return qtyRejected;
    }

    /**
     * Sets the value of the qtyRejected property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyRejected(BigDecimal value) {
        this.qtyRejected = value;
    }

    /**
     * Gets the value of the originalRouterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalRouterRef() {
        return originalRouterRef;
    }

    /**
     * Sets the value of the originalRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalRouterRef(String value) {
        this.originalRouterRef = value;
    }

    /**
     * Gets the value of the originalOperationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalOperationRef() {
        return originalOperationRef;
    }

    /**
     * Sets the value of the originalOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalOperationRef(String value) {
        this.originalOperationRef = value;
    }

    /**
     * Gets the value of the originalStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalStepId() {
        return originalStepId;
    }

    /**
     * Sets the value of the originalStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalStepId(String value) {
        this.originalStepId = value;
    }

    /**
     * Gets the value of the originalResourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalResourceRef() {
        return originalResourceRef;
    }

    /**
     * Sets the value of the originalResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalResourceRef(String value) {
        this.originalResourceRef = value;
    }

    /**
     * Gets the value of the sample property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSample() {
        return sample;
    }

    /**
     * Sets the value of the sample property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSample(Boolean value) {
        this.sample = value;
    }

    /**
     * Gets the value of the reject property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReject() {
        return reject;
    }

    /**
     * Sets the value of the reject property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReject(Boolean value) {
        this.reject = value;
    }

    /**
     * Gets the value of the startSamplingDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartSamplingDate() {
        return startSamplingDate;
    }

    /**
     * Sets the value of the startSamplingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartSamplingDate(DateTimeInterface value) {
    	this.startSamplingDate = value;
    }

    /**
     * Gets the value of the erpInspectionUnitId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpInspectionUnitId() {
        return erpInspectionUnitId;
    }

    /**
     * Sets the value of the erpInspectionUnitId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpInspectionUnitId(String value) {
        this.erpInspectionUnitId = value;
    }

    /**
     * getXxx() alias for accessing property sample
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getSample() {
        return sample;
    }

    /**
     * getXxx() alias for accessing property reject
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getReject() {
        return reject;
    }

    /**
     * Checks to see if the argument is equal to this object
     * based on the identifying attributes.
     * 
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
        	return false;
        }
        if (! (value instanceof SamplingGroupSfcDO)) {
        	return false;
        }
        SamplingGroupSfcDO compareValue = ((SamplingGroupSfcDO) value);
        if (samplingGroupRef!= null) {
            if (!samplingGroupRef.equals(compareValue.getSamplingGroupRef())) {
            	return false;
            }
        }
        if (samplingGroupRef== null) {
            if (compareValue.getSamplingGroupRef() != null) {
            	return false;
            }
        }
        if (sfcRef!= null) {
            if (!sfcRef.equals(compareValue.getSfcRef())) {
            	return false;
            }
        }
        if (sfcRef== null) {
            if (compareValue.getSfcRef() != null) {
            	return false;
            }
        }
        return true;
    }

    /**
     * Generates a hash code
     * 
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (samplingGroupRef != null) {
            result += samplingGroupRef.hashCode();
        }
        if (sfcRef != null) {
            result += sfcRef.hashCode();
        }
        return result;
    }

}
