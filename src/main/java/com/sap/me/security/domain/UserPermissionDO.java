/*
 * Holds one permission record mapped to the ACTIVITY_PERM table: the user or group and the
 * activity or group it applies to, plus the list of ActivityPermSettingDO entries that carry the
 * individual settings. The two reference fields form the key (keyOrder 1 and 2), and equals and
 * hashCode use only those two fields, so the settings list never affects identity. XML binding
 * reads the fields directly in the declared propOrder. The list is created on first read, so code
 * can append settings to a fresh instance without setting a list first.
 */
package com.sap.me.security.domain;

import com.sap.me.common.domain.ActivityOrGroupGbo;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.UserOrGroupGbo;
import com.zaltero.frame.metadata.CollectionElementType;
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
 * UserPermission Data Object class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder =
{ "userOrGroupGbo", "activityOrGroupGbo", "activityPermSettingList" }, name = "UserPermissionDO")
@DataObject(name = "UserPermissionBO", allowNonUnique = false, interfaceClass = "com.sap.me.security.UserPermissionBO", custom = false, dateValidity = false, prefix = "ActivityPermBO")
@Table(name = "ACTIVITY_PERM")
public class UserPermissionDO extends LockableObject
      implements
         Serializable
{
   private static final long serialVersionUID = 1001L;

   /**
    * Default constructor
    * 
    */
   public UserPermissionDO()
   {
      super();
   }

   /**
    * Constructor
    * 
    * @param userOrGroupGbo
    * @param activityOrGroupGbo
    */
   public UserPermissionDO(UserOrGroupGbo userOrGroupGbo,
         ActivityOrGroupGbo activityOrGroupGbo)
   {
      super();
      // The settings list is left null here; it is created on the first call to
      // getActivityPermSettingList.
      this.userOrGroupGbo = userOrGroupGbo;
      this.activityOrGroupGbo = activityOrGroupGbo;
   }

   /**
    * User or group for whom the permissions are set.
    */
   @XmlElement(required = true)
   @Column(name = "USER_OR_GROUP_GBO",
        keyOrder = 1,
        crudType = "USER_OR_GROUP_GBO",
        globalConstraintName = "UserOrGroupGbo")
   protected UserOrGroupGbo userOrGroupGbo;

   /**
    * Activity or group for which the permissions are set.
    */
   @XmlElement(required = true)
   @Column(name = "ACTIVITY_OR_GROUP_GBO",
        keyOrder = 2,
        crudType = "ACTIVITY_OR_GROUP_GBO",
        globalConstraintName = "ActivityOrGroupGbo")
   protected ActivityOrGroupGbo activityOrGroupGbo;

   /**
    * List of permissions set for the user/group
    */
   @XmlElement(required = true)
   @CollectionElementType(ActivityPermSettingDO.class)
   protected List<ActivityPermSettingDO> activityPermSettingList;

   /**
    * Get the value of userOrGroupGbo.
    * 
    * @return userOrGroupGbo.
    */
   public UserOrGroupGbo getUserOrGroupGbo()
   {
      return userOrGroupGbo;
   }

   /**
    * Set the value of userOrGroupGbo.
    * 
    * @param value
    *           The userOrGroupGbo to set.
    */
   public void setUserOrGroupGbo(UserOrGroupGbo value)
   {
      userOrGroupGbo = value;
   }

   /**
    * Get the value of activityOrGroupGbo.
    * 
    * @return activityOrGroupGbo.
    */
   public ActivityOrGroupGbo getActivityOrGroupGbo()
   {
      return activityOrGroupGbo;
   }

   /**
    * Set the value of activityOrGroupGbo.
    * 
    * @param value
    *           The activityOrGroupGbo to set.
    */
   public void setActivityOrGroupGbo(ActivityOrGroupGbo value)
   {
      activityOrGroupGbo = value;
   }

   /**
    * Set the value of activityPermSettingList.
    * 
    * @param activityPermSettingList
    */
   public void setActivityPermSettingList(
         List<ActivityPermSettingDO> activityPermSettingList)
   {
      // Stores the caller's list reference as given; passing null is allowed, and the next get
      // call then replaces it with an empty list.
      this.activityPermSettingList = activityPermSettingList;
   }

   @CollectionElementType(ActivityPermSettingDO.class)
   public List<ActivityPermSettingDO> getActivityPermSettingList()
   {
      // Creating the list on read means this getter never returns null and callers can add to the
      // returned list directly, though it changes the object's state as a side effect of a read.
      if (activityPermSettingList == null)
      {
         activityPermSettingList = new ArrayList<ActivityPermSettingDO>();
      }
      return activityPermSettingList;
   }

   // Compares only the two key fields; two objects with the same user or group and the same
   // activity or group are equal even when their settings lists differ.
   public boolean equals(Object value)
   {
      if (value == null)
      {
         return false;
      }
      if (!(value instanceof UserPermissionDO))
      {
         return false;
      }

      UserPermissionDO compareValue = (UserPermissionDO) value;

      if (this.userOrGroupGbo != null)
      {
         if (!this.userOrGroupGbo.equals(compareValue.getUserOrGroupGbo()))
         {
            return false;
         }
      }
      // A null key field matches only another null, so two objects with both keys unset are equal.
      if (this.userOrGroupGbo == null)
      {
         if (compareValue.getUserOrGroupGbo() != null)
         {
            return false;
         }
      }
      if (this.activityOrGroupGbo != null)
      {
         if (!this.activityOrGroupGbo.equals(compareValue.getActivityOrGroupGbo()))
         {
            return false;
         }
      }
      if (this.activityOrGroupGbo == null)
      {
         if (compareValue.getActivityOrGroupGbo() != null)
         {
            return false;
         }
      }
      return true;
   }

   // Adds the hash codes of the same two key fields that equals compares, keeping the hash
   // consistent with equality; a null field adds 0, so an object with both keys unset hashes to 0.
   public int hashCode()
   {
      int result = 0;
      if (this.userOrGroupGbo != null)
      {
         result += this.userOrGroupGbo.hashCode();
      }
      if (this.activityOrGroupGbo != null)
      {
         result += this.activityOrGroupGbo.hashCode();
      }
      return result;
   }

}
