/*
 * Checks the time-sensitive material clocks of the SFC being started or completed and reports any
 * depleted floor life or shelf life as one life-limit-expired error. execute reads the hook point
 * from the context that setHookContext injects, so the context must be set first. At any hook
 * point other than PRE_START or PRE_COMPLETE it returns without checking. The SFC reference comes
 * from the DTO that matches the hook point and is handed to the service found by name.
 */
package com.sap.me.inventory.impl;

import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmFloorLifeDepletedException;
import com.sap.me.inventory.TsmLifeLimitExpiredException;
import com.sap.me.inventory.TsmShelfLifeDepletedException;
import com.sap.me.inventory.ValidateClocksRequest;
import com.sap.me.production.CompleteHookDTO;
import com.sap.me.production.StartHookDTO;
import com.zaltero.frame.service.ext.ActivityInterface;

public class CheckTimeSensitiveComponentsHook implements ActivityInterface<Object>, HookContextSetter
{
  public static final String _classRevision_ = "$Revision$";

  /**
  * Hook context interface
  */
  HookContextInterface hookContext = null;

  /**
  * Injects a hook context.
  * @param hookContext
  */
  public void setHookContext(HookContextInterface hookContext)
  {
    this.hookContext = hookContext;
  }
  /**
  * Executes an implementation of this interface.
  * @param input Data required to process information
  * @throws Exception
  */
  public void execute(java.lang.Object input) throws Exception
  {
    String sfcRef = null;

    //-- Get the SFC info
    if ("PRE_START".equals(hookContext.getHookPoint()))
    {
      StartHookDTO dto = (StartHookDTO)input;
      sfcRef = dto.getSfcBO().getValue();
    }
    else if ("PRE_COMPLETE".equals(hookContext.getHookPoint()))
    {
      CompleteHookDTO dto = (CompleteHookDTO)input;
      sfcRef = dto.getSfcBO().getValue();
    }
    else
    {
      return ;
    }
     
    TimeSensitiveServiceInterface tsmService = (TimeSensitiveServiceInterface)ServiceLocator.getService("TimeSensitiveService");

    // Only the floor-life and shelf-life exceptions are translated, and each keeps its item
    // number; any other exception from validateClocks propagates unchanged.
    try
    {
      tsmService.validateClocks(new ValidateClocksRequest(new ObjectReference(sfcRef)));
    }
    catch(TsmFloorLifeDepletedException fdex)
    {
      throw new TsmLifeLimitExpiredException(fdex.getItemNumber());
    }
      catch(TsmShelfLifeDepletedException sdex)
    {
        throw new TsmLifeLimitExpiredException(sdex.getItemNumber());
    }
   
  }
  
}
