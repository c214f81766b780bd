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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupMemberDO", propOrder = { "maxLength", "maskType", "maskGroupRef", "minLength", "sequence", "regularExpression", "displayMask" })
@DataObject(name = "MaskGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.numbering.MaskGroupBO", custom = false, dateValidity = false, prefix = "MaskGroupMemberBO")
@Table(name = "MASK_GROUP_MEMBER")
public class MaskGroupMemberDO extends DomainObject implements Serializable {

   /** Serial Version - See Serializable */
	private static final long serialVersionUID = 1001L;

    @Column(name = "MAX_LENGTH", crudType = "MAX_LENGTH", globalConstraintName = "decimal")
    protected BigDecimal maxLength;
    
    @XmlElement(required = true)
    @Column( name="MASK_TYPE", crudType="MASK_TYPE", globalConstraintName="MaskType")
    protected MaskType maskType;
    
    @XmlElement(required = true)
    @Generated
    @MaxLength(412)
    @Column(name = "MASK_GROUP_BO", parent="MaskGroupDO", cascade = true, keyOrder = 1, crudType = "MASK_GROUP_BO", globalConstraintName = "Handle")
    protected String maskGroupRef; 
    
    @Column(name = "MIN_LENGTH", crudType = "MIN_LENGTH", globalConstraintName = "decimal")
    protected BigDecimal minLength;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
	@MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    
    @XmlElement(required = true)
    @MaxLength(1024)
    @Column( name="REGULAR_EXPRESSION", crudType="REGULAR_EXPRESSION", globalConstraintName="RegularExpression")
    protected String regularExpression;
    
    @XmlElement(required = true)
    @MaxLength(1024)
    @Column( name="DISPLAY_MASK", crudType="DISPLAY_MASK", globalConstraintName="DisplayMask")
    protected String displayMask;

    /**
     * Default constructor.
     */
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
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getMaxLength() {
        return maxLength;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setMaxLength(BigDecimal value) {
        this.maxLength = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public MaskType getMaskType() {
        return maskType;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setMaskType(MaskType value) {
        this.maskType = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getMaskGroupRef() {
        return maskGroupRef;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
    public void setMaskGroupRef(String value) {
        this.maskGroupRef = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getMinLength() {
        return minLength;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setMinLength(BigDecimal value) {
        this.minLength = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getRegularExpression() {
        return regularExpression;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setRegularExpression(String value) {
        this.regularExpression = value;
    }

    /**
     * Java Bean equivalent getter for the associated property.
     */
    public String getDisplayMask() {
        return displayMask;
    }

    /**
     * Java Bean equivalent setter for the associated property.
     */
	public void setDisplayMask(String value) {
        this.displayMask = value;
    }
            
    /**
     * Check for equality between the business object that invokes this method
     * and another objects.  The <code>Object</code> value parameter is the
     * compared object.
     *
     * Equality is defined as all the key fields being equal between the
     * two objects.
     *
     * @param <code>Object</code> value - the value to be compared.
     * @return returns <code>boolean</code> true if all key fields are equal.
     *         Else returns <code>false</code>.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof MaskGroupMemberDO)) {
            return false;
        }

        MaskGroupMemberDO compareValue = (MaskGroupMemberDO) value;                
        if (maskGroupRef != null && !maskGroupRef.equals(compareValue.getMaskGroupRef())) {
            return false;
        }
        if (maskGroupRef == null && compareValue.getMaskGroupRef() != null) {
            return false;
        }
        if (sequence != null && !sequence.equals(compareValue.getSequence())) {
            return false;
        }
        if (sequence == null && compareValue.getSequence() != null) {
            return false;
        }
        return true;
    }
    
    /**
     * Return a hash code value for this object.
     *
     * The hashCode  is calculated as a summation of the hash codes
     * of the key fields of the object.
     *
     * @return  a <code>int</code> hash code value for this object
     */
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
