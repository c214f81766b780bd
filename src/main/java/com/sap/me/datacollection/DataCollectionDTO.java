/*
 * Holds one data collection mapping from a job and operation to a group, certification, pass/fail
 * value, parameter and required and optional quantities. Only the job number and operation number
 * decide equality and hash code, so two DTOs with the same job and operation match even when their
 * other fields differ.
 */
package com.sap.me.datacollection;

import java.io.Serializable;

public class DataCollectionDTO
      implements IDataCollection, Serializable
{
   /**
    * Fixed so that serialized instances stay readable while the field layout does not change.
    */
   private static final long serialVersionUID = 761544602756274810L;
   private String jobNumber = null;
   private String operNumber = null;
   
   private String group = null;
   private String certification = null;
   private String passFail = null;
   private String parameter = null;
   
   /**
    * Quantities start at 0 rather than null because they are primitives, so an unset quantity
    * cannot be told apart from an explicit zero.
    */
   private int qtyRequired = 0;
   private int qtyOptional = 0;
  
   public DataCollectionDTO () {}

   public String getJobNumber() {
      return this.jobNumber;
   }

   public void setJobNumber(String _jobNumber) {
      this.jobNumber = _jobNumber;
   }

   public String getOperNumber() {
      return this.operNumber;
   }

   public void setOperNumber(String _operNumber) {
      this.operNumber = _operNumber;
   }
    
   public String getGroup() {
      return this.group;
   }

   public void setGroup(String _group) {
      this.group = _group;
   }

   public String getCertification() {
      return this.certification;
   }

   public void setCertification(String _certification) {
      this.certification = _certification;
   }

   public String getPassFail() {
      return this.passFail;
   }

   public void setPassFail(String _passFail) {
      this.passFail = _passFail;
   }

   public String getParameter() {
      return this.parameter;
   }

   public void setParameter(String _parameter) {
      this.parameter = _parameter;
   }
    
   public int getQtyRequired() {
      return this.qtyRequired;
   }

   public void setQtyRequired(int _qtyRequired) {
      this.qtyRequired = _qtyRequired;
   }

   public int getQtyOptional() {
      return this.qtyOptional;
   }

   public void setQtyOptional(int _qtyOptional) {
      this.qtyOptional = _qtyOptional;
   }

   public boolean equals(Object obj)
   {
      Class cl = getClass();
      // isInstance alone would also accept subclasses, so the exact class check below narrows
      // equality to objects of the same runtime class.
      if (obj != null && cl.isInstance(obj))
      {
         if (obj.getClass() != cl)
         {
            return false;
         }
         
         String thisJN = getJobNumber();
         String objJN = ((IDataCollection)obj).getJobNumber();
         // A null job number on either side gives false, even when both are null, so only fully
         // keyed objects can be equal.
         if ((thisJN != null) && (objJN != null))
         {
            if (!thisJN.equals(objJN))
            {
               return false;
            }
         }
         else
         {
            return false;
         }

         String thisON = getOperNumber();
         String objON = ((IDataCollection)obj).getOperNumber();
         if ((thisON != null) && (objON != null))
         {
            if (!thisON.equals(objON))
            {
               return false;
            }
         }
         else
         {
            return false;
         }

         return true;
      }
      else
      {
         return false;
      }
   }
   
   /**
    * Mixes only the two key fields, matching equals; when either is null it falls back to the
    * identity hash, which fits because equals never matches such objects.
    */
   public int hashCode()
   {
      int hcode = super.hashCode();
 
      String jn = getJobNumber();
      if (jn == null)
      { 
         return hcode; 
      }
 
      String on = getOperNumber();
      if (on == null)
      { 
         return hcode; 
      }
 
      // The separator keeps the pairs ("J1","10") and ("J11","0") from both becoming the string
      // "J110", hashing "J1|10" and "J11|0" instead.
      StringBuffer buf = new StringBuffer();
      buf.append(jn);
      buf.append("|");
      buf.append(on);
      
      return buf.toString().hashCode();
   }

}
