package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.Map;

/**
 * A production order can be created with the
 * "create" method.
 * The "update" method allows for modifications about existing production order.  
 *
 * @see ProductionOrderProcessingContext
 */

public interface ProductionOrderSOInterface {
   /**
    * Revision tag only. Both create and update take the request Data plus an operation Map, return
    * a Data result, and report failure by throwing BasicBOBeanException.
    */
   public static final String _classRevision_ =
      "$Revision: #1 $";
      
   /** 
    * Creates a production order.
    *
    * @param   data  the Data object containing the data necessary to create a new production order.
    * @exception BasicBOBeanException
    */
      

   public Data create(Data data,Map operation) throws BasicBOBeanException;

   /**
    * Updates an existing production order.
    *
    * @param   data  the Data object containing the data necessary to update the production order.
    * @exception BasicBOBeanException
    */
   
   public Data update(Data data,Map operation) throws BasicBOBeanException;
}
