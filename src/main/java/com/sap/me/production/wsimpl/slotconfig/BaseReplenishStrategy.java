package com.sap.me.production.wsimpl.slotconfig;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.production.InvalidSlotException;
import com.sap.me.production.ReplenishSlotDetail;
import com.sap.me.production.ReplenishSlotGroupRequest;
import com.sap.me.production.ReplenishSlotGroupResponse;
import com.sap.me.production.ReplenishedComponentDetail;
import com.sap.me.production.ResourceSetupSearchState;
import com.sap.me.production.SlotConfigurationResult;
import com.sap.me.production.SlotGroupByResourceRequest;
import com.sap.me.production.SlotGroupConfigurationResult;
import com.sap.me.production.SlotGroupConfigurationServiceInterface;
import com.sap.me.production.SlotGroupConfigurationStateResult;
import com.sap.me.production.SlotGroupFullConfiguration;
import com.sap.me.production.SlotInformation;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.me.ws.adapter.ResourceRefAdapter;
import com.sap.xi.me.AssyData;
import com.sap.xi.me.CustomField;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.ReplenishComponentRequest;
import com.sap.xi.me.ReplenishComponentResponse;
import com.sap.xi.me.ReplenishedComponentInformation;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.SHORTName;
import com.sap.xi.me.SlotDataInformation;
import com.sap.xi.sapglobal.gdt.LEN20Name;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Shared helpers for the replenish strategies: matching request slots against slot groups,
 * building the service request and copying the service response back. Services are looked up on
 * first use and cached in the instance.
 */
public class BaseReplenishStrategy {
    
    private SlotGroupConfigurationServiceInterface slotGroupService = null;
    private ItemConfigurationServiceInterface itemConfigService = null;

    
    /**
     * Find slot\\slot group that suit request data
     * @param request - ReplenishComponentRequest
     * @param slotConfigurationList - List of SlotGroupFullConfiguration
     * @return list of matched slot group configurations
     * @throws BusinessException
     */
    List<SlotGroupFullConfiguration> findMatchedSlotGroups(ReplenishComponentRequest request, 
                        List<SlotGroupConfigurationStateResult> slotConfigurationList)throws BusinessException {
                                
        // A group is added once for every request slot that matches one of its slots, so the same
        // group can appear several times. Order follows slotConfigurationList, so a caller that
        // sorts first gets the oldest match at index 0.
        List<SlotGroupFullConfiguration> resultList = new java.util.ArrayList<SlotGroupFullConfiguration>();
        
        List<SlotDataInformation> requestSlotDetailList = request.getSlotData();
        
        //Get slot group service
        getSlotGroupService();
                
        for(SlotGroupConfigurationStateResult slotGroupConfigurationStateResult : slotConfigurationList) {
            
            SlotGroupFullConfiguration fullConfig = slotGroupConfigurationStateResult.getSlotGroupConfiguration();              
            
            //Get information about slot in particular slot group 
            List<SlotInformation> slotInformationList = fullConfig.getSlotDetailList();
                    
             for (SlotInformation slotInformation : slotInformationList) {
                 String slotGroupComponentRef = slotInformation.getComponentRef();
                 String slotId = slotInformation.getSlot();                    

                 // A null or empty request slot list matches nothing and yields an empty result.
                 if((requestSlotDetailList != null) && (requestSlotDetailList.size()>0)) {
                      for(SlotDataInformation requestSlotDataInformation : requestSlotDetailList) {
                          String requestSlotValue = requestSlotDataInformation.getSlot().getValue();
                          
                          // This sets the request's site on the resource ref when it has none,
                          // which changes the request object itself.
                          String requestResourceRefString = convertResourceRefToString(request.getResourceRef(), request);
                          
                          //check if slot exists 
                          findSlotConfiguration(requestSlotValue, requestResourceRefString);
                                                                                                
                          // The call above throws InvalidSlotException if the requested slot is in
                          // none of the resource's slot groups, and that aborts the whole match.
                          ItemRef componentRef = requestSlotDataInformation.getComponentRef(); 
                          // Fills in site and revision on the request's own ItemRef, so later
                          // steps read the resolved values.
                          String requestComponentRefString = convertItemRefToString(componentRef, request);

                          //Compare and add to result list
                          if( (slotId.equalsIgnoreCase(requestSlotValue)) && 
                                  (slotGroupComponentRef.equalsIgnoreCase(requestComponentRefString))) {
                              // Slot ids and component refs are compared ignoring case.
                              resultList.add(fullConfig);
                          }
                 
                      }
                 }
            
             }
          
        }
        return resultList;
    }
    
