/*
 * Replenishes slots for requests whose slot state is PROPOSED by choosing among the resource's
 * proposed slot groups. The groups are sorted by modification time, oldest first, and matched
 * against the requested slot and component pairs. The first matching group is used: the request's
 * slot data is trimmed to that group, turned into a service request carrying the group's ref, and
 * sent to the slot group service. The service's result is then copied into the response.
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

import java.util.Collections;
import java.util.List;

/**
 * Do replenish if slot state is proposed
 *
 */
public class ProposedSlotStateStrategy extends BaseReplenishStrategy implements ReplenishStrategyInterface{
    @Override
    public ReplenishComponentResponse doReplenish(ReplenishComponentRequest request) throws BusinessException {
        //Create ReplenishComponentResponse - response of the ws
        ReplenishComponentResponse response = new ReplenishComponentResponse();
                      
        //get resource ref
        ResourceBOHandle resourceHandle = new ResourceBOHandle(request.getSiteRef().getSite(), request.getResourceRef().getResource().getValue());
         
        SlotGroupByResourceRequest findSlotGroupRequest = new SlotGroupByResourceRequest();
        //set the parameters for find slot group request
        findSlotGroupRequest.setResourceRef(resourceHandle.getValue());
        findSlotGroupRequest.setSlotGroupState(ResourceSetupSearchState.PROPOSED);
        
        //Retrieve a list of slot groups Valid for a resource ref
        SlotGroupConfigurationResult proposedSlotGroupList = getSlotGroupService().findSlotGroupByResourceAndState(findSlotGroupRequest);
        
        // A null result, a null list and an empty list all mean there are no proposed groups, and
        // each ends in NoSlotsForSlotConfigurationException.
        if((proposedSlotGroupList!=null) && (proposedSlotGroupList.getSlotGroupConfiguration()!= null) && (proposedSlotGroupList.getSlotGroupConfiguration().size()>0)) {                                                                               
            //Sort slot groups by ModifiedDateTime in ascending order
            
            List<SlotGroupConfigurationStateResult> slotConfigurationList = proposedSlotGroupList.getSlotGroupConfiguration();
            if(slotConfigurationList.size()>1) {
                // Sorts in place by modified date time, ascending, so that get(0) below is the
                // earliest modified group with a match.
                Collections.sort(slotConfigurationList, new SlotGroupConfigurationStateResultComparator());
            }
            
            //get first matched configuration
            List<SlotGroupFullConfiguration> matchedConfigList = findMatchedSlotGroups(request, slotConfigurationList);
            
            // Empty when no proposed group holds any requested slot with the same component. An
            // unknown slot has already raised InvalidSlotException inside the matching step.
            if(matchedConfigList.size() == 0) {
                throw new NoSlotsForSlotConfigurationException();
            }
            
            SlotGroupFullConfiguration slotConfiguration = matchedConfigList.get(0);
                                
            // Replaces the request's slot data with only the entries that pair with this group's
            // slots. Entries that match only other groups are dropped and not replenished.
            updateRequestByMatchedSlots(request, slotConfiguration);
            
            ReplenishSlotGroupRequest replenishRequest =  fillCommonPartOfRequestWithData(request);                     
                        
            //get slot group ref
            replenishRequest.setSlotGroupRef(slotConfiguration.getRef());
            
            //invoke internal service
            ReplenishSlotGroupResponse replenishServiceResponse = getSlotGroupService().replenishSlotGroup(replenishRequest);
        
            fillReplenishReponseWithData(replenishServiceResponse, response);     
        } else {
            throw new NoSlotsForSlotConfigurationException();
        }                                                
        return response;
        
    }
}
