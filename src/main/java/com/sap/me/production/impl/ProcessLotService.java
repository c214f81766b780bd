/*
 * Creates, reads, updates and deletes process lots, adds, removes and moves member SFCs, and finds
 * lots by ref, name, name mask, carrier type or member. Create, update and member changes go to
 * processLotBO as Data maps built by MapperFactory. Reads, deletes and example queries go through
 * domainService and map ProcessLotDO records with BeanMappingUtils. Before members are stored,
 * create, update and addMember run validateMembers, which checks carrier capacity, grid bounds,
 * duplicate positions and item eligibility using the carrier-type, item and item-group services.
 * Failures from processLotBO become business exceptions through Exceptions.convert or
 * handleException. Every collaborator is injected through a setter and must be set before any
 * service call.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.productdefinition.CarrierTypeBasicConfiguration;
import com.sap.me.productdefinition.CarrierTypeConfigurationServiceInterface;
import com.sap.me.productdefinition.CarrierTypeFullConfiguration;
import com.sap.me.productdefinition.CarrierTypeValidationConfiguration;
import com.sap.me.productdefinition.FindItemGroupsForItemRefRequest;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.ResolveCarrierTypeByFieldsRequest;
import com.sap.me.production.AddMemberRequest;
import com.sap.me.production.CarrierPositionDuplicatedException;
import com.sap.me.production.CarrierPositionMissingException;
import com.sap.me.production.CarrierPositionNotDefinedException;
import com.sap.me.production.CarrierTypeValidationViolationException;
import com.sap.me.production.DuplicateSfcForProcessLotException;
import com.sap.me.production.FindProcessLotByNameRequest;
import com.sap.me.production.FindProcessLotMemberDetailsRequest;
import com.sap.me.production.FindProcessLotsByFiltersRequest;
import com.sap.me.production.InvalidProcessLotException;
import com.sap.me.production.InvalidProcessLotMemberTypeException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcForProcessLotException;
import com.sap.me.production.MoveMemberRequest;
import com.sap.me.production.ProcessLotBasicConfiguration;
import com.sap.me.production.ProcessLotConfiguration;
import com.sap.me.production.ProcessLotFullConfiguration;
import com.sap.me.production.ProcessLotInUseException;
import com.sap.me.production.ProcessLotKeyData;
import com.sap.me.production.ProcessLotMember;
import com.sap.me.production.ProcessLotMemberDetail;
import com.sap.me.production.ProcessLotMemberPosition;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.RecordEditedException;
import com.sap.me.production.RemoveMemberRequest;
import com.sap.me.production.SfcAlreadyInProcessLotException;
import com.sap.me.production.domain.ProcessLotDO;
import com.sap.me.production.domain.ProcessLotMemberDO;
import com.sap.me.production.domain.SfcDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessLotService implements ProcessLotServiceInterface {

	/**
	 * Back-end object that persists lots from Data maps; create, update, the member operations and
	 * the member-detail lookup all go through it.
	 */
	private ProcessLotBOInterface processLotBO;
	/**
	 * Tells which lot an SFC already belongs to and loads SfcDO records, whose item refs are
	 * checked against the carrier type.
	 */
	private SfcDomainServiceInterface sfcDomainService;
	/**
	 * Reads, queries by example and deletes ProcessLotDO records; validation also uses it to load
	 * a lot's stored carrier type and members.
	 */
	private ProcessLotDomainService domainService;
	/**
	 * Supplies carrier-type capacity, rows, columns and validation list, and resolves a
	 * carrier-type name to its ref in findProcessLotsByFilters.
	 */
	private CarrierTypeConfigurationServiceInterface carrierTypeConfigurationService;
	private ItemGroupConfigurationServiceInterface itemGroupConfigurationService;
	private IDUsedBOInterface idUsedBO;
	private ItemConfigurationServiceInterface itemConfigurationService;
	
	
	
	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#createProcessLot(com.sap.me.production.ProcessLotConfiguration)
	 */
	public ProcessLotFullConfiguration createProcessLot(ProcessLotConfiguration request) throws com.sap.me.frame.domain.BusinessException {
		// Holds the reply from processLotBO, which is mapped back into the returned configuration.
		Data retData = null;

		//Check whether the SFC is already added as a Process Lot member.
		for (ProcessLotMember processLotMember : request.getProcessLotMemberList()){
				// Every member SFC is checked before anything else; a non-empty result is the ref
				// of the lot that already holds it, so creation stops at the first such SFC.
				String processLot = validateIsSfcAlreadyProcessLotMember(processLotMember.getMemberContext());
				if (!Utils.isEmpty(processLot)){
					throw new SfcAlreadyInProcessLotException(processLotMember.getMemberContext(), processLot);
				}
		}

		// The site is read here so that the returned ref can be built from the site and the lot
		// name that processLotBO returned.
		String site = CommonMethods.getSite();
		// A null ProcessLotDO and checkDb false mean that positions are checked only against each
		// other within the request, not against stored members.
		validateMembers(request.getCarrierTypeRef(), request.getProcessLotMemberList(), request.getRef(), null, false);

		try {
			Data inData = MapperFactory.mapToData(request);
			// If the mapped request has no lot name, processLotBO creates the lot by handle;
			// otherwise it creates it by name.
			String processLot = inData.getString("PROCESS_LOT", null);
			if (Utils.isEmpty(processLot)) {
				retData = processLotBO.createUsingHandle(inData, null);
			} else {
				retData = processLotBO.createUsingName(inData);
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		ProcessLotFullConfiguration processLotFullConfiguration = (ProcessLotFullConfiguration) MapperFactory.mapToVO(
				retData, ProcessLotFullConfiguration.class);
		// The ref is rebuilt from the current site and the returned name, not copied from the
		// request.
		processLotFullConfiguration.setRef(new ProcessLotBOHandle(site, processLotFullConfiguration.getProcessLot())
				.getValue());

		return processLotFullConfiguration;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#readProcessLot(com.sap.me.common.ObjectReference)
	 */
	public ProcessLotFullConfiguration readProcessLot(ObjectReference reference) throws InvalidProcessLotException, BusinessException {
		// A null reference, a null ref or an empty ref all fail with an empty lot id.
		if (reference == null || reference.getRef() == null || "".equals(reference.getRef())){
			throw new InvalidProcessLotException("");
		}
		
		try {
			// A missing record raises ObjectNotFoundException, which is caught below.
			ProcessLotDO processLotDOresult = domainService.readById(reference.getRef());
			ProcessLotFullConfiguration processLotFullConfiguration = new ProcessLotFullConfiguration();
			BeanMappingUtils.map(processLotDOresult,processLotFullConfiguration);			
			// Each mapped member gets its context from the domain member at the same index, so
			// both member lists must keep the same order and length.
			for (int i = 0; i < processLotDOresult.getProcessLotMemberList().size(); i++) {
				processLotFullConfiguration.getProcessLotMemberList().get(i).setMemberContext(processLotDOresult.getProcessLotMemberList().get(i).getMemberGbo().getSfcRef());
			}
			processLotFullConfiguration.setRef(reference.getRef());
			return processLotFullConfiguration;
		} catch (ObjectNotFoundException e) {
			// The raw ref is wrapped in a handle, and that handle's value goes into the exception.
			ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(reference.getRef());
			throw new InvalidProcessLotException(processLotHandle.getValue());
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#updateProcessLot(com.sap.me.production.ProcessLotFullConfiguration)
	 */
	public void updateProcessLot(ProcessLotFullConfiguration request) throws InvalidProcessLotException, BusinessException {
		// If the ref is missing, it is built from the current site and the lot name and written
		// back into the request. If both are missing, the update fails with an empty lot id.
		if (Utils.isEmpty(request.getRef())){
			if (Utils.isEmpty(request.getProcessLot())){
				throw new InvalidProcessLotException("");
			}			
			ProcessLotBOHandle plHandle = new ProcessLotBOHandle(CommonMethods.getSite(), request.getProcessLot());
			request.setRef(plHandle.getValue());
		}
		//Validate Carrier Type
		validateProcessLotEligibleForChange(request);
		
		// This runs only after the carrier-type check, so positions are validated against the
		// carrier type the lot already has. Because checkDb is false, stored members are not
		// consulted.
		validateMembers(request.getCarrierTypeRef(), request.getProcessLotMemberList(), request.getRef(), null, false);

		try {
			Data inData = MapperFactory.mapToData(request);
			// When the carrier type key is absent or null, an empty string is written, so
			// processLotBO always receives the key.
			if (inData.getString("CARRIER_TYPE_BO", null) == null){
				inData.put("CARRIER_TYPE_BO", "");
			}
			processLotBO.updateMembers(inData, false);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#deleteProcessLot(com.sap.me.common.ObjectReference)
	 */
	public void deleteProcessLot(ObjectReference reference) throws InvalidProcessLotException, BusinessException {
		// Same rule as readProcessLot: a null reference, a null ref or an empty ref fails with an
		// empty lot id.
		if (reference == null || reference.getRef() == null || "".equals(reference.getRef())){
			throw new InvalidProcessLotException("");
		}
		
		try {
			// The record is loaded first so that a missing lot surfaces as
			// InvalidProcessLotException carrying the caller's ref.
			ProcessLotDO processLotDO = domainService.readById(reference.getRef());
			domainService.delete(processLotDO);
		} catch (ObjectNotFoundException e) {
			throw new InvalidProcessLotException(reference.getRef());
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#addMember(com.sap.me.production.AddMemberRequest)
	 */
	public void addMember(AddMemberRequest request) throws DuplicateSfcForProcessLotException, SfcAlreadyInProcessLotException,
			RecordEditedException, com.sap.me.frame.domain.BusinessException {

		// The Data map is built first, but it reaches processLotBO only after every membership and
		// position check has passed.
		Data inData = MapperFactory.mapToData(request);
		
		//Check whether the SFC is already added as a Process Lot member.
		for (String processLotMember : request.getMemberList()) {
			// An SFC that the SFC domain service reports as belonging to any lot stops the call
			// before the position checks run.
			String processLot = validateIsSfcAlreadyProcessLotMember(processLotMember);
			if (!Utils.isEmpty(processLot)){
				throw new SfcAlreadyInProcessLotException(processLotMember, processLot);
			}
		}
		
		// Position checks here use the target lot's stored carrier type and also its existing
		// members.
		validateMembers(request);
		
		try {
			processLotBO.addMember(inData);
		} catch (BasicBOBeanException ex) {
			// Listed error codes become specific exceptions; any other code is converted
			// generically.
			handleException(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#findProcessLotByRef(com.sap.me.common.ObjectReference)
	 */
	public ProcessLotBasicConfiguration findProcessLotByRef(ObjectReference ref) throws InvalidProcessLotException,
			com.sap.me.frame.domain.BusinessException {
		try {
			ProcessLotBasicConfiguration result = new ProcessLotBasicConfiguration();
				// A missing lot raises ObjectNotFoundException, which becomes
				// InvalidProcessLotException. The ref on the result comes from the caller, not
				// from the record.
				ProcessLotDO processLotDO = domainService.readById(ref.getRef());
				BeanMappingUtils.map(processLotDO, result, BeanMapperFlag.FLAT);
				result.setRef(ref.getRef());
				return result;
		} catch (ObjectNotFoundException ex) {
			throw new InvalidProcessLotException(ref.getRef());
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#findProcessLotByName(com.sap.me.production.FindProcessLotByNameRequest)
	 */
	public ProcessLotBasicConfiguration findProcessLotByName(FindProcessLotByNameRequest request) throws com.sap.me.frame.domain.BusinessException {
		ProcessLotBasicConfiguration result = null;
		// Queries by example on the current site and the exact lot name. If several lots match,
		// only the first is used; if none match, null is returned.
		ProcessLotDO example = new ProcessLotDO();
		example.setSite(CommonMethods.getSite());
		example.setProcessLot(request.getProcessLot());
		
		Collection<ProcessLotDO> processLotList = domainService.readByExample(example);
		
		if (!processLotList.isEmpty()){
			result = new ProcessLotBasicConfiguration();
			ProcessLotDO processLot = processLotList.iterator().next();
			BeanMappingUtils.map(processLot,result,BeanMapperFlag.FLAT);
			// The ref is taken from the record's id.
			result.setRef(processLot.getId());
		}
        return result;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#findProcessLotsByNameMask(com.sap.me.production.FindProcessLotByNameRequest)
	 */
	public Collection<ProcessLotBasicConfiguration> findProcessLotsByNameMask(FindProcessLotByNameRequest request) throws com.sap.me.frame.domain.BusinessException {
		// A null request and an empty result both return null rather than an empty collection.
		if (request == null) {
			return null;
		}
		ProcessLotDO		example = new ProcessLotDO();

		example.setSite(CommonMethods.getSite());
		// Copies the request's matching fields, including the lot name mask, onto the example
		// after the site is set.
		BeanMappingUtils.map(request, example);
		// If string is just a *, then act like it came in as ""
		String srch = example.getProcessLot();
		if ("*".equals(srch)) {
			srch = "";
		}
		// A blank mask becomes "%". Any other mask gets a trailing "%", for example "AB" becomes
		// "AB%". A mask of 128 or more characters is cut to its first 127 before the "%" is added,
		// so a 130-character mask becomes 128 characters.
		if (Utils.isBlank(srch)) {
			srch = "%";	// Everything
		} else {
			if (srch.length() >= 128) {
				srch = srch.substring(0, 127) + "%";
			} else {
				srch += "%";
			}
		}
		example.setProcessLot(srch);
		Collection<ProcessLotDO> collection = domainService.readByExample(example);
		
		if (collection.size() == 0) {
			return null;
		}
		
		Collection<ProcessLotBasicConfiguration> result = new ArrayList<ProcessLotBasicConfiguration>(collection.size());
        BeanMappingUtils.mapCollection(collection, result, ProcessLotBasicConfiguration.class, BeanMapperFlag.FLAT);

        return result;
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#findProcessLotKeyDataByRef(com.sap.me.common.ObjectReference)
	 */
	public ProcessLotKeyData findProcessLotKeyDataByRef(ObjectReference ref) throws com.sap.me.frame.domain.BusinessException {
		if (ref == null) {
			return null;
		}
		// The lot name is taken from the parsed handle string; no stored record is read.
		ProcessLotBOHandle handle = ProcessLotBOHandle.convert(new BOHandle(ref.getRef()));
		ProcessLotKeyData processLotKeyData = new ProcessLotKeyData(handle.getProcessLot());
		processLotKeyData.setRef(ref.getRef());
		return processLotKeyData;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#removeMember(com.sap.me.production.RemoveMemberRequest)
	 */
	public void removeMember(RemoveMemberRequest request) throws InvalidProcessLotException, InvalidSfcException,
			InvalidSfcForProcessLotException, InvalidProcessLotMemberTypeException, com.sap.me.frame.domain.BusinessException {
		// No membership or position checks run before the processLotBO call; any error from it
		// goes through handleException.
		Data inData = MapperFactory.mapToData(request);
		
		try {
			processLotBO.removeMember(inData);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#moveMember(com.sap.me.production.MoveMemberRequest)
	 */
	public void moveMember(MoveMemberRequest request) throws InvalidProcessLotException, InvalidSfcForProcessLotException, com.sap.me.frame.domain.BusinessException {
		// As with removeMember, no checks run here; any error from processLotBO goes through
		// handleException.
		Data inData = MapperFactory.mapToData(request);
		
		try {
			processLotBO.moveMember(inData);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}
	}
	
	/**
	 * Always throws. Listed error codes are mapped from the error Data into the matching exception
	 * type, and any other code goes through Exceptions.convert, so callers never continue past
	 * this call.
	 */
	private void handleException(BasicBOBeanException ex) throws BusinessException {
		BusinessException busEx = null;
		Data errData = ex.getData();
		
		// Each case copies the error's Data onto the new exception, so it carries the details that
		// processLotBO reported.
		switch (ex.getError()) {
		case 10006 :
			busEx = MapperFactory.mapToVO(errData, RecordEditedException.class);
			break;
		case 12022 :
			busEx = MapperFactory.mapToVO(errData, InvalidProcessLotMemberTypeException.class);
			break;
		case 13005 :
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidSfcException.class);
			break;
		case 14917 :
			busEx = (BusinessException) MapperFactory.mapToVO(errData, DuplicateSfcForProcessLotException.class);
			break;
		case 14969 :
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidProcessLotException.class);
			break;
		case 14970 :
			busEx = (BusinessException) MapperFactory.mapToVO(errData, SfcAlreadyInProcessLotException.class);
			break;
		case 14971 :
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidSfcForProcessLotException.class);
			break;
		default :
			throw Exceptions.convert(ex);
		}
		
		throw busEx;
	}
	
	/**
	 * Returns the ref of the lot that holds the SFC; callers treat an empty or null result as
	 * meaning the SFC is in no lot.
	 */
	private String validateIsSfcAlreadyProcessLotMember(String sfc){
		return sfcDomainService.getProcessLotRefByMember(sfc);
	}
	
	/**
	 * Turns the request's parallel member and position lists into ProcessLotMember objects and
	 * validates them against the target lot.
	 */
	private void validateMembers(AddMemberRequest request) throws com.sap.me.frame.domain.BusinessException {
		// The target lot's stored carrier type decides whether positions are allowed at all.
		ProcessLotDO plDo = domainService.readById(request.getProcessLotRef());
	
		// If the lot has no carrier type, supplying any position is an error.
		if (plDo.getCarrierTypeRef() == null) {
			if (!Utils.isEmpty(request.getMemberPositionList())) {
				throw new CarrierPositionMissingException();
			}
		} else {
			// If the lot has a carrier type, each member needs exactly one position, paired by
			// index: the i-th SFC takes the i-th position.
			if(request.getMemberPositionList().size() != request.getMemberList().size()) {
				throw new CarrierPositionMissingException();
			}	
		
			//to reuse the handle validation method
			List<ProcessLotMember> members = new ArrayList<ProcessLotMember>();

			for (int i = 0; i < request.getMemberList().size(); i++ ) {
				BigDecimal column = request.getMemberPositionList().get(i).getColumn();
				BigDecimal row  = request.getMemberPositionList().get(i).getRow();
				
				// A null row or column fails here, before the shared validation runs.
				if (column == null || row== null) {
					throw new CarrierPositionMissingException();
				}
				
				ProcessLotMember member = new ProcessLotMember();
				member.setColumn(column);
				member.setRow(row);
				member.setMemberContext(request.getMemberList().get(i));
				members.add(member);
			}
			
			// checkDb true together with the loaded lot makes the shared check also reject
			// positions that stored members already occupy.
			validateMembers(plDo.getCarrierTypeRef(), members, null, plDo, true);
		}
	}
	
	/**
	 * With a carrier type, the list must fit within capacity, and each member needs a row and
	 * column inside the grid, a slot no other member uses, and an item the carrier type accepts.
	 * Without a carrier type, no member may have a position. A null list means there is nothing to
	 * check.
	 */
	private void validateMembers(String carrierTypeRef, List<ProcessLotMember> members, String processLotRef, ProcessLotDO plDo, boolean checkDb) throws com.sap.me.frame.domain.BusinessException {
		if (members == null) {
			return;
		}
	
		boolean hasCarrierType = !Utils.isEmpty(carrierTypeRef);
		CarrierTypeFullConfiguration ctFullConfig = null;

		if(hasCarrierType){
			ctFullConfig = carrierTypeConfigurationService.readCarrierType(new ObjectReference(carrierTypeRef));
			// A carrier type with a null capacity rejects any list, even an empty one. With
			// capacity 4, a list of 5 members fails.
			if( ctFullConfig.getCapacity()== null || ctFullConfig.getCapacity().intValue() < members.size()){
				throw new CarrierPositionMissingException();
			}
		}

		// Keyed by the slot number, so two members in the request that share a slot are caught. It
		// also records which SFC took each slot.
		final Map<BigDecimal, String> positionMap = new HashMap<BigDecimal, String>();
		for (ProcessLotMember member : members) {
			if (hasCarrierType){
				BigDecimal column = member.getColumn();
				BigDecimal row = member.getRow();
				
				if (column == null || row== null){
					throw new CarrierPositionMissingException();
				}
				// The slot number is counted row by row: (row − 1) × columns + column. For
				// example, row 2, column 3 on a 4-column carrier gives slot 7.
				BigDecimal positionInCarrier = 
					(row.subtract(BigDecimal.ONE)).multiply(ctFullConfig.getColumns()).add(column);
				
				// A slot is accepted only if its column and row lie within the grid and its number
				// does not exceed capacity. With 3 rows, 4 columns and capacity 10, row 3, column
				// 3 is slot 11 and is rejected.
				if (column.compareTo(ctFullConfig.getColumns()) <= 0 && row.compareTo(ctFullConfig.getRows()) <=0 && 
						positionInCarrier.compareTo(ctFullConfig.getCapacity()) <= 0){
					if (positionMap.containsKey(positionInCarrier)){
						// The SFC ref is empty because the clash is between members of the
						// request, not with a stored member.
						throw new CarrierPositionDuplicatedException(row, column, "");						
					}else{
						positionMap.put(positionInCarrier, member.getMemberContext());
					}
					// The stored-member check uses the supplied lot if there is one, otherwise it
					// loads the lot by ref; when checkDb is false, neither runs.
					if (checkDb && (plDo != null)) {
						isPositionOccupied(plDo, row, column);
					} else if (checkDb && (processLotRef != null)) {
						isPositionOccupied(domainService.readById(processLotRef), row, column);
					}
				
					// Each SFC is loaded to get its item, which must satisfy an entry in the
					// carrier type's validation list.
					SfcDO sfcDo = sfcDomainService.findSfc(member.getMemberContext());
					
					boolean isValid = isItemValidForCarrierType(sfcDo.getItemRef(), ctFullConfig.getValidationContextList());
					if (!isValid){
						throw new CarrierTypeValidationViolationException(member.getMemberContext(), sfcDo.getItemRef());
					}
				}else{
					// Reached when the row or column is outside the grid or the slot number
					// exceeds capacity.
					throw new CarrierPositionNotDefinedException(row, column, ctFullConfig.getRef());
				}
			}else{
				if(member.getColumn() != null || member.getRow() != null){
					// no carrier type was resolved here, so report against the given reference
					throw new CarrierPositionNotDefinedException(member.getRow(), member.getColumn(), carrierTypeRef);	
				}
			}
		}
	}
	
	/**
	 * Returns true at the first validation entry the item satisfies and false when none does; a
	 * null or empty list accepts every item. Item entries are matched by their revision rule,
	 * item-group entries by whether the item belongs to that group, and any other handle type
	 * never matches.
	 */
	private boolean isItemValidForCarrierType(String itemRef, List<CarrierTypeValidationConfiguration> carrierTypeValidationConfigurationList) throws com.sap.me.frame.domain.BusinessException{
		if ((carrierTypeValidationConfigurationList == null) || Utils.isEmpty(carrierTypeValidationConfigurationList)){
			return true;
		}
		
		ItemBOHandle itemToValidateHandle = new ItemBOHandle(itemRef);
		
		for (CarrierTypeValidationConfiguration carrierTypeValidationConfig : carrierTypeValidationConfigurationList){
			BOHandle validationHandle = new BOHandle(carrierTypeValidationConfig.getValidationContextRef());
			if (ItemBOHandle.isItemHandle(validationHandle)){
				ItemBOHandle itemHandle = ItemBOHandle.convert(validationHandle);
				// "*" matches any revision, "#" the current one
				if ("*".equals(itemHandle.getRevision())){
					// Any revision: only the site and the item name must match.
					if (itemToValidateHandle.getSite().equals(itemHandle.getSite()) &&
							itemToValidateHandle.getItem().equals(itemHandle.getItem())){
						return true;
					}
				}else if ("#".equals(itemHandle.getRevision())){
					// Current revision: the item is searched by name alone, and the first result's
					// ref must equal the SFC's item ref exactly.
					ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
					itemSearchRequest.setItem(itemHandle.getItem());
					ItemSearchResult itemSearchResult = itemConfigurationService.findItemConfiguration(itemSearchRequest);
					if (!Utils.isEmpty(itemSearchResult.getItemList())){
						ItemBasicConfiguration itemBasicConfiguration = itemSearchResult.getItemList().iterator().next();
						if (itemToValidateHandle.getValue().equals(itemBasicConfiguration.getRef())){
							return true;
						}
					}
				}else{
					// A specific revision requires the whole handle value to match.
					if (itemToValidateHandle.getValue().equals(itemHandle.getValue())){
						return true;
					}					
				}
			}else if (ItemGroupBOHandle.isItemGroupHandle(validationHandle)){
				// Fetches every group that contains the SFC's item and compares each group's ref
				// with the entry's handle.
				FindItemGroupsForItemRefRequest findItemGroupRequest = new FindItemGroupsForItemRefRequest(itemToValidateHandle.getValue());
				Collection<ItemGroupBasicConfiguration> itemGroups = itemGroupConfigurationService.findItemGroupsForItemRef(findItemGroupRequest);
				for (ItemGroupBasicConfiguration itemGroupBasicConfiguration : itemGroups){
					if (itemGroupBasicConfiguration.getRef().equals(validationHandle.getValue())){
						return true;
					}
				}
			}
		}
		
		return false;
	}
	

	/**
	 * Lets the update go ahead only if the requested carrier type equals the stored one, or both
	 * are empty; any difference throws ProcessLotInUseException, so the method never returns
	 * false. A missing lot fails in readById.
	 */
	private boolean validateProcessLotEligibleForChange(ProcessLotFullConfiguration request) throws com.sap.me.frame.domain.BusinessException{
		String carrierTypeRef = request.getCarrierTypeRef();
		
		ProcessLotDO plDo = domainService.readById(request.getRef());
		
		if (Utils.isEmpty(carrierTypeRef) && Utils.isEmpty(plDo.getCarrierTypeRef())){
			return true;
		}
		
		// The comparison runs in both directions, so a value on one side and null on the other is
		// caught. For example, stored "CT1" with a null request fails the second test.
		if ((carrierTypeRef!= null && !carrierTypeRef.equals(plDo.getCarrierTypeRef())) ||
			(plDo.getCarrierTypeRef()!= null && !plDo.getCarrierTypeRef().equals(carrierTypeRef))){
			throw new ProcessLotInUseException(request.getRef());
		}
		
		return true;
	}
	
		/**
		 * Throws CarrierPositionDuplicatedException when a stored member already has the same row
		 * and column, reporting that member's SFC ref, or an empty string if it has no member
		 * object. A null lot, row, column or member list means there is nothing to check.
		 */
		private void isPositionOccupied (ProcessLotDO plDo, BigDecimal row, BigDecimal column) throws CarrierPositionDuplicatedException {
			if ((plDo == null) || row == null || column == null){
				return;
			}
			
			List<ProcessLotMemberDO> memberList = plDo.getProcessLotMemberList();
			if (memberList == null){
				return;
			}
			for (ProcessLotMemberDO member : memberList){

				// BigDecimal.equals also compares scale, so 1 and 1.0 are treated as different
				// positions in this check.
				if (row.equals(member.getRow()) && column.equals(member.getColumn())){
					String sfcRef = (member.getMemberGbo() == null)?
								"": member.getMemberGbo().getSfcRef();
					throw new CarrierPositionDuplicatedException(row,column,sfcRef);
				}
			}
		}

	/* (non-Javadoc)
	 * @see com.sap.me.production.ProcessLotServiceInterface#findProcessLotsByFilters(com.sap.me.production.FindProcessLotsByFiltersRequest)
	 */
	public Collection<ProcessLotBasicConfiguration> findProcessLotsByFilters(
			FindProcessLotsByFiltersRequest request) throws BusinessException {
	
		// Resolves the carrier-type name to its ref, then lists the lots whose example matches on
		// that ref alone. Unlike the name-mask search, no match yields an empty collection, not
		// null.
		ProcessLotDO processLot = new ProcessLotDO();
		String carrierType = request.getCarrierType();
		
		ResolveCarrierTypeByFieldsRequest resolveCarrierTypeByFieldsRequest = new ResolveCarrierTypeByFieldsRequest();
		resolveCarrierTypeByFieldsRequest.setCarrierType(carrierType);
		CarrierTypeBasicConfiguration carrierTypeBasicConfiguration = carrierTypeConfigurationService.resolveCarrierTypeByFields(resolveCarrierTypeByFieldsRequest);
		String carrierTypeRef = carrierTypeBasicConfiguration.getRef();
		
		processLot.setCarrierTypeRef(carrierTypeRef);
		
		Collection<ProcessLotDO> collection = domainService.readByExample(processLot);
		Collection<ProcessLotBasicConfiguration> result = new ArrayList<ProcessLotBasicConfiguration>(collection.size());

		BeanMappingUtils.mapCollection(collection, result, ProcessLotBasicConfiguration.class, BeanMapperFlag.FLAT);

		return result;
	}

	public List<ProcessLotMemberDetail> findProcessLotMemberDetails(
			FindProcessLotMemberDetailsRequest request) throws BusinessException {
		// processLotBO returns multi-row Data; each row is extracted and mapped to one detail, in
		// row order. If processLotBO fails, handleException throws, so no partial list is
		// returned.
		Data inData = MapperFactory.mapToData(request);
		List<ProcessLotMemberDetail> result = new ArrayList<ProcessLotMemberDetail>();
		try {
			Data processLotData = processLotBO.getProcessLotDataForSFC(inData);
			for (int i = 0; i < processLotData.size(); i++) {
				Data processLotRow = processLotData.extractRow(i);
				ProcessLotMemberDetail processLotDetail = MapperFactory.mapToVO(processLotRow,
						ProcessLotMemberDetail.class);
				result.add(processLotDetail);
			}
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}

        return result;
	}
	
	/**
	 * The setters inject collaborators; the service methods dereference these fields without null
	 * checks.
	 */
	public void setProcessLotBO(ProcessLotBOInterface processLotBO) {
		this.processLotBO = processLotBO;
	}

	public void setDomainService(ProcessLotDomainService domainService) {
		this.domainService = domainService;
	}

	public void setSfcDomainService(SfcDomainServiceInterface sfcDomainService) {
		this.sfcDomainService = sfcDomainService;
	}

	public void setCarrierTypeConfigurationService(
			CarrierTypeConfigurationServiceInterface carrierTypeConfigurationService) {
		this.carrierTypeConfigurationService = carrierTypeConfigurationService;
	}

	public ItemGroupConfigurationServiceInterface getItemGroupConfigurationService() {
		return this.itemGroupConfigurationService;
	}

	public void setItemGroupConfigurationService(
			ItemGroupConfigurationServiceInterface itemGroupConfigurationService) {
		this.itemGroupConfigurationService = itemGroupConfigurationService;
	}

	public IDUsedBOInterface getIdUsedBO() {
		return this.idUsedBO;
	}

	public void setIdUsedBO(IDUsedBOInterface idUsedBO) {
		this.idUsedBO = idUsedBO;
	}

	public void setItemConfigurationService(
			ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

}
