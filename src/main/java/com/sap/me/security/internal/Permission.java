package com.sap.me.security.internal;

import java.io.Serializable;

/**
 * MES permission.
 * 
 * @see java.security.Permission
 * @see java.security.UnresolvedPermission
 * 
 * 
 */
public class Permission extends java.security.Permission implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String action;
    
    /**
     * Creates a {@code Permission}.
     * 
     * @param name
     *            name of this {@code Permission}
     * @param action
     *            actions that this {@code Permission} represents
     */
    public Permission(String name, String action)
    {
        super(name);
        this.action = action;
    }
    
    /**
     * @see java.security.Permission#implies(java.security.Permission)
     */
     public boolean implies(java.security.Permission permission)
     {
         // Only this class's Permission instances can be implied. Any other
         // java.security.Permission gets false.
         if (!(permission instanceof Permission))
         {
             return false;
         }

         Permission that = (Permission) permission;
         // A name of "*" on this side matches any name. Otherwise the names must be equal. For
         // example, ("*","read") implies ("orders","read").
         if (!(this.getName().equals("*")) && !(this.getName().equals(that.getName()))) 
         {
             return false;
         }
         // Once the names match, a null action on the tested permission is always implied, even
         // when this.action is null.
         if (that.action == null)
         {
               // Any action is valid to test for this object
               return true;
         }
         else if (this.action == null)
         {
               // Nothing is implied by this object
               return false;
         }
         else if (this.action.equals("*"))
         {
               // "*" action implies everything
               return true;
         }
         else
         {
               // The test object must have exactly the same action(s),
               // which might be a compound action like "read,write".
               // The comparison result may also depend on the order
               // of action entries.
               return (this.action.equals(that.action));
         }
     }

    /**
     * @see java.security.Permission#equals(java.lang.Object)
     */
     public boolean equals(Object obj)
     {
          if (obj == this)
          {
              return true;
          }
          if (null == obj || !(obj instanceof Permission))
          {
              return false;
          }
          Permission p = (Permission) obj;
          // equals has no wildcard: ("*","*") is not equal to ("a","read"), even though it implies
          // it.
          if (!(this.getName().equals(p.getName()))) 
          {
              return false;
          }
          if (this.action != null)
          {
              return this.action.equals(p.action);
          }

          return (p.action == null);
      }

    /**
     * @see java.security.Permission#getActions()
     */
    public String getActions()
    {
        return this.action;
    }

    /**
     * @see java.security.Permission#hashCode()
     */
    public int hashCode()
    {
        // Name hash plus action hash, so permissions that are equal by name and action hash alike.
        // If the addition overflows, it only wraps the int.
        if (this.action == null) 
        {
            return (this.getName().hashCode());
        }
        return (this.getName().hashCode() + this.action.hashCode());
    }
}
