/*
 * Stores standard rates keyed by a resource plus an optional chain of item, router and operation
 * references, and finds the rate that best fits a request. Create and update first check which
 * fields of that chain are set. They then look for an existing rate with the same values through
 * the exact-match query, and create also draws a key from a sequence. The best-fit lookup queries
 * from the longest chain down, scores candidates with refineFindMostSpecificMatchResult and stops
 * at the first level that yields a winner.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.sequence.SequenceHandler;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.schedulingstandards.StandardRateMostSpecificMatchRequest;
import com.sap.me.schedulingstandards.domain.StandardRateDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * This class is the implementation for methods used to allow clients access to data
 * in the database (and the operations that can be performed on that data) 
 * 
 * 
 */
public class StandardRateDomainService extends DefaultDomainService<StandardRateDO> implements StandardRateDomainServiceInterface {

	/**
	 * Validation runs before the sequence is read, so a rejected record never draws a key value,
	 * and the uniqueness check sees the record before the key is set here.
	 */
	public Object create(StandardRateDO standardRateDO) throws InvalidFieldException, NonUniqueObjectException, BusinessException {
		this.validateStandardRateRMROFields(standardRateDO);
		this.validateStandardRateIsUnique(standardRateDO);
		SequenceHandler seqHandler = new SequenceHandler();
		standardRateDO.setKeyId(seqHandler.getSequenceValue());
		return super.create(standardRateDO);
	}
	
	/**
	 * Same checks as create; the key the record already carries lets the uniqueness check accept a
	 * match that is the record itself.
	 */
	public void update(StandardRateDO standardRateDO) throws InvalidObjectVersionException, InvalidFieldException, BusinessException {
		this.validateStandardRateRMROFields(standardRateDO);
		this.validateStandardRateIsUnique(standardRateDO);
		super.update(standardRateDO);
	}

	/**
	 * Tries the query levels from most to least specific: resource with item, router and
	 * operation, then without operation, then without router, then the resource alone. A level
	 * runs only if the request sets its deepest reference, and a level whose rows all fail
	 * refinement falls through to the next one.
	 */
	public Collection<StandardRateDO> findStandardRateDOMostSpecificMatch(StandardRateMostSpecificMatchRequest example) {
		Map<String, String> params = new HashMap<String, String>();
		ItemBOHandle itemHandle = null;
		RouterBOHandle routerHandle = null;
		OperationBOHandle operationHandle = null;
		String itemStar = null;
		String routerStar = null;
		String operationStar = null;

		params.put("resource", example.getResourceRef());
		if (!Utils.isEmpty(example.getItemRef())) {
			itemHandle = new ItemBOHandle(example.getItemRef());
			// Each reference yields two strings: one with its last part set to '*', kept to
			// recognise stored wildcard rows when scoring, and one with '%', which is what goes
			// into the query parameters.
			itemHandle.setValue(itemHandle.getSite(), itemHandle.getItem(), "*");
			itemStar = itemHandle.toString();
			itemHandle.setValue(itemHandle.getSite(), itemHandle.getItem(), "%");
			params.put("item", itemHandle.toString());
		}
		if (!Utils.isEmpty(example.getRouterRef())) {
			routerHandle = new RouterBOHandle(example.getRouterRef());
			routerHandle = new RouterBOHandle(routerHandle.getSite(), routerHandle.getRouter(), routerHandle.getRouterType(), "*");
			routerStar = routerHandle.toString();
			routerHandle = new RouterBOHandle(routerHandle.getSite(), routerHandle.getRouter(), routerHandle.getRouterType(), "%");
			params.put("router", routerHandle.toString());
		}
		if (!Utils.isEmpty(example.getOperationRef())) {
			operationHandle = new OperationBOHandle(example.getOperationRef());
			operationHandle = new OperationBOHandle(operationHandle.getSite(), operationHandle.getOperation(), "*");
			operationStar = operationHandle.toString();
			operationHandle = new OperationBOHandle(operationHandle.getSite(), operationHandle.getOperation(), "%");
			params.put("operation", operationHandle.toString());
		}
		
		Collection<StandardRateDO> result = null;
		if (!Utils.isEmpty(operationHandle)) {
			result = this.dataAccessService.find("findByRMRO", params);
			if (!Utils.isEmpty(result)) {
				result = refineFindMostSpecificMatchResult(result, example, itemStar, routerStar, operationStar);
				if (!Utils.isEmpty(result)) {
					return result;
				}
			}
			// Each fallback removes the parameter of the level just tried, so the next query runs
			// with one fewer key.
			params.remove("operation");
		}
		if (!Utils.isEmpty(routerHandle)) {
			result = this.dataAccessService.find("findByRMR", params);
			if (!Utils.isEmpty(result)) {
				result = refineFindMostSpecificMatchResult(result, example, itemStar, routerStar, null);
				if (!Utils.isEmpty(result)) {
					return result;
				}
			}
			params.remove("router");
		}
		if (!Utils.isEmpty(itemHandle)) {
			result = this.dataAccessService.find("findByRM", params);
			if (!Utils.isEmpty(result)) {
				result = refineFindMostSpecificMatchResult(result, example, itemStar, null, null);
				if (!Utils.isEmpty(result)) {
					return result;
				}
			}
			params.remove("item");
		}
		// Resource-only rows are returned as found, without scoring, and this result is returned
		// even when empty.
		result = this.dataAccessService.find("findByR", params);
		return result;
	}

