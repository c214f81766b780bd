/*
 * Business exception raised when no SFC matches a planned material and serial number; its single
 * constructor passes error code 15095 and keeps both lookup values for callers to read back.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an system cannot find sfc by planned material and 
 * serial number
 */

public class SfcCanNotBeFoundByPlannedMaterialAndSerialNumberException extends BusinessException
{

   private static final long serialVersionUID = 1L;
	
   private String plannedMaterial = null;
   private String serialNumber = null;
	
   /**
    * Public and static, and read by the constructor each time, so assigning it changes the code of
    * exceptions created afterwards.
    */
   public static int errorCode = 15095;
	

   public SfcCanNotBeFoundByPlannedMaterialAndSerialNumberException(String plannedMaterialString, String serialNumberString)
   {
      super(errorCode);
      this.plannedMaterial = plannedMaterialString;
      this.serialNumber = serialNumberString;
   }
	
   public String getPlannedMaterial() 
   {
      return plannedMaterial;
   }
	
   public String getSerialNumber()
   {
      return serialNumber;
   }
}
