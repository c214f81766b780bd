package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
<p>Hold settings of a router step. </p>
*/


@DataObject (
	name="RouterBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.productdefinition.RouterBO",
	custom=false,
	dateValidity=false,
	prefix="RouterHoldStepBO"
)
@Table(name="ROUTER_HOLD_STEP")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name="RouterHoldStepDO",
	propOrder={"completeOriginal","operationRef","routerStepRef","sfcStatusRef","immediat"}
)
public class RouterHoldStepDO  extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	// jaxb needs a no arg constructor
	public RouterHoldStepDO() {
	}
    
	public RouterHoldStepDO (String routerStepRef) {
		this.routerStepRef=routerStepRef;
	}


    /**
    * Complete Original
    *    */
	@Column(name="COMPLETE_ORIGINAL",crudType="BOOLEAN", globalConstraintName="Boolean")
	protected Boolean completeOriginal;
    
	/**
    * Operation
    *    */
	@MaxLength(412)
	@Column(name="OPERATION_BO",parent="OperationDO",crudType="OPERATION_BO", globalConstraintName="Handle")
	protected String operationRef;
    
	/**
    * Router Step
    *    */
	@XmlElement(required=true)
	@MaxLength(412)
	@Generated
	@Column(name="ROUTER_STEP_BO",parent="RouterStepDO",cascade=true,keyOrder=1,crudType="ROUTER_STEP_BO",globalConstraintName="Handle")
	protected String routerStepRef;
		
    
	/**
    * Sfc Status
    *    */
	@MaxLength(412)
	@Column(name="SFC_STATUS_BO",parent="StatusDO",crudType="STATUS_BO", globalConstraintName="Handle")
	protected String sfcStatusRef;
		
    
	/**
    * Immediat
    *    */
	@Column(name="IMMEDIAT",crudType="BOOLEAN", globalConstraintName="Boolean")
	protected Boolean immediat;
	

	/**
    * Complete Original
    *    */
	public Boolean isCompleteOriginal() {
		return completeOriginal;
	}
	
	/**
    * Complete Original
    *    */
	public void setCompleteOriginal (Boolean value) {
		this.completeOriginal = value;
	} 

	/**
    * Operation
    *    */
	public String getOperationRef() {
		return operationRef;
	}
	
	/**
    * Operation
    *    */
	public void setOperationRef (String value) {
		this.operationRef = value;
	} 

	/**
    * Router Step
    *    */
	public String getRouterStepRef() {
		return routerStepRef;
	}
	
	/**
    * Router Step
    *    */
	public void setRouterStepRef (String value) {
		this.routerStepRef = value;
	} 

	/**
    * Sfc Status
    *    */
	public String getSfcStatusRef() {
		return sfcStatusRef;
	}
	
	/**
    * Sfc Status
    *    */
	public void setSfcStatusRef (String value) {
		this.sfcStatusRef = value;
	} 

	/**
    * Immediat
    *    */
	public Boolean isImmediat() {
		return immediat;
	}
	
	/**
    * Immediat
    *    */
	public void setImmediat (Boolean value) {
		this.immediat = value;
	} 

	// 'get' variants of the Boolean 'is' getters
 
	public Boolean getCompleteOriginal() {
		return completeOriginal;
	} 

	public Boolean getImmediat() {
		return immediat;
	} 

	// equals and hashCode are based on the key fields
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RouterHoldStepDO)) {
			return false;
		}
		
        RouterHoldStepDO compareValue = (RouterHoldStepDO) value;

		if (routerStepRef!= null && !routerStepRef.equals(compareValue.getRouterStepRef())) {
			return false;
		}
		if (routerStepRef== null && compareValue.getRouterStepRef() != null) {
			return false;
		}
		return true;

	}

	@Override
	public int hashCode() {
		int result = 0;
		if (routerStepRef != null ) {
			result += routerStepRef.hashCode();
		}
		return result;
	}
}
