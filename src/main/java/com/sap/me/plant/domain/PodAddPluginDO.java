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
 * The POD_ADD_PLUGIN BO
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodAddPluginDO", propOrder = { "pluginRef", "sequence", "podPanelRef" })
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO",
		         custom = false, dateValidity = false, prefix = "PODAddPluginBO")
@Table(name = "POD_ADD_PLUGIN")
public class PodAddPluginDO extends DomainObject implements Serializable
{
  private static final long serialVersionUID = 1001L;
  
  public PodAddPluginDO()
  {
  }

  /**
   * Constructor for use with PodAddPluginDO Business Object
   * 
   * sequence Plugin Sequence
   *         
   * podPanelRef the associated the PodPanelBO
   * 
   */  
  public PodAddPluginDO(BigDecimal sequence, String podPanelRef )
  {
    super();  
    this.sequence = sequence;
    this.podPanelRef = podPanelRef;
  }
 
  

	
  /** 
   * Plugin  
   * BO Column Name: PLUGIN_BO
   *
   */ 
  @MaxLength(412)
  @Column(name="PLUGIN_BO",
  parent = "ActivityDO",
  crudType = "ACTIVITY_BO", 
  globalConstraintName = "Handle")
  protected String pluginRef;
   
  /** 
   * Get the Plugin value.
   *
   * @return String
   */
  public String getPluginRef()
  {
    return pluginRef;
  }
  
  /** 
   * Set the Plugin value.
   *
   * @param value - String
   */
  public void setPluginRef(String value)
  {
    pluginRef = value;
  }
	

  /** 
   * Plugin Sequence  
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
   * Get the Required Plugin Sequence value for the data object. 
   *
   * @return BigDecimal Plugin Sequence
   */
  public BigDecimal getSequence()
  {
    return sequence;
  }  
  
  /**  
   * Set the Required Plugin Sequence value for the data object. 
   * 
   * value Plugin Sequence
   */
  public void setSequence(BigDecimal value)
  {
    sequence = value;
  }

	

  /** 
   * Primary Key column (parent is the POD PANEL BO) 
   * BO Column Name: POD_PANEL_BO
   *
   */ 
  @XmlElement(required = true)
  @MaxLength(412)
  @Column(name="POD_PANEL_BO",
  parent = "PodPanelDO",
  crudType = "POD_PANEL_BO", 
  globalConstraintName = "Handle", keyOrder = 1, cascade = true)
  @Generated
  protected String podPanelRef;
   
  /** 
   * Get the Primary Key column (parent is the POD PANEL BO) value.
   *
   * @return String
   */
  public String getPodPanelRef()
  {
    return podPanelRef;
  }
  
  /** 
   * Set the Primary Key column (parent is the POD PANEL BO) value.
   *
   * @param value - String
   */
  public void setPodPanelRef(String value)
  {
    podPanelRef = value;
  }
		 /**
	    * Compares this object to the specified object by sequence and panel reference.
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

	     if (!(value instanceof PodAddPluginDO))
	     {
	       return false;
	     }

	     PodAddPluginDO compareValue = (PodAddPluginDO) value;

	     if (sequence!= null && sequence.equals(compareValue.getSequence()) == false)
	     {
	       return false;
	     }
	     if (sequence== null && compareValue.getSequence()!= null)
	     {
	       return false;
	     }
	     if (podPanelRef!= null && podPanelRef.equals(compareValue.getPodPanelRef()) == false)
	     {
	       return false;
	     }
	     if (podPanelRef== null && compareValue.getPodPanelRef()!= null)
	     {
	       return false;
	     }
	     return true;
	   }

	   /**
	    * Returns a hashcode for this object.
	    * 
	    * @return a hash code value for this object.
	    */
	   @Override
	   public int hashCode()
	   {
	     int result;
	     result = 0;

	     
	     if (sequence!= null)
	     {
	       result += sequence.hashCode();
	     }
	     
	     if (podPanelRef!= null)
	     {
	       result += podPanelRef.hashCode();
	     }
	     return result;
	   }

}
