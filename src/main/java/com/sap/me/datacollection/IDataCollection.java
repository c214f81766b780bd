/*
 * Declares the accessors of a data collection mapping: job and operation keys, the
 * group-to-parameter fields, and required and optional quantities per parameter.
 */
package com.sap.me.datacollection;

public interface IDataCollection
{
   // Job/Step -> Operation mappings  
   public String getJobNumber();
   public void setJobNumber(String _number);
   public String getOperNumber();
   public void setOperNumber(String _number);
    
   // Group -> Parameter mappings  
   public String getGroup();
   public void setGroup(String _group);
   public String getCertification();
   public void setCertification(String _certification);
   public String getPassFail();
   public void setPassFail(String _passFail);
   public String getParameter();
   public void setParameter(String _parameter);
    
   // Parameter -> (Required and Optional) 
   public int getQtyRequired();
   /**
    * Quantities are plain ints, so callers cannot pass null and no range is enforced here.
    */
   public void setQtyRequired(int _qtyRequired);
   public int getQtyOptional();
   public void setQtyOptional(int _qtyOptional);
   
}
