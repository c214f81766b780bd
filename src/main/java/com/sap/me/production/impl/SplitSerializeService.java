/*
 * Adapts split, serialize, parent-serial collection and panel serial reservation requests to the
 * Data-based SFC services. Most public methods map their typed request into a Data map, call the
 * injected SFC services, and map the returned Data back into typed responses. A
 * BasicBOBeanException from the service goes to one of two handlers, which turn its numeric error
 * code into a typed business exception. Panel serial reservation instead works through the domain
 * services and the injected numbering service, filling empty location serial numbers. Both
 * injected services are used without null checks, so their setters must run before the methods
 * that use them.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.InvalidColumnValueException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidInputException;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.CheckIDUsedRequest;
import com.sap.me.numbering.CheckIDUsedResponse;
import com.sap.me.numbering.GenerateNextNumberRequest;
import com.sap.me.numbering.GenerateNextNumberResponse;
import com.sap.me.numbering.IdUsedException;
import com.sap.me.numbering.NextNumberTypeEnum;
import com.sap.me.numbering.NumberingServiceInterface;
import com.sap.me.productdefinition.InvalidRouterOperationException;
import com.sap.me.productdefinition.SingleQuantityRestrictionException;
import com.sap.me.productdefinition.WholeQuantityRestrictionException;
import com.sap.me.production.CollectParentSerialDTO;
import com.sap.me.production.CollectParentSerialNumberRequest;
import com.sap.me.production.InvalidQuantityForNewSfcWithLocationException;
import com.sap.me.production.InvalidQuantityValueException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcOwnerShipException;
import com.sap.me.production.InvalidSfcRoutingException;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.MissingSfcLocationToSerializeException;
import com.sap.me.production.NonUniqueSfcException;
import com.sap.me.production.NotAPanelException;
import com.sap.me.production.NotEnoughQuantityException;
import com.sap.me.production.NotEnoughSplitQuantityException;
import com.sap.me.production.ReserveSerialNumbersForPanelRequest;
import com.sap.me.production.ReserveSerialNumbersForPanelResponse;
import com.sap.me.production.SFCServicesInterface;
import com.sap.me.production.SerializeSfcRequest;
import com.sap.me.production.SerializeSfcResponse;
import com.sap.me.production.SfcDisabledException;
import com.sap.me.production.SfcLocationOnHoldException;
import com.sap.me.production.SfcLocationScrappedException;
import com.sap.me.production.SfcLocationSerializedException;
import com.sap.me.production.SplitSerializeServiceInterface;
import com.sap.me.production.SplitSfcRequest;
import com.sap.me.production.SplitSfcResponse;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcLocationDO;
import com.sap.me.production.exception.InvalidChildSfcForCollectParentSerialException;
import com.sap.me.production.exception.InvalidParentShopOrderForCollectParentSerialException;
import com.sap.me.production.exception.InvalidShopOrderForCollectParentSerialException;
import com.sap.me.production.exception.ParentSerialAlreadyCollectedException;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SplitSerializeService implements SplitSerializeServiceInterface {

	/**
	 * SFC service that performs serialize, split and parent-serial collection on Data maps; it
	 * stays null until setSfcServices is called.
	 */
	private SFCServicesInterface sfcServices = null;
	/**
	 * Used only by reserveSerialNumbersForPanel, to generate serial numbers and to check them
	 * against IDs already in use.
	 */
	private NumberingServiceInterface numberingService;

	public void setNumberingService(NumberingServiceInterface numberingService) {
		this.numberingService = numberingService;
	}

	public void setSfcServices(SFCServicesInterface sfcServices) {
		this.sfcServices = sfcServices;
	}

	public Collection<SerializeSfcResponse> serializeSfc(SerializeSfcRequest request)
			throws InvalidSfcOwnerShipException, NonUniqueSfcException, IdUsedException, InvalidSfcException,
			InvalidQuantityValueException, SfcDisabledException, InvalidSfcRoutingException,
			InvalidRouterOperationException, NotEnoughQuantityException, SingleQuantityRestrictionException,
			WholeQuantityRestrictionException, InvalidQuantityForNewSfcWithLocationException, InvalidInputException,
			SfcLocationOnHoldException, SfcLocationSerializedException, SfcLocationScrappedException,
			MissingSfcLocationToSerializeException, BusinessException {

		// The single request becomes one Data map; serializeSfcs maps a whole collection instead.
		Data inData = MapperFactory.mapToData(request);

		Data outData = null;

		try {
			// On a service error the handler always throws, so the return below runs only when
			// outData came back from the service.
			outData = sfcServices.serialize(inData);

		} catch (BasicBOBeanException e) {
			handleSplitSerializeException(e);
		}

		// Maps the service's result Data into a collection of SerializeSfcResponse objects.
		return convertSerializeSfcResponseToData(outData);
	}

	public Collection<SerializeSfcResponse> serializeSfcs(Collection<SerializeSfcRequest> request)
			throws InvalidSfcOwnerShipException, NonUniqueSfcException, IdUsedException, InvalidSfcException,
			InvalidQuantityValueException, SfcDisabledException, InvalidSfcRoutingException,
			InvalidRouterOperationException, NotEnoughQuantityException, SingleQuantityRestrictionException,
			WholeQuantityRestrictionException, InvalidQuantityForNewSfcWithLocationException, InvalidInputException,
			SfcLocationOnHoldException, SfcLocationSerializedException, SfcLocationScrappedException,
			MissingSfcLocationToSerializeException, BusinessException {

		// The whole request collection is written into one Data map, so all SFCs go to the service
		// in a single call and an error for any of them surfaces as one exception.
		CollectionPropertyMapper cpm = new CollectionPropertyMapper();

		Data inData = new Data();

		cpm.mapCollectionToData(request, inData);

		Data outData = null;

		try {
			outData = sfcServices.serialize(inData);

		} catch (BasicBOBeanException e) {
			handleSplitSerializeException(e);
		}

		return convertSerializeSfcResponseToData(outData);
	}

	/**
	 * Turns the service error code into a typed exception, mostly by mapping the error Data onto
	 * the exception class. Every case throws, and unknown codes go to Exceptions.convert, so this
	 * method never returns normally.
	 */
	private void handleSplitSerializeException(BasicBOBeanException ex)
			throws InvalidSfcOwnerShipException, NonUniqueSfcException, IdUsedException, InvalidSfcException,
			InvalidQuantityValueException, SfcDisabledException, InvalidSfcRoutingException,
			InvalidRouterOperationException, NotEnoughQuantityException, SingleQuantityRestrictionException,
			WholeQuantityRestrictionException, InvalidQuantityForNewSfcWithLocationException, InvalidInputException,
			SfcLocationOnHoldException, SfcLocationSerializedException, SfcLocationScrappedException,
			MissingSfcLocationToSerializeException, BusinessException {

		BusinessException busEx = null;

		Data errData = ex.getData();

		switch (ex.getError()) {
		case 12002:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidQuantityValueException.class);
			throw busEx;
		case 12901:
			busEx = (InvalidInputException) MapperFactory.mapToVO(errData, InvalidInputException.class);
			throw busEx;
		case 13000:
			// For this code the exception is built from the SFC_BO string of the error Data, with
			// an empty string passed as the default, rather than mapped.
			String sfc = errData.getString("SFC_BO", "");
			busEx = new NonUniqueSfcException(sfc);
			throw busEx;
		case 13003:
			busEx = (SfcDisabledException) MapperFactory.mapToVO(errData, SfcDisabledException.class);
			throw busEx;
		case 13005:
			busEx = (InvalidSfcException) MapperFactory.mapToVO(errData, InvalidSfcException.class);
			throw busEx;
		case 13016:
			busEx = (InvalidSfcRoutingException) MapperFactory.mapToVO(errData, InvalidSfcRoutingException.class);
			throw busEx;
		case 13082:
			busEx = (IdUsedException) MapperFactory.mapToVO(errData, IdUsedException.class);
			throw busEx;
		case 13854:
			busEx = (SingleQuantityRestrictionException) MapperFactory.mapToVO(errData,
					SingleQuantityRestrictionException.class);
			throw busEx;
		case 13855:
			busEx = (WholeQuantityRestrictionException) MapperFactory.mapToVO(errData,
					WholeQuantityRestrictionException.class);
			throw busEx;
		case 13885:
			busEx = (NotEnoughSplitQuantityException) MapperFactory.mapToVO(errData,
					NotEnoughSplitQuantityException.class);
			throw busEx;
		case 13904:
			busEx = (NotEnoughQuantityException) MapperFactory.mapToVO(errData, NotEnoughQuantityException.class);
			throw busEx;
		case 13958:
			busEx = (InvalidQuantityForNewSfcWithLocationException) MapperFactory.mapToVO(errData,
					InvalidQuantityForNewSfcWithLocationException.class);
			// Besides the mapped fields, this exception carries the new SFC. It is read from the
			// NEW_SFC_BO handle, which is converted to an SFC handle to extract its SFC value.
			BOHandle newHandle = errData.getHandle("NEW_SFC_BO");
			SFCBOHandle newSfcBOHandle = SFCBOHandle.convert(newHandle);
			((InvalidQuantityForNewSfcWithLocationException) busEx).setNewSfc(newSfcBOHandle.getSFC());
			throw busEx;
		case 13962:
			busEx = (SfcLocationScrappedException) MapperFactory.mapToVO(errData, SfcLocationScrappedException.class);
			throw busEx;
		case 13963:
			busEx = (SfcLocationOnHoldException) MapperFactory.mapToVO(errData, SfcLocationOnHoldException.class);
			throw busEx;
		case 13964:
			busEx = (SfcLocationSerializedException) MapperFactory.mapToVO(errData, SfcLocationSerializedException.class);
			throw busEx;
		case 13965:
			busEx = (MissingSfcLocationToSerializeException) MapperFactory.mapToVO(errData,
					MissingSfcLocationToSerializeException.class);
			throw busEx;
		case 13973:
			busEx = (InvalidSfcStatusException) MapperFactory.mapToVO(errData, InvalidSfcStatusException.class);
			throw busEx;
		case 13974:
			// Unlike the other NonUniqueSfcException case, SFC_BO is read here as a handle, and
			// the converted handle's getValue() result is passed to the exception.
			BOHandle handle = errData.getHandle("SFC_BO");
			SFCBOHandle sfcBOHandle = SFCBOHandle.convert(handle);
			busEx = new NonUniqueSfcException(sfcBOHandle.getValue());
			throw busEx;
		case 13975:
			busEx = (InvalidSfcOwnerShipException) MapperFactory.mapToVO(errData, InvalidSfcOwnerShipException.class);
			throw busEx;
		case 14033:
			busEx = (InvalidRouterOperationException) MapperFactory.mapToVO(errData,
					InvalidRouterOperationException.class);
			throw busEx;
		default:
			// Any code not listed above is converted generically and thrown.
			throw Exceptions.convert(ex);
		}
	}

	public Collection<SplitSfcResponse> splitSfc(SplitSfcRequest request)
			throws InvalidSfcOwnerShipException, NonUniqueSfcException, IdUsedException, InvalidSfcException,
			InvalidQuantityValueException, SfcDisabledException, InvalidSfcRoutingException,
			InvalidRouterOperationException, NotEnoughQuantityException, SingleQuantityRestrictionException,
			WholeQuantityRestrictionException, InvalidQuantityForNewSfcWithLocationException, InvalidInputException,
			SfcLocationOnHoldException, SfcLocationSerializedException, SfcLocationScrappedException,
			MissingSfcLocationToSerializeException, BusinessException {
		// Plain split: the request is mapped as is, with no extra keys, which sets it apart from
		// autoSplitSfc.
		Data inData = MapperFactory.mapToData(request);

		Data outData = null;

		try {
			// Errors from the split are translated by the same handler as serialize errors.
			outData = sfcServices.split(inData);

		} catch (BasicBOBeanException e) {
			handleSplitSerializeException(e);
		}

		return convertSplitSfcResponseToData(outData);
	}

	public Collection<SplitSfcResponse> autoSplitSfc(SplitSfcRequest request)
			throws InvalidSfcOwnerShipException, NonUniqueSfcException, IdUsedException, InvalidSfcException,
			InvalidQuantityValueException, SfcDisabledException, InvalidSfcRoutingException,
			InvalidRouterOperationException, NotEnoughQuantityException, SingleQuantityRestrictionException,
			WholeQuantityRestrictionException, InvalidQuantityForNewSfcWithLocationException, InvalidInputException,
			SfcLocationOnHoldException, SfcLocationSerializedException, SfcLocationScrappedException,
			MissingSfcLocationToSerializeException, BusinessException {

		// Same flow as splitSfc, except that two extra keys are put into the mapped Data before
		// the split call so that the service receives them.
		Data inData = MapperFactory.mapToData(request);

		/*
		 * Preset the SFC ID history value to "A" for the split.
		 */
		inData.put("SFC_ID_HISTORY", "A");

		/*
		 * Flag the split as an automatic split.
		 */
		inData.put("DOING_AUTO_SPLIT", Boolean.TRUE);

		Data outData = null;

		try {
			// Runs after both keys are in place, so the service sees the preset history value and
			// the auto-split flag.
			outData = sfcServices.split(inData);

		} catch (BasicBOBeanException e) {
			handleSplitSerializeException(e);
		}

		return convertSplitSfcResponseToData(outData);
	}

	/**
	 * Despite its name, this converts the service's result Data into SplitSfcResponse objects, not
	 * the other way round.
	 */
	private Collection<SplitSfcResponse> convertSplitSfcResponseToData(Data outData) {
		CollectionPropertyMapper cpm = new CollectionPropertyMapper();

		Collection<SplitSfcResponse> splitSfcResponses = cpm.mapDataToCollection(outData,SplitSfcResponse.class);

		return splitSfcResponses;
	}

	/**
	 * Converts the service's result Data into SerializeSfcResponse objects, the same way the split
	 * variant does.
	 */
	private Collection<SerializeSfcResponse> convertSerializeSfcResponseToData(Data outData) {
		CollectionPropertyMapper cpm = new CollectionPropertyMapper();

		Collection<SerializeSfcResponse> serializeSfcResponses = cpm.mapDataToCollection(outData,
				SerializeSfcResponse.class);

		return serializeSfcResponses;
	}

	/**
	 * Builds the DTO from the request plus the caller's session context (site, activity and user
	 * from CommonMethods) and hands it to the SFC service. Nothing is returned, so success shows
	 * only as the absence of an exception.
	 */
	@Override
	public void collectParentSerialNumber(CollectParentSerialNumberRequest request)
			throws InvalidChildSfcForCollectParentSerialException,
			InvalidShopOrderForCollectParentSerialException,
			InvalidParentShopOrderForCollectParentSerialException, ParentSerialAlreadyCollectedException, BusinessException {
		CollectParentSerialDTO dto = new CollectParentSerialDTO();

		// The request's SFC reference is parsed as a handle only to pull out its SFC value, which
		// is then rebuilt as an SFCRef under the current session site.
		SFCBOHandle sfcHandle = SFCBOHandle.convert(new BOHandle(request.getSfcRef())); 
		// The site reference must be set first, because the user and SFC references below read it
		// back from the DTO.
		dto.setSiteRef(new SiteRef(CommonMethods.getSite()));
		dto.setActivityRef(new ActivityRef(CommonMethods.getActivityID()));
		dto.setUserRef(new UserRef(dto.getSiteRef(),CommonMethods.getUserId()));	
		dto.setSfcRef(new SFCRef(sfcHandle.getSFC(),dto.getSiteRef()));
		dto.setParentSerialNumber(request.getParentSerialNumber());
		// The generate-ID flag is passed through unchanged from the request.
		dto.setGenerateId(request.isGenerateId());
		
		// Service errors are translated by handleCollectParentSerialException, which always
		// throws.
		try {
			//call the service method
			sfcServices.collectParentSerialNumber(dto);
		} catch (BasicBOBeanException ex) {

			//exception handling in separate method
			handleCollectParentSerialException(ex);
		}
		
	}

	/**
	 * Returns serial numbers for every location of a panel SFC. It keeps numbers already assigned,
	 * and generates and stores new ones for locations that have none.
	 */
	public ReserveSerialNumbersForPanelResponse reserveSerialNumbersForPanel(ReserveSerialNumbersForPanelRequest request) throws InvalidSfcException, NotAPanelException, BusinessException {
		String sfcRef = request.getSfcRef();
		List<String> reservedSNs = new ArrayList<String>();
	    DomainServiceInterface<SfcDO> sfcDomainService = DomainServiceFactory.getServiceByClass(SfcDO.class);

	    SfcDO sfcData;
	    try {
	        // An SFC that cannot be found is reported as InvalidSfcException carrying the
	        // requested reference.
	        sfcData = sfcDomainService.readById(sfcRef);
	    } catch (ObjectNotFoundException e) {
	        throw new InvalidSfcException(sfcRef);
	    }
	    boolean isValidReqObj = true;
	    
	    // A quantity of exactly zero sends the SFC to the error branch at the end. compareTo makes
	    // values such as 0.00 count as zero as well, and a null quantity is treated as valid.
	    if(sfcData.getQty() != null && BigDecimal.ZERO.compareTo(sfcData.getQty()) == 0){
			isValidReqObj = false;
	    }
	    if(isValidReqObj) { // else (message generation loop) at the end of the method 
	    	//valid object
		    List<SfcLocationDO> sfcLocations = sfcData.getSfcLocationList();
		    
		    // An SFC with no locations, or a null location list, is not treated as a panel.
		    if(sfcLocations == null || sfcLocations.size() == 0){
	        	throw new NotAPanelException(sfcRef);
	        }
		    // Example: four locations, one of which already holds a serial number, give noSnCount
		    // 3, and reservedSNs starts with that one existing number.
		    int noSnCount = 0;
	        for (SfcLocationDO sfcLocation : sfcLocations)
	        {	
	        	
	            if (sfcLocation.getSerialNumber() == null)
	            {
	            	noSnCount+=1;
	            }
	            else
	            {
	            	reservedSNs.add(sfcLocation.getSerialNumber());	
	            }
	        }
	        
	        // When every location already has a number, no numbers are generated and only the
	        // existing ones are returned.
	        if(noSnCount > 0) 
	        {
	        	
	        	GenerateNextNumberRequest nnRequest = new GenerateNextNumberRequest();
	        	// Exactly as many values are requested as there are locations lacking a number,
	        	// passing along the SFC's item, shop order and reference.
	        	nnRequest.setNumberOfValues(BigDecimal.valueOf(noSnCount));
	        	nnRequest.setNextNumberType(NextNumberTypeEnum.SFCSERIALIZATION);
	        	nnRequest.setItemRef(sfcData.getItemRef());
	        	nnRequest.setShopOrderRef(sfcData.getShopOrderRef());
	        	nnRequest.setSfcRef(request.getSfcRef());
	        	GenerateNextNumberResponse nnResponse = numberingService.generateNextNumber(nnRequest);
	        	
	        	if(nnResponse != null)
	        	{
					CheckIDUsedRequest reqUsed = new CheckIDUsedRequest();
					// The generated IDs are checked against existing SFC release IDs on this site
					// only, since cross-site is off. If any are in use they are joined with commas
					// into an IdUsedException, before any location is updated, so nothing is
					// written on a collision.
					reqUsed.setIdType(NextNumberTypeEnum.SFCRELEASE);
					reqUsed.setAllowCrossSite(false);
					reqUsed.setId(nnResponse.getId());
					CheckIDUsedResponse resUsed = numberingService.checkIDUsed(reqUsed);
					if (resUsed != null && resUsed.getId() != null && resUsed.getId().size() > 0)
					{
						StringBuilder sb = new StringBuilder();
						for (String id : resUsed.getId())
						{
							if (sb.length() > 0)
							{
								sb.append(",");
							}
							sb.append(id);
						} 						
						throw new IdUsedException(sb.toString());
					}        	
	        	}
	        	
	        	// Each generated ID goes to the first location still lacking a serial number. Once
	        	// assigned, that location is no longer null, so the next ID lands on the next
	        	// empty one. IDs beyond the number of empty locations find no target and are not
	        	// returned.
	        	if(nnResponse != null)
	        	{
		        	DomainServiceInterface<SfcLocationDO> sfcLocDomainService = DomainServiceFactory.getServiceByClass(SfcLocationDO.class);
		
		        	List<String> newIDsList = nnResponse.getId();
		        	for(String newID : newIDsList){
		        		for (SfcLocationDO sfcLocation : sfcLocations)  {	 
		        			if (sfcLocation.getSerialNumber() == null){
		        				sfcLocation.setSerialNumber(newID);
		        				reservedSNs.add(newID);
		        				// Each location is persisted on its own as soon as it receives its
		        				// number.
		        				sfcLocDomainService.update(sfcLocation);
		        				break;
		        			}
		        		}
		        	}
	        	}
	        }
	        
	        ReserveSerialNumbersForPanelResponse reserveResponse = new ReserveSerialNumbersForPanelResponse();
			// Existing numbers come first, in location order, followed by the new ones in
			// generation order.
			reserveResponse.setReservedSfcs(reservedSNs);
			return reserveResponse;
			
	    }
	    else{
	    	
	    	//invalid Object
			StringBuffer sb = new StringBuffer();
			
			// For a zero-quantity SFC, the serial numbers already on its locations are joined with
			// a comma and space; locations without one are skipped.
			for (SfcLocationDO sfcLocation : sfcData.getSfcLocationList())
	        {	
	        	
	            if (sfcLocation.getSerialNumber() != null)
	            {
	            	if(sb.length() != 0)
	            		sb.append(", ");
	            	sb.append(sfcLocation.getSerialNumber());	
	            }
	        }
			
			// The joined serial numbers and the SFC identifier are reported together in one
			// exception, so this branch never returns a response.
			throw new InvalidColumnValueException(sb.toString(), sfcData.getSfc());
	    }
	}
	
	/**
	 * This method takes care of exception handling for collectParentSerialNumber.
	 * 
	 * @param ex Exception to handle
	 * @throws InvalidChildSfcForCollectParentSerialException 
	 * @throws InvalidShopOrderForCollectParentSerialException 
	 * @throws InvalidParentShopOrderForCollectParentSerialException 
	 * @throws ParentSerialAlreadyCollectedException 
	 * @throws BusinessException 
	 * 
	 */	  
	private void handleCollectParentSerialException(BasicBOBeanException ex) throws InvalidChildSfcForCollectParentSerialException, InvalidShopOrderForCollectParentSerialException, InvalidParentShopOrderForCollectParentSerialException, ParentSerialAlreadyCollectedException, BusinessException{
		// As in the split and serialize handler, each listed code maps the error Data onto a
		// specific exception class.
		BusinessException busEx = null;
		Data errorData = ex.getData();
		
		// Every branch throws, and unknown codes fall to Exceptions.convert, so callers never
		// continue past this call.
		switch (ex.getError()){
        case 16609: 
            busEx = (BusinessException) MapperFactory.mapToVO(errorData, InvalidShopOrderForCollectParentSerialException.class);
            throw busEx;
        case 16610: 
            busEx = (BusinessException) MapperFactory.mapToVO(errorData, InvalidParentShopOrderForCollectParentSerialException.class);
            throw busEx;
        case 16616: 
            busEx = (BusinessException) MapperFactory.mapToVO(errorData, InvalidChildSfcForCollectParentSerialException.class);
            throw busEx;
        case 16608: 
            // This code builds a bare exception, without mapping the error Data.
            busEx = new ParentSerialAlreadyCollectedException();
            throw busEx;
		default:
			throw Exceptions.convert(ex);
		}
	}
	
}
