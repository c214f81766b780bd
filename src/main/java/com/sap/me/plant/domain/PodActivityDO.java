package com.sap.me.plant.domain;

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
 * The POD_ACTIVITY data object
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodActivityDO", propOrder = { "openNewWindow", "podButtonRef", "activityRef",
                "refreshPlugin", "clearsSfc", "sequence", "plugin" })
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO",
		         custom = false, dateValidity = false, prefix = "PODActivityBO")
@Table(name = "POD_ACTIVITY")
public class PodActivityDO extends DomainObject implements Serializable
{
  private static final long serialVersionUID = 1001L;
  
  public PodActivityDO()
  {
  }

  /**
   * Constructor for use with PodActivityDO Business Object
   * 
   * podButtonRef the associated the PodButtonBO 
   * 
   * sequence Action Tab Sequence
   * 
   */  
  public PodActivityDO(String podButtonRef, BigDecimal sequence)
  {
    super();  
    this.podButtonRef = podButtonRef;
    this.sequence = sequence;
  }
 
  


  /** 
   * Is Open in a New Window  
   * BO Column Name: OPEN_NEW_WINDOW
   *
   */ 
  @Column(name="OPEN_NEW_WINDOW",
  crudType = "BOOLEAN", 
  globalConstraintName = "Boolean")
  protected Boolean openNewWindow;
   
  /** 
   * Get the Is Open in a New Window value.
   *
   * @return Boolean
   */
  public Boolean isOpenNewWindow()
  {
    return openNewWindow;
  }
  
  /** 
   * Set the Is Open in a New Window value.
   *
   * @param value - Boolean
   */
  public void setOpenNewWindow(Boolean value)
  {
    openNewWindow = value;
  }
	
  /** 
   * Primary Key column (parent is the POD_BUTTON BO) 
   * BO Column Name: POD_BUTTON_BO
   *
   */ 
  @XmlElement(required = true)
  @MaxLength(412)
  @Column(name="POD_BUTTON_BO",
  parent = "PodButtonDO",
  crudType = "POD_BUTTON_BO", 
  globalConstraintName = "Handle", keyOrder = 1, cascade = true)
  @Generated
  protected String podButtonRef;
   
  /** 
   * Get the Primary Key column (parent is the POD_BUTTON BO) value.
   *
   * @return String
   */
  public String getPodButtonRef()
  {
    return podButtonRef;
  }
  
  /** 
   * Set the Primary Key column (parent is the POD_BUTTON BO) value.
   *
   * @param value - String
   */
  public void setPodButtonRef(String value)
  {
    podButtonRef = value;
  }
	

  /** 
   * Associated Activity  
   * BO Column Name: ACTIVITY_BO
   *
   */ 
  @MaxLength(412)
  @Column(name="ACTIVITY_BO",
  parent = "ActivityDO",
  crudType = "ACTIVITY_BO", 
  globalConstraintName = "Handle")
  protected String activityRef;
   
  /** 
   * Get the Associated Activity value.
   *
   * @return String
   */
  public String getActivityRef()
  {
    return activityRef;
  }
  
  /** 
   * Set the Associated Activity value.
   *
   * @param value - String
   */
  public void setActivityRef(String value)
  {
    activityRef = value;
  }
	

  /** 
   * Refresh plugin  
   * BO Column Name: REFRESH_PLUGIN
   *
   */ 
  @Column(name="REFRESH_PLUGIN",
  crudType = "BOOLEAN", 
  globalConstraintName = "Boolean")
  protected Boolean refreshPlugin;
   
  /** 
   * Get the Refresh plugin value.
   *
   * @return Boolean
   */
  public Boolean isRefreshPlugin()
  {
    return refreshPlugin;
  }
  
  /** 
   * Set the Refresh plugin value.
   *
   * @param value - Boolean
   */
  public void setRefreshPlugin(Boolean value)
  {
    refreshPlugin = value;
  }
	

