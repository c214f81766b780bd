package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Router StepGroup Do
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepGroupDO", propOrder = {"routerStepRef", "routerStepGroupType", "routerStepGroupStepList"})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", custom = false, dateValidity = false, prefix = "RouterStepGroupBO")
@Table(name = "ROUTER_STEP_GROUP")
public class RouterStepGroupDO extends DomainObject implements Serializable {
    
	// ============================================================================
	// Variables
	// ----------------------------------------------------------------------------
	
    private static final long serialVersionUID = 1000L + 1;

    // SAP ME Direct Attributes
    
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ROUTER_STEP_BO", keyOrder = 1, parent = "RouterStepDO", cascade = true, crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
	@Generated
    protected String routerStepRef;

	@XmlElement(required = true)
	@MaxLength(1)
	@Column(name = "ROUTER_STEP_GROUP_TYPE", crudType = "ROUTER_STEP_GROUP_TYPE", globalConstraintName = "string")
	protected String routerStepGroupType;

    // Domain Relationships
    
	@XmlElement(required = true)
	@CollectionElementType(RouterStepGroupStepDO.class)
	protected List<RouterStepGroupStepDO> routerStepGroupStepList;

    public RouterStepGroupDO() {
        super();
    }
    
	public RouterStepGroupDO(String routerStepRef, String routerStepGroupType) {
		super();
        this.routerStepRef = routerStepRef;
        this.routerStepGroupType = routerStepGroupType;
	}

    // ============================================================================
	// Property Accessors
	// ----------------------------------------------------------------------------
	
    public String getRouterStepRef() {
        return routerStepRef;
    }

    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    public String getRouterStepGroupType() {
        return routerStepGroupType;
    }

    public void setRouterStepGroupType(String value) {
        this.routerStepGroupType = value;
    }

	@CollectionElementType(RouterStepGroupStepDO.class)
	public List<RouterStepGroupStepDO> getRouterStepGroupStepList(){
		if(this.routerStepGroupStepList == null) {
            this.routerStepGroupStepList = new ArrayList<>();
        }
        return this.routerStepGroupStepList;
	}

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterStepGroupDO)) {
            return false;
        }
        RouterStepGroupDO compareValue = (RouterStepGroupDO) value;
        if (this.routerStepRef!= null) {
            if (!this.routerStepRef.equals(compareValue.getRouterStepRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterStepRef()  != null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.routerStepRef != null) {
            result += this.routerStepRef.hashCode();
        }
        return result;
    }

	public void setRouterStepGroupStepList(List<RouterStepGroupStepDO> routerStepGroupStepList) {
		this.routerStepGroupStepList = routerStepGroupStepList;
	}
}
