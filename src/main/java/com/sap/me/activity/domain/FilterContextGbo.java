package com.sap.me.activity.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter Context Object.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterContextGbo", propOrder =
{
    "activityRef",
    "bomComponentRef",
    "routerStepRef",
    "operationRef",
    "resourceRef",
    "ncCodeRef",
    "workstationRef",
    "sfcRef",
    "userRef"
})

public class FilterContextGbo
    implements Serializable, FactoryServiceInterface
{

    // Changing this value makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;

    // Same 412 limit as the Handle columns of the entities. Each of the nine references has this
    // limit.
    @MaxLength(412)
    protected String activityRef;

    @MaxLength(412)
    protected String bomComponentRef;

    @MaxLength(412)
    protected String routerStepRef;

    @MaxLength(412)
    protected String operationRef;

    @MaxLength(412)
    protected String resourceRef;

    @MaxLength(412)
    protected String ncCodeRef;

    @MaxLength(412)
    protected String workstationRef;

    @MaxLength(412)
    protected String sfcRef;

    // Lowest precedence in getService: returned only when the other eight are null.
    @MaxLength(412)
    protected String userRef;

    /**
     * Default constructor
     * 
     */
    public FilterContextGbo()
    {
        // Leaves all nine references null, so getService returns null until one is set.
        super();
    }

    /**
     * Use this constructor to create a new object
     * 
     * @param activityRef the activity ref
     * @param bomComponentRef the bom component ref
     * @param routerStepRef the router step ref
     * @param operationRef the operation ref
     * @param resourceRef the resource ref
     * @param ncCodeRef the nc code ref
     * @param workstationRef the workstation ref
     * @param sfcRef the sfc ref
     * @param userRef the user ref
     */
    public FilterContextGbo(String activityRef,
                            String bomComponentRef,
                            String routerStepRef,
                            String operationRef,
                            String resourceRef,
                            String ncCodeRef,
                            String workstationRef,
                            String sfcRef,
                            String userRef)
    {
        // Arguments are positional and all of type String, so swapping two still compiles. Their
        // order follows the field and propOrder order.
        super();
        
        this.activityRef = activityRef;
        this.bomComponentRef = bomComponentRef;
        this.routerStepRef = routerStepRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.ncCodeRef = ncCodeRef;
        this.workstationRef = workstationRef;
        this.sfcRef = sfcRef;
        this.userRef = userRef;
    }

    /**
     * Returns the value of the activityRef field.
     * 
     * @return the value of the activityRef field.
     */
    public String getActivityRef()
    {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef field.
     * 
     */
    public void setActivityRef(String value)
    {
        // Setting null takes this field out of getService, and the next non-null reference wins.
        this.activityRef = value;
    }

    /**
     * Returns the value of the bomComponentRef field.
     * 
     * @return the value of the bomComponentRef field.
     */
    public String getBomComponentRef()
    {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef field.
     * 
     */
    public void setBomComponentRef(String value)
    {
        this.bomComponentRef = value;
    }

    /**
     * Returns the value of the routerStepRef field.
     * 
     * @return the value of the routerStepRef field.
     */
    public String getRouterStepRef()
    {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef field.
     * 
     */
    public void setRouterStepRef(String value)
    {
        this.routerStepRef = value;
    }

    /**
     * Returns the value of the operationRef field.
     * 
     * @return the value of the operationRef field.
     */
    public String getOperationRef()
    {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef field.
     * 
     */
    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    /**
     * Returns the value of the resourceRef field.
     * 
     * @return the value of the resourceRef field.
     */
    public String getResourceRef()
    {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef field.
     * 
     */
    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    /**
     * Returns the value of the ncCodeRef field.
     * 
     * @return the value of the ncCodeRef field.
     */
    public String getNcCodeRef()
    {
        return ncCodeRef;
    }

    /**
     * Sets the value of the ncCodeRef field.
     * 
     */
    public void setNcCodeRef(String value)
    {
        this.ncCodeRef = value;
    }

    /**
     * Returns the value of the workstationRef field.
     * 
     * @return the value of the workstationRef field.
     */
    public String getWorkstationRef()
    {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef field.
     * 
     */
    public void setWorkstationRef(String value)
    {
        this.workstationRef = value;
    }

    /**
     * Returns the value of the sfcRef field.
     * 
     * @return the value of the sfcRef field.
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef field.
     * 
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Returns the value of the userRef field.
     * 
     * @return the value of the userRef field.
     */
    public String getUserRef()
    {
        return userRef;
    }

    /**
     * Sets the value of the userRef field.
     * 
     */
    public void setUserRef(String value)
    {
        this.userRef = value;
    }

    /**
     * Determine if the value object is equivalent to this instance.
     * 
     * @param value the object to compare with this object.
     *
     * @return    true if value represents this object.
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
            return false;

        // instanceof admits subclasses, so a subclass instance can equal a plain one.
        if (!(value instanceof FilterContextGbo))
        {
            return false;
        }

        FilterContextGbo comparisonVo = (FilterContextGbo)value;

        // All nine fields take part, and two nulls count as equal. ExtensionFilterFieldDO builds
        // this result into its own equals and hashCode, so changing it changes when two filter
        // fields match.
        if (this.activityRef != null && !this.activityRef.equals(
            comparisonVo.getActivityRef()
        ))
        {
            return false;
        }
        if (this.activityRef == null && comparisonVo.getActivityRef() != null)
        {
            return false;
        }
        
        if (this.bomComponentRef != null && !this.bomComponentRef.equals(
            comparisonVo.getBomComponentRef()
        ))
        {
            return false;
        }
        if (this.bomComponentRef == null && comparisonVo.getBomComponentRef() != null)
        {
            return false;
        }
        
        if (this.routerStepRef != null && !this.routerStepRef.equals(
            comparisonVo.getRouterStepRef()
        ))
        {
            return false;
        }
        if (this.routerStepRef == null && comparisonVo.getRouterStepRef() != null)
        {
            return false;
        }
        
        if (this.operationRef != null && !this.operationRef.equals(
            comparisonVo.getOperationRef()
        ))
        {
            return false;
        }
        if (this.operationRef == null && comparisonVo.getOperationRef() != null)
        {
            return false;
        }
        
        if (this.resourceRef != null && !this.resourceRef.equals(
            comparisonVo.getResourceRef()
        ))
        {
            return false;
        }
        if (this.resourceRef == null && comparisonVo.getResourceRef() != null)
        {
            return false;
        }
        
        if (this.ncCodeRef != null && !this.ncCodeRef.equals(
            comparisonVo.getNcCodeRef()
        ))
        {
            return false;
        }
        if (this.ncCodeRef == null && comparisonVo.getNcCodeRef() != null)
        {
            return false;
        }
        
        if (this.workstationRef != null && !this.workstationRef.equals(
            comparisonVo.getWorkstationRef()
        ))
        {
            return false;
        }
        if (this.workstationRef == null && comparisonVo.getWorkstationRef() != null)
        {
            return false;
        }
        
        if (this.sfcRef != null && !this.sfcRef.equals(
            comparisonVo.getSfcRef()
        ))
        {
            return false;
        }
        if (this.sfcRef == null && comparisonVo.getSfcRef() != null)
        {
            return false;
        }
        
        if (this.userRef != null && !this.userRef.equals(
            comparisonVo.getUserRef()
        ))
        {
            return false;
        }
        // Last check; reaching the return below means every field matched.
        if (this.userRef == null && comparisonVo.getUserRef() != null)
        {
            return false;
        }
        

        return(true);
    }

    /**
    * Returns a hash code value.
    * This is computed from all fields.
    * 
    * @return a hash code value for this object.
    */
    @Override
    public int hashCode()
    {
        // Field hashes are summed, which agrees with equals because equal objects have equal
        // fields. Sums overflow and wrap without error. Addition ignores which field holds a
        // value: activityRef "A" with userRef "B" and the reverse both give 65 + 66 = 131.
        int result = 0;

        if (this.activityRef != null)
            result += this.activityRef.hashCode();

        if (this.bomComponentRef != null)
            result += this.bomComponentRef.hashCode();

        if (this.routerStepRef != null)
            result += this.routerStepRef.hashCode();

        if (this.operationRef != null)
            result += this.operationRef.hashCode();

        if (this.resourceRef != null)
            result += this.resourceRef.hashCode();

        if (this.ncCodeRef != null)
            result += this.ncCodeRef.hashCode();

        if (this.workstationRef != null)
            result += this.workstationRef.hashCode();

        if (this.sfcRef != null)
            result += this.sfcRef.hashCode();

        if (this.userRef != null)
            result += this.userRef.hashCode();

        return(result);
    }

    /**
     * Returns the first reference that is set, checked in field order, or null if none is set.
     */
    public Object getService() throws ServiceConfigurationException 
    {
        // Fields are tried in declaration order and the first non-null one wins, so activityRef
        // outranks every other field. With sfcRef and userRef both set, sfcRef is returned. Only
        // null is skipped: an empty string counts as set and is returned.
        if(null!=activityRef) 
        {
            return activityRef;
        } 
        else if(null!=bomComponentRef) 
        {
            return bomComponentRef;
        } 
        else if(null!=routerStepRef) 
        {
            return routerStepRef;
        }
        else if(null!=operationRef) 
        {
            return operationRef;
        }
        else if(null!=resourceRef) 
        {
            return resourceRef;
        }
        else if(null!=ncCodeRef) 
        {
            return ncCodeRef;
        }
        else if(null!=workstationRef) 
        {
            return workstationRef;
        }
        else if(null!=sfcRef) 
        {
            return sfcRef;
        }
        else if(null!=userRef) 
        {
            return userRef;
        }
        // Reached only when all nine references are null.
        return null;
    }
}
