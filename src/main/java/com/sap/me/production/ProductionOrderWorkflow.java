package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * A workflow implements basic transaction processing logic, which
 * might include pre-, post- processing and invocations of the
 * core code (typically a Stateful Object, SO) via a component Stateful
 * Object Interface (SOI).
 * This is to support the creation and updating of production orders.
 *
 */

public interface ProductionOrderWorkflow
{
   /**
    * Revision tag only. processCreate and processUpdate have the same shape: request Data and a
    * ProductionOrderProcessingContext in, a Data result out, and BasicBOBeanException on failure.
    */
   public static final String _classRevision_ =
      "$Revision: #1 $";
      
   /**
    * 
    * This implements the basic processing steps for the
    * processCreate workflow event.
    *
    * @param   data the Data object containing the data necessary to create a new production order.
    * @param   context the ProductionOrderProcessingContext
    * @throws  BasicBOBeanException
    */

   public Data processCreate(Data data, ProductionOrderProcessingContext context)
   throws BasicBOBeanException;
   
   /**
    * @param   data    the <CODE>Data</CODE> object containing the data
    * @param   context the <CODE>ProductionOrderProcessingContext</CODE> object
    *
    * @return  the <CODE>Data</CODE> object containing the command-specific status
    */
      
   public Data processUpdate(Data data, ProductionOrderProcessingContext context)
   throws BasicBOBeanException;
}
