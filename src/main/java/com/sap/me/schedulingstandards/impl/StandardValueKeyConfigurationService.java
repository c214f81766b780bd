/*
 * Exposes standard value key configuration calls. Each maps a request object onto
 * StandardValueKeyDO, stamps it with the current site and hands it to the injected domain service,
 * then maps the stored result back into response objects. Create and update check the six activity
 * labels first and re-read the record by id after writing. The two finds run a read-by-example
 * with the mapped request, and delete turns a reference-removal refusal into an in-use exception.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.ReferencedObjectRemovalException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.schedulingstandards.AtLeastOneActivityCategoryMustBeDefinedException;
import com.sap.me.schedulingstandards.FindStandardValueKeyByKeyFieldsRequest;
import com.sap.me.schedulingstandards.FindStandardValueKeyByMaskRequest;
import com.sap.me.schedulingstandards.StandardValueKeyBasicConfiguration;
import com.sap.me.schedulingstandards.StandardValueKeyConfiguration;
import com.sap.me.schedulingstandards.StandardValueKeyConfigurationServiceInterface;
import com.sap.me.schedulingstandards.StandardValueKeyFullConfiguration;
import com.sap.me.schedulingstandards.StandardValueKeyInUseAndCannotBeDeletedException;
import com.sap.me.schedulingstandards.domain.StandardValueKeyDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is used to contain service methods that the client may use to configure standard value keys.
 * 
 * 
 */
public class StandardValueKeyConfigurationService implements StandardValueKeyConfigurationServiceInterface {

	/**
	 * Property containing a reference to the StandardValueKey DO DomainService
	 */
	private StandardValueKeyDomainServiceInterface standardValueKeyDomainService = null;