  /** 
   * Clear and Hide  
   * BO Column Name: CLEARS_SFC
   *
   */ 
  @Column(name="CLEARS_SFC",
  crudType = "BOOLEAN", 
  globalConstraintName = "Boolean")
  protected Boolean clearsSfc;
   
  /** 
   * Get the Clear and Hide value.
   *
   * @return Boolean
   */
  public Boolean isClearsSfc()
  {
    return clearsSfc;
  }
  
  /** 
   * Set the Clear and Hide value.
   *
   * @param value - Boolean
   */
  public void setClearsSfc(Boolean value)
  {
    clearsSfc = value;
  }
	

  /** 
   * The row order of Action Tabs  
   * BO Column Name: SEQUENCE
   *
   */ 
  @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(1215752191)  @MinLength(0)   
  @Column(name="SEQUENCE",
  crudType = "SEQUENCE", 
  globalConstraintName = "Sequence", keyOrder = 2)
  protected BigDecimal sequence;
  
  /** 
   * Get the Required Action Tab Sequence value for the data object. 
   *
   * @return BigDecimal Action Tab Sequence
   */
  public BigDecimal getSequence()
  {
    return sequence;
  }  
  
  /**  
   * Set the Required Action Tab Sequence value for the data object. 
   * 
   * value Action Tab Sequence
   */
  public void setSequence(BigDecimal value)
  {
    sequence = value;
  }

	

  /** 
   * Is a plugin  
   * BO Column Name: IS_PLUGIN
   *
   */ 
  @Column(name="IS_PLUGIN",
  crudType = "BOOLEAN", 
  globalConstraintName = "Boolean")
  protected Boolean plugin;
   
  /** 
   * Get the Is a plugin value.
   *
   * @return Boolean
   */
  public Boolean isPlugin()
  {
    return plugin;
  }
  
  /** 
   * Set the Is a plugin value.
   *
   * @param value - Boolean
   */
  public void setPlugin(Boolean value)
  {
    plugin = value;
  }
	

	  /**
	    * Get the Is Open in a New Window value.
	    *
	    * @return Boolean
	    */
	   public Boolean getOpenNewWindow()
	   {
	     return openNewWindow;
	   }

	  /**
	    * Get the Refresh plugin value.
	    *
	    * @return Boolean
	    */
	   public Boolean getRefreshPlugin()
	   {
	     return refreshPlugin;
	   }

	  /**
	    * Get the Clear and Hide value.
	    *
	    * @return Boolean
	    */
	   public Boolean getClearsSfc()
	   {
	     return clearsSfc;
	   }

	  /**
	    * Get the Is a plugin value.
	    *
	    * @return Boolean
	    */
	   public Boolean getPlugin()
	   {
	     return plugin;
	   }

	 /**
	   * Compares this object to the specified object by button reference and sequence.
	   *
	   * @param value the object to compare with.
	   *
	   * @return <code>true</code> if the objects are the same;
	   *         <code>false</code> otherwise.
	   */
	  @Override
	  public boolean equals(Object value)
	  {
	    if (value == null)
	    {
	      return false;
	    }
	 
	    if (!(value instanceof PodActivityDO))
	    {
	      return false;
	    }
	 
	    PodActivityDO compareValue = (PodActivityDO) value;
	 
	    if (podButtonRef != null && podButtonRef.equals(compareValue.getPodButtonRef()) == false)
	    {
	      return false;
	    }
	    if (podButtonRef == null && compareValue.getPodButtonRef() != null)
	    {
	      return false;
	    }
	    if (sequence != null && sequence.equals(compareValue.getSequence()) == false)
	    {
	      return false;
	    }
	    if (sequence == null && compareValue.getSequence() != null)
	    {
	      return false;
	    }
	 
	    return true;

	  }

	 /**
	   * Returns a hashcode for this object.
	   *
	   * @return  a hash code value for this object.
	   */
	  @Override
	  public int hashCode()
	  {
	    int result;
	    result = 0;

	    if (podButtonRef != null)
	    {
	      result += podButtonRef.hashCode();
	    }

	    if (sequence != null)
	    {
	      result += sequence.hashCode();
	    }

	    return result;
	  }


}