    /**
     * Update request data by matched slot group
     * After invoking this method request have a list of slot information matching existing slot configuration
     * @param request - ReplenishComponentRequest
     * @param fullConfig - SlotGroupFullConfiguration
     * @throws BusinessException
     */
    void updateRequestByMatchedSlots(ReplenishComponentRequest request, SlotGroupFullConfiguration fullConfig) throws BusinessException {
                 
        //get slot information from the request
        List<SlotDataInformation> requestSlotDetailList = request.getSlotData();
        
        //get slot information from matched slot group
        List<SlotInformation> slotInformationList = fullConfig.getSlotDetailList();
                
        //Create list of matched slot. This list needs to be added to the request
        List<SlotDataInformation> matchedRequestSlotDetailList = new java.util.ArrayList<SlotDataInformation>();
        
        // With a null or empty slot list the request ends up with an empty slot list.
        if((requestSlotDetailList != null) && (requestSlotDetailList.size()>0)) {
               for (SlotDataInformation requestSlotDataInformation : requestSlotDetailList) {
                 //get component ref from the request
                 ItemRef componentRef = requestSlotDataInformation.getComponentRef(); 
                 String requestComponentRefString = convertItemRefToString(componentRef, request);
                       
                                 
                 // An entry is added once per matching group slot, so a group holding the same
                 // slot and component twice adds it twice. Entries with no match are dropped.
                 for(SlotInformation slotInformation : slotInformationList) {
                     
                     String slotGroupComponentRef = slotInformation.getComponentRef();
                     String slotId = slotInformation.getSlot();
                       
                     // This is the same case-insensitive slot and component test as in
                     // findMatchedSlotGroups, so both methods agree on what matches.
                     if( (slotId.equalsIgnoreCase(requestSlotDataInformation.getSlot().getValue()) ) && 
                                       (slotGroupComponentRef.equalsIgnoreCase(requestComponentRefString))) {                              
                                matchedRequestSlotDetailList.add(requestSlotDataInformation);
                     }              
                       
                 }
                 
                         
             }
       
             
         }
               
         //update request
         request.setSlotData(matchedRequestSlotDetailList);
        
        
    }
    /**
     * Converts ItemRef to String reference
     * @param itemRef
     * @param request
     * @return String ref value
     * @throws BusinessException
     */
    private String convertItemRefToString(ItemRef itemRef, ReplenishComponentRequest request) throws BusinessException {
        //check if component ref contains site ref
        if (itemRef.getSiteRef() == null) {
            // Mutates the caller's ItemRef, so the site and revision stay set on the request after
            // this returns.
            itemRef.setSiteRef(request.getSiteRef());
        }
        
        //check if component ref contains revision
        if (itemRef.getRevision() == null || "".equalsIgnoreCase(itemRef
                .getRevision())) {
            // Null and empty revision both become "#", which the next step tries to resolve.
            itemRef.setRevision("#");
        }
        
        //check if revision "#" should be converted to the real revision
        if ("#".equalsIgnoreCase(itemRef.getRevision())) {
            ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
            itemSearchRequest.setItem(itemRef.getItem());
            // Searches by item only, with no revision, so every revision of the item is returned.
            itemSearchRequest.setRevision(null);
   
            ItemSearchResult itemSearchResult = getItemConfigurationService()
                    .findItemConfiguration(itemSearchRequest);
   
            // The revision is replaced only when exactly one item comes back. With none or
            // several, "#" stays in the reference.
            if ((itemSearchResult.getItemList() != null)
                    && (itemSearchResult.getItemList().size() == 1)) {
                ItemBasicConfiguration itemConfig = itemSearchResult
                        .getItemList().get(0);
                itemRef.setRevision(itemConfig.getRevision());
   
            }
        }
        //all necessary data are set, convert the item ref to its string reference
        return ItemRefAdapter.toObjectReference(itemRef).getRef();
    }
    /**
     * Converts ResourceRef to the String
     * @param resourceRef
     * @param request
     * @return String ref value
     * @throws BusinessException
     */
    private String convertResourceRefToString(ResourceRef resourceRef, ReplenishComponentRequest request) throws BusinessException {
        //check if resource ref contains site ref
        if (resourceRef.getSiteRef() == null) {
            //no, set site ref from request
            resourceRef.setSiteRef(request.getSiteRef());
        }
        // As with the item ref, the request's resource ref keeps the site set above.
        return ResourceRefAdapter.toObjectReference(resourceRef).getRef();
    }