	/**
	 * Keeps only the best row, or none. A non-null star string makes its level count: an exact
	 * reference scores 200, 20 or 2 for item, router and operation, the '*' form scores 100, 10 or
	 * 1, and any other value drops the row. Each level's lowest score beats all lower levels
	 * together, so exact item, wildcard router and exact operation (212) beats wildcard item,
	 * exact router and exact operation (122).
	 */
	private ArrayList<StandardRateDO> refineFindMostSpecificMatchResult(Collection<StandardRateDO> result, StandardRateMostSpecificMatchRequest example, String itemStar, String routerStar, String operationStar) {
		long bestWeight = 0;
		long currentWeight;
		StandardRateDO bestMatchDO = null;
		for (StandardRateDO standardRateDO : result) {
			currentWeight = 0;
			if (!Utils.isEmpty(itemStar)) {
				if (example.getItemRef().equals(standardRateDO.getItemRef())) {
					currentWeight = 200;
				} else if (itemStar.equals(standardRateDO.getItemRef())) {
					currentWeight = 100;
				} else {
					continue;
				}
			}
			if (!Utils.isEmpty(routerStar)) {
				if (example.getRouterRef().equals(standardRateDO.getRouterRef())) {
					currentWeight += 20;
				} else if (routerStar.equals(standardRateDO.getRouterRef())) {
					currentWeight += 10;
				} else {
					continue;
				}
			}
			if (!Utils.isEmpty(operationStar)) {
				if (example.getOperationRef().equals(standardRateDO.getOperationRef())) {
					currentWeight += 2;
				} else if (operationStar.equals(standardRateDO.getOperationRef())) {
					currentWeight += 1;
				} else {
					continue;
				}
			}
			// Strict comparison keeps the first row on a tie, and a row scoring 0, as when no star
			// string is given, is never chosen.
			if (currentWeight > bestWeight) {
				bestWeight = currentWeight;
				bestMatchDO = standardRateDO;
			}
		}
		ArrayList<StandardRateDO> arrayList = new ArrayList<StandardRateDO>();
		if (bestMatchDO != null) {
			arrayList.add(bestMatchDO);
		}
		return arrayList;
	}

	/**
	 * Finds the rates that exactly match the resource and the most specific set of RMRO values given in the example.
	 * @param example
	 * @return
	 */
	private Collection<StandardRateDO> findExactStandardRateDOMatch(StandardRateDO example) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("resource", example.getResourceRef());
		params.put("item", example.getItemRef());
		params.put("router", example.getRouterRef());
		params.put("operation", example.getOperationRef());
		
		Collection<StandardRateDO> result = null;
		// The deepest non-empty reference picks the query, and parameters for the levels below it
		// are removed; create and update run the field check first, so a set operation here
		// implies a set router and item.
		if (example.getOperationRef() != null && !example.getOperationRef().isEmpty()) {
			result = this.dataAccessService.find("findByRMRO", params);
		} else {
			params.remove("operation");
			if (example.getRouterRef() != null && !example.getRouterRef().isEmpty()) {
				result = this.dataAccessService.find("findByRMR", params);
			} else {
				params.remove("router");
				if (example.getItemRef() != null && !example.getItemRef().isEmpty()) {
					result = this.dataAccessService.find("findByRM", params);
				} else {
					params.remove("item");
					result = this.dataAccessService.find("findByR", params);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Checks run in the order operation, router, item, resource, and only the first failure is
	 * reported: a rate with an operation but no router, item or resource fails on RouterRef.
	 */
	void validateStandardRateRMROFields(StandardRateDO standardRate) throws InvalidFieldException {
		//RouterRef is required for a non-empty Operation, ItemRef for a non-empty Router, ResourceRef always
		boolean gotNullOperation = false;
		if (standardRate.getOperationRef() == null || standardRate.getOperationRef().isEmpty()) {
			gotNullOperation = true;
		}
		
		boolean gotNullRouter = false;
		if (standardRate.getRouterRef() == null || standardRate.getRouterRef().isEmpty()) {
			gotNullRouter = true;
		}
		if (!gotNullOperation && gotNullRouter) {
			throw new InvalidFieldException("RouterRef", standardRate.getClass(), "empty");
		}
		boolean gotNullItem = false;
		if (standardRate.getItemRef() == null || standardRate.getItemRef().isEmpty()) {
			gotNullItem = true;
		}
		if (!gotNullRouter && gotNullItem) {
			throw new InvalidFieldException("ItemRef", standardRate.getClass(), "empty");
		}
		boolean gotNullResource = false;
		if (standardRate.getResourceRef() == null || standardRate.getResourceRef().isEmpty()) {
			gotNullResource = true;
		}
		if (gotNullResource) {
			throw new InvalidFieldException("ResourceRef", standardRate.getClass(), "empty");
		}
	}
	
	/**
	 * Validates that there isn't another rate for the same resource and RMRO values.
	 * @param standardRate - standard rate record to be inserted or updated.
	 * @throws NonUniqueObjectException - if a rate for the same RMRO exists in db.
	 */
	void validateStandardRateIsUnique(StandardRateDO standardRate) throws NonUniqueObjectException, BusinessException {
		// Only the first row from the exact-match query is examined, so a self-match as that row
		// ends the check even if more rows exist.
		Collection<StandardRateDO> readByExample = this.findExactStandardRateDOMatch(standardRate);
		if (!readByExample.isEmpty()) {
			StandardRateDO standardRateFoundDO = readByExample.iterator().next();
			if (standardRateFoundDO.getKeyId().equals(standardRate.getKeyId())) {
				return; //the match is the DO itself, no problem.
			}
			throw new NonUniqueObjectException(standardRate.getClass().getName(),standardRate);
		}
	}

}
