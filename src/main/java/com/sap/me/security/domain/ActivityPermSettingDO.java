package com.sap.me.security.domain;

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

/**
 * ActivityPermSetting Data Object class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder =
{ "activityPermRef", "permission", "permissionSetting" }, name = "ActivityPermSettingDO")
@DataObject(name = "", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "ActivityPermSettingBO")
@Table(name = "ACTIVITY_PERM_SETTING")
public class ActivityPermSettingDO extends DomainObject implements Serializable
{
   private static final long serialVersionUID = 1001L;

   public ActivityPermSettingDO()
   {
      super();
   }

   public ActivityPermSettingDO(String activityPermRef,
         ActivityPermission permission)
   {
      super();
      this.activityPermRef = activityPermRef;
      this.permission = permission;
   }

   /**
    * Primary Key.
    */
   @XmlElement(required = true)
   @MaxLength(412)
   @Generated
   @Column(name = "ACTIVITY_PERM_BO",
           parent = "UserPermissionDO",
           cascade = true,
           keyOrder = 1,
           crudType = "ACTIVITY_PERM_BO",
           globalConstraintName = "Handle")
   protected String activityPermRef;

   /**
    * Permission.
    */
   @XmlElement(required = true)
   @Column(name = "PERMISSION",
        keyOrder = 2,
        crudType = "PERMISSION",
        globalConstraintName = "ActivityPermission")
   protected ActivityPermission permission;

   /**
    * Permission settings.
    */
   @Column(name = "PERMISSION_SETTING",
        crudType = "PERMISSION_SETTING",
        globalConstraintName = "boolean")
   protected Boolean permissionSetting;

   /*
    * 
    * Propery methods
    * 
    */

   /**
    * Get the value of activityPermRef.
    * 
    * @return activityPermRef.
    */
   public String getActivityPermRef()
   {
      return activityPermRef;
   }

   /**
    * Set the value of activityPermRef.
    * 
    * @param value
    *           The activityPermRef to set.
    */
   public void setActivityPermRef(String value)
   {
      activityPermRef = value;
   }

   /**
    * Get the value of permission.
    * 
    * @return permission.
    */
   public ActivityPermission getPermission()
   {
      return permission;
   }

   /**
    * Set the value of permission.
    * 
    * @param value
    *           The permission to set.
    */
   public void setPermission(ActivityPermission value)
   {
      permission = value;
   }

   /**
    * Indicates whether the user has this permission. Default value is null.
    * 
    * @return permissionSetting. Possible object is {@link Boolean }
    */
   public Boolean isPermissionSetting()
   {
      return permissionSetting;
   }

   /**
    * Sets the value of the permissionSetting property.
    * 
    * @param value
    *           Allowed object is{@link Boolean } True, to have the permission
    *           explicitly set, false, to explicitly set the permission to
    *           false.
    */
   public void setPermissionSetting(Boolean value)
   {
      permissionSetting = value;
   }

   /**
    * Get the value of permissionSetting.
    * 
    * @return permissionSetting.
    */
   public Boolean getPermissionSetting()
   {
      return permissionSetting;
   }

   public boolean equals(Object value)
   {
      if (value == null)
      {
         return false;
      }
      if (!(value instanceof ActivityPermSettingDO))
      {
         return false;
      }

      ActivityPermSettingDO compareValue = (ActivityPermSettingDO) value;

      if (this.activityPermRef != null)
      {
         if (!this.activityPermRef.equals(compareValue.getActivityPermRef()))
         {
            return false;
         }
      }
      if (this.activityPermRef == null)
      {
         if (compareValue.getActivityPermRef() != null)
         {
            return false;
         }
      }
      if (this.permission != null)
      {
         if (!this.permission.equals(compareValue.getPermission()))
         {
            return false;
         }
      }
      if (this.permission == null)
      {
         if (compareValue.getPermission() != null)
         {
            return false;
         }
      }
      return true;
   }

   public int hashCode()
   {
      int result = 0;
      if (this.activityPermRef != null)
      {
         result += this.activityPermRef.hashCode();
      }
      if (this.permission != null)
      {
         result += this.permission.hashCode();
      }
      return result;
   }

}
