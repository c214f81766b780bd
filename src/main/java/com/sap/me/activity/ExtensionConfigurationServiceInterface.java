package com.sap.me.activity;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;
import java.util.regex.PatternSyntaxException;

/**
 * <summary> ExtensionConfigurationServiceInterface is a public interface for
 * configuring extensions on extension points.</summary>
 */
public interface ExtensionConfigurationServiceInterface {
	/**
	 * Creates an extension (configuration).
	 * 
	 * <p>
	 * This method can be used to create an extension configuration that will be
	 * executed at the corresponding extension point during runtime.
	 * </p>
	 * 
	 * @param requestObj
	 *            Create extension request.
	 * @return Extension configuration.
	 * @throws InvalidExtensionPointException
	 *             if not being bound to an extension point.
	 * @throws BusinessException
	 */
	ExtensionFullConfiguration createExtensionByCreateExtensionRequest(CreateExtensionRequest requestObj)
			throws InvalidExtensionPointException, BusinessException;

	/**
	 * Creates an extension (configuration).
	 * 
	 * <p>
	 * This method can be used to create an extension configuration that will be
	 * executed at the corresponding extension point during runtime.
	 * </p>
	 * 
	 * @param extension
	 *            Extension configuration.
	 * @return Extension configuration.
	 * @throws InvalidExtensionPointException
	 *             if not being bound to an extension point.
	 * @throws BusinessException
	 */
	ExtensionFullConfiguration createExtension(ExtensionConfiguration extension)
			throws InvalidExtensionPointException, BusinessException;

	/**
	 * Reads an extension (configuration).
	 * 
	 * <p>
	 * This method can be used to read an existing extension configuration.
	 * </p>
	 * 
	 * @param ref
	 *            Extension reference.
	 * @return Extension configuration.
	 * @throws BusinessException
	 */
	ExtensionFullConfiguration readExtension(
			@ReferenceType("EXTENSION") ObjectReference ref)
			throws BusinessException;

	/**
	 * Updates an existing extension (configuration).
	 * 
	 * <p>
	 * This method can be used update an existing extension configuration. The
	 * request shall include the extension's reference (ID) even if it is
	 * identified by the extension name and the extension point ID.
	 * </p>
	 * 
	 * @param extension
	 *            Extension configuration.
	 * @return Extension configuration.
	 * @throws BusinessException
	 */
	ExtensionFullConfiguration updateExtension(ExtensionFullConfiguration extension) throws BusinessException;

	/**
	 * Deletes an extension (configuration).
	 * 
	 * <p>
	 * This method can be used to delete an existing extension configuration
	 * that will not be executed anymore at the corresponding extension point
	 * during runtime.
	 * </p>
	 * 
	 * @param ref
	 *            Extension reference.
	 * @throws BusinessException
	 */
	void deleteExtension(
			@ReferenceType("EXTENSION") ObjectReference ref)
			throws BusinessException;

	/**
	 * Finds all extension points.
	 * 
	 * <p>
	 * This method can be used to get a list of all extension points that are
	 * available on this site.
	 * </p>
	 * 
	 * @return List of discovered extension points.
	 * @throws BusinessException
	 */
	Collection<ExtensionPointBasicConfiguration> findAllExtensionPoints() throws BusinessException;

	/**
	 * Finds all extension points matching a mask.
	 * 
	 * <p>
	 * This method can be used to get a list of all extension points that are
	 * available on this site and match a specific mask.
	 * </p>
	 * 
	 * @param request
	 *            Mask against which to match a list of extension points.
	 * @return List of discovered extension points that match the specified
	 *         request.
	 * @throws PatternSyntaxException
	 * @throws BusinessException
	 */
	Collection<ExtensionPointBasicConfiguration> findExtensionPointsByMask(FindExtensionPointsByMaskRequest request)
			throws BusinessException, PatternSyntaxException;

	/**
	 * Finds all extensions (configurations) by extension point.
	 * 
	 * <p>
	 * This method can be used to get a list of all extensions connected to a
	 * specific extension point.
	 * </p>
	 * 
	 * @param request
	 *            Request object with an extension point.
	 * @return A list of discovered extensions matching the specified criteria
	 *         (might be empty).
	 * @throws BusinessException
	 */
	Collection<ExtensionBasicConfiguration> findExtensionsByExtensionPointId(FindExtensionsByExtensionPointRequest request)
			throws BusinessException;

	/**
	 * Finds all extensions (configuration) by extension point. This method does
	 * not cover the case that there is no extension configured at the specific
	 * extension point (connected to).
	 * 
	 * @param request
	 *            Request object with an extension point.
	 * @return List of configured extensions.
	 * @throws BusinessException
	 */
	Collection<ExtensionBasicConfiguration> findAllConfiguredExtensionsByExtensionPointId(
			FindExtensionsByExtensionPointRequest request)
			throws BusinessException;

	/**
	 * Finds an extension (configuration) by extension name.
	 * 
	 * <p>
	 * This method can be used to get the details of a specific extension
	 * identified by the extension name.
	 * </p>
	 * 
	 * @param request
	 *            Request object with an extension name.
	 * @return Extension configuration.
	 * @throws BusinessException
	 */
	ExtensionBasicConfiguration findExtensionByExtensionName(FindExtensionByExtensionNameRequest request)
			throws BusinessException;

