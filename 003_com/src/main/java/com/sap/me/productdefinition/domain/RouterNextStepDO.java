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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterNextStepDO", propOrder = { "routerStepRef", "scriptRef", "failurePath", "sequence", "description", "nextStepRef", "actionId" })
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", custom = false, dateValidity = false, prefix = "RouterNextStepBO")
@Table(name = "ROUTER_NEXT_STEP")
public class RouterNextStepDO extends DomainObject implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
	@Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", cascade = true, keyOrder = 1, crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String routerStepRef;
    
    @MaxLength(value = 412)
    @Column(name = "SCRIPT_BO", parent = "ScriptDO", crudType = "SCRIPT_BO", globalConstraintName = "Handle")
    protected String scriptRef;
    
    @Column(name = "FAILURE_PATH", crudType = "FAILURE_PATH", globalConstraintName = "boolean")
    protected Boolean failurePath;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "NEXT_STEP_BO", keyOrder = 2, crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String nextStepRef;
    
    @MaxLength(value = 20)
    @Column(name = "ACTION_ID", crudType = "ACTION_ID", globalConstraintName = "string")
    protected String actionId;

    public RouterNextStepDO()
    {
        // no-arg constructor required for JAXB
    }

    public RouterNextStepDO(String routerStepRef, String nextStepRef)
    {
        this.routerStepRef = routerStepRef;
        this.nextStepRef = nextStepRef;
    }

    /**
     * Gets the value of the routerStepRef
     * @return
     */
    public String getRouterStepRef()
    {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef
     * @param value
     */
    public void setRouterStepRef(String value)
    {
        routerStepRef = value;
    }

    /**
     * Gets the value of the scriptRef
     * @return
     */
    public String getScriptRef()
    {
        return scriptRef;
    }

    /**
     * Sets the value of the scriptRef
     * @param value
     */
    public void setScriptRef(String value)
    {
        scriptRef = value;
    }

    /**
     * Gets the value of the failurePath
     * @return
     */
    public Boolean isFailurePath()
    {
        return failurePath;
    }

    /**
     * Sets the value of the failurePath
     * @param value
     */
    public void setFailurePath(Boolean value)
    {
        failurePath = value;
    }

    /**
     * Gets the value of the sequence
     * @return
     */
    public BigDecimal getSequence()
    {
        return sequence;
    }

    /**
     * Sets the value of the sequence
     * @param value
     */
    public void setSequence(BigDecimal value)
    {
        sequence = value;
    }

    /**
     * Gets the value of the description
     * @return
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description
     * @param value
     */
    public void setDescription(String value)
    {
        description = value;
    }

    /**
     * Gets the value of the nextStepRef
     * @return
     */
    public String getNextStepRef()
    {
        return nextStepRef;
    }

    /**
     * Sets the value of the nextStepRef
     * @param value
     */
    public void setNextStepRef(String value)
    {
        nextStepRef = value;
    }

    /**
     * Gets the value of the actionId
     * @return
     */
    public String getActionId()
    {
        return actionId;
    }

    /**
     * Sets the value of the actionId
     * @param value
     */
    public void setActionId(String value)
    {
        actionId = value;
    }

	public Boolean getFailurePath()
	{
		return failurePath;
	}

	@Override
    public boolean equals(Object value)
    {
    	if (value == null)
    	{
    		return false;
    	}
    	if (! (value instanceof RouterNextStepDO))
    	{
    		return false;
    	}
    	RouterNextStepDO compareValue = (RouterNextStepDO)value;
		if (this.routerStepRef != null)
		{
    		if (! this.routerStepRef.equals(compareValue.getRouterStepRef()))
    		{
    			return false;
    		}
		}
		else if (compareValue.getRouterStepRef() != null)
		{
			return false;
		}
		if (this.nextStepRef != null)
		{
    		if (! this.nextStepRef.equals(compareValue.getNextStepRef()))
    		{
    			return false;
    		}
		}
		else if (compareValue.getNextStepRef() != null)
		{
			return false;
		}
		return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        if (this.routerStepRef != null)
        {
            result += this.routerStepRef.hashCode();
        }
        if (this.nextStepRef != null)
        {
            result += this.nextStepRef.hashCode();
        }
        return result;
    }

}
