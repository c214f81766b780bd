/*
 * Turns a date into a production date ID by passing its day, month and year as strings to the
 * ProductionDateBO service's buildDateID.
 */
package com.sap.me.frame.transitionutils;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.productiondate.ProductionDateBOInterface;
import com.zaltero.globalization.util.DateTimeInterface;

public class BuildProductionDateID
{
  public static String buildProductionID(DateTimeInterface inDateTime)
      throws BasicBOBeanException
   {
      ProductionDateBOInterface prodDateSvc = 
         (ProductionDateBOInterface)ServiceLocator.getService("ProductionDateBO");
      Data prodDateData = new Data("DAY", Integer.toString(inDateTime.getDay())); 
      // The month is sent one higher than getMonth returns, so 0 becomes "1" and 11 becomes "12".
      prodDateData.put("MONTH", Integer.toString(inDateTime.getMonth()+1));
      prodDateData.put("YEAR", Integer.toString(inDateTime.getYear()));
      return prodDateSvc.buildDateID(prodDateData);
   }
}