	/**
	 * {@inheritDoc}
	 */
	public StandardValueKeyFullConfiguration createStandardValueKey(StandardValueKeyConfiguration standardValueKeyConfiguration) throws AtLeastOneActivityCategoryMustBeDefinedException, BusinessException {
		
		// perform validation parts that cannot be sufficiently done on the XML level
		validate ( standardValueKeyConfiguration );
		
		// transform to DO
		StandardValueKeyDO standardValueKeyDO = new StandardValueKeyDO();
		BeanMappingUtils.map(standardValueKeyConfiguration, standardValueKeyDO);
		// Site comes from the current context and overrides anything the mapping copied, so every
		// key is written in the caller's current site.
		standardValueKeyDO.setSite(CommonMethods.getSite());
		
		// create and re-read
		standardValueKeyDomainService.create(standardValueKeyDO);
		// Re-reading by id returns the stored record rather than echoing the request back.
		StandardValueKeyDO returnDO = standardValueKeyDomainService.readById(standardValueKeyDO.getId());
		
		// transform back to web service response data object
		StandardValueKeyFullConfiguration result = new StandardValueKeyFullConfiguration();
		BeanMappingUtils.map(returnDO, result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public StandardValueKeyFullConfiguration updateStandardValueKey(StandardValueKeyFullConfiguration standardValueKeyFullConfiguration) throws AtLeastOneActivityCategoryMustBeDefinedException, BusinessException {

		// perform validation parts that cannot be sufficiently done on the XML level
		validate ( standardValueKeyFullConfiguration );

		// transform to DO
		StandardValueKeyDO standardValueKeyDO = new StandardValueKeyDO();
		// Update passes its full configuration to validate, which accepts it as a
		// StandardValueKeyConfiguration; mapping and site stamping follow create.
		BeanMappingUtils.map(standardValueKeyFullConfiguration, standardValueKeyDO);
		standardValueKeyDO.setSite(CommonMethods.getSite());

		// update and re-read
		standardValueKeyDomainService.update(standardValueKeyDO);
		StandardValueKeyDO returnDO = standardValueKeyDomainService.readById(standardValueKeyDO.getId());

		// transform back to web service response data object
		StandardValueKeyFullConfiguration result = new StandardValueKeyFullConfiguration();
		BeanMappingUtils.map(returnDO, result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public void deleteStandardValueKey(ObjectReference standardValueKeyRef) throws BusinessException {
		StandardValueKeyDO standardValueKeyDO = null;
		try {
			// Reading first supplies the name for the in-use message; a
			// ReferencedObjectRemovalException from the delete becomes
			// StandardValueKeyInUseAndCannotBeDeletedException, and other business exceptions pass
			// through unchanged.
			standardValueKeyDO = standardValueKeyDomainService.readById(standardValueKeyRef.getRef());
			standardValueKeyDomainService.delete(standardValueKeyDO);
		} catch(ReferencedObjectRemovalException rore) {
			throw new StandardValueKeyInUseAndCannotBeDeletedException(standardValueKeyDO.getName());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public StandardValueKeyBasicConfiguration findStandardValueKeyByKeyFields(FindStandardValueKeyByKeyFieldsRequest findStandardValueKeyByKeyFieldsRequest) throws BusinessException {

		// transform request record to DO
		StandardValueKeyDO standardValueKeyDO = new StandardValueKeyDO();
		BeanMappingUtils.map(findStandardValueKeyByKeyFieldsRequest, standardValueKeyDO);
		standardValueKeyDO.setSite(CommonMethods.getSite());

		// Both finds use this read-by-example; this one returns only the first row, or null when
		// none match, while the mask find returns every row.
		Collection<StandardValueKeyDO> collection = standardValueKeyDomainService.readByExample(standardValueKeyDO);
		if ( collection.size() == 0 ) {
			return null;
		} else {
			StandardValueKeyDO returnDO = collection.iterator().next();
			// A full configuration is built and returned through the basic return type, which it
			// extends.
			StandardValueKeyFullConfiguration result = new StandardValueKeyFullConfiguration();
			BeanMappingUtils.map(returnDO, result);
			return result;
		}
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<StandardValueKeyBasicConfiguration> findStandardValueKeyByMask(FindStandardValueKeyByMaskRequest findStandardValueKeyByKeyFieldsRequest) throws BusinessException {

		// transform request record to DO
		StandardValueKeyDO standardValueKeyDO = new StandardValueKeyDO();
		BeanMappingUtils.map(findStandardValueKeyByKeyFieldsRequest, standardValueKeyDO);
		standardValueKeyDO.setSite(CommonMethods.getSite());

		Collection<StandardValueKeyDO> collection = standardValueKeyDomainService.readByExample(standardValueKeyDO);
		if ( collection.size() == 0 ) {
			// No match gives an empty list, never null.
			return new ArrayList<StandardValueKeyBasicConfiguration>(0);
		} else {
			ArrayList<StandardValueKeyBasicConfiguration> result = new ArrayList<StandardValueKeyBasicConfiguration>();
			StandardValueKeyBasicConfiguration config = null;
			for ( StandardValueKeyDO returnDO : collection ) {
				// A new configuration per row, so each list entry holds one row's mapped values.
				config = new StandardValueKeyBasicConfiguration();
				BeanMappingUtils.map(returnDO, config);
				result.add(config);
			}
			return result;
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public StandardValueKeyFullConfiguration readStandardValueKey(ObjectReference ref) throws BusinessException {
		// The reference's ref string is used directly as the DO id, as in delete.
		StandardValueKeyDO standardValueKeyDO = standardValueKeyDomainService.readById(ref.getRef());
		StandardValueKeyFullConfiguration result = new StandardValueKeyFullConfiguration();
		BeanMappingUtils.map(standardValueKeyDO, result);
		return result;
	}

	/**
	 * Validation is performed which cannot be done sufficiently on the XML level.
	 * 
	 * @param standardValueKeyConfiguration
	 * @throws AtLeastOneActivityCategoryMustBeDefinedException
	 */
	private void validate(StandardValueKeyConfiguration standardValueKeyConfiguration) throws BusinessException {
		
		// check that at least one activity label is set
		String label1 = standardValueKeyConfiguration.getActivityLabelOne();
		// Any single non-empty label of the six passes, for example only label four; all six empty
		// throws before anything is mapped or written.
		String label2 = standardValueKeyConfiguration.getActivityLabelTwo();
		String label3 = standardValueKeyConfiguration.getActivityLabelThree();
		String label4 = standardValueKeyConfiguration.getActivityLabelFour();
		String label5 = standardValueKeyConfiguration.getActivityLabelFive();
		String label6 = standardValueKeyConfiguration.getActivityLabelSix();
		
		if (
				Utils.isEmpty(label1) && Utils.isEmpty(label2) && Utils.isEmpty(label3) &&
				Utils.isEmpty(label4) && Utils.isEmpty(label5) && Utils.isEmpty(label6)
		) {
			throw new AtLeastOneActivityCategoryMustBeDefinedException();
		}
		
	}

	/**
	 * @param standardValueKeyDomainService the standardValueKeyDomainService to set
	 */
	public void setStandardValueKeyDomainService(StandardValueKeyDomainServiceInterface standardValueKeyDomainService) {
		// Every public service method calls through this field, which starts null, so it must be
		// injected before use.
		this.standardValueKeyDomainService = standardValueKeyDomainService;
	}

}
