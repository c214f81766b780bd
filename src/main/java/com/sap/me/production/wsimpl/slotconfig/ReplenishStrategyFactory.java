package com.sap.me.production.wsimpl.slotconfig;

import com.sap.xi.me.ReplenishComponentRequest;
import com.sap.xi.me.SlotConfigRef;
import com.sap.xi.me.SlotState;

/**
 * Factory class. Create appropriate strategy for each type of request
 *
 */
public class ReplenishStrategyFactory {
    
    /**
     * Returns specific strategy implementation for specific request data
     * @param request  ReplenishComponentRequest 
     * @return Concrete strategy based on request data, or null if none fits
     */
    public static final ReplenishStrategyInterface getReplenishStrategy( ReplenishComponentRequest request) {
        
        SlotConfigRef slotConfigRef = request.getSlotConfigurationRef();
        
        ReplenishStrategyInterface strategy = null;
        
        // The order decides: a slot configuration ref wins over any slot state. A slot state other
        // than PROPOSED or SETUP leaves the strategy null, and the caller must handle that.
        if(slotConfigRef != null) {
          strategy = new ParticularSlotGroupStrategy();
        } else if(request.getSlotState() == null) {
                strategy = new EmptySlotStateStrategy();
        } else if(SlotState.PROPOSED.equals(request.getSlotState())) {
            strategy = new ProposedSlotStateStrategy();
        } else if(SlotState.SETUP.equals(request.getSlotState())) {
            strategy = new SetupSlotStateStrategy();
        }
                
        return strategy;
    }
}
