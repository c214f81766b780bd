/*
 * Implements substep configuration create, read, update, delete and search by turning
 * configuration beans and requests into SubstepDO examples scoped to the current site. Results are
 * mapped back to configuration beans with the bean mapper. createSubstep and updateSubstep share
 * one preparation sequence: validate the timer, default the description, currentRevision and
 * category, then map into a fresh DO whose id is cleared and whose site is set. Two domain
 * services are used: domainService for most calls, and substepDomainService for
 * findSubstepConfiguration and findSubstepByFilter. The mapper and both domain services are
 * supplied through setters.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.PositiveOrZeroWholeNumberException;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.ReferencedObjectRemovalException;
import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.FindSubstepByFilterRequest;
import com.sap.me.productdefinition.FindSubstepByKeyFieldsRequest;
import com.sap.me.productdefinition.FindSubstepCurrentRevisionRequest;
import com.sap.me.productdefinition.FindSubstepsByMaskRequest;
import com.sap.me.productdefinition.FindSubstepsByStatusRequest;
import com.sap.me.productdefinition.InvalidSubstepException;
import com.sap.me.productdefinition.SubstepBOHandle;
import com.sap.me.productdefinition.SubstepBasicConfiguration;
import com.sap.me.productdefinition.SubstepCategoryEnum;
import com.sap.me.productdefinition.SubstepConfiguration;
import com.sap.me.productdefinition.SubstepConfigurationServiceInterface;
import com.sap.me.productdefinition.SubstepExtendedConfiguration;
import com.sap.me.productdefinition.SubstepFullConfiguration;
import com.sap.me.productdefinition.SubstepSearchRequest;
import com.sap.me.productdefinition.SubstepSearchResult;
import com.sap.me.productdefinition.SubstepStatusEnum;
import com.sap.me.productdefinition.domain.SubstepDO;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This service is responsible for the manipulation of configuration data related to a  Substep.
 */
public class SubstepConfigurationService implements SubstepConfigurationServiceInterface {

	/**
	 * Message key passed to the exception raised when a timer value is rejected.
	 */
	private static final String TIMER_DESC = "substep.timer.default.LABEL";
	private SubstepDomainServiceInterface domainService;

	private BeanMappingServiceInterface mapper;
	/**
	 * Revisionable domain service used only by findSubstepConfiguration and findSubstepByFilter;
	 * the other lookups go through domainService.
	 */
	private RevisionableDomainServiceInterface<SubstepDO> substepDomainService = null;

	/**
	 * Category defaulting runs after timer validation because the default category depends on
	 * whether a timer is set. The returned configuration is mapped from the DO after create, so it
	 * carries whatever the create call left on that DO.
	 */
	public SubstepFullConfiguration createSubstep(SubstepConfiguration substepConfiguration) throws BusinessException {
		validateTimer(substepConfiguration.getTimer());
		setDefaultDescriptionIfEmpty(substepConfiguration);
		setCurrentRevisionToFalseIfNull(substepConfiguration);
		setSubstepCategory(substepConfiguration);

		SubstepDO substepDO = initializeSubstepDOFromCfg(substepConfiguration);
		domainService.create(substepDO);

		SubstepFullConfiguration fullConfiguration = new SubstepFullConfiguration();
		mapper.map(substepDO, fullConfiguration, new BeanMapperFlag[0]);
		return fullConfiguration;
	}

    @Override
	public SubstepFullConfiguration readSubstep(ObjectReference ref) throws BusinessException {

		SubstepFullConfiguration substepFullConfiguration = new SubstepFullConfiguration();
		// The reference string is passed straight to readById as the identifier.
		SubstepDO subStepDO = domainService.readById(ref.getRef());
		mapper.map(subStepDO, substepFullConfiguration, new BeanMapperFlag[0]);

		return substepFullConfiguration;
	}

