package com.sap.me.productdefinition.domain;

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
 * 
 * 				This DomainObject is mapped to the OPERATION_SUBSTEP table.
 * 			
 * 
 * <p>Java class for OperationSubstepDO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationSubstepDO", propOrder = { "operationRef","substepRef", "sequence" })
@DataObject(name = "OperationSubstepBO", 
			allowNonUnique = false,
			dateValidity = false,
			interfaceClass = "com.sap.me.productdefinition.OperationSubstepBO", 
			custom=false,
			prefix="OperationSubstepBO")

@Table(name = "OPERATION_SUBSTEP")
public class OperationSubstepDO extends DomainObject implements Serializable {

	/**
	 * Suggested default SUID value for a Serializable class
	 */
	private static final long serialVersionUID = 1001L;
	
	// Primary Key Info: 
	@XmlElement(required = true)
	@Generated
	@Column(name="OPERATION_BO", 
			parent="OperationDO",
			crudType="OPERATION_BO", 
			globalConstraintName="Handle", 
			keyOrder=1,
			cascade = true)
	@MaxLength (412)
	protected String operationRef;
	
	@XmlElement(required = true)
	@Column(name="SUBSTEP_BO", 
			parent="SubstepDO",
			crudType="SUBSTEP_BO", 
			globalConstraintName="Handle", 
			keyOrder=2
			)
	@MaxLength (412)
	protected String substepRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name="SEQUENCE", 
			crudType="SEQUENCE", 
			globalConstraintName="Sequence")
    @MinLength(0)
    @MaxLength(value=1215752191)
	protected BigDecimal sequence;
	
	public OperationSubstepDO(){}
	public OperationSubstepDO(String operationRef, String substepRef, BigDecimal sequence) {
		this.operationRef=operationRef;
		this.substepRef=substepRef;
		this.sequence=sequence;
	}
	
	/**
	 * Gets the value of the operationRef property.
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}
	
	/**
	 * Gets the value of the substepRef property.
	 * 
	 */
	public String getSubstepRef() {
		return substepRef;
	}

	/**
	 * Sets the value of the substepRef property.
	 * 
	 */
	public void setSubstepRef(String value) {
		this.substepRef = value;
	}

	
	/**
	 * Gets the value of the sequence property.
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	
	/**
     * Two OperationSubstepDO are equal if the key(s) match.
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof OperationSubstepDO)) {
            return false;
        }
        OperationSubstepDO compareValue = (OperationSubstepDO) value;
        if ((this.operationRef != null) && (!this.operationRef.equals(compareValue.getOperationRef()))) {
            return false;
        } else if ((this.operationRef == null) && (compareValue.getOperationRef() != null)) {
            return false;
        }
        if ((this.substepRef != null) && (!this.substepRef.equals(compareValue.getSubstepRef()))) {
            return false;
        } else if ((this.substepRef == null) && (compareValue.getSubstepRef() != null)) {
            return false;
        }

        return true;
    }

    /**
     * Hash code based off of the key(s).
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (this.operationRef!= null) {
            result += this.operationRef.hashCode();
        }
        if (this.substepRef != null) {
            result += this.substepRef.hashCode();
        }
        return result;
    }

}
