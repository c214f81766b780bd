/*
 * Keeps configured extensions in step with the runtime extension repository: it stores extension
 * records, checks their activity and option values, and registers a runtime Extension for each one
 * at its extension point. The static activatedExtensions cache maps an extension id to the
 * Extension currently registered. Activation removes any earlier entry before registering the new
 * one, and deactivation or deletion removes the entry and writes null. Creating and updating an
 * extension follow the same pipeline: resolve the option definitions the activity supports, check
 * required options and option types, run the activity's own validate methods and its
 * dependent-option check, map the options onto the ExtensionDO, persist it and activate it.
 * Extension points are derived from the configuration registry, taking only services whose parent
 * reference equals PUBLIC_API_MARKER. The nested ExtensionFactoryService re-reads the extension
 * record each time the runtime asks for its activity.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityBasicConfiguration;
import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.ActivityOptionField;
import com.sap.me.activity.ActivityOptionFieldDefinition;
import com.sap.me.activity.ActivityOptionType;
import com.sap.me.activity.ActivityOptionTypeValidationException;
import com.sap.me.activity.ActivityOptionValidationException;
import com.sap.me.activity.ActivityOptionValidationInvocationException;
import com.sap.me.activity.ActivityRuntimeConfiguration;
import com.sap.me.activity.ActivityRuntimeType;
import com.sap.me.activity.CheckExtensionActivationStatusRequest;
import com.sap.me.activity.CheckExtensionActivationStatusResponse;
import com.sap.me.activity.CreateExtensionRequest;
import com.sap.me.activity.ExecutionTypeNotSupportedException;
import com.sap.me.activity.ExtensionActivityOption;
import com.sap.me.activity.ExtensionBasicConfiguration;
import com.sap.me.activity.ExtensionConfiguration;
import com.sap.me.activity.ExtensionConfigurationServiceInterface;
import com.sap.me.activity.ExtensionContextSetter;
import com.sap.me.activity.ExtensionFullConfiguration;
import com.sap.me.activity.ExtensionKeyData;
import com.sap.me.activity.ExtensionPointBasicConfiguration;
import com.sap.me.activity.ExtensionPointMethod;
import com.sap.me.activity.ExtensionPointModule;
import com.sap.me.activity.ExtensionPointService;
import com.sap.me.activity.FilterContextTypeEnum;
import com.sap.me.activity.FilterFieldConfiguration;
import com.sap.me.activity.FilterFieldTypeEnum;
import com.sap.me.activity.FindActivitiesByExtensionPointRequest;
import com.sap.me.activity.FindExtensionByExtensionNameRequest;
import com.sap.me.activity.FindExtensionPointsByMaskRequest;
import com.sap.me.activity.FindExtensionsByExtensionPointRequest;
import com.sap.me.activity.InvalidActivityForExtensionPointException;
import com.sap.me.activity.InvalidExtensionConfigurationException;
import com.sap.me.activity.InvalidExtensionPointException;
import com.sap.me.activity.RequiredActivityOptionValueException;
import com.sap.me.activity.ResolveFilterFieldsRequest;
import com.sap.me.activity.ServiceExtension;
import com.sap.me.activity.UnsupportedActivityOptionException;
import com.sap.me.activity.domain.ActivityDO;
import com.sap.me.activity.domain.ActivityExecutionType;
import com.sap.me.activity.domain.ExtensionDO;
import com.sap.me.activity.domain.ExtensionOptionDO;
import com.sap.me.activity.domain.ExtensionPointDO;
import com.sap.me.activity.internal.ActivateVendorExtensionsRequest;
import com.sap.me.activity.internal.ActivityOptionValidationServiceInterface;
import com.sap.me.activity.internal.DeactivateVendorExtensionsRequest;
import com.sap.me.activity.internal.ExtensionActivationServiceInterface;
import com.sap.me.activity.internal.ExtensionActivityResolverServiceInterface;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.Utils;
import com.sap.me.frame.cache.CacheInterface;
import com.sap.me.frame.cache.GenericCache;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.FieldValidationInterface;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.domain.SchemaValidatorFactory;
import com.sap.me.frame.domain.ValidationRequest;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.service.GenericBeanComparator;
import com.sap.me.frame.utils.StringUtils;
import com.sap.me.numbering.RegularExpressionHelper;
import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceModule;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.proxy.InvalidModuleException;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.InvalidServiceConfigurationException;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ServiceNotFoundException;
import com.zaltero.frame.service.ext.ActivityAttributeType;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.EmptyActivity;
import com.zaltero.frame.service.ext.Extension;
import com.zaltero.frame.service.ext.ExtensionConfigurationException;
import com.zaltero.frame.service.ext.ExtensionRepositoryInterface;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.frame.utils.ServiceUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Serves four service interfaces from one object. The collaborators below are injected through the
 * setters near the end of the class, except configurationRegistry, which is taken from
 * ServiceLocator when an instance is built; methods that use a collaborator before its setter has
 * run fail with a NullPointerException.
 */
