/*
 * A hook that looks up the "ParametricBO" service, runs its SFC check on the incoming Data and
 * returns the Data that check produces. When the check throws, six listed error numbers are
 * rethrown as new exceptions. Five of them carry empty Data. 15403 carries the SFC and operation
 * handles read from the original input. Any other error number is rethrown unchanged.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;

public class ParametricSFCCheckHK implements HookableInterface
{
   /**
    * Class revision attribute.
    */
   
   public static String _classRevision_ = "$Revision: #1 $";
   
   public ParametricSFCCheckHK()
   {
      
   }

   /**
    * Runs the parametric SFC check and rethrows known errors with fresh error data.
    */
   @Override
   public Data execute( Data inData ) throws BasicBOBeanException 
   {
      ParametricBOInterface  parametricBO;
      
      // Both handles are read before the check because inData is later replaced by the check's
      // result, and the 15403 branch needs the original values.
      BOHandle   operationHandle = inData.getHandle( "OPERATION_BO" );
      
      BOHandle   sfcHandle = inData.getHandle("SFC_BO");
      
      Data   hookData = null;
      
      String   userArgument = (String) null;
      
      
      if ( ( hookData = (Data)inData.get( "HOOK_DATA" ) ) != null )
      {
         userArgument = hookData.getString( "USER_ARGUMENT" , null);
      }
      
      try
      {
         // The service is looked up again on every execute call; nothing is cached between calls.
         parametricBO = (ParametricBOInterface)ServiceLocator.getService("ParametricBO");

         inData = parametricBO.doSFCCheck(inData);
      }
      // Check error numbers for special procedure
      catch( com.sap.me.frame.BasicBOBeanException e )
      {
         int errNumber = e.getError();

         // For these numbers the original exception's data is dropped, so only the error number
         // reaches the caller.
         if ( (errNumber == 12903))
         {
            throw new BasicBOBeanException( 12903 , new Data() );
         }
         else if( errNumber == 12906 )
         {
            throw new BasicBOBeanException( 12906 , new Data() );
         }
         else if( errNumber == 15402 )
         {
            throw new BasicBOBeanException( 15402 , new Data() );
         }
         else if( errNumber == 15403 )
         {
            // This is the only branch that passes details on: the SFC_BO and OPERATION_BO handles
            // taken from the input.
            Data inDataNumber = new Data();
            inDataNumber.put("SFC_BO",sfcHandle);
            inDataNumber.put("OPERATION_BO", operationHandle);
            throw new BasicBOBeanException( 15403 , inDataNumber );
         }
         else if( errNumber == 15404 )
         {
            throw new BasicBOBeanException( 15404 , new Data() );
         }
         else if( errNumber == 15405 )
         {
            throw new BasicBOBeanException( 15405 , new Data() );
         }
         // Any error number not listed above propagates with its original data.
         throw e;
      }
      
      return inData;
   }
}