	public SubstepFullConfiguration updateSubstep(SubstepFullConfiguration substepFullConfiguration)
			throws BusinessException {
		// Same preparation as createSubstep. initializeSubstepDOFromCfg clears the id here too, so
		// the DO handed to update carries only the mapped fields and the current site.
		validateTimer(substepFullConfiguration.getTimer());
		setDefaultDescriptionIfEmpty(substepFullConfiguration);
		setCurrentRevisionToFalseIfNull(substepFullConfiguration);
		setSubstepCategory(substepFullConfiguration);

		SubstepDO substepDO = initializeSubstepDOFromCfg(substepFullConfiguration);
		domainService.update(substepDO);

		SubstepFullConfiguration fullConfiguration = new SubstepFullConfiguration();
		mapper.map(substepDO, fullConfiguration, new BeanMapperFlag[0]);
		return fullConfiguration;

	}

	/**
	 * Returns all substeps that match the provided Substep mask.
	 */
	public List<SubstepBasicConfiguration> findSubstepsByMask(final FindSubstepsByMaskRequest request)
			throws BusinessException {
		List<SubstepBasicConfiguration> result = new ArrayList<>();

		// The example holds the current site and, when the mask is non-empty, the mask with '%'
		// appended; an empty mask leaves only the site set.
		SubstepDO example = initializeSubstepDOFromFindByMask(request);

		Collection<SubstepDO> foundSubsteps = domainService.readByExample(example, new DomainFilterType[0]);

		mapper.mapCollection(foundSubsteps, result, SubstepBasicConfiguration.class, new BeanMapperFlag[0]);

		return result;
	}

	/**
	 * Finds the substep matching the given substep and revision, or null if none exists.
	 */
	public SubstepFullConfiguration findSubstepByKeyFields(FindSubstepByKeyFieldsRequest request)
			throws BusinessException {
		SubstepDO example = new SubstepDO();
		example.setSite(CommonMethods.getSite());
		example.setSubstep(request.getSubstep());
		example.setRevision(request.getRevision());

		Collection<SubstepDO> foundSubsteps = domainService.readByExample(example, new DomainFilterType[0]);
		// No match yields null instead of an exception.
		if (foundSubsteps.isEmpty()) {
			return null;
		}

		// Only the first element is mapped when several substeps come back; which one is first
		// depends on the collection's order.
		Iterator<SubstepDO> iterator = foundSubsteps.iterator();

		return BeanMappingUtils.map(iterator.next(), SubstepFullConfiguration.class,
				new BeanMapperFlag[0]);

	}

	/**
	 * Removes the provided substep from the system. If other objects still reference
	 * the substep, a BusinessException is thrown.
	 */
	public void deleteSubstep(ObjectReference ref) throws BusinessException {
		// The substep is read before delete so the domain object, not just its reference, is
		// handed to delete.
		SubstepDO substepDO = domainService.readById(ref.getRef());
		try {
			domainService.delete(substepDO);
		} catch(ReferencedObjectRemovalException e) {
			// Only a referenced-object removal is turned into business error 15529; any other
			// exception from delete propagates unchanged.
			throw new BusinessException(15529);
		}

	}

	public SubstepFullConfiguration findSubstepCurrentRevision(FindSubstepCurrentRevisionRequest request) throws BusinessException {
		SubstepFullConfiguration result = new SubstepFullConfiguration();

		SubstepDO example = new SubstepDO();
		example.setSite(CommonMethods.getSite());
		example.setSubstep(request.getSubstep());

		try {
			// A missing current revision returns null here, while resolveCurrentRevision lets the
			// same lookup's exceptions propagate.
			SubstepDO substepDO = domainService.findByCurrentRevision(example);
			mapper.map(substepDO, result, new BeanMapperFlag[0]);
			return result;
		} catch (ObjectNotFoundException obe) {
			return null;
		}
	}

	/**
	 * Retrieves the current revision substep reference.
	 */
    @Override
	public ObjectReference resolveCurrentRevision(ObjectReference substepRef) throws BusinessException {
		// Only the substep name is taken from the incoming reference; its revision is ignored, and
		// the current revision for the site is looked up instead.
		SubstepBOHandle currRevSubstep = new SubstepBOHandle(substepRef.getRef());
		SubstepDO substepExample = new SubstepDO();
		substepExample.setSite(CommonMethods.getSite());
		substepExample.setSubstep(currRevSubstep.getSubstep());
		SubstepDO currentRevision = domainService.findByCurrentRevision(substepExample);
		return new ObjectReference(currentRevision.getId());
	}