public class ExtensionConfigurationService implements ExtensionConfigurationServiceInterface,
		ExtensionActivationServiceInterface, ActivityOptionValidationServiceInterface,
		ExtensionActivityResolverServiceInterface {

	private static final Logger logger = Logger.getLogger(ExtensionConfigurationService.class
			.getName());

	/**
	 * Supplies the option definitions an activity supports, which drive the required, type and
	 * default handling, and gives the activity's class or program name for the error raised when
	 * registration fails.
	 */
	private ActivityConfigurationServiceInterface activityService;

	/**
	 * Reads ActivityDO records, turns them into executable ActivityInterface instances and derives
	 * the vendor id stored on each extension.
	 */
	private ActivityDomainServiceInterface activityDomainService;

	/**
	 * Runtime registry that Extension objects are registered with and removed from; every change
	 * made here is mirrored in activatedExtensions so the same Extension instance can be removed
	 * later.
	 */
	private ExtensionRepositoryInterface extensionRepository;

	/**
	 * Persistence for ExtensionDO records, their option lists and the site-scoped extension
	 * queries.
	 */
	private ExtensionDomainServiceInterface extensionDomainService;

	/**
	 * Persistence for ExtensionPointDO records; a missing point is created on demand by
	 * createExtensionPoint.
	 */
	private ExtensionPointDomainServiceInterface extensionPointDomainService;

	/**
	 * Package-private and filled when the instance is created, so code in the same package can
	 * swap the registry without a setter.
	 */
	ConfigurationRegistryInterface configurationRegistry = ServiceLocator
			.getConfigurationRegistry();

	/**
	 * Filled lazily by getDateService; read only through that method so the lookup runs at most
	 * once per instance while it stays non-null.
	 */
	private DateGlobalizationServiceInterface dateService;

	// extensions currently registered, keyed by extension id; shared by all instances
	static CacheInterface<String, Extension> activatedExtensions = (CacheInterface<String, Extension>) new GenericCache<String, Extension>();

	// parent reference that marks a service as part of the public API
	private static final ServiceReference PUBLIC_API_MARKER = new ServiceReference(
			"com.sap.me.common", "BusinessServiceParent");

	/**
	 * Replaces the static cache for every instance at once. Extensions recorded only in the old
	 * cache are no longer found by isAlreadyActivated, deactivateExtension or
	 * removeAndReactivateExtension, so they are never removed from the repository through this
	 * class.
	 */
	protected static void setActivatedExtensions(CacheInterface<String, Extension> cache) {
		activatedExtensions = cache;
	}

	/**
	 * Go through all extensions defined for the specified vendor and process them. If they are
	 * already activated we do nothing, otherwise create them
	 * 
	 * @param request
	 *            The request object
	 * @throws BusinessException
	 *             For any exceptional condition
	 */
	@Override
	public void activateVendorExtensions(ActivateVendorExtensionsRequest request)
			throws BusinessException {
		// readVendorExtensions filters the full extension list by vendor id, so the vendor id in
		// the request must not be null.
		Collection<ExtensionDO> extensions = readVendorExtensions(request.getVendorId());

		for (ExtensionDO extensionDO : extensions) {
			// Extensions that already have a cache entry are skipped, which avoids re-running
			// activity validation and re-registration for them; a null entry left by deactivation
			// counts as not activated.
			if (!isAlreadyActivated(extensionDO)) {
				// Each extension is activated in its own try block, so one failing extension is
				// logged and reported through Utils.errorMsg while the loop continues with the
				// rest; none of these failures reaches the caller.
				try {
					activateExtension(extensionDO);
				} catch (AppRuntimeException e) {
					Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(
							Level.SEVERE,
							String.format("Activation failed for extension %s from vendor %s .",
									extensionDO.getExtensionName(), extensionDO.getVendorId()), e);
					Utils.errorMsg(e);

				} catch (BusinessException e) {
					Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(
							Level.SEVERE,
							String.format("Activation failed for extension %s from vendor %s .",
									extensionDO.getExtensionName(), extensionDO.getVendorId()), e);
					Utils.errorMsg(e);

				} catch (Exception e) {
					Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(
							Level.SEVERE,
							String.format("Activation failed for extension %s from vendor %s .",
									extensionDO.getExtensionName(), extensionDO.getVendorId()), e);
					Utils.errorMsg(e);
				}
			}
		}
	}

	/**
	 * Go through all extensions defined for the current site and activate them
	 * 
	 * @throws BusinessException
	 *             For any exceptional condition
	 */
	public void activateSiteExtensions() throws BusinessException {
		// The site comes from CommonMethods.getSite, so only extensions stored for the caller's
		// current site are activated.
		String site = CommonMethods.getSite();
		Collection<ExtensionDO> extensions = extensionDomainService.findAllExtensionsBySite(site);

		// Unlike the vendor variant there is no already-activated check, so each extension is
		// registered again; removeAndReactivateExtension removes the earlier Extension first, so
		// the repository ends with one entry per extension.
		for (ExtensionDO extensionDO : extensions) {
			// Failures are caught per extension in the same way as in activateVendorExtensions, so
			// one broken extension does not stop the others from being activated.
			try {
				activateExtension(extensionDO);
			} catch (AppRuntimeException e) {
				Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(
						Level.SEVERE,
						String.format(
								"Activation failed for extension %s for site %s from vendor %s failed.",
								extensionDO.getExtensionName(), site, extensionDO.getVendorId()), e);
				Utils.errorMsg(e);

			} catch (BusinessException e) {
				Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(
						Level.SEVERE,
						String.format(
								"Activation failed for extension %s for site %s from vendor %s failed.",
								extensionDO.getExtensionName(), site, extensionDO.getVendorId()), e);

				Utils.errorMsg(e);

			} catch (Exception e) {
				Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(
						Level.SEVERE,
						String.format(
								"Activation failed for extension %s for site %s from vendor %s failed.",
								extensionDO.getExtensionName(), site, extensionDO.getVendorId()), e);
				Utils.errorMsg(e);
			}
		}

	}

	/**
	 * Go through all extensions defined for the specified vendor and deactivate them
	 * 
	 * @param request
	 *            The request object
	 * @throws BusinessException
	 *             For any exceptional condition
	 */
	@Override
	public void deactivateVendorExtensions(DeactivateVendorExtensionsRequest request)
			throws BusinessException {
		// Uses the same vendor filter as activation, so the vendor id must not be null here
		// either.
		Collection<ExtensionDO> extensions = readVendorExtensions(request.getVendorId());

		for (ExtensionDO extensionDO : extensions) {
			// Only extensions with a cache entry are removed from the repository. An exception
			// from one removal leaves this loop, so later extensions of the vendor stay
			// registered.
			deactivateExtension(extensionDO);
		}
	}

	public ExtensionFullConfiguration createExtension(ExtensionConfiguration request)
			throws InvalidExtensionPointException, BusinessException {
		// Delegates to createExtensionLocal, which validates, fills defaults, persists and
		// activates.
		return createExtensionLocal(request);
	}

	public ExtensionFullConfiguration createExtensionByCreateExtensionRequest(
			CreateExtensionRequest request) throws InvalidExtensionPointException,
			BusinessException {
		ExtensionConfiguration extensionConfiguration = new ExtensionConfiguration();
		// Copies the matching request properties onto a full configuration by bean mapping; the
		// extension point id is not part of the request and is set next.
		BeanMappingUtils.map(request, extensionConfiguration);
		// now put extension point method
		ExtensionPointBasicConfiguration extensionPoint = resolveExtensionPointByMethod(request
				.getExtensionPointMethod());
		// resolveExtensionPointByMethod throws InvalidExtensionPointException when the module,
		// service or method cannot be found, so nothing is created in that case.
		extensionConfiguration.setExtensionPointId(extensionPoint.getExtensionPointId());
		return createExtensionLocal(extensionConfiguration);
	}

	ExtensionPointDO createExtensionPoint(ExtensionPointBasicConfiguration extensionPoint)
			throws NonUniqueObjectException, BusinessException {
		// Only the id is copied from the configuration; a point created here always starts
		// enabled, so extensions attached to it are registered on activation.
		ExtensionPointDO extensionPointDO = extensionPointDomainService.createInstance();
		extensionPointDO.setExtensionPointId(extensionPoint.getExtensionPointId());
		extensionPointDO.setEnabled(true);
		extensionPointDomainService.create(extensionPointDO);
		return extensionPointDO;
	}

	public ExtensionFullConfiguration readExtension(ObjectReference request) throws BusinessException {
		// readById is expected to throw when no record exists, before any mapping happens.
		ExtensionDO extensionDO = extensionDomainService.readById(request.getRef());
		// Resolved before mapping so that an unresolvable activity stops the read before the
		// result object is built.
		ActivityRuntimeType runtimeType = resolveAsyncPropertyRealValue(extensionDO);
		ExtensionFullConfiguration extensionFullConfiguration = new ExtensionFullConfiguration();
		mapToExtensionConfiguration(extensionDO, extensionFullConfiguration);
		extensionFullConfiguration.setRuntimeType(runtimeType);
		// Reading also calls activateExtension, so the extension is validated and re-registered in
		// the repository as a side effect, and a failed activity check makes the read itself
		// throw.
		activateExtension(extensionDO);
		return extensionFullConfiguration;
	}

	public ExtensionFullConfiguration updateExtension(ExtensionFullConfiguration request)
			throws BusinessException {
		// The option definitions come from the activity named in the request, not from the stored
		// extension, so changing the activity ref changes which options are valid.
		Collection<ActivityOptionFieldDefinition> discoveredFields = activityService.resolveSupportedActivityOptions(new ObjectReference(request.getActivityRef()));
		// check required options
		List<ActivityOption> options = request.getActivityOptionList();
		// Passing true makes a required option without a non-empty setting fail even when its
		// definition has a default; updates never fill in defaults, unlike createExtensionLocal.
		validateRequiredOptions(discoveredFields, options, true);
		// Checks that the activity is a SERVICE or JAVA activity whose execute parameter type
		// accepts the extension point method's request type, before anything is written.
		validateActivityForExtensionPoint(request.getExtensionPointId(), request.getActivityRef());
		// type validation
		validateActivityOptionType(discoveredFields, options);
		// execute validators
		executeActivityOptionValidators(request);
		// resolve extension ref
		ExtensionKeyData extensionKeyData = new ExtensionKeyData();
		extensionKeyData.setExtensionName(request.getExtensionName());
		extensionKeyData.setExtensionPointId(request.getExtensionPointId());
		// The record to update is found by extension name and extension point id rather than by a
		// reference in the request, so renaming an extension through this method is not possible.
		String extensionRef = resolveExtensionRef(extensionKeyData);
		// resolve extensionDO
		ExtensionDO extensionDO = extensionDomainService.readById(extensionRef);
		// clear out any previously mapped option collections
		extensionDO.getExtensionOptionList().clear();
		// Both lists are emptied before mapping because mapActivityOptions only appends; without
		// this each update would keep the old option rows next to the new ones.
		extensionDO.getExtensionFilterList().clear();
		// map fields
		BeanMappingUtils
				.map(request, extensionDO, new BeanMapperFlag[] { BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES });
		// Adds one ExtensionOptionDO per supplied option, including options whose setting is null.
		mapActivityOptions(options, extensionDO);
		ActivityDO activityDO = activityDomainService.readById(request.getActivityRef());
		// The vendor id is always derived again from the activity, so a vendor id supplied in the
		// request has no lasting effect.
		extensionDO.setVendorId(activityDomainService.resolveVendorId(activityDO));
		// resolve runtime type
		ActivityRuntimeType runtimeType = resolveAsyncPropertyRealValue(extensionDO);
		extensionDomainService.update(extensionDO);
		ExtensionFullConfiguration extensionFullConfiguration = new ExtensionFullConfiguration();
		mapToExtensionConfiguration(extensionDO, extensionFullConfiguration);
		extensionFullConfiguration.setRuntimeType(runtimeType);
		// Re-registers the extension so the runtime picks up the changed invocation type, sequence
		// and extension point state.
		activateExtension(extensionDO);
		return extensionFullConfiguration;
	}

	public void deleteExtension(ObjectReference request) throws BusinessException {
		// The runtime entry is removed before the record is deleted, so the extension is not
		// invoked any more even if the deletion fails.
		ExtensionDO extensionDO = extensionDomainService.readById(request.getRef());
		Extension extension = activatedExtensions.read(extensionDO.getId());

		if (extension != null)
			extensionRepository.removeServiceExtension(extension);
		
		// null is written as the not-activated marker instead of removing the key;
		// isAlreadyActivated treats both the same.
		activatedExtensions.write(extensionDO.getId(), null);
		// If a registered Extension still asks its factory for the activity,
		// ExtensionFactoryService finds the record gone and returns an empty activity from then
		// on.
		extensionDomainService.delete(extensionDO);
	}

	public Collection<ExtensionBasicConfiguration> findExtensionsByExtensionPointId(
			FindExtensionsByExtensionPointRequest request) throws BusinessException {
		Collection<ExtensionBasicConfiguration> result = new LinkedList<ExtensionBasicConfiguration>();
		// Both the extension point id and the current site restrict the query.
		Collection<ExtensionDO> extensions = extensionDomainService
				.findExtensionsByExtensionPoint(request.getExtensionPointId(), CommonMethods.getSite());

		for (ExtensionDO extensionDO : extensions) {
			ActivityRuntimeType runtimeType;
			try {
				// Resolving the runtime type also proves the activity can still be resolved.
				runtimeType = resolveAsyncPropertyRealValue(extensionDO);
			} catch (ServiceNotFoundException ex) {
				// Extensions whose activity service cannot be found are left out of the result
				// without any message.
				continue;
			}
			ExtensionBasicConfiguration extension = new ExtensionBasicConfiguration();
			mapToExtensionConfiguration(extensionDO, extension);
			extension.setRuntimeType(runtimeType);
			result.add(extension);
		}

		return result;
	}

	/**
	 * Lists configured extensions including those whose activity cannot be resolved, unlike
	 * findExtensionsByExtensionPointId.
	 */
	public Collection<ExtensionBasicConfiguration> findAllConfiguredExtensionsByExtensionPointId(
			FindExtensionsByExtensionPointRequest request) throws BusinessException {
		Collection<ExtensionBasicConfiguration> result = new LinkedList<ExtensionBasicConfiguration>();
		Collection<ExtensionDO> extensions = null;

		// A null request or a null extension point id widens the query to every extension of the
		// current site.
		if ((request != null) && (request.getExtensionPointId() != null))
			extensions = extensionDomainService.findExtensionsByExtensionPoint(request
					.getExtensionPointId(), CommonMethods.getSite());
		else
			extensions = extensionDomainService.findAllExtensionsBySite(CommonMethods.getSite());

		for (ExtensionDO extensionDO : extensions) {
			// ANY is the fallback runtime type kept for extensions whose activity cannot be
			// resolved, so they still appear in the result.
			ActivityRuntimeType runtimeType = ActivityRuntimeType.ANY;
			try {
				runtimeType = resolveAsyncPropertyRealValue(extensionDO);
			} catch (ServiceNotFoundException ex) {
				// A missing service is only traced at debugging level; any other failure is
				// reported through Utils.errorMsg, and in both cases the extension is still added.
				Utils.traceMsg(ex.toString(), Utils.DEBUGGING);
			} catch (Exception ex) {
				Utils.errorMsg(ex);
			}
			ExtensionBasicConfiguration extension = new ExtensionBasicConfiguration();
			mapToExtensionConfiguration(extensionDO, extension);
			extension.setRuntimeType(runtimeType);
			result.add(extension);
		}

		return result;
	}

	public ExtensionBasicConfiguration findExtensionConfigurationByRef(
			ObjectReference extensionRef) throws BusinessException {
		// Read only; unlike readExtension this neither validates nor re-registers the extension.
		ExtensionDO extensionDO = extensionDomainService.readById(extensionRef
				.getRef());
		ActivityRuntimeType runtimeType = resolveAsyncPropertyRealValue(extensionDO);
		ExtensionBasicConfiguration extensionBasicConfiguration = new ExtensionBasicConfiguration();
		mapToExtensionConfiguration(extensionDO, extensionBasicConfiguration);
		// need to resolve real value for the asynchronous
		extensionBasicConfiguration.setRuntimeType(runtimeType);
		return extensionBasicConfiguration;
	}

	public ExtensionBasicConfiguration findExtensionByExtensionName(
			FindExtensionByExtensionNameRequest request) throws BusinessException {
		ExtensionDO example = new ExtensionDO();
		// The request's fields are copied onto an empty ExtensionDO, which then serves as the
		// search example, so only the fields the request carries narrow the search.
		BeanMappingUtils.map(request, example);
		Collection<ExtensionDO> extensions = extensionDomainService.readByExample(example,
				new DomainFilterType[] {});

		// Returns null rather than an empty configuration when nothing matches; when several
		// match, the first returned by the domain service is used.
		if ((extensions == null) || (extensions.size() == 0))
			return null;

		ExtensionBasicConfiguration extensionBasicConfiguration = new ExtensionBasicConfiguration();
		mapToExtensionConfiguration(extensions.iterator().next(), extensionBasicConfiguration);

		return extensionBasicConfiguration;
	}

	public Collection<ExtensionPointBasicConfiguration> findAllExtensionPoints()
			throws BusinessException {
		// A null mask means no pattern, so every extension point of every public API service is
		// returned.
		return findExtensionPointsInternal(null);
	}

	protected Collection<ExtensionPointBasicConfiguration> findExtensionPointsInternal(
			String extensionPointMask) throws PatternSyntaxException {
		List<ExtensionPointBasicConfiguration> result = new ArrayList<ExtensionPointBasicConfiguration>();
		// should only include published
		Pattern pattern = null;
		// prepare the pattern if the mask passed in is not null
		if (extensionPointMask != null) {
			// Pattern.compile throws PatternSyntaxException for an invalid expression, which
			// reaches the caller unchanged.
			pattern = Pattern.compile(extensionPointMask);
		}

		// Walks every registered service configuration but keeps only public API services, whose
		// interface methods become extension points.
		for (ServiceConfiguration serviceConfig : configurationRegistry.getAllConfigurations()) {
			if (isPublicApiService(serviceConfig)) {
				Collection<ExtensionPointBasicConfiguration> serviceExtensionPoints = extractExtensionPoints(
						serviceConfig, pattern);
				result.addAll(serviceExtensionPoints);
			}
		}

		// Each service's list is already sorted, so this final sort merges the services into one
		// order by extension point id.
		Collections.sort(result, GenericBeanComparator.create(ExtensionPointBasicConfiguration.class,
				"extensionPointId"));

		return result;
	}

	/**
	 * Returns the extension points that match the supplied mask. A null, empty or "*" mask (the
	 * latter unless it is flagged as a regular expression) returns all extension points. An
	 * invalid regular expression causes a PatternSyntaxException.
	 * 
	 * @throws PatternSyntaxException
	 */
	public Collection<ExtensionPointBasicConfiguration> findExtensionPointsByMask(
			FindExtensionPointsByMaskRequest request) throws BusinessException {
		// Example: a null, empty or "*" mask with isRegularExpression false returns every
		// extension point; "*" with isRegularExpression true is compiled as an expression, and
		// Pattern.compile rejects a lone "*" with PatternSyntaxException.
		String extensionPointMask = request.getExtensionPointMask();

		if ((extensionPointMask != null) && (!"".equals(extensionPointMask))
				&& ((!"*".equals(extensionPointMask)) || request.isRegularExpression())) {
			// A simple mask is first turned into a regular expression by RegularExpressionHelper;
			// a mask flagged as a regular expression is used as given.
			if (!request.isRegularExpression()) {
				// do the conversion from simple mask to regex
				extensionPointMask = RegularExpressionHelper.buildRegularExpression(extensionPointMask);
			}

			return findExtensionPointsInternal(extensionPointMask);
		} else {
			return findAllExtensionPoints();
		}
	}

	/**
	 * A module counts as public API when at least one of its services is, so a module with one
	 * public service among private ones is listed.
	 */
	protected boolean isPublicApiModule(ServiceModule serviceModule) {
		// filter services based on whether or not they are a publicAPI
		for (ServiceConfiguration config : serviceModule.values()) {
			if (isPublicApiService(config)) {
				return true;
			}
		}
		return false;
	}

	protected boolean isPublicApiService(ServiceConfiguration serviceConfig) {
		// Membership depends only on ServiceReference equality of the parent reference with the
		// marker, not on the service's own name.
		return PUBLIC_API_MARKER.equals(serviceConfig.getParentReference());
	}

	public Collection<ExtensionPointModule> findAllModules() throws BusinessException {
		List<ExtensionPointModule> result = new LinkedList<ExtensionPointModule>();
		// Modules are reported by id only, sorted by module name.
		for (ServiceModule module : configurationRegistry.getAllModules()) {
			if (isPublicApiModule(module)) {
				result.add(new ExtensionPointModule(module.getId()));
			}
		}
		Collections.sort(result, GenericBeanComparator.create(ExtensionPointModule.class,
				"moduleName"));
		return result;
	}

	public Collection<ExtensionPointService> findServicesByModule(ExtensionPointModule module)
			throws BusinessException {
		List<ExtensionPointService> result = new LinkedList<ExtensionPointService>();

		// An unknown module name yields an empty list rather than an exception.
		ServiceModule serviceModule = configurationRegistry.getModule(module.getModuleName());
		if (serviceModule == null) {
			return result;
		}

		// Only public API services of the module are listed, sorted by service name.
		for (ServiceConfiguration serviceConfig : serviceModule.values()) {
			if (isPublicApiService(serviceConfig)) {
				result.add(new ExtensionPointService(serviceConfig.getModuleId(), serviceConfig
						.getName()));
			}
		}
		Collections.sort(result, GenericBeanComparator.create(ExtensionPointService.class,
				"serviceName"));
		return result;
	}

	public Collection<ExtensionPointBasicConfiguration> findExtensionPointsByService(
			ExtensionPointService service) throws BusinessException {
		// Collections.emptyList is immutable, so callers must not add to the result when the
		// service is not found.
		Collection<ExtensionPointBasicConfiguration> result = Collections.emptyList();

		ServiceConfiguration serviceConfig = configurationRegistry
				.getServiceConfiguration(new ServiceReference(service.getModuleName(), service
						.getServiceName()));
		// No public API check is made here, so the extension points of any registered service with
		// an interface can be listed.
		if (serviceConfig != null) {
			result = extractExtensionPoints(serviceConfig);
		}
		return result;
	}

	/**
	 * Finds the extension point of the given service method.
	 * 
	 * @param method
	 *            module, service and method name of the extension point
	 * 
	 * @return the matching extension point
	 * 
	 * @throws InvalidExtensionPointException
	 *             if the service cannot be resolved or has no such method
	 * @throws BusinessException
	 */
	public ExtensionPointBasicConfiguration resolveExtensionPointByMethod(
			ExtensionPointMethod method) throws InvalidExtensionPointException, BusinessException {
		Collection<ExtensionPointBasicConfiguration> serviceExtensionPoints;

		try {
			// Exceptions raised while looking up the module or the service are both turned into
			// InvalidExtensionPointException for the given method.
			serviceExtensionPoints = findExtensionPointsByService(new ExtensionPointService(method
					.getModuleName(), method.getServiceName()));
		} catch (InvalidModuleException e) {
			throw new InvalidExtensionPointException(method);
		} catch (ServiceNotFoundException e) {
			throw new InvalidExtensionPointException(method);
		}

		// Methods are matched by name only, so for overloaded methods the first one in extension
		// point id order wins.
		for (ExtensionPointBasicConfiguration result : serviceExtensionPoints) {
			// match the extension point by method name only
			ExtensionPointMethod extensionPointMethod = result.getExtensionPointMethod();
			if ((extensionPointMethod != null)
					&& extensionPointMethod.getMethodName().equals(method.getMethodName())) {
				return result;
			}
		}

		// Reached when the service exists but has no method with that name.
		throw new InvalidExtensionPointException(method);
	}

	public Collection<ExtensionActivityOption> findExtensionActivityOptions(
			ObjectReference extensionRef) throws BusinessException {
		ExtensionDO extension = extensionDomainService.readById(extensionRef.getRef());
		ObjectReference activityRef = new ObjectReference(extension.getActivityRef());
		// The definitions come from the extension's activity; each becomes one entry of the
		// result, so options stored for the extension but no longer defined by the activity are
		// not shown.
		Collection<ActivityOptionFieldDefinition> discoveredFields = activityService.resolveSupportedActivityOptions(activityRef);
		Collection<ExtensionActivityOption> result = new ArrayList<ExtensionActivityOption>(
				discoveredFields.size());

		for (ActivityOptionFieldDefinition fieldDefinition : discoveredFields) {
			ExtensionActivityOption extensionOption = new ExtensionActivityOption();
			BeanMappingUtils.map(fieldDefinition, extensionOption);
			ExtensionOptionDO extensionOptionDO = extensionDomainService
					.findExtensionOption(extension, fieldDefinition.getExecUnitOption());

			// A stored option value wins; otherwise the definition's default is reported, which
			// may be null.
			if (extensionOptionDO != null)
				extensionOption.setSetting(extensionOptionDO.getOptionValue());
			else
				extensionOption.setSetting(extensionOption.getDefaultValue());

			result.add(extensionOption);
		}

		// The cast to List holds because result is created as an ArrayList in this method.
		Collections.sort((List)result, GenericBeanComparator.create(ExtensionActivityOption.class,
				"execUnitOption"));

		return result;
	}

	public boolean enableExtension(ObjectReference extensionRef)
			throws InvalidExtensionConfigurationException, BusinessException {
		ExtensionDO extensionDO = extensionDomainService.readById(extensionRef
				.getRef());
		// true only when the state actually changes; an already enabled extension returns false
		// and is neither saved nor re-registered.
		boolean result = !extensionDO.isEnabled();

		if (result) {
			// Saved before activation so the stored enabled flag is in place even if activation
			// then fails.
			extensionDO.setEnabled(true);
			extensionDomainService.update(extensionDO);
			activateExtension(extensionDO);
		}

		return result;
	}

	public boolean disableExtension(ObjectReference extensionRef) throws BusinessException {
		ExtensionDO extensionDO = extensionDomainService.readById(extensionRef
				.getRef());
		// true only when the extension was enabled before; a disabled extension returns false
		// without any update.
		boolean result = extensionDO.isEnabled();

		if (result) {
			extensionDO.setEnabled(false);
			extensionDomainService.update(extensionDO);
			activateExtension(extensionDO);
		}

		return result;
	}

	public Collection<FilterFieldConfiguration> resolveSupportedFilterFields(
			ResolveFilterFieldsRequest request) throws BusinessException {

		// The extension point id encodes both the service reference and the method name, which
		// ServiceUtils splits apart.
		ServiceReference serviceRef = ServiceUtils.getServiceRefByExtensionPointId(request
				.getExtensionPointId());
		String methodName = ServiceUtils.getMethodNameByExtensionPointId(request
				.getExtensionPointId());
		ServiceConfiguration serviceConfig = configurationRegistry
				.getServiceConfiguration(serviceRef);
		// Unknown, non-public or interface-less services give an empty immutable list instead of
		// an error.
		if ((serviceConfig == null) || !isPublicApiService(serviceConfig)
				|| (serviceConfig.getServiceInterface() == null)) {
			// verify that it is a handled service else return a empty collection
			return Collections.emptyList();
		}
		// able to process the service get the methods info to generate the methods values
		Collection<FilterFieldConfiguration> result = new ArrayList<FilterFieldConfiguration>();
		// provide the standard activity ref and user ref
		result.add(new FilterFieldConfiguration("activityRef",
				FilterFieldTypeEnum.REFERENCE, FilterContextTypeEnum.ACTIVITY));
		// activityRef and userRef are always offered first for any handled service, even when the
		// method has no usable request class.
		result.add(new FilterFieldConfiguration("userRef",
				FilterFieldTypeEnum.REFERENCE, FilterContextTypeEnum.USER));

		// null when the method is not found or does not take exactly one parameter, in which case
		// only the two standard fields are returned.
		Class<?> requestClass = getMethodArgumentClass(methodName, serviceConfig
				.getServiceInterface());

		if (requestClass == null) {
			// return just the default values if no request class is found
			return result;
		}

		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(requestClass);

		// Each bean property of the request class is offered to FilterFieldConfigurationFactory,
		// and properties for which it returns null are left out.
		for (PropertyDescriptor pd : ps.getPropertyDescriptors().values()) {
			// resolve the createfieldconfiguration based on type
			FilterFieldConfigurationFactory factory = new FilterFieldConfigurationFactory(pd
					.getName(), pd.getPropertyType());
			FilterFieldConfiguration fieldConfiguration = factory.createFilterFieldConfiguration();

			if (fieldConfiguration != null) {
				result.add(fieldConfiguration);
			}
		}

		return result;
	}

	/**
	 * Disabled activities and execution types other than SERVICE or JAVA are rejected with
	 * ExecutionTypeNotSupportedException rather than reported as false.
	 */
	public boolean isActivityResolvable(String activityRef) throws BusinessException {
		boolean res = true;
		ActivityDO activityDO = activityDomainService.readById(activityRef);
		// only enabled service or java activities can be resolved
		if (!activityDO.isEnabled()
				|| !(ActivityExecutionType.SERVICE == activityDO.getExecutionType() || ActivityExecutionType.JAVA == activityDO
						.getExecutionType()))
			throw new ExecutionTypeNotSupportedException(activityRef);

		try {
			// Only a missing service or a factory failure while building the activity counts as
			// not resolvable; any other exception reaches the caller.
			activityDomainService.resolveExecutionActivity(activityDO);
		} catch (ServiceNotFoundException e) {
			res = false;
		} catch (ServiceFactoryException e) {
			res = false;
		}

		return res;
	}

	/**
	 * 
	 * @param extensionPointId
	 * @param activityRef
	 * @throws InvalidActivityForExtensionPointException
	 */
	protected void validateActivityForExtensionPoint(String extensionPointId, String activityRef)
			throws BusinessException {
		// The extension point id is split into the service reference and the method name, the same
		// way as in resolveSupportedFilterFields.
		ServiceReference serviceRef = ServiceUtils.getServiceRefByExtensionPointId(extensionPointId);
		String methodName = ServiceUtils.getMethodNameByExtensionPointId(extensionPointId);

		ServiceConfiguration serviceConfig = configurationRegistry
				.getServiceConfiguration(serviceRef);

		// throw exception if service is not found
		if ((serviceConfig == null) || !isPublicApiService(serviceConfig)
				|| (serviceConfig.getServiceInterface() == null)) {
			// Unlike the finder methods, which return empty results, an unknown or non-public
			// service is an error here.
			throw new InvalidServiceConfigurationException(serviceRef);
		}

		// May be null when the method takes other than one parameter; the type check below is then
		// skipped and only the execution type is enforced.
		Class<?> methodParamClass = getMethodArgumentClass(methodName, serviceConfig
				.getServiceInterface());
		ActivityDO activityDO = activityDomainService.readById(activityRef);

		// Only SERVICE and JAVA activities can back an extension; any other execution type fails
		// before the activity is instantiated.
		if ((ActivityExecutionType.SERVICE != activityDO.getExecutionType())
				&& (ActivityExecutionType.JAVA != activityDO.getExecutionType()))
			throw new InvalidActivityForExtensionPointException(activityDO.getActivity(),
					serviceRef.getModuleId(), serviceRef.getName(), methodName);

		Class<?> activityClass = null;
		// The activity is instantiated only to read its class, so the compatibility check runs
		// against the concrete implementation.
		ActivityInterface<?> activity = activityDomainService.resolveExecutionActivity(activityDO);
		activityClass = activity.getClass();
		// Example: if the extension point method takes request type R, an activity whose
		// one-argument execute takes R or any supertype of R, such as Object, passes; one taking a
		// subtype of R fails.
		if ((activityClass == null)
				|| ((methodParamClass != null) && !compareActivityInterfaceTypes(activityClass,
						methodParamClass))) // skip if methodParamClass is null
			throw new InvalidActivityForExtensionPointException(activityDO.getActivity(),
					serviceRef.getModuleId(), serviceRef.getName(), methodName);
	}

	/**
	 * @param request
	 * @throws BusinessException
	 */
	protected void executeActivityOptionValidators(ExtensionConfiguration request)
			throws BusinessException {
		// execute the validation for each of the activity options
		for (ActivityOption option : request.getActivityOptionList()) {
			// Each supplied option is checked on its own first, so a single bad value fails before
			// the dependent-option check runs.
			validateActivityOption(request.getActivityRef(), option.getExecUnitOption(), option
					.getSetting());
		}
		// validate dependent activity options
		validateDependentActivityOptions(request);
	}

	/**
	 * Invokes the activity's custom validation method for a single activity option, if the
	 * activity declares one.
	 * 
	 * @param activityRef
	 *            the activity to validate against
	 * @param optionName
	 *            the option name
	 * @param optionVal
	 *            the option value
	 * 
	 * @throws BusinessException
	 */
	public void validateActivityOption(String activityRef, String optionName, String optionVal)
			throws BusinessException {
		// A new activity instance is resolved for every option and gets no extension context
		// because the configuration argument is null.
		ActivityInterface<?> activity = resolveExecutionActivity(activityRef, null);
		// resolve the property setter for the activity class so that you can find the methods
		PropertySetterHelper ps = PropertySetterHelper
				.createPropertySetterHelper(activity.getClass());
		PropertyDescriptor pd = null;
		// get the property setter info based on the name
		for (PropertyDescriptor currentPd : ps.getPropertyDescriptors().values()) {
			Method writeMethod = currentPd.getWriteMethod();
			if (writeMethod == null) {
				continue;
			}

			ActivityOptionField activityOptionMarker = writeMethod
					.getAnnotation(ActivityOptionField.class);

			if ((activityOptionMarker != null)
					&& StringUtils.convertToCamel(optionName).equalsIgnoreCase(
							currentPd.getName())) {
				pd = currentPd;
				break;
			}
		}

		// Options that do not map to an annotated setter are accepted without calling any validate
		// method.
		if (pd == null) {
			// the property was not marked with the ActivityOptionField annotation so we don't do
			// anything
			return;
		}

		String validateMethodSig = null;

		if (!Utils.isBlank(optionName)) {
			// The validator name is "validate" followed by the camel-cased option name, and its
			// single parameter must equal getMethodArgType of the property type.
			validateMethodSig = "validate" + StringUtils.convertToCamel(optionName);

			try {
				Class<?>[] params = new Class[1];
				// For an int property the lookup asks for validateX(Integer), so a validator
				// declared with a primitive int parameter is not found and validation is skipped.
				params[0] = getMethodArgType(pd.getPropertyType());
				Method validateMethod = activity.getClass().getMethod(validateMethodSig, params);
				Class<?>[] exceptionClasses = validateMethod.getExceptionTypes();
				boolean found = false;

				// The validator runs only if its throws clause names
				// ActivityOptionValidationException itself; a method declaring only a subclass or
				// superclass of it is never invoked.
				for (Class<?> exceptionClass : exceptionClasses) {
					if (ActivityOptionValidationException.class == exceptionClass) {
						found = true;

						break;
					}
				}

				if (found) {
					// need to determine the Object based on the string received
					Object[] args = new Object[1];
					// A blank value becomes null, and an unparsable number raises
					// NumberFormatException, an IllegalArgumentException, which ends in
					// ActivityOptionValidationInvocationException before the validator runs.
					args[0] = getMethodArgObjectForOptionProperty(pd.getPropertyType(), optionVal);
					validateMethod.invoke(activity, args);
				}
			} catch (NoSuchMethodException e) {
				if (logger.isLoggable(Level.INFO)) {
					logger.info(String.format(
									"Custom activity option validation method %s not found, skipping validation.",
									validateMethodSig));
				}

				// The custom validation method was not provided by the activity developer
				// so doing nothing here is ok
			} catch (IllegalArgumentException e) {
				// This is fatal, it could be the result of a custom validate method
				// signature that does not have the correct number of args -or-
				// we cannot extract the correct object to pass into the method
				throw new ActivityOptionValidationInvocationException(e, validateMethodSig);
			} catch (IllegalAccessException e) {
				// This is also fatal, the activity developer should have made this method public
				throw new ActivityOptionValidationInvocationException(e, validateMethodSig);
			} catch (InvocationTargetException e) {
				// The validator's own rejection is passed through unchanged so the caller sees the
				// activity's message; every other failure inside it is wrapped.
				if (e.getTargetException() instanceof ActivityOptionValidationException) {
					// rethrow the ActivityOptionValidationException
					throw (ActivityOptionValidationException) e.getTargetException();
				}

				// Throw a wrapper Exception for any system exeptions
				throw new ActivityOptionValidationInvocationException(e.getTargetException(),
						validateMethodSig);
			}
		}
	}

	public Collection<ActivityBasicConfiguration> findActivitiesForExtensionPoint(
			FindActivitiesByExtensionPointRequest request) throws BusinessException {
		String extensionPointId = request.getExtensionPointId();
		// The service and method are derived from the extension point id in the same way as in
		// validateActivityForExtensionPoint.
		ServiceReference serviceRef = ServiceUtils.getServiceRefByExtensionPointId(extensionPointId);
		String methodName = ServiceUtils.getMethodNameByExtensionPointId(extensionPointId);

		ServiceConfiguration serviceConfig = configurationRegistry
				.getServiceConfiguration(serviceRef);

		// check to see the service is resolvable
		if ((serviceConfig == null) || !isPublicApiService(serviceConfig)
				|| (serviceConfig.getServiceInterface() == null)) {
			// An unresolvable or non-public service yields an empty list instead of an error.
			return Collections.emptyList();
		}

		Class<?> methodParamClass = getMethodArgumentClass(methodName, serviceConfig
				.getServiceInterface());

		// able to resolve the service so get the activities and compare param. compatibility
		Collection<ActivityDO> activities = findActivitiesByName(request.getActivity(), request
				.isWildCard());
		// Copied into an ArrayList so the iterator can remove entries even when
		// findActivitiesByName returns an immutable empty list.
		ArrayList<ActivityDO> acts = new ArrayList<ActivityDO>(activities);

		for (Iterator<ActivityDO> it = acts.iterator(); it.hasNext();) {
			ActivityDO activityDO = it.next();
			Class<?> activityClass = null;

			// Only enabled SERVICE activities are instantiated here; JAVA activities, which
			// validateActivityForExtensionPoint accepts, are always filtered out of this list.
			if (activityDO.isEnabled()
					&& (ActivityExecutionType.SERVICE == activityDO.getExecutionType())) {
				try {
					ActivityInterface<?> activity = activityDomainService
							.resolveExecutionActivity(activityDO);
					activityClass = activity.getClass();
				} catch (Exception e) {
					activityClass = null;
				}
			}

			// Kept only if the resolved class implements ActivityInterface and, when the method
			// has a single parameter, its execute parameter type accepts that parameter type.
			if ((activityClass == null) || !ActivityInterface.class.isAssignableFrom(activityClass)
					|| ((methodParamClass != null) && !compareActivityInterfaceTypes(activityClass,
							methodParamClass))) {
				// remove the activity as it does not meet the requirements:
				// it must be an enabled service activity and its execute parameter type
				// must match or be a parent of the method parameter type
				it.remove();
			}
		}

		Collection<ActivityBasicConfiguration> result = new ArrayList<ActivityBasicConfiguration>(
				acts.size());
		// FLAT mapping copies the remaining activities into ActivityBasicConfiguration objects in
		// their original order.
		BeanMappingUtils.mapCollection(acts, result, ActivityBasicConfiguration.class,
				new BeanMapperFlag[] { BeanMapperFlag.FLAT });

		return result;
	}

	public Collection<ExtensionBasicConfiguration> getAllDefinedExtensions()
			throws BusinessException {
		ArrayList<ExtensionBasicConfiguration> result = new ArrayList<ExtensionBasicConfiguration>();

		String site = CommonMethods.getSite();
		// Covers every extension of the current site, regardless of extension point.
		Collection<ExtensionDO> extensions = extensionDomainService.findAllExtensionsBySite(site);

		for (ExtensionDO extensionDO : extensions) {
			ActivityRuntimeType runtimeType;
			try {
				// Activities that cannot be resolved make the extension drop out, matching
				// findExtensionsByExtensionPointId.
				runtimeType = resolveAsyncPropertyRealValue(extensionDO);
			} catch (ServiceNotFoundException e) {
				// exclude extension/activity configurations that are not resolvable
				continue;
			}
			ExtensionBasicConfiguration extension = new ExtensionBasicConfiguration();
			mapToExtensionConfiguration(extensionDO, extension);
			extension.setRuntimeType(runtimeType);
			result.add(extension);
		}

		return result;
	}

	/**
	 * Validates the requested activity options, fills in defaults and creates and activates the
	 * extension if it is not yet defined.
	 * 
	 * @param request
	 *            the extension configuration
	 * 
	 * @return the resulting extension configuration
	 * 
	 * @throws InvalidExtensionPointException
	 * @throws BusinessException
	 */
	protected ExtensionFullConfiguration createExtensionLocal(ExtensionConfiguration request)
			throws InvalidExtensionPointException, BusinessException {
		// resolve the supported activity options and validate
		Collection<ActivityOptionFieldDefinition> discoveredFields = activityService.resolveSupportedActivityOptions(new ObjectReference(request.getActivityRef()));
		// Starts as a copy of every supported definition; each supplied option removes its own
		// definition, so what remains are the options that need default entries.
		List<ActivityOptionFieldDefinition> nullOptionFieldDefs = new LinkedList<ActivityOptionFieldDefinition>(
				discoveredFields);
		List<ActivityOption> options = request.getActivityOptionList();
		// Create mode: a required option that was not supplied passes here when its definition has
		// a default, which is filled in below.
		validateRequiredOptions(discoveredFields, options);

		// Read up front because the unsupported-option error and the default extension name both
		// use the activity's name.
		ActivityDO activityDO = activityDomainService.readById(request.getActivityRef());
		Iterator<ActivityOption> optionIt = options.iterator();
		ActivityOption option = null;
		while (optionIt.hasNext()) {
			option = optionIt.next();
			boolean found = false;

			for (ActivityOptionFieldDefinition optionFieldDef : discoveredFields) {
				if (optionFieldDef.getExecUnitOption().equals(option.getExecUnitOption())) {

					// the option was supplied, so it needs no default entry
					nullOptionFieldDefs.remove(optionFieldDef);

					// Only a null setting is replaced by the default; an empty string is kept as
					// supplied.
					if (option.getSetting() == null)
						option.setSetting(optionFieldDef.getDefaultValue());

					found = true;
					break;
				}
			}
			// means that we've run through the fields but there's still no match... so option is unsupported
			if (discoveredFields != null && !discoveredFields.isEmpty() && !found) {
				throw new UnsupportedActivityOptionException(option.getExecUnitOption(),
						activityDO.getActivity());
			}
		}
		// add the options that weren't supplied by the client, using the matching ExecUnitOption
		// and the definition's DefaultValue as setting
		for (ActivityOptionFieldDefinition optionFieldDef : nullOptionFieldDefs) {
			// A new entry is built for each definition the client left out, so the stored
			// extension carries every supported option.
			ActivityOption newOption = new ActivityOption(optionFieldDef.getExecUnitOption());
			try {
				// The option name is checked against the MaxLength annotation on
				// ActivityOption.execUnitOption, so an over-long definition name is reported here
				// rather than when saving.
				Field field = ActivityOption.class.getDeclaredField("execUnitOption");
				MaxLength maxLength = field.getAnnotation(MaxLength.class);
				ValidationRequest validationReq = new ValidationRequest(newOption, field,
						optionFieldDef.getExecUnitOption(), maxLength);
				SchemaValidatorFactory validatorFactory = SchemaValidatorFactory.instance();
				FieldValidationInterface validator = validatorFactory
						.getValidator(MaxLength.class);
				validator.validate(validationReq);
			} catch (NoSuchFieldException e) {
				// If the field cannot be found the length check is skipped and only logged.
				if (logger.isLoggable(Level.INFO)){
					logger.info("execUnitOption field not found in ActivityOption!");
				}
			}
			// The default can be null, in which case the option is stored without a value.
			newOption.setSetting(optionFieldDef.getDefaultValue());
			// The new entries go into the list obtained from the request, which the type check and
			// mapping below work on.
			options.add(newOption);
		}
		// type validation
		validateActivityOptionType(discoveredFields, options);
		// validate the values based on RT i.e. activity class methods
		executeActivityOptionValidators(request);
		// create extension
		ExtensionDO extensionDO = extensionDomainService.createInstance();
		// Request fields are copied first and options appended after, since bean mapping does not
		// fill the option list here.
		BeanMappingUtils.map(request, extensionDO);
		mapActivityOptions(options, extensionDO);

		// Without an explicit name the activity name becomes the extension name, which is part of
		// the key used to find the extension later.
		if (request.getExtensionName() == null)
			extensionDO.setExtensionName(activityDO.getActivity());

		// The vendor id is never taken from the request; it always comes from the activity.
		extensionDO.setVendorId(activityDomainService.resolveVendorId(activityDO));

		// if the extension point is not found then auto-create the extension point, enabled
		String extensionPointId = request.getExtensionPointId();
		ExtensionPointDO extensionPointDO = extensionPointDomainService
				.findByExtensionPointId(extensionPointId);

		// An extension point with no stored record yet is created enabled, so the first extension
		// for a method makes it configurable.
		if (extensionPointDO == null) {
			ExtensionPointBasicConfiguration extensionPoint = new ExtensionPointBasicConfiguration();
			extensionPoint.setExtensionPointId(extensionPointId);
			extensionPointDO = createExtensionPoint(extensionPoint);
		}

		// Run after the point record exists, so the check uses the point's stored id.
		validateActivityForExtensionPoint(extensionPointDO.getExtensionPointId(), request
				.getActivityRef());

		// set the reference
		extensionDO.setExtensionPointRef(extensionPointDO.getId());
		// Resolving the runtime type here rejects an activity that cannot be resolved before
		// anything is created.
		ActivityRuntimeType runtimeType = resolveAsyncPropertyRealValue(extensionDO);
		// The site is set before the existence check so the lookup is scoped to the caller's site.
		extensionDO.setSite(CommonMethods.getSite());
		// A KEYS_ONLY lookup with the new object as example; a match means an extension with the
		// same keys already exists.
		Collection<ExtensionDO> readExtension = extensionDomainService.readByExample(extensionDO,
				new DomainFilterType[] { DomainFilterType.KEYS_ONLY });
		// if not already defined, create and activate the extension
		if (readExtension == null || readExtension.isEmpty()) {
			// Only a new extension is created and activated; for an existing one nothing is saved
			// and the result is built from the unsaved request data.
			extensionDomainService.create(extensionDO);
			activateExtension(extensionDO);
		}
		ExtensionFullConfiguration extensionFullConfiguration = new ExtensionFullConfiguration();
		mapToExtensionConfiguration(extensionDO, extensionFullConfiguration);
		extensionFullConfiguration.setRuntimeType(runtimeType);
		return extensionFullConfiguration;
	}

	/**
	 * @param request
	 * @throws BusinessException
	 */
	private void validateDependentActivityOptions(ExtensionConfiguration request)
			throws BusinessException {
		// The activity record is read here for its own option list, which the injector combines
		// with the supplied options.
		ActivityDO activityDO = activityDomainService.readById(request.getActivityRef());
		// validate dependent activity options
		List<ActivityOption> options = request.getActivityOptionList();

		// With no supplied options the activity is not even resolved, so dependent-option checks
		// never run.
		if (!options.isEmpty()) {
			// Passing the request gives activities that implement ExtensionContextSetter the
			// extension context before injection.
			ActivityInterface<?> activity = resolveExecutionActivity(request.getActivityRef(),
					request);
			// Only ServiceExtension activities offer validateDependentOptions; others are accepted
			// without this check.
			if (activity instanceof ServiceExtension) {

				// setup injection of activity options
				ActivityOptionInjector injector = new ActivityOptionInjector(
						request.getActivityOptionList(), activityDO.getActivityOptionList());

				// Options are injected into the activity before validateDependentOptions so that
				// it sees the values being configured.
				injector.injectActivityOptions(activity);

				// validate dependent options
				((ServiceExtension) activity).validateDependentOptions();
			}
		}
	}

	private void validateRequiredOptions(
			Collection<ActivityOptionFieldDefinition> discoveredFields, List<ActivityOption> options)
			throws ActivityOptionValidationException {
		// false selects create mode, where a default value can satisfy a required option.
		validateRequiredOptions(discoveredFields, options, false);
	}

	/**
	 * Checks that every required option has a value or, unless for update, a default value.
	 * 
	 * @param discoveredFields
	 *            the supported option definitions
	 * @param options
	 *            the supplied options
	 * @param forUpdateOnly
	 *            whether a missing value fails even if a default exists
	 * 
	 * @throws ActivityOptionValidationException
	 */
	private void validateRequiredOptions(
			Collection<ActivityOptionFieldDefinition> discoveredFields,
			List<ActivityOption> options, boolean forUpdateOnly)
			throws ActivityOptionValidationException {
		// Either list being null means there is nothing to check.
		if ((discoveredFields == null) || (options == null)) {
			return;
		}

		// For each definition, the first supplied option with the same name is taken; later
		// duplicates are ignored.
		for (ActivityOptionFieldDefinition optionFieldDef : discoveredFields) {
			Iterator<ActivityOption> optionIt = options.iterator();
			ActivityOption option = null;

			while (optionIt.hasNext()) {
				ActivityOption candidate = optionIt.next();
				if (optionFieldDef.getExecUnitOption().equals(candidate.getExecUnitOption())) {
					option = candidate;
					break; // found
				}
			}

			// A required option counts as missing when it was not supplied, or its setting is null
			// or empty.
			if (optionFieldDef.isRequired()
					&& ((option == null) || (option.getSetting() == null) || option.getSetting().isEmpty())) {
				// Example: a required option with default "5" left out passes on create, where the
				// default is filled in, but fails on update with
				// RequiredActivityOptionValueException.
				if (forUpdateOnly) {
					// just need to test option setting if for update and option is required
					throw new RequiredActivityOptionValueException(optionFieldDef.getExecUnitOption());
				}
				// if it's required and there's no default value then we'll throw an error
				if (optionFieldDef.getDefaultValue() == null) {
					// On create the error is raised only when the required option has no default
					// to fall back on.
					throw new ActivityOptionValidationException(19910, optionFieldDef
							.getExecUnitOption());
				}
			}
		}
	}

	/**
	 * Returns the parameter type of the named interface method if it takes exactly one
	 * parameter, otherwise null.
	 */
	protected static Class<?> getMethodArgumentClass(String methodName, Class<?> interfaceClass) {
		// Which overload ReflectionUtils.findMethod returns for a given name decides the result
		// when the interface declares several methods with that name.
		Method method = ReflectionUtils.findMethod(methodName, interfaceClass);

		// Any method taking zero or several parameters is not a supported extension point
		// signature, so null is returned.
		if ((method == null) || (method.getParameterTypes().length != 1)) {
			// method is not the type we expected therefore not supported
			return null;
		}

		return method.getParameterTypes()[0];
	}

	/**
	 * Create a list of ExtensionPoint Configuration.
	 */
	protected Collection<ExtensionPointBasicConfiguration> extractExtensionPoints(
			ServiceConfiguration service) {
		// A null pattern lets every method of the service through.
		return extractExtensionPoints(service, null);
	}

	/**
	 * Create a list of ExtensionPoint Configuration for the methods whose extension point id
	 * matches the pattern; a null pattern matches all.
	 */
	protected Collection<ExtensionPointBasicConfiguration> extractExtensionPoints(
			ServiceConfiguration serviceConfig, Pattern pattern) {
		List<ExtensionPointBasicConfiguration> result = new LinkedList<ExtensionPointBasicConfiguration>();

		Class<?> interfaceClass = serviceConfig.getServiceInterface();
		// A configuration without a service interface contributes no extension points.
		if (interfaceClass == null) {
			return result;
		}

		// getMethods includes inherited public interface methods, so these also become extension
		// points of this service.
		for (Method method : interfaceClass.getMethods()) {
			ExtensionPointBasicConfiguration extensionPoint = new ExtensionPointBasicConfiguration();
			String extensionPointId = ServiceUtils.getExtensionPointId(method, serviceConfig
					.getServiceReference());
			// The mask filter is applied to the generated extension point id, not to the bare
			// method name.
			if (matches(pattern, extensionPointId)) {
				extensionPoint.setExtensionPointId(extensionPointId);
				ExtensionPointMethod extMethod = new ExtensionPointMethod(serviceConfig.getModuleId(),
						serviceConfig.getName(), method.getName());
				extensionPoint.setExtensionPointMethod(extMethod);

				// One stored-point lookup per matching method; points never stored keep the
				// defaults of a new configuration object.
				ExtensionPointDO extensionPointDO = extensionPointDomainService
						.findByExtensionPointId(extensionPointId);

				if (extensionPointDO != null) {
					extensionPoint.setRef(extensionPointDO.getId());
					extensionPoint.setEnabled(extensionPointDO.isEnabled());
					// hasExtensions is set whenever a point record exists, since records are
					// created when the first extension is attached.
					extensionPoint.setHasExtensions(true);
				}

				result.add(extensionPoint);
			}
		}
		
		// Sorted per service so resolveExtensionPointByMethod sees overloaded methods in a fixed
		// order.
		Collections.sort(result, GenericBeanComparator.create(ExtensionPointBasicConfiguration.class,
				"extensionPointId"));

		return result;
	}

	protected boolean matches(Pattern pattern, String input) {
		// The text service is fetched before the null check, so it is requested even when no
		// pattern is given.
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.zaltero.globalization.TextGlobalizationService");
		// A null pattern matches every input.
		if (pattern == null) {
				return true;
		}
		// Example: pattern "abc.*" matches "ABCdef" because the input is lowered to "abcdef"
		// first; "Abc.*" keeps its uppercase letter and is matched case-sensitively, so it fails
		// on "ABCdef".
		String textPattern = pattern.pattern();
		// if pattern doesn't contain uppercase alpha chars use Globalization lowercase service to lower the input.
		return (textPattern.equals(textService.toLowerCase(textPattern)) ? pattern.matcher(textService.toLowerCase(input)).matches() : pattern.matcher(input).matches());
	}


	protected boolean isAlreadyActivated(ExtensionDO extensionDO) {
		// A null entry, written on deactivation or deletion, counts as not activated, the same as
		// a missing key.
		return activatedExtensions.read(extensionDO.getId()) != null;
	}

	public CheckExtensionActivationStatusResponse isAlreadyActivated(
			CheckExtensionActivationStatusRequest extensionKeyFields) {
		// Example: site S1, name N and extension point P give
		// "ExtensionDO:S1,N,ExtensionPointDO:P"; the answer is true only if a cache entry exists
		// under exactly that id.
		String extensionId = "ExtensionDO:" + CommonMethods.getSite() + ","
				+ extensionKeyFields.getExtensionName() + ",ExtensionPointDO:"
				+ extensionKeyFields.getExtensionPointId();

		// A throwaway ExtensionDO carries the built id into the protected overload, which reads
		// only the id.
		ExtensionDO extensionDO = new ExtensionDO();
		extensionDO.setId(extensionId);

		return new CheckExtensionActivationStatusResponse(isAlreadyActivated(extensionDO));
	}

	/**
	 * Validates the extension's activity and registers the extension at its extension point.
	 * 
	 * @param extensionDO
	 *            the extension to activate
	 * 
	 * @throws InvalidExtensionConfigurationException
	 * @throws BusinessException
	 */
	protected void activateExtension(ExtensionDO extensionDO)
			throws InvalidExtensionConfigurationException, BusinessException {
		// The point record supplies both the extension point id used for registration and the
		// enabled flag checked during registration.
		ExtensionPointDO extensionPointDO = readExtensionPoint(extensionDO.getExtensionPointRef());
		String extensionPoint = extensionPointDO.getExtensionPointId();
		String vendorId = extensionDO.getVendorId();
		// Validation runs before the repository is touched, so an invalid activity leaves any
		// earlier registration in place.
		validateActivityForExtensionPoint(extensionPoint, extensionDO.getActivityRef());
		// establish a new context for the extension
		Extension runtimeExtension = new Extension(extensionDO.getId(), vendorId, extensionPoint,
				new ExtensionFactoryService<>(extensionDO));
		// valueOf by name needs an ActivityAttributeType constant with the same name as the stored
		// invocation type, otherwise IllegalArgumentException is thrown.
		ActivityAttributeType extensionInvocationType = ActivityAttributeType
				.valueOf(extensionDO.getExtensionInvocationType().name());
		// Only the asynchronous PRE case is changed; asynchronous POST and every synchronous type
		// are used as stored.
		if (extensionDO.isAsynchronous() && (extensionInvocationType == ActivityAttributeType.PRE)) {
			// asynchronous extensions run as post extensions
			extensionInvocationType = ActivityAttributeType.POST;
		}

		runtimeExtension.setActivityType(extensionInvocationType);

		// A missing sequence is treated as 0 for ordering at the extension point.
		int sequence = (extensionDO.getSequence() == null) ? 0 : extensionDO.getSequence()
				.intValue();

		runtimeExtension.setOrder(sequence);
		removeAndReactivateExtension(extensionPointDO, extensionPoint, extensionDO,
				runtimeExtension);
	}

	/**
	 * Removes a previously registered instance of the extension and registers the new one if
	 * the extension point is enabled.
	 * 
	 * @throws InvalidExtensionConfigurationException
	 * @throws BusinessException
	 */
	protected void removeAndReactivateExtension(ExtensionPointDO extensionPointDO,
			String extensionPoint, ExtensionDO extensionDO, Extension runtimeExtension)
			throws BusinessException {
		try {
			// The earlier instance is removed even when the extension point is disabled, so a
			// disabled point leaves the extension unregistered.
			Extension oldExtension = activatedExtensions.read(extensionDO.getId());

			if (oldExtension != null) {
				extensionRepository.removeServiceExtension(oldExtension);
				// Cleared right after removal so the cache never points at an Extension the
				// repository no longer holds.
				activatedExtensions.write(extensionDO.getId(), null);
			}

			// register it with extension repository
			if (extensionPointDO.isEnabled()) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(String.format(
							"Attempting to register extension %s vendor %s to extension point %s",
							extensionDO.getExtensionName(), extensionDO.getVendorId(),
							extensionPoint));
				}

				// If registration throws ExtensionConfigurationException, the old instance is
				// already gone and the cache holds null, so the extension ends up unregistered.
				extensionRepository.registerServiceExtension(runtimeExtension);

				if (logger.isLoggable(Level.INFO)) {
					logger.info(String.format("Activated extension %s vendor %s to extension point %s",
									extensionDO.getExtensionName(), extensionDO.getVendorId(),
									extensionPoint));
				}

				// Written only after successful registration, so a cache entry always means the
				// repository holds that Extension.
				activatedExtensions.write(extensionDO.getId(), runtimeExtension);
			}
		} catch (ExtensionConfigurationException e) {
			Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).severe(
					String.format("Failed extension %s vendor %s to extension point %s", extensionDO
							.getExtensionName(), extensionDO.getVendorId(), extensionPoint));

			// The activity configuration is read only to name its class or program in the error.
			ActivityBasicConfiguration activityConfig = activityService.findActivityConfigurationByRef(new ObjectReference(extensionDO
					.getActivityRef()));

			throw new InvalidExtensionConfigurationException(extensionPoint, activityConfig
					.getClassOrProgram(), e);
		}
	}

	protected void deactivateExtension(ExtensionDO extensionDO) throws BusinessException {
		// Extensions without a cache entry are ignored, so deactivation is a no-op for extensions
		// never activated through this cache.
		Extension activatedExtension = activatedExtensions.read(extensionDO.getId());
		if (activatedExtension != null) {
			logger.info(String.format("Deactivating extension %s vendor %s site %s",
					extensionDO.getExtensionName(), extensionDO.getVendorId(), extensionDO.getSite()));
			extensionRepository.removeServiceExtension(activatedExtension);
			// remove the extension from the cache, using null as the marker
			activatedExtensions.write(extensionDO.getId(), null);
		}
	}

	protected ExtensionPointDO readExtensionPoint(String extensionPointRef) {
		// Reads the point by its record id, not by its extension point id string.
		return extensionPointDomainService.readById(extensionPointRef);
	}

	protected Collection<ExtensionDO> readAllExtensions() {
		// An empty example with KEYS_ONLY, so no field narrows the search.
		return extensionDomainService.readByExample(new ExtensionDO(),
				new DomainFilterType[] { DomainFilterType.KEYS_ONLY });
	}

	protected Collection<ExtensionDO> readVendorExtensions(String vendorId) {
		Collection<ExtensionDO> result = new ArrayList<ExtensionDO>();
		Collection<ExtensionDO> allExtensions = readAllExtensions();

		for (ExtensionDO extension : allExtensions) {
			// vendorId must not be null; extensions whose vendor id is null never match.
			if ((vendorId).equals(extension.getVendorId())) {
				result.add(extension);
			}
		}

		return result;
	}

	/**
	 * Checks each non-blank option value against the type of its first matching definition;
	 * ISO 8601 date values are converted to milliseconds.
	 * 
	 * @throws ActivityOptionTypeValidationException
	 * @throws BusinessException
	 */
	protected void validateActivityOptionType(
			Collection<ActivityOptionFieldDefinition> discoveredFields, List<ActivityOption> options)
			throws ActivityOptionTypeValidationException, BusinessException {
		// Options are checked in list order and the first mismatch throws, leaving later options
		// unchecked.
		for (ActivityOption option : options) {
			if (option == null) {
				continue;
			}

			String val = option.getSetting();

			// Blank settings are not type-checked; the required check handles missing values.
			if (Utils.isBlank(val)) {
				continue;
			}

			for (ActivityOptionFieldDefinition discoveredField : discoveredFields) {
				// Options without a matching definition pass without any type check.
				if (discoveredField.getExecUnitOption().equals(option.getExecUnitOption())) {
					ActivityOptionType optionType = discoveredField.getActivityOptionType();

					switch (optionType) {
					case DATETIME: // expecting milliseconds or an iso8601 date string
						try {
							// A value that parses as a decimal long, such as "12345", is taken as
							// milliseconds and left unchanged.
							Long.parseLong(val, 10);
						} catch (NumberFormatException e) {
							try {
								// parse as date
								DateTimeInterface dateTime = getDateService().fromIso8601AsDateTime(val);
								// An ISO 8601 value is rewritten in place as a millisecond string,
								// so the stored setting is always in milliseconds.
								option.setSetting(Long.toString(dateTime.getTimeInMillis()));
							} catch (ParseException e1) {
								ActivityOptionTypeValidationException ex = new ActivityOptionTypeValidationException(
										val, option.getExecUnitOption(), optionType.name());
								throw ex;
							}
						}

						break;

					case ENUMERATION: // the value needs to match
						List<String> restrictedVals = discoveredField.getValueRestrictionList();
						boolean found = false;

						// Matching is exact and case-sensitive against the allowed values; null
						// entries in the list are skipped.
						for (String restrictedVal : restrictedVals) {
							if ((restrictedVal != null) && restrictedVal.equals(val)) {
								found = true;

								break;
							}
						}

						if (!found) {
							ActivityOptionTypeValidationException ex = new ActivityOptionTypeValidationException(
									val, option.getExecUnitOption(), optionType.name());
							throw ex;
						}

						break;

					case NUMBER:

						// Parsed with the current user's number service, so which separators are
						// accepted follows that user's locale.
						NumberGlobalizationServiceInterface service =
							(NumberGlobalizationServiceInterface) GlobalizationService
								.getUserService("com.zaltero.globalization.NumberGlobalizationService");
						try {
							// as long as it parses as a number
						    service.parse(NumberFormatStyle.NUMBER, val);
						} catch (NumberFormatException e) {
							ActivityOptionTypeValidationException ex =
								new ActivityOptionTypeValidationException(val, option.getExecUnitOption(),
										optionType.name());
							throw ex;
						}
						break;

					default: // no further restrictions
						break;
					}
					// only the first matching definition is checked
					break;
				}
			}
		}
	}

	/**
	 * Adds the options to the extension's option list (EXTENSION_OPTION rows), which its execution reads.
	 */
	private void mapActivityOptions(List<ActivityOption> options, ExtensionDO extensionDO) {
		for (ActivityOption activityOption : options) {
			// The first constructor argument is null for a new option row; each supplied option
			// adds one row, including those with null settings.
			ExtensionOptionDO extensionOptionDO = new ExtensionOptionDO(null, activityOption.getExecUnitOption());
			extensionOptionDO.setOptionValue(activityOption.getSetting());
			extensionDO.getExtensionOptionList().add(extensionOptionDO);
		}
	}

	private void mapToExtensionConfiguration(ExtensionDO extensionDO,
			ExtensionBasicConfiguration extensionBasicConfiguration) {
		// Bean mapping copies the record's fields; the extension point reference is then replaced
		// by the readable extension point id.
		BeanMappingUtils.map(extensionDO, extensionBasicConfiguration);

		ExtensionPointDO extensionPointDO = readExtensionPoint(extensionDO.getExtensionPointRef());
		extensionBasicConfiguration.setExtensionPointId(extensionPointDO.getExtensionPointId());
	}

	/**
	 * Finds activities by name; with wildcard the name is used as prefix, and a blank name
	 * matches all activities.
	 * 
	 * @throws BusinessException
	 */
	private Collection<ActivityDO> findActivitiesByName(String srchName, boolean wildcard)
			throws BusinessException {
		String srch = null;

		// Example: blank with wildcard searches "%", blank without wildcard returns an immutable
		// empty list, "AB" with wildcard searches "AB%", and without wildcard "AB" is searched as
		// given.
		if (Utils.isBlank(srchName)) {
			if (!wildcard)
				return Collections.emptyList();

			srch = "%";
		} else
			srch = wildcard ? (srchName + "%") : srchName;

		ActivityDO example = new ActivityDO();
		example.setActivity(srch);

		// An empty filter array leaves the search to the example's activity field.
		return activityDomainService.readByExample(example, new DomainFilterType[] {});
	}

	/**
	 * Returns whether the parameter type of the activity's single-argument execute method is
	 * assignable from the given type.
	 */
	private boolean compareActivityInterfaceTypes(Class<?> activityClass, Class<?> type) {
		Class<?> interfaceType = null;

		// The first public one-argument method named execute that getMethods reports is the one
		// compared.
		for (Method method : activityClass.getMethods()) {
			if (method.getName().equals("execute")) {
				Class<?>[] parameterTypes = method.getParameterTypes();

				if ((parameterTypes != null) && (parameterTypes.length == 1)) {
					interfaceType = parameterTypes[0];

					break;
				}
			}
		}

		// No one-argument execute method means the types are treated as incompatible.
		if ((interfaceType != null) && interfaceType.isAssignableFrom(type)) {
			return true;
		}

		return false;
	}

	private ActivityRuntimeType resolveAsyncPropertyRealValue(
			ExtensionDO extensionDO) throws BusinessException{
		// get activity Configuration.
		ActivityExecutionDetails actExecDetails = new ActivityExecutionDetails();
		// A new ActivityExecutionDetails is made per call; a ServiceNotFoundException from it is
		// what several finders catch to skip unresolvable extensions.
		ActivityRuntimeConfiguration runtimeConfig = actExecDetails
		.resolveRuntimeConfiguration(extensionDO.getActivityRef(), extensionDO);
		return runtimeConfig.getRuntimeType();
	}

	private DateGlobalizationServiceInterface getDateService() {
		// Looked up once per instance and reused while non-null.
		if (dateService == null) {
			dateService = (DateGlobalizationServiceInterface) GlobalizationService
		        .getUserService("com.zaltero.globalization.DateGlobalizationService");
		}
		return dateService;
	}

	private String resolveExtensionRef(ExtensionKeyData extensionKeyData)
		throws BusinessException {
		String extensionRef = "";
		ObjectResolverServiceInterface objectResolverService =
			(ObjectResolverServiceInterface) ServiceLocator.getService(
	                "com.sap.me.common",
	                "ObjectResolverService");
		// The point is looked up by its id string because the key uses the point's record id.
		ExtensionPointDO extensionPointDO = extensionPointDomainService
				.findByExtensionPointId(extensionKeyData.getExtensionPointId());

		ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();

		List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(1);
		AttributeValue attributeValue = new AttributeValue();
		// The extension is found by two key attributes: its name and its extension point's record
		// id.
		attributeValue.setAttribute("extensionName");
		attributeValue.setValue(extensionKeyData.getExtensionName());
		keyFieldList.add(attributeValue);
		attributeValue = new AttributeValue();
		attributeValue.setAttribute("extensionPointRef");
		attributeValue.setValue(extensionPointDO.getId());
		keyFieldList.add(attributeValue);
		keysRequest.setKeyFieldList(keyFieldList);
		// Only the DEFINED revision of the EXTENSION table is searched.
		keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
		keysRequest.setTableEnum("EXTENSION");

		Collection<ObjectReference> resolvedExtensionRef = objectResolverService
				.resolveObjectReferenceByKeys(keysRequest);

		// The first reference is used when several match; with none the initial value is returned.
		if (resolvedExtensionRef.size() > 0) {
			extensionRef = resolvedExtensionRef.iterator().next().getRef();
		}
		return extensionRef;

	}

	/**
	 * Setter injection; these collaborators must be set before any service method runs.
	 */
	public void setExtensionDomainService(ExtensionDomainServiceInterface extensionDomainService) {
		this.extensionDomainService = extensionDomainService;
	}

	public void setExtensionPointDomainService(
			ExtensionPointDomainServiceInterface extensionPointDomainService) {
		this.extensionPointDomainService = extensionPointDomainService;
	}

	public void setExtensionRepository(ExtensionRepositoryInterface extensionRepository) {
		this.extensionRepository = extensionRepository;
	}

	public void setActivityService(ActivityConfigurationServiceInterface activityService) {
		this.activityService = activityService;
	}

	public void setActivityDomainService(ActivityDomainServiceInterface activityDomainService) {
		this.activityDomainService = activityDomainService;
	}

	/**
	 * Supplies the execution activity of an extension, read by id on each request.
	 */
	static class ExtensionFactoryService<T> implements FactoryServiceInterface<ActivityInterface<T>>,
			Serializable {
		/**
		 * Fixed so serialized factories stay compatible while the serialized form is unchanged.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Looked up from DomainServiceFactory when the factory is created; transient, so it is not
		 * written when the factory is serialized.
		 */
		private transient ExtensionDomainServiceInterface domainService = (ExtensionDomainServiceInterface) DomainServiceFactory
				.getServiceByClass(ExtensionDO.class);

		/**
		 * Only the id is kept, so every getService call reads the current stored record instead of
		 * a snapshot.
		 */
		private String extensionId;

		// set once the extension could no longer be found
		private boolean deleted = false;

		private static final String EXTENSION_DO = "ExtensionDO:";

		private static final String COMMA = ",";

		/**
		 * Captures just the id of the extension being activated.
		 */
		public ExtensionFactoryService(final ExtensionDO extensionDO) {
			extensionId = extensionDO.getId();
		}

		@Override
		public ActivityInterface<T> getService() throws ServiceConfigurationException {
			// make sure that multiple sites cannot get access to it.
			if (deleted) {
				// Once a lookup has found the record missing, every later call returns the empty
				// activity without reading again.
				return EmptyActivity.instance();
			}

			ExtensionDO extensionDO = null;

			try {
				String site = CommonMethods.getSite();

				// With no current site any extension is read; with a site, only ids starting with
				// "ExtensionDO:" plus that site and a comma are read.
				if ((site == null) || (site.length() <= 0)) {
					extensionDO = domainService.readById(extensionId);
				} else if ((extensionId != null)
						&& extensionId.startsWith(EXTENSION_DO + site + COMMA)) {
					extensionDO = domainService.readById(extensionId);
				}
			} catch (ObjectNotFoundException e) {
				Utils.traceMsg(e, Utils.EXCEPTION);
				// A missing record is remembered permanently, so this factory never tries that id
				// again.
				deleted = true;

				return EmptyActivity.instance();
			}

			// A site mismatch leaves the record unread, and the caller gets the empty activity.
			if (extensionDO == null) {
				return EmptyActivity.instance();
			}

			// A new execution activity is built from the freshly read record on every call.
			return new ExtensionExecutionActivity<T>(extensionDO);
		}
	}

	private ActivityInterface<?> resolveExecutionActivity(String activityRef,
			ExtensionConfiguration extensionConfig) throws ExecutionTypeNotSupportedException, BusinessException {
		// The activity record is read fresh each time and turned into a new executable instance.
		ActivityDO activityDO = activityDomainService.readById(activityRef);
		ActivityInterface<?> activity = activityDomainService.resolveExecutionActivity(activityDO);
		// Extension context is set only when a configuration is given and the activity implements
		// ExtensionContextSetter.
		if (extensionConfig != null && activity instanceof ExtensionContextSetter) {
			// only for extensions
			ExtensionContextRequest extCtxReq = new ExtensionContextRequest(extensionConfig);
			((ExtensionContextSetter) activity).setExtensionContext(extCtxReq);
		}
		return activity;
	}

	private Class<?> getMethodArgType(Class<?> propertyType) {
		// Only boolean, int, double, float and byte are boxed; other primitives and all reference
		// types are returned unchanged.
		Class<?> result = propertyType;
		if (propertyType == boolean.class) {
			result = Boolean.class;
		} else if (propertyType == int.class) {
			result = Integer.class;
		} else if (propertyType == double.class) {
			result = Double.class;
		} else if (propertyType == float.class) {
			result = Float.class;
		} else if (propertyType == byte.class) {
			result = Byte.class;
		}
		return result;
	}

	/**
	 * Converts an option value to an object of the given property type; null for a blank value
	 * or an unsupported type.
	 */
	private Object getMethodArgObjectForOptionProperty(Class<?> propertyType, String optionVal) {
		Object result = null;
		// A blank value becomes null, so a validator receives null for an empty setting.
		if (Utils.isBlank(optionVal)) {
			return result;
		}
		if (propertyType == String.class) {
			result = optionVal;
		} else if (propertyType == Boolean.class || propertyType == boolean.class) {
			result = Boolean.valueOf(optionVal);
		} else if (propertyType == Integer.class || propertyType == int.class) {
			// Integer.valueOf throws NumberFormatException for non-decimal text such as "1.5".
			result = Integer.valueOf(optionVal, 10);
		} else if (propertyType == Double.class || propertyType == double.class) {
			result = Double.valueOf(optionVal);
		} else if (propertyType == Float.class || propertyType == float.class) {
			result = Float.valueOf(optionVal);
		} else if (propertyType == BigDecimal.class) {
			// Goes through double, so "1.10" becomes BigDecimal 1.1 and the trailing zero's scale
			// is lost.
			result = BigDecimal.valueOf(Double.parseDouble(optionVal));
		} else if (propertyType == BigInteger.class) {
			// Only whole numbers in the long range are accepted.
			result = BigInteger.valueOf(Long.parseLong(optionVal));
		} else if (propertyType == DateTimeInterface.class) {
			// first try to parse string as millis then try the ISO 8601 date/time format
			try {
				long millis = Long.parseLong(optionVal, 10);
				// A digits-only value is treated as milliseconds, matching how
				// validateActivityOptionType stores dates.
				result = getDateService().createDateTime(millis);
			} catch (NumberFormatException e) {
				try {
					result = getDateService().fromIso8601AsDateTime(optionVal);
				} catch (ParseException e1) {
					// An unparsable date becomes an unchecked AppRuntimeException rather than an
					// option validation error.
					throw new AppRuntimeException(e1);
				}
			}
		} else if (propertyType.isEnum()) {
			Object[] constants = propertyType.getEnumConstants();
			// Enum constants are matched by exact toString text; no match leaves the result null.
			for (Object constant : constants) {
				if (constant != null && optionVal.equals(constant.toString())) {
					result = constant;
					break;
				}
			}
		}
		// Types not handled above, such as long or Long, yield null.
		return result;
	}

	public void flushExtensionConfigurationCache() {
		// Flushes the domain-level caches for extension and extension point records; the
		// activatedExtensions cache of registered runtime extensions is left as it is.
		extensionDomainService.flushByClass(ExtensionDO.class);
		extensionPointDomainService.flushByClass(ExtensionPointDO.class);
	}

}
