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
<p>The Router Link is used to access the RouterDO that is being used as a group.  A RouterDO used as a group references multiple other RouterDOs.  The association is maintained using this object.  RouterDO is the controlling entity.   </p>
*/


@DataObject (
	name="RouterBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.productdefinition.RouterBO",
	custom=false,
	dateValidity=false,
	prefix="RouterLinkBO"
)
@Table(name="ROUTER_LINK")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name="RouterLinkDO",
	propOrder={"routerStepRef","routerOrGroupGRef"}
)
public class RouterLinkDO  extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	// jaxb needs a no arg constructor
	public RouterLinkDO() {
	}
    
	public RouterLinkDO (String routerStepRef, String routerOrGroupGRef) {
		this.routerStepRef=routerStepRef;
		this.routerOrGroupGRef=routerOrGroupGRef;
	}


    /**
    * Router Group Step
    *    */
	@XmlElement(required=true)
	@MaxLength(412)
	@Generated
	@Column(name="ROUTER_STEP_BO",parent="RouterStepDO",cascade=true,keyOrder=1,crudType="ROUTER_STEP_BO",globalConstraintName="Handle")
	protected String routerStepRef;
		
    
       /**
    * Router Or Group G
    *    */
	@XmlElement(required=true)
	@MaxLength(412)
	@Column(name="ROUTER_OR_GROUP_G_BO",parent="RouterDO",crudType="ROUTER_OR_GROUP_GBO", globalConstraintName="Handle")
	protected String routerOrGroupGRef;
	

	/**
    * Router Group Step
    *    */
	public String getRouterStepRef() {
		return routerStepRef;
	}
	
	/**
    * Router Group Step
    *    */
	public void setRouterStepRef (String value) {
		this.routerStepRef = value;
	} 

	/**
    * Router Or Group G
    *    */
	public String getRouterOrGroupGRef() {
		return routerOrGroupGRef;
	}
	
	/**
    * Router Or Group G
    *    */
	public void setRouterOrGroupGRef (String value) {
		this.routerOrGroupGRef = value;
	} 


	// equals and hashCode are based on the router step
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RouterLinkDO)) {
			return false;
		}
		
        RouterLinkDO compareValue = (RouterLinkDO) value;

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
