package com.sap.me.wpmf;

import com.sap.me.wpmf.util.FacesUtility;

import javax.faces.component.UIComponent;

/**
 * Base class for backing beans.
 * 
 * 1)Implements getBeanName, setBeanName which return the name with which the backing bean is registered 
 * in the session
 * 
 * 2) The backing beans can optionally have an assigned backing bean, looked up by name
 * in the request map first and then in the session map
 * 
 * 3) Container component
 */
public class BaseBackingBean 
{
    private UIComponent container = null;
    private String beanName = null;
    private String assignedBeanName = null;
	
    /**
	 * @return the bean name
	 */
	public String getBeanName() 
	{
		return this.beanName;
	}

	/**
	 * @param beanName the bean name
	 */
	public void setBeanName(String beanName) 
	{
		this.beanName = beanName;
	}
	
	
	/**
	 * @return the assigned bean name
	 */
	public String getAssignedBeanName() 
	{
		return this.assignedBeanName;
	}

	/**
	 * @param beanName the assigned bean name
	 */
	public void setAssignedBeanName(String beanName) 
	{
		this.assignedBeanName = beanName;
	}

    /**
     * @return the container
     */
    public UIComponent getContainer() 
    {
        return container;
    }
    
    /**
     * @param container the container
     */
    public void setContainer(UIComponent container) 
    {
        this.container = container;
    }
    
    /**
     * Returns null when no container is set; the client id is resolved against the current
     * FacesContext.
     */
    public String getContainerId()
    {
        if (this.getContainer() != null)
            return this.getContainer().getClientId(FacesUtility.getFacesContext());
        else
            return null;
    }
    
    /**
     * The request map wins over the session map for the same name. Returns null when no assigned
     * name is set or neither map holds it. A stored value that does not implement
     * BaseManagedBeanInterface throws ClassCastException.
     */
    public BaseManagedBeanInterface getAssignedBean()
    {
        BaseManagedBeanInterface bean = null;
        if (this.getAssignedBeanName() != null)
        {
            bean = (BaseManagedBeanInterface) FacesUtility.getRequestMapValue(this.getAssignedBeanName());
            if (bean == null)
            {
                bean = (BaseManagedBeanInterface) FacesUtility.getSessionMapValue(this.getAssignedBeanName());
            }
        }
        return bean;
    }

    /**
     * Only the bean name takes part, matching equals. Beans with equal names are equal whatever
     * their container, and renaming a bean held in a hash set or map key makes it unreachable.
     */
    @Override
    public int hashCode() 
    {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((getBeanName() == null) ? 0 : getBeanName().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so a subclass instance never equals a BaseBackingBean with the
        // same name.
        if (getClass() != obj.getClass())
            return false;
        final BaseBackingBean other = (BaseBackingBean) obj;
        if (getBeanName() == null)
        {
            if (other.getBeanName() != null)
                return false;
        } 
        else if (!getBeanName().equals(other.getBeanName()))
        {
            return false;
        }
        
        return true;
    }
}