    /**
     * Fill the main part of the request with data
     * @param request - ReplenishComponentRequest
     * @return ReplenishSlotGroupRequest
     */
    ReplenishSlotGroupRequest fillCommonPartOfRequestWithData(ReplenishComponentRequest request) {
        
        //Create ReplenishSlotGroupRequest - request for the service
        ReplenishSlotGroupRequest replenishRequest = new ReplenishSlotGroupRequest();
        
        //get resource ref
        ResourceBOHandle resourceHandle = new ResourceBOHandle(request.getSiteRef().getSite(), request.getResourceRef().getResource().getValue());
        
        //set resource ref
        replenishRequest.setResourceRef(resourceHandle.getValue());
                        
        //List for out data – data and table
        List<ReplenishSlotDetail> outSlotList = new ArrayList<ReplenishSlotDetail>();
                        
        //Get data list from the ws request
        List<SlotDataInformation> slotDetailList = request.getSlotData();
                
        // A null or empty slot list gives a service request with an empty slot list.
        if((slotDetailList != null) && (slotDetailList.size()>0)) {
                
            //populate the data from the request to an out data table
            for(SlotDataInformation slotDataInformation:slotDetailList) {
                //create new out data row
                ReplenishSlotDetail outReplenishSlotDetail = new ReplenishSlotDetail();
                
                //set slot 
                outReplenishSlotDetail.setSlot(slotDataInformation.getSlot().getValue());
                
                //set component ref
                ItemRef componentRef = slotDataInformation.getComponentRef();               
                
                //check if component ref contains site ref
                if (componentRef.getSiteRef() == null) {
                    componentRef.setSiteRef(request.getSiteRef());
                }
                
                //check if component ref contains revision
                if (componentRef.getRevision() == null) {
                    // Only null becomes "#" and an empty revision is kept. The matching strategies
                    // have already resolved these refs through convertItemRefToString, but
                    // ParticularSlotGroupStrategy passes "#" on unresolved.
                    componentRef.setRevision("#");
                }
                outReplenishSlotDetail.setComponentRef(ItemRefAdapter.toObjectReference(componentRef).getRef());
                
                //List with assembly data
                List<AttributeValue> outAssyValues = new java.util.ArrayList<AttributeValue>();
                
                //set assembly data
                AssyData assyData = slotDataInformation.getAssyDataValues();
                
                //populate assembly data
                if(assyData != null ) {
                    // The attribute and value of every field are read without a check, so both
                    // must be present. A null assy data gives an empty attribute list.
                    for(CustomField assyField:assyData.getAssyData()){
                        AttributeValue outAssyValue = new AttributeValue();
                        outAssyValue.setAttribute(assyField.getAttribute().getValue());
                        outAssyValue.setValue(assyField.getValue().getValue());
                        outAssyValues.add(outAssyValue);
                    }
                }
                outReplenishSlotDetail.setAssemblyDataValuesList(outAssyValues);
                //add resulting data slot to the slot table
                outSlotList.add(outReplenishSlotDetail);
            }
                                    
        }
                
        //Set request data
        replenishRequest.setSlotList(outSlotList);
       
           
        return replenishRequest;
    }
    /**
     * Populates the response from the service to the ws response
     * @param replenishServiceResponse
     * @param response
     */
    void fillReplenishReponseWithData(ReplenishSlotGroupResponse replenishServiceResponse, ReplenishComponentResponse response) {
                        
        //List with replenish response
        List<ReplenishedComponentInformation> responseReplenishedComponentDetails = response.getReplenishResponse();
        
        // Entries already in the response are kept, and service entries are appended after them.
        if(responseReplenishedComponentDetails ==null) {
            responseReplenishedComponentDetails = new java.util.ArrayList<ReplenishedComponentInformation>();
        }
                                
        //get from the service response
        for(ReplenishedComponentDetail serviceReplenishedComponentDetail : replenishServiceResponse.getReplenishedComponentDetailsList()) {
            
            //data to be set to the ws response
            ReplenishedComponentInformation responseReplenishedComponentDetail = new ReplenishedComponentInformation();
            
            responseReplenishedComponentDetail.setComponent(serviceReplenishedComponentDetail.getComponent());
            LEN20Name responseLocation = new LEN20Name();
            responseLocation.setValue(serviceReplenishedComponentDetail.getLocation());
            responseReplenishedComponentDetail.setLocation(responseLocation);
            responseReplenishedComponentDetail.setRefDes(serviceReplenishedComponentDetail.getRefDes());
            SHORTName responseSlot = new SHORTName();
            responseSlot.setValue(serviceReplenishedComponentDetail.getSlot());
            responseReplenishedComponentDetail.setSlot(responseSlot);
            responseReplenishedComponentDetails.add(responseReplenishedComponentDetail);
        }
                    
        //set the result to the ws response
        response.setReplenishResponse(responseReplenishedComponentDetails);
        
    }
    /**
     * Gets root cause of the particular exception
     * @param e - Exception
     * @return Throwable
     */
    Throwable getRootCause(Exception e) {
        
        Throwable causedException;

        

        // Without a cause, the exception itself is returned.
        if (e.getCause() != null) {

            causedException = e.getCause();

            // EJB exceptions are unwrapped through getCausedByException, not getCause. This stops
            // at the first non-EJB exception, or at an EJB exception with nothing behind it, and
            // that exception is not unwrapped further.
            if (causedException instanceof EJBException) {

                while ((causedException instanceof EJBException)

                       && (((EJBException) causedException).getCausedByException() != null)) {

                    causedException = ((EJBException) causedException).

                        getCausedByException();

                }

            } else {

                // Any other cause is followed to the end of its getCause chain.
                while (causedException.getCause() != null) {

                    causedException = causedException.getCause();

                }

            }

        } else {

            causedException = e;

        }
        
        return causedException;

    }
    /**
     * Internal class - comparator of SlotGroupConfigurationStateResult
     *
     */
    class SlotGroupConfigurationStateResultComparator implements Comparator<SlotGroupConfigurationStateResult> {
        
