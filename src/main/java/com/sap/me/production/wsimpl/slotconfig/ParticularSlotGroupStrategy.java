/*
 * Replenishes a slot group named directly by the request's slot configuration reference, without
 * searching or matching the resource's slot groups. Every slot entry of the request is copied into
 * the service request. Its slot group ref is built from the site, the configuration ID and the
 * revision, and the slot group service's result is copied into the response.
 */
package com.sap.me.production.wsimpl.slotconfig;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.ReplenishSlotGroupRequest;
import com.sap.me.production.ReplenishSlotGroupResponse;
import com.sap.me.production.SlotConfigBOHandle;
import com.sap.xi.me.ReplenishComponentRequest;
import com.sap.xi.me.ReplenishComponentResponse;
import com.sap.xi.me.SlotConfigRef;

public class ParticularSlotGroupStrategy extends BaseReplenishStrategy implements ReplenishStrategyInterface{
    
    /**
     * Do replenish Particular slot group
     * @param request ReplenishComponentRequest
     * @return - ReplenishComponentResponse
     */
    @Override
    public ReplenishComponentResponse doReplenish(ReplenishComponentRequest request) throws BusinessException {   
        
        //Create ReplenishComponentResponse - response of the ws
        ReplenishComponentResponse response = new ReplenishComponentResponse();
        
        SlotConfigRef slotConfigRef = request.getSlotConfigurationRef();

        ReplenishSlotGroupResponse replenishServiceResponse = null;
        
        //call common method for fill data for replenishSlotGroup service
        ReplenishSlotGroupRequest replenishRequest =  fillCommonPartOfRequestWithData(request);
                                                        
        // Built from the request's site plus the ID and revision in its slot configuration
        // reference. The revision is passed exactly as given.
        SlotConfigBOHandle slotConfigHandle = new SlotConfigBOHandle(request.getSiteRef().getSite(), 
                                                                    slotConfigRef.getSlotConfigId().getValue(), slotConfigRef.getRevision());
                        
        //Reference to the particular slot group
        replenishRequest.setSlotGroupRef(slotConfigHandle.getValue());
                        
        //invoke internal service            
        replenishServiceResponse = getSlotGroupService().replenishSlotGroup(replenishRequest);
     
        // A null service result leaves the response without any replenished components.
        if(replenishServiceResponse != null) {
            fillReplenishReponseWithData( replenishServiceResponse, response);
                            
        }               
    
        return response;
    }

}
