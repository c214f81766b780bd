/*
 * Replenishes components on a resource by finding that resource's slot group configuration in
 * SETUP state and replenishing that slot group through the slot group service. doReplenish builds
 * a search from the request's site and resource and takes the first configuration found. The
 * inherited helpers then adapt the request to that configuration's slots and build the common
 * replenish request. Finally the service result is copied into a new web-service response.
 */
package com.sap.me.production.wsimpl.slotconfig;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.production.ReplenishSlotGroupRequest;
import com.sap.me.production.ReplenishSlotGroupResponse;
import com.sap.me.production.ResourceSetupSearchState;
import com.sap.me.production.SlotGroupByResourceRequest;
import com.sap.me.production.SlotGroupConfigurationResult;
import com.sap.me.production.SlotGroupConfigurationStateResult;
import com.sap.me.production.SlotGroupFullConfiguration;
import com.sap.me.production.exception.NoSlotsForSlotConfigurationException;
import com.sap.xi.me.ReplenishComponentRequest;
import com.sap.xi.me.ReplenishComponentResponse;

import java.util.List;

public class SetupSlotStateStrategy extends BaseReplenishStrategy implements ReplenishStrategyInterface {

	@Override
	public ReplenishComponentResponse doReplenish(ReplenishComponentRequest request) throws BusinessException {

		// The response object is only filled after the service call succeeds; on any exception
		// nothing is returned.
		ReplenishComponentResponse response = new ReplenishComponentResponse();
		
		// 1. find resource in state SETUP
		ResourceBOHandle resourceHandle = new ResourceBOHandle(request.getSiteRef().getSite(), request.getResourceRef()
				.getResource().getValue());
		SlotGroupByResourceRequest findSlotGroupRequest = new SlotGroupByResourceRequest();
		// The search takes the handle's string form, which the handle builds from the site and the
		// resource name.
		findSlotGroupRequest.setResourceRef(resourceHandle.getValue());
		findSlotGroupRequest.setSlotGroupState(ResourceSetupSearchState.SETUP);

		// 2. find for resource configuration
		SlotGroupConfigurationResult setupSlotConfigResult = getSlotGroupService()
				.findSlotGroupByResourceAndState(findSlotGroupRequest);
		// A null result, a null list or an empty list all end the call here, before the request is
		// touched or anything is replenished.
		if (setupSlotConfigResult == null || setupSlotConfigResult.getSlotGroupConfiguration() == null
				||  setupSlotConfigResult.getSlotGroupConfiguration().size() <= 0) {
			throw new NoSlotsForSlotConfigurationException();
		}
		List<SlotGroupConfigurationStateResult> slotConfigurationList = setupSlotConfigResult
				.getSlotGroupConfiguration();
				// Only the first matching configuration is used; any further SETUP configurations
				// the service returns for this resource are ignored. The same entry both reshapes
				// the request and supplies the slot group ref set below.
				SlotGroupFullConfiguration slotConfiguration = slotConfigurationList.get(0).getSlotGroupConfiguration();

		// 3. update the request by the slots of the found configuration
		updateRequestByMatchedSlots(request, slotConfiguration);

		// 4. fill invariant part of request with common data
		ReplenishSlotGroupRequest replenishRequest = fillCommonPartOfRequestWithData(request);

		// 5. replenish the slot group found in SETUP state
		replenishRequest.setSlotGroupRef(slotConfiguration.getRef());
		ReplenishSlotGroupResponse replenishServiceResponse = getSlotGroupService().replenishSlotGroup(replenishRequest);

		// 6. return result
		fillReplenishReponseWithData(replenishServiceResponse, response);

		return response;

	}

}
