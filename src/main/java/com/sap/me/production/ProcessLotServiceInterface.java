/*
 * Declares a service contract for process lots: creating, reading, updating and deleting whole
 * configurations, adding, removing and moving members, and looking lots up by reference, name,
 * name mask or filters. Every method declares BusinessException, and some also list narrower
 * checked exceptions.
 */
package com.sap.me.production;

import com.sap.me.common.ObjectReference;

import java.util.Collection;
import java.util.List;

public interface ProcessLotServiceInterface {
	/**
	 * Takes the input configuration type and returns the full configuration type, the same type
	 * that readProcessLot returns and updateProcessLot accepts.
	 */
	ProcessLotFullConfiguration createProcessLot(ProcessLotConfiguration processLotConfiguration)
			throws com.sap.me.frame.domain.BusinessException;

	ProcessLotFullConfiguration readProcessLot(ObjectReference processLotRef)
			throws InvalidProcessLotException, com.sap.me.frame.domain.BusinessException;

	void updateProcessLot(ProcessLotFullConfiguration processLotConfiguration)
			throws InvalidProcessLotException, com.sap.me.frame.domain.BusinessException;

	void deleteProcessLot(ObjectReference processLotRef)
			throws InvalidProcessLotException, com.sap.me.frame.domain.BusinessException;

	/**
	 * addMember is the only method that declares the duplicate-SFC, SFC-already-in-lot and
	 * record-edited exceptions.
	 */
	void addMember(AddMemberRequest addMemberRequest) throws DuplicateSfcForProcessLotException,
			SfcAlreadyInProcessLotException, RecordEditedException, com.sap.me.frame.domain.BusinessException;

	/**
	 * The by-reference and by-name lookups return the basic configuration type, not the full one
	 * from readProcessLot.
	 */
	ProcessLotBasicConfiguration findProcessLotByRef(ObjectReference processLotRef)
			throws InvalidProcessLotException, com.sap.me.frame.domain.BusinessException;

	ProcessLotBasicConfiguration findProcessLotByName(FindProcessLotByNameRequest findProcessLotByNameRequest)
			throws com.sap.me.frame.domain.BusinessException;

	Collection<ProcessLotBasicConfiguration> findProcessLotsByNameMask(
			FindProcessLotByNameRequest findProcessLotByNameRequest) throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Declares only BusinessException, while findProcessLotByRef also declares
	 * InvalidProcessLotException.
	 */
	ProcessLotKeyData findProcessLotKeyDataByRef(ObjectReference ref) throws com.sap.me.frame.domain.BusinessException;

	void removeMember(RemoveMemberRequest removeMemberRequest)
			throws InvalidProcessLotException, InvalidSfcException, InvalidSfcForProcessLotException,
			InvalidProcessLotMemberTypeException, com.sap.me.frame.domain.BusinessException;

	void moveMember(MoveMemberRequest moveMemberRequest)
			throws InvalidProcessLotException, InvalidSfcForProcessLotException,
			com.sap.me.frame.domain.BusinessException;

	Collection<ProcessLotBasicConfiguration> findProcessLotsByFilters(
			FindProcessLotsByFiltersRequest findProcessLotsByFiltersRequest)
			throws com.sap.me.frame.domain.BusinessException;

	/**
	 * Member details come back as a List, while the other multi-result lookups return a
	 * Collection.
	 */
	List<ProcessLotMemberDetail> findProcessLotMemberDetails(
			FindProcessLotMemberDetailsRequest findProcessLotMemberDetailsRequest)
			throws com.sap.me.frame.domain.BusinessException;

}
