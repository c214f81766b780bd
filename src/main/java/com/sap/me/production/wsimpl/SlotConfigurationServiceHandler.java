/*
 * Adapts slot-configuration web-service calls to the production services. Replenishment is handed
 * to a strategy that ReplenishStrategyFactory picks from the request. Setup converts the resource
 * and slot configuration references into handle strings and then, depending on the requested
 * state, either proposes or activates the slot group through SlotGroupConfigurationService. The
 * setup response is filled by copying matching properties from the request, so it echoes the input
 * rather than a service result.
 */
package com.sap.me.production.wsimpl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.ActivateSlotGroupRequest;
import com.sap.me.production.ProposeSlotGroupRequest;
import com.sap.me.production.SlotConfigurationServiceInterface;
import com.sap.me.production.SlotGroupConfigurationServiceInterface;
import com.sap.me.production.SlotGroupDeactivateMode;
import com.sap.me.production.exception.InvalidInputException;
import com.sap.me.production.wsimpl.slotconfig.ReplenishStrategyFactory;
import com.sap.me.production.wsimpl.slotconfig.ReplenishStrategyInterface;
import com.sap.me.ws.adapter.ResourceRefAdapter;
import com.sap.me.ws.adapter.SlotConfigRefAdapter;
import com.sap.xi.me.ReplenishComponentRequest;
import com.sap.xi.me.ReplenishComponentResponse;
import com.sap.xi.me.SetupSlotConfigurationRequest;
import com.sap.xi.me.SetupSlotConfigurationResponse;
import com.sap.xi.me.SlotState;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;

import javax.ejb.EJBException;

public class SlotConfigurationServiceHandler implements SlotConfigurationServiceInterface
{

    /**
     * The factory chooses the strategy from the request, and the strategy's response is returned
     * unchanged.
     */
    @Override
    public ReplenishComponentResponse replenishComponent(ReplenishComponentRequest request) throws BusinessException
    {

        ReplenishStrategyInterface replenishStrategy = ReplenishStrategyFactory.getReplenishStrategy(request);
        ReplenishComponentResponse response = replenishStrategy.doReplenish(request);
        return response;
    }

    /**
     * PROPOSED leads to proposeSlotGroup and SETUP leads to activateSlotGroup. Any other state,
     * including null, leads to InvalidInputException naming the State field and its value, where a
     * null state appears as the string "null".
     */
    @Override
    public SetupSlotConfigurationResponse setupSlotConfiguration(SetupSlotConfigurationRequest request)
            throws BusinessException
    {

        String resourceHandle = ResourceRefAdapter.toHandleString(request.getResourceRef());
        String slotConfigHandle = SlotConfigRefAdapter.toHandleString(request.getSlotConfigurationRef());

        try
        {
            SlotGroupConfigurationServiceInterface slotGroupService = (SlotGroupConfigurationServiceInterface) ServiceLocator
                    .getService("com.sap.me.production", "SlotGroupConfigurationService");

            if (SlotState.PROPOSED.equals(request.getState()))
            {
                ProposeSlotGroupRequest proposeRequest = new ProposeSlotGroupRequest();
                // The keep-assembly-data flag is passed through only for a proposal; activation
                // does not use it.
                proposeRequest.setKeepAssemblyData(request.getKeepAssyData());
                proposeRequest.setResourceRef(resourceHandle);
                proposeRequest.setSlotGroupRef(slotConfigHandle);
                slotGroupService.proposeSlotGroup(proposeRequest);
            }
            else if (SlotState.SETUP.equals(request.getState()))
            {
                ActivateSlotGroupRequest activateRequest = new ActivateSlotGroupRequest();
                activateRequest.setResourceRef(resourceHandle);
                activateRequest.setSlotGroupRef(slotConfigHandle);
                // A null clear flag counts as false. Example: clear = true selects REMOVE, while
                // clear = false or an absent flag selects CLEAR.
                boolean clearOption = false;
                if (request.getClear() != null)
                {
                    clearOption = request.getClear();
                }
                SlotGroupDeactivateMode deactivateMode = clearOption ? SlotGroupDeactivateMode.REMOVE
                        : SlotGroupDeactivateMode.CLEAR;
                activateRequest.setDeactivateMode(deactivateMode);
                slotGroupService.activateSlotGroup(activateRequest);
            }
            else
            {
                throw new InvalidInputException("State", String.valueOf(request.getState()));
            }
        }
        catch (BusinessException e)
        {
            // error code 13525 is ignored, all others are rethrown
            if (e.getErrorCode() != 13525)
                throw e;
        }

        // Reached after a successful call or after a swallowed 13525 error. In both cases the
        // response is built by copying the request's properties across.
        SetupSlotConfigurationResponse response = new SetupSlotConfigurationResponse();
        BeanMappingUtils.map(request, response);
        return response;
    }

    /**
     * Returns e itself when it has no cause. When the direct cause is an EJBException, the chain
     * is walked through getCausedByException until a non-EJB exception or the end is reached.
     * Otherwise getCause is followed to the last link of the chain.
     */
    Throwable getRootCause(Exception e)
    {

        // Get the root cause exception
        // (Either non-EJBException or EJBException being the root cause of all)
        Throwable causedException;

        if (e.getCause() != null)
        {
            causedException = e.getCause();

            if (causedException instanceof EJBException)
            {
                // It is a EJBExcpetion
                // keep jumping to the causedByException(), until it is not there
                // in EJBException
                while (causedException instanceof EJBException
                        && ((EJBException) causedException).getCausedByException() != null)
                {
                    causedException = ((EJBException) causedException).getCausedByException();
                }
            }

            else
            {
                // keep jumping to the cause, until it is not there
                // in exception
                while (causedException.getCause() != null)
                {
                    causedException = causedException.getCause();
                }
            }
        }

        else
        {
            causedException = e;
        }

        return causedException;
    }
}