	/**
	 * Finds the substep for the passed-in search request. Uses the given revision,
	 * or the current revision if none is given. Throws if no substep is found.
	 */
    @Override
	public SubstepExtendedConfiguration resolveSubstepRef(SubstepSearchRequest substepSearchRequest)
			throws InvalidSubstepException, BusinessException {
		// The first entry is returned when the search yields more than one.
		SubstepSearchResult routerSearchResult = findSubstepConfiguration(substepSearchRequest);

		if (routerSearchResult.getSubstepList().isEmpty()) {
			throw new InvalidSubstepException(substepSearchRequest.getSubstep());
		}

		return routerSearchResult.getSubstepList().get(0);
	}

	/**
	 * Gets the substeps for the pass-in search request. Uses the given revision,
	 * or the current revision if none is given.
	 */
	public SubstepSearchResult findSubstepConfiguration(SubstepSearchRequest request) throws BusinessException {
		SubstepDO example = new SubstepDO();
		example.setSite(CommonMethods.getSite());
		example.setSubstep(request.getSubstep());
		// A request with revision "B" filters on that revision; an empty revision filters on
		// currentRevision true instead.
		if (!Utils.isEmpty(request.getRevision())) {
			example.setRevision(request.getRevision());
		} else {
			example.setCurrentRevision(true);
		}
		// The timestamps are set to null explicitly so the example carries no date values into
		// readByExample.
		example.setCreatedDateTime(null);
		example.setModifiedDateTime(null);
		Collection<SubstepDO> substeps = substepDomainService.readByExample(example, new DomainFilterType[0]);

		List<SubstepExtendedConfiguration> substepList;
		// An empty result gives Collections.emptyList(), which cannot be modified, while a
		// non-empty result gives a new ArrayList filled with the FLAT mapping flag.
		if (Utils.isEmpty(substeps)) {
			substepList = Collections.emptyList();
		} else {
			substepList = new ArrayList<>(substeps.size());
			mapper.mapCollection(substeps, substepList, SubstepExtendedConfiguration.class,
					new BeanMapperFlag[] { BeanMapperFlag.FLAT });
		}

		SubstepSearchResult substepSearchResult = new SubstepSearchResult();
		substepSearchResult.setSubstepList(substepList);

		return substepSearchResult;
	}

	/**
	 * Finds the Substeps for the requested search parameter.
	 */
	public List<SubstepBasicConfiguration> findSubstepByFilter(FindSubstepByFilterRequest request)
			throws BusinessException {
		SubstepDO example = new SubstepDO();
		example.setSite(CommonMethods.getSite());
		// A null substep leaves the name unconstrained; any other value, even an empty string,
		// gets '%' appended, so "" becomes "%". This differs from
		// initializeSubstepDOFromFindByMask, which skips empty masks.
		if (request.getSubstep() != null) {
			example.setSubstep(request.getSubstep() + '%');
		}

		// The current-revision flag is copied from the request whether it is true or false.
		example.setCurrentRevision(request.isCurrentRevisionOnly());
		example.setCreatedDateTime(null);
		example.setModifiedDateTime(null);

		Collection<SubstepDO> substeps = substepDomainService.readByExample(example, new DomainFilterType[0]);

		// Status filtering happens in memory after the read. A null or empty status list produces
		// no refs, so every substep is removed and an empty list is returned.
		List<String> statusRefs = convertStatusEnumsToRefs(request.getStatusList());

		Iterator<SubstepDO> iterator = substeps.iterator();
		while (iterator.hasNext()) {
			SubstepDO substepDO = iterator.next();
			if (!statusRefs.contains(substepDO.getStatusRef())) {
				iterator.remove();
			}
		}

		List<SubstepBasicConfiguration> substepList;
		if (Utils.isEmpty(substeps)) {
			substepList = Collections.emptyList();
		} else {
			substepList = new ArrayList<>(substeps.size());
			mapper.mapCollection(substeps, substepList, SubstepBasicConfiguration.class,
					new BeanMapperFlag[] { BeanMapperFlag.FLAT });
		}

		return substepList;
	}

	/**
	 * Returns all substeps that match the provided statuses. If "currentRevisionOnly"
	 * equals true, then only substeps with current revision "true" will be returned.
	 */

