/*
 * Replenishes slots for requests that carry no slot state by choosing a slot group of the resource
 * and handing the request to the slot group service. A request with exactly one slot entry is
 * matched against slot groups in SETUP state, and any other count is matched against PROPOSED
 * groups sorted so the least recently modified comes first. Both paths then run the inherited
 * steps in a fixed order: findMatchedSlotGroups picks candidates, updateRequestByMatchedSlots
 * trims the request's slot data to the chosen group, fillCommonPartOfRequestWithData builds the
 * service request from that trimmed data, and fillReplenishReponseWithData copies the result into
 * the response.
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
import com.sap.xi.me.SlotDataInformation;

import java.util.Collections;
import java.util.List;

/**
 * ReplenishStrategyFactory selects this class when the request has neither a slot configuration
 * reference nor a slot state.
 */
public class EmptySlotStateStrategy extends BaseReplenishStrategy implements ReplenishStrategyInterface{
    
    /**
     * Do replenish if slot state is not specified
     * @param request ReplenishComponentRequest
     * @return - ReplenishComponentResponse
     */
    @Override
    public ReplenishComponentResponse doReplenish(ReplenishComponentRequest request) throws BusinessException {
                
          //Extract data from the ws request, fill request data for the main service request replenshSlotGroup 
                                                                 
          //Create ReplenishComponentResponse - response of the ws
          ReplenishComponentResponse response = new ReplenishComponentResponse();          
       
        //get resource ref
        ResourceBOHandle resourceHandle = new ResourceBOHandle(request.getSiteRef().getSite(), request.getResourceRef().getResource().getValue());
                                        
          SlotGroupByResourceRequest findSlotGroupRequest = new SlotGroupByResourceRequest();
                
          //Only requests without slot state are handled here
          if(request.getSlotState() == null ) {
                        
              //if there is only one slot for replenish
              List<SlotDataInformation> slotDataInformationList = request.getSlotData();
              
              // A single entry goes to SETUP groups. Zero entries, or two or more, fall through to
              // the PROPOSED branch, where zero entries match nothing and end in
              // NoSlotsForSlotConfigurationException.
              if(slotDataInformationList.size() == 1) {
                  
                  //set the parameters for find slot group request
                  findSlotGroupRequest.setResourceRef(resourceHandle.getValue());
                  findSlotGroupRequest.setSlotGroupState(ResourceSetupSearchState.SETUP);
                  
                  //Retrieve a list of slot groups Valid for a resource ref
                  SlotGroupConfigurationResult setupSlotGroupList = getSlotGroupService().findSlotGroupByResourceAndState(findSlotGroupRequest);
                  
                  // A null result, a null list and an empty list all mean there are no SETUP
                  // groups to match against, and each ends in the exception in the else branch.
                  if((setupSlotGroupList!=null) && (setupSlotGroupList.getSlotGroupConfiguration()!= null) && (setupSlotGroupList.getSlotGroupConfiguration().size()>0)) {
                        //Checks if slot groups that match current values exist
                
                        List<SlotGroupFullConfiguration> matchedConfigList = findMatchedSlotGroups(request, setupSlotGroupList.getSlotGroupConfiguration());
                        
                        // Inside the matching step each requested slot is also looked up among all
                        // slot groups of the resource, whatever their state, and an unknown slot
                        // raises InvalidSlotException there. An empty list here means no SETUP
                        // group holds a requested slot with the same component.
                        if(matchedConfigList.size() == 0) {
                            throw new NoSlotsForSlotConfigurationException();
                        } else {
                                                
                        //Take first existing configuration
                        SlotGroupFullConfiguration slotConfiguration = matchedConfigList.get(0);
                                                                                                                                                                                                            
                        // Mutates the request. Its slot data is replaced by the entries that pair
                        // with this group's slots, and the matching step has already filled in
                        // each component ref's site and revision.
                        updateRequestByMatchedSlots(request, slotConfiguration);
                                                
                        // Must come after the trimming above, because it copies every remaining
                        // slot entry and its assembly data into the service request.
                        ReplenishSlotGroupRequest replenishRequest =  fillCommonPartOfRequestWithData(request);
                                                                                                                                                                                                                                    
                        //get slot group ref
                        replenishRequest.setSlotGroupRef(slotConfiguration.getRef());   
                                                
                        //invoke internal service
                        ReplenishSlotGroupResponse replenishServiceResponse = getSlotGroupService().replenishSlotGroup(replenishRequest);
                        
                        fillReplenishReponseWithData(replenishServiceResponse, response);                                                        
                
                        }            
                 } else {
                     throw new NoSlotsForSlotConfigurationException();
                 }
              } else {
                  //There is more than one slot in request 
                  
                  //set the parameters for find slot group request
                  findSlotGroupRequest.setResourceRef(resourceHandle.getValue());
                  // Requests with zero or several slots are matched only against PROPOSED slot
                  // groups.
                  findSlotGroupRequest.setSlotGroupState(ResourceSetupSearchState.PROPOSED);
                  
                //Retrieve a list of slot groups Valid for a resource ref
                SlotGroupConfigurationResult proposedSlotGroupList = getSlotGroupService().findSlotGroupByResourceAndState(findSlotGroupRequest);
                                    
                // Unlike the SETUP branch, this check lets an empty list through. An empty list
                // then yields no matches and fails at the size check below.
                if((proposedSlotGroupList!=null) && (proposedSlotGroupList.getSlotGroupConfiguration()!= null)) {
                                                                        
                    //Sort slot groups by ModifiedDateTime in ascending order
                    List<SlotGroupConfigurationStateResult> slotConfigurationList = proposedSlotGroupList.getSlotGroupConfiguration();
                    if(slotConfigurationList.size()>1) {
                        // Sorts the service's list in place by modified date time, ascending, so
                        // that get(0) below picks the least recently modified group that matches.
                        Collections.sort(slotConfigurationList, new SlotGroupConfigurationStateResultComparator());
                    }
                    
                    //get first matched configuration
                    List<SlotGroupFullConfiguration> matchedConfigList = findMatchedSlotGroups(request, slotConfigurationList);
                    
                    if(matchedConfigList.size() == 0) {
                        throw new NoSlotsForSlotConfigurationException();
                    }
                    
                    // A group is added once per matching slot pair, so it can appear more than
                    // once. Example: request slots S1 and S2, G1 holds only S1, and G2 holds both
                    // but was modified later. G1 comes first, the next step keeps only S1, and S2
                    // is not replenished.
                    SlotGroupFullConfiguration slotConfiguration = matchedConfigList.get(0);
                    
                    updateRequestByMatchedSlots(request, slotConfiguration);
                    
                    //fill request data
                    ReplenishSlotGroupRequest replenishRequest =  fillCommonPartOfRequestWithData(request);                                                                          
                    
                    //get slot group ref
                    replenishRequest.setSlotGroupRef(slotConfiguration.getRef());
                        
                    //invoke internal service
                    ReplenishSlotGroupResponse replenishServiceResponse = getSlotGroupService().replenishSlotGroup(replenishRequest);
                
                    fillReplenishReponseWithData(replenishServiceResponse, response);                                                        
                       
                    } else {
                        throw new NoSlotsForSlotConfigurationException();
                    }
                  
              } 
                       
          }        
                                
        // When the request carries a slot state, neither branch runs and the newly created
        // response is returned as is.
        return response;
    }

}
