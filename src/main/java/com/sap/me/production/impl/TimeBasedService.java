/*
 * Puts typed request and response classes in front of Data-based business objects: each public
 * operation maps its request to Data with MapperFactory, calls a business object, and maps the
 * result Data back. Slot resolution and assembly-data entry go through the injected
 * CompTimeLogBOInterface, and their BasicBOBeanException errors are turned into specific business
 * exceptions by handleSlotComponentAssemblyDataException. Conversion to discrete uses a new
 * TimeBasedBO on each call and converts its errors generically. compTimeLogBOService must be set
 * before resolveBasicSlot or addAssemblyData is called.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InvalidTsmStateException;
import com.sap.me.inventory.TsmFloorLifeDepletedException;
import com.sap.me.inventory.TsmShelfLifeDepletedException;
import com.sap.me.productdefinition.InvalidAlternateComponentException;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.AddAssemblyDataRequest;
import com.sap.me.production.AddAssemblyDataResponse;
import com.sap.me.production.AssemblyDataFieldNotDefinedException;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.AssemblyTsmExpiredException;
import com.sap.me.production.BomComponent;
import com.sap.me.production.CompTimeLogBOInterface;
import com.sap.me.production.ConvertTimeBasedComponentsToDiscreteRequest;
import com.sap.me.production.ConvertTimeBasedComponentsToDiscreteResponse;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.InvalidAssemblyDataForComponentException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidResourceSetupStateException;
import com.sap.me.production.InvalidSlotException;
import com.sap.me.production.InvalidSlotQuantityException;
import com.sap.me.production.MissingSlotComponentException;
import com.sap.me.production.MissingSlotException;
import com.sap.me.production.NegativeSlotQuantityException;
import com.sap.me.production.ResolveBasicSlotRequest;
import com.sap.me.production.ResolveBasicSlotResponse;
import com.sap.me.production.SlotNotEmptyException;
import com.sap.me.production.TimeBasedBO;
import com.sap.me.production.TimeBasedServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TimeBasedService implements TimeBasedServiceInterface {
	
	/**
	 * Set by setCompTimeLogBOService and used only by resolveBasicSlot and addAssemblyData, not by
	 * the conversions.
	 */
	private CompTimeLogBOInterface compTimeLogBOService = null;

	public ResolveBasicSlotResponse resolveBasicSlot(
			ResolveBasicSlotRequest request) throws MissingSlotException,
			InvalidResourceException, InvalidResourceSetupStateException,
			InvalidSlotException, MissingSlotComponentException,
			InvalidMaterialException, BusinessException {

		Data inputData = convertResolveBasicSlotRequestToData( request );
		
		// resultData stays null only when the BO throws, but the handler then always throws as
		// well, so the converter below never receives that null.
		Data resultData = null;
		try {
			resultData = compTimeLogBOService.resolveBasicSlot( inputData );
		} catch( BasicBOBeanException e ) {
			
			// The handler never returns normally, because every error code ends in a throw.
			this.handleSlotComponentAssemblyDataException( e );
			
		}
		
		return convertToResolveBasicSlotResponse(resultData);
	}

	public AddAssemblyDataResponse addAssemblyData(AddAssemblyDataRequest request)
			throws InvalidResourceException,
			InvalidAlternateComponentException,
			AssemblyDataFieldRequiredException,
			AssemblyDataFieldNotDefinedException,
			InvalidAssemblyDataException,
			InvalidAssemblyDataForComponentException,
			InvalidResourceSetupStateException, InvalidSlotException,
			InvalidSlotQuantityException, BusinessException {
		
		Data inputData = convertAddAssemblyDataRequestToData( request );
		
		Data resultData = null;
		try {
		    resultData = compTimeLogBOService.addAssemblyData( inputData );
		} catch( BasicBOBeanException e ) {
	
			// Same translation as in resolveBasicSlot: assembly-data errors surface as the typed
			// exceptions declared here, or as a generic BusinessException for codes the handler
			// does not list.
			this.handleSlotComponentAssemblyDataException( e );
			
		}
		
		return convertToAddAssemblyDataResponse( resultData );
	}

	public ConvertTimeBasedComponentsToDiscreteResponse convertTimeBasedComponentsToDiscrete(
			ConvertTimeBasedComponentsToDiscreteRequest request)
			throws BusinessException {
		
		Data inputData = convertConvertTimeBasedComponentsToDiscreteRequestToData( request );
		Data resultData = null;
		
		try {
			// A fresh TimeBasedBO is created on each call; the injected compTimeLogBOService is
			// not involved.
			TimeBasedBO timeBased = new TimeBasedBO();
			resultData = timeBased.convertTBToDiscrete( inputData );
		} catch( BasicBOBeanException e ) {
			// Errors are converted generically here, without the per-code mapping used for slot
			// and assembly-data errors.
			throw Exceptions.convert(e);
		}

		// Returns null, not an empty response, when the BO yields empty data.
		return convertToConvertTimeBasedComponentsToDiscreteResponse( resultData );
	}
	
	/**
	 * Converts time based components to discrete after clearing dummy
	 * operations, returning one response per result row.
	 */
	@Override
	public Collection<ConvertTimeBasedComponentsToDiscreteResponse> convertMultipleTimeBasedComponentsToDiscrete(
			ConvertTimeBasedComponentsToDiscreteRequest request)
			throws BusinessException {

		// Dummy operation refs are cleared before mapping, so the BO receives those components
		// with no operation; this edits the caller's request and its BomComponent objects in
		// place.
		Data inputData = convertConvertTimeBasedComponentsToDiscreteRequestToData(removeDummyBomCompOperations(request));
		Data resultData = null;

		try {
			TimeBasedBO timeBased = new TimeBasedBO();
			resultData = timeBased.convertTBToDiscrete(inputData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}

		// Each row of the result becomes its own response; empty data yields null, not an empty
		// collection.
		return convertMultipleConvertTimeBasedComponentsToDiscreteResponse(resultData);
	}

	/**
	 * returns the received request with the operation refs of its
	 * BomComponents cleared where they point to the dummy operation
	 */
	private ConvertTimeBasedComponentsToDiscreteRequest removeDummyBomCompOperations(ConvertTimeBasedComponentsToDiscreteRequest request){
		//updates the list of bom components
		List<BomComponent> allBomComps = request.getBomComponents();	
		for(BomComponent oneBomComp: allBomComps){
			// The comparison goes through OperationBOHandle, so a match follows that class's
			// equals rather than plain string equality of the refs.
			if(OperationBOHandle.dummyOperationRef.equals(new OperationBOHandle(oneBomComp.getOperationRef())))
				oneBomComp.setOperationRef(null);
		}
		// Sets back the same list object that was edited, so the request changes only in the
		// cleared refs.
		request.setBomComponents(allBomComps);
		return request;
	}
	
	private AddAssemblyDataResponse convertToAddAssemblyDataResponse( Data resultData ) {

		AddAssemblyDataResponse result = (AddAssemblyDataResponse) MapperFactory.mapToVO( resultData, AddAssemblyDataResponse.class );

		return result;
	}

	private ResolveBasicSlotResponse convertToResolveBasicSlotResponse(Data resultData) {
		
		ResolveBasicSlotResponse result = (ResolveBasicSlotResponse) MapperFactory.mapToVO( resultData, ResolveBasicSlotResponse.class );
		
		return result;
	}

	private ConvertTimeBasedComponentsToDiscreteResponse convertToConvertTimeBasedComponentsToDiscreteResponse( Data resultData ) {
		
		if( Utils.isEmpty( resultData ) ) {
			return null;
		}
		
		ConvertTimeBasedComponentsToDiscreteResponse result = (ConvertTimeBasedComponentsToDiscreteResponse) MapperFactory.mapToVO( resultData, ConvertTimeBasedComponentsToDiscreteResponse.class );
		
		return result;
	}
	
	private Collection<ConvertTimeBasedComponentsToDiscreteResponse> convertMultipleConvertTimeBasedComponentsToDiscreteResponse( Data resultData ) {
		
		if( Utils.isEmpty( resultData ) ) {
			return null;
		}
		
		Collection<ConvertTimeBasedComponentsToDiscreteResponse> result = new ArrayList<ConvertTimeBasedComponentsToDiscreteResponse>();

        // Rows are mapped in index order, so the returned collection keeps the BO's row order.
        for( int x = 0; x < resultData.size(); x++ ) {
            Data dataRow = resultData.extractRow(x);

            ConvertTimeBasedComponentsToDiscreteResponse obj = (ConvertTimeBasedComponentsToDiscreteResponse) MapperFactory.mapToVO( dataRow, ConvertTimeBasedComponentsToDiscreteResponse.class );
            result.add(obj);
        }
		
		return result;
	}
	

	private Data convertConvertTimeBasedComponentsToDiscreteRequestToData(
			ConvertTimeBasedComponentsToDiscreteRequest request) {
		Data inputData = MapperFactory.mapToData( request );
		return inputData;
	}

	private Data convertAddAssemblyDataRequestToData(
			AddAssemblyDataRequest request) {
		Data inputData = MapperFactory.mapToData( request );
		return inputData;
	}

	private Data convertResolveBasicSlotRequestToData(
			ResolveBasicSlotRequest request) {
		Data inputData = MapperFactory.mapToData( request );
		return inputData;
	}
	
    /**
     * Translates a BO error code into a typed business exception and always throws; it never
     * returns. Some codes build the exception from one field of the error Data, using an empty
     * string when that field is missing, while others map the whole error Data onto the exception
     * class so that all matching fields are filled.
     */
    public void handleSlotComponentAssemblyDataException( BasicBOBeanException ex ) throws BusinessException {
		BusinessException e;
		BusinessException busEx = null;
		// errData is the same Data as ex.getData(); the cases that read a single string field call
		// ex.getData() directly instead.
		Data errData = ex.getData();
		
		switch( ex.getError() ) {
        case 13189:     //not component_alternate
        	// Codes 13189 and 13252 both give InvalidAlternateComponentException built from the
        	// COMPONENT_BO field.
        	e = new InvalidAlternateComponentException( ex.getData().getString( "COMPONENT_BO", "" ) );
        	break;
            
        case 13250:     //not have assembly Data for the slot component  
            e =  new InvalidAssemblyDataForComponentException( ex.getData().getString( "COMPONENT_BO", "" ) );
            break;
            
        case 13251:     //invalid assembly data
            e = (BusinessException) MapperFactory.mapToVO( errData, InvalidAssemblyDataException.class );
            break;
            
        case 13252:     //not alternate but with alternate bc
            e = new InvalidAlternateComponentException( ex.getData().getString( "COMPONENT_BO", "" ) );
            break;
            
        // suid_resource_not_ready
        case 13515:
            e = (BusinessException) MapperFactory.mapToVO( errData, InvalidResourceSetupStateException.class );
            break;
            
        //suid_invalid_slot
        case 13516:
            // This code and 13527 both give InvalidSlotException, but this one reports the SLOT
            // field and 13527 reports the VALUE field.
            e = new InvalidSlotException( ex.getData().getString( "SLOT", "" ) );
            break;
        
        //suid_assynch_assy_required
        case 13518:
            e = new AssemblyDataFieldRequiredException( ex.getData().getString( "FIELD_NAME", "" ) );
            break;
            
        //suid_assy_not_allow
        case 13520:
            e = (BusinessException) MapperFactory.mapToVO( errData, AssemblyDataFieldNotDefinedException.class );
            break;
            
        //missing slot component
        case 13522:
            e = (BusinessException) MapperFactory.mapToVO( errData, MissingSlotComponentException.class );
            break;
            
        //missing slot
        case 13523:
            e = (BusinessException) MapperFactory.mapToVO( errData, MissingSlotException.class );
            break;

        //slot not empty
        case 13524:
            e = (BusinessException) MapperFactory.mapToVO( errData, SlotNotEmptyException.class );
            break;
            
        //invalid slot value
        case 13527:
            e = new InvalidSlotException( ex.getData().getString( "VALUE", "" ) );
            break;
            
        case 13528:	//negative slot quantity
            e = (BusinessException) MapperFactory.mapToVO( errData, NegativeSlotQuantityException.class );
            break;
            
        //suid_res_not_found_bo
        case 15008:
        	e = new InvalidResourceException( ex.getData().getString( "RESOURCE_BO", "" ) );
        	break;
        	
		//assembly tsm expired
		case 15350:
			e = (BusinessException) MapperFactory.mapToVO( errData, AssemblyTsmExpiredException.class );
			break;    
			
		//tsmfloorlifedepleted
		case 15353:
			e = (BusinessException) MapperFactory.mapToVO( errData, TsmFloorLifeDepletedException.class );
			break;        
			
		//tsmshelflifedepleted
		case 15354:
			e = (BusinessException) MapperFactory.mapToVO( errData, TsmShelfLifeDepletedException.class );
			break;    
			
		//invalidtsmstate
		case 15355:
			e = (BusinessException) MapperFactory.mapToVO( errData, InvalidTsmStateException.class );
			break;   
			
        default:
    		// Any code not listed above goes through the generic converter, whose result is thrown
    		// directly here rather than through e.
    		throw Exceptions.convert(ex);
		}
		
		// Reached for every listed code, since each case assigns e before its break.
		throw e;
}

    public void setCompTimeLogBOService( CompTimeLogBOInterface compTimeLogBOService ) {
        this.compTimeLogBOService = compTimeLogBOService;
    }

}