	/**
	 * Finds an extension configuration by reference.
	 * 
	 * <p>
	 * This method can be used to get the details of a specific extension
	 * identified by reference.
	 * </p>
	 * 
	 * @param ref
	 *            Extension reference.
	 * @return Extension configuration.
	 * @throws BusinessException
	 */
	ExtensionBasicConfiguration findExtensionConfigurationByRef(
			@ReferenceType("EXTENSION") ObjectReference ref)
			throws BusinessException;

	/**
	 * Finds all extension point modules.
	 * 
	 * @return A list of discovered extension modules.
	 * @throws BusinessException
	 */
	Collection<ExtensionPointModule> findAllModules() throws BusinessException;

	/**
	 * Finds services by extension point module.
	 * 
	 * <p>
	 * This method can be used to get a list of all services (read: activities)
	 * bound to a specific extension point module.
	 * </p>
	 * 
	 * @param module
	 *            Extension point module to be used for discovery.
	 * @return List of discovered services matching the specified criteria (read:
	 *         bound to the specified module; might be an empty list).
	 * @throws BusinessException
	 */
	Collection<ExtensionPointService> findServicesByModule(ExtensionPointModule module) throws BusinessException;

	/**
	 * Finds extension points by service (read: activity).
	 * 
	 * <p>
	 * This method can be used to get a list of all extension points bound to a
	 * specific service (read: activity).
	 * </p>
	 * <p>
	 * Service(s) are object-based, however, they are being represented by
	 * activities for this particular service.
	 * </p>
	 * 
	 * @param service
	 *            Service to be used for discovery (read: activity).
	 * @return List of discovered extension points.
	 * @throws BusinessException
	 */
	Collection<ExtensionPointBasicConfiguration> findExtensionPointsByService(ExtensionPointService service)
			throws BusinessException;

	/**
	 * Resolves the extension point by method.
	 * 
	 * <p>
	 * This method can be used to get the extension point that is bound to a
	 * specific method.
	 * </p>
	 * 
	 * @param method
	 *            Method to be used for extension point resolution.
	 * @return Resolved extension point.
	 * @throws InvalidExtensionPointException
	 *             if not being bound to an extension point.
	 * @throws BusinessException
	 */
	ExtensionPointBasicConfiguration resolveExtensionPointByMethod(ExtensionPointMethod method)
			throws InvalidExtensionPointException,
			BusinessException;

	/**
	 * Finds extension activity options.
	 * 
	 * <p>
	 * This method can be used to get a list of all activity options of a
	 * (selected) extension (read: activity).
	 * </p>
	 * 
	 * @param ref
	 *            Reference of the extension to be used for discovery.
	 * @return List of discovered extension activity options. The list might be
	 *         empty if the extension has no activity options.
	 * @throws BusinessException
	 */
	Collection<ExtensionActivityOption> findExtensionActivityOptions(
			@ReferenceType("EXTENSION") ObjectReference ref)
			throws BusinessException;

	/**
	 * Resolves supported filter fields information.
	 * 
	 * <p>
	 * This method can be used to retrieve all supported filter fields for a
	 * selected extension point.
	 * </p>
	 * 
	 * @param request
	 *            Request object providing the selected extension point.
	 * @return List of supported filter fields. The list might be empty if no
	 *         filter fields are supported by the extension point.
	 * @throws BusinessException
	 */
	Collection<FilterFieldConfiguration> resolveSupportedFilterFields(ResolveFilterFieldsRequest request)
			throws BusinessException;

	/**
	 * Finds activities.
	 * 
	 * <p>
	 * This method can be used to get a list of all activities that are bound to
	 * a specific extension point.
	 * </p>
	 * 
	 * @param request
	 *            Request object with an extension point.
	 * @return List of discovered activities matching the specified filter
	 *         criteria (might be empty).
	 * @throws BusinessException
	 */
	Collection<ActivityBasicConfiguration> findActivitiesForExtensionPoint(FindActivitiesByExtensionPointRequest request)
			throws BusinessException;

	/**
	 * Returns all defined extension (configurations).
	 * 
	 * @return List of discovered extensions (configurations).
	 * @throws BusinessException
	 */
	Collection<ExtensionBasicConfiguration> getAllDefinedExtensions() throws BusinessException;

	/**
	 * Activates the site extensions.
	 * 
	 * @throws BusinessException
	 */
    void activateSiteExtensions() throws BusinessException;

    /**
     * Unlike the other operations here, this declares no checked exception, so any failure while
     * flushing reaches callers only as an unchecked exception.
     */
    void flushExtensionConfigurationCache();

    /**
     * The parameter is a request object despite its name. The result is a response object rather
     * than a boolean, despite the "is" prefix. Like the cache flush, it declares no checked
     * exception.
     */
    CheckExtensionActivationStatusResponse isAlreadyActivated(CheckExtensionActivationStatusRequest context);
}
