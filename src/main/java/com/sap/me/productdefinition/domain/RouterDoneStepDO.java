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
<p>This is used to predefine the steps that should be done when a sfc is created on the router. </p>
*/


@DataObject (
	name="RouterBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.productdefinition.RouterBO",
	custom=false,
	dateValidity=false,
	prefix="RouterDoneStepBO"
)
@Table(name="ROUTER_DONE_STEP")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name="RouterDoneStepDO",
	propOrder={"routerStepRef"}
)
public class RouterDoneStepDO  extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	// jaxb needs a no arg constructor
	public RouterDoneStepDO() {
	}
    
	public RouterDoneStepDO (String routerStepRef) {
		this.routerStepRef=routerStepRef;
	}


    /**
    * Router Step
    *    */
	@XmlElement(required=true)
	@MaxLength(412)
	@Generated
	@Column(name="ROUTER_STEP_BO",parent="RouterStepDO",cascade=true,keyOrder=1,crudType="ROUTER_STEP_BO",globalConstraintName="Handle")
	protected String routerStepRef;
		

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


	// equals and hashCode are based on the key fields
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RouterDoneStepDO)) {
			return false;
		}
		
        RouterDoneStepDO compareValue = (RouterDoneStepDO) value;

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