        /**
         * Compares SlotGroupConfigurationStateResult objects by modified date time
         * @param arg0 - SlotGroupConfigurationStateResult
         * @param arg1 - SlotGroupConfigurationStateResult
         * @return comparison result
         */
          @Override
          public int compare(SlotGroupConfigurationStateResult arg0, SlotGroupConfigurationStateResult arg1) {
              
              SlotGroupFullConfiguration slotConfigFirst = arg0.getSlotGroupConfiguration(); 
              
              SlotGroupFullConfiguration slotConfigSecond = arg1.getSlotGroupConfiguration();
              
              // Sorts ascending by modified date time, so the oldest group comes first. Every
              // configuration must carry a modified date time.
              return slotConfigFirst.getModifiedDateTime().compareTo(slotConfigSecond.getModifiedDateTime());
            }
      }
    /**
     * @return Returns the slotGroupService.
     */
    SlotGroupConfigurationServiceInterface getSlotGroupService() {
        // Looked up once and cached in this instance. The factory builds a new strategy on every
        // call.
        if(slotGroupService == null) {
            slotGroupService = (SlotGroupConfigurationServiceInterface) ServiceLocator.getService(
                                        "com.sap.me.production", "SlotGroupConfigurationService");
        }
        return slotGroupService;
    }

    /**
     * @return Returns the itemConfigurationService.
     */
    ItemConfigurationServiceInterface getItemConfigurationService() {
        if(itemConfigService  == null) {
            itemConfigService =  (ItemConfigurationServiceInterface) ServiceLocator.getService(
                                          "com.sap.me.productdefinition","ItemConfigurationService");
        }
        return itemConfigService ;
    }

  /**
   * Finds the slot in the slot groups of the resource
   * @throws InvalidSlotException if the slot is not found
   */
  private SlotConfigurationResult findSlotConfiguration(String slot,
                                                  String resourceRef) throws
      BusinessException {

      final SlotGroupConfigurationServiceInterface slotGroupConfigService = getSlotGroupService();
      //Retrieve a list of slot groups Valid for a resource ref
      SlotGroupByResourceRequest request = new SlotGroupByResourceRequest(resourceRef);
      // All states are searched, so a slot counts as existing even when it is only in a group of
      // another state than the one being replenished.
      request.setSlotGroupState(ResourceSetupSearchState.ALL);
      
      final SlotGroupConfigurationResult slotGroupConfiguration =
          slotGroupConfigService.findSlotGroupByResourceAndState(request);

      // A null result and a slot not found in any group both end in InvalidSlotException.
      if (slotGroupConfiguration != null) {
          // Iterate over list of slot groups to find the slot
          final List<SlotGroupConfigurationStateResult> slotGroupList =
              slotGroupConfiguration.getSlotGroupConfiguration();

          // The first slot found in any group is returned.
          for (final SlotGroupConfigurationStateResult slotGroup : slotGroupList) {
              final SlotGroupFullConfiguration groupConfig =
                  slotGroup.getSlotGroupConfiguration();

              final List<SlotInformation> slots = groupConfig.getSlotDetailList();

              for (final SlotInformation slotInfo : slots) {
                  // This is an exact, case-sensitive comparison, while the matching methods ignore
                  // case. A slot that differs only in case throws here before it can match.
                  if (slotInfo.getSlot().equals(slot)) {
                      return new SlotConfigurationResult(slotInfo);
                  }
              }
          }

          // if we got here we have not found the slot
          throw new InvalidSlotException(slot);
      }

      // no slot groups found for the resource
      throw new InvalidSlotException(slot);
  }

}