	public List<SubstepBasicConfiguration> findSubstepsByStatus(FindSubstepsByStatusRequest request)
			throws BusinessException {
		// Statuses become site-scoped refs before the query; an empty list of refs makes the
		// SubstepDomainService implementation throw AppRuntimeException.
		List<SubstepStatusEnum> statuses = request.getStatusList();
		List<String> statusRefs = convertStatusEnumsToRefs(statuses);

		Collection<SubstepDO> substeps = domainService.findSubstepsByStatus(statusRefs, request.isCurrentRevisionOnly());
		List<SubstepBasicConfiguration> cfgs = new ArrayList<>(substeps.size());
		mapper.mapCollection(substeps, cfgs, SubstepBasicConfiguration.class, new BeanMapperFlag[0]);
		return cfgs;
	}

	/**
	 * Falls back to the substep name, so substep "PAINT" with a blank description is saved with
	 * description "PAINT".
	 */
	void setDefaultDescriptionIfEmpty(SubstepBasicConfiguration substepBasicConfiguration) {
		if (Utils.isEmpty(substepBasicConfiguration.getDescription())) {
			substepBasicConfiguration.setDescription(substepBasicConfiguration.getSubstep());
		}
	}

	void setCurrentRevisionToFalseIfNull(SubstepBasicConfiguration substepBasicConfiguration) {
		if (substepBasicConfiguration.getCurrentRevision() == null) {
			substepBasicConfiguration.setCurrentRevision(Boolean.FALSE);
		}
	}

	/**
	 * The site from the current context overwrites any site the mapper copied, and the id is
	 * cleared after mapping so a caller-supplied id never reaches the DO.
	 */
	SubstepDO initializeSubstepDOFromCfg(SubstepConfiguration substepConfiguration) {
		SubstepDO substepDO = new SubstepDO();
		mapper.map(substepConfiguration, substepDO, new BeanMapperFlag[0]);
		substepDO.setId(null);
		substepDO.setSite(CommonMethods.getSite());
		return substepDO;
	}

	SubstepDO initializeSubstepDOFromFindByMask(FindSubstepsByMaskRequest request) {
		SubstepDO substepDO = new SubstepDO();
		substepDO.setSite(CommonMethods.getSite());
		if (!Utils.isEmpty(request.getSubstep())) {
			substepDO.setSubstep(request.getSubstep() + '%');
		}

		return substepDO;
	}

	/**
	 * The sign and the scale are checked. 30 passes, while -30, 30.5 and 30.0 (scale 1) are
	 * rejected. A null timer is allowed.
	 */
	void validateTimer(BigDecimal timer) throws PositiveOrZeroWholeNumberException {
		// scale() > 0 catches fractional values and trailing decimal zeros. A negative scale
		// passes: BigDecimal 3E+1 has scale -1 and is accepted as 30.
		if ((timer != null) && (timer.scale() > 0 || timer.signum() < 0)) {
			throw new PositiveOrZeroWholeNumberException(TIMER_DESC);
		}
	}

	/**
	 * Each enum value is combined with the current site into a status handle whose string value is
	 * collected. A null list gives an empty list, and duplicates are kept.
	 */
	List<String> convertStatusEnumsToRefs(List<SubstepStatusEnum> statuses) {
		List<String> statusRefs = new ArrayList<>();

		if (statuses != null) {
			for (SubstepStatusEnum status : statuses) {
				StatusBOHandle handle = new StatusBOHandle(CommonMethods.getSite(), status.value());
				statusRefs.add(handle.getValue());
			}

		}

		return statusRefs;
	}

	/**
	 * An explicit category is kept. Otherwise, for example, timer 30 with no category becomes
	 * TIMER, and no timer becomes NONE.
	 */
	protected void setSubstepCategory(SubstepConfiguration substepConfiguration) {
		if (substepConfiguration.getSubstepCategory() == null) {
			if (substepConfiguration.getTimer() != null) {
				substepConfiguration.setSubstepCategory(SubstepCategoryEnum.TIMER);
			} else {
				substepConfiguration.setSubstepCategory(SubstepCategoryEnum.NONE);
			}
		}
	}

	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}

	public void setDomainService(SubstepDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setSubstepDomainService(RevisionableDomainServiceInterface<SubstepDO> substepDomainService) {
		this.substepDomainService = substepDomainService;
	}

}
