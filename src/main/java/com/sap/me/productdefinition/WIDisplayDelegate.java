package com.sap.me.productdefinition;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.WorklistDTO;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkInstructionRef;

import java.util.List;

/**
 * Delegate for processing Work Instruction Display Requests
 */
public class WIDisplayDelegate implements WIDisplayDelegateInterface
{
	/**
	   * This method returns an array of
	   * <code>com.sap.me.production.WorkInstructionData</code>
	   * for the given list of operations and worklist
	   * @param operations An array of type <code>com.sap.me.production.OperationData</code>
	   * @param worklist The given <code>com.sap.me.production.WorklistData</code>
	   * @return An array of type <code>com.sap.me.production.WorkInstructionData</code>
	   * If no work instructions are returned, the array is empty.
	   * @throws BaseClientException If error the method throws an Exception. See the resulting BaseServerException 
	   * for more detailed information on the cause.
	   */
	  public DTOListInterface getWorkInstructions(List  operations, WorklistDTO worklist) throws BaseClientException
	  {
	    WIDisplaySOInterface bean = (WIDisplaySOInterface)ServiceLocator.getService("WIDisplaySO");
	    try
	     {
	       return bean.getWorkInstructions( operations,  worklist);
	     }
	     catch (BasicBOBeanException ex)
	     {
	       throw ExceptionTranslator.createClientException(ex);
	     }
	  }
	
	/**
	   * This method logs view events for the given work instruction.
	   * @param sfc The given SFC Reference object.
	   * @param user The given User Reference object.
	   * @param workInstruction The given Work Instruction Reference object.
	   * @param site The given Site Reference object.
	   * @throws BaseClientException If error the method throws an Exception. See the resulting BaseServerException 
	   * for more detailed information on the cause.
	   */
	  public void logWorkInstructionView(SFCRef sfc, UserRef user, WorkInstructionRef workInstruction, SiteRef site) throws BaseClientException
	  {
	    WIDisplaySOInterface bean = (WIDisplaySOInterface)ServiceLocator.getService("WIDisplaySO");
	    try
	     {
	       bean.logWorkInstructionView( sfc,  user, workInstruction, site);
	     }
	     catch (BasicBOBeanException ex)
	     {
	       throw ExceptionTranslator.createClientException(ex);
	     }
	  }
}
