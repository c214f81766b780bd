/*
 * Resolves a service reference by finding its persisted configuration through the
 * ServiceConfigurationService and wrapping a single match in a
 * PersistedServiceConfigurationResolver. Before the finder runs, the lookup request (module id and
 * service name) is pushed onto a request stack kept as a ServiceContext property. It is popped in
 * a finally block afterwards. A nested resolution of an equal request therefore sees it and gets
 * null instead of recursing. Null is also returned when the configuration service is not
 * registered, when zero or several configurations match, or when the finder throws
 * BusinessException.
 */
package com.sap.me.frame.service;

import com.sap.me.activity.internal.FindServiceConfigurationsByFiltersRequest;
import com.sap.me.activity.internal.ServiceBasicConfiguration;
import com.sap.me.activity.internal.ServiceConfigurationServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ServiceProviderInterface;
import com.zaltero.frame.service.ServiceResolverInterface;
import com.zaltero.frame.service.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/**
 * The service provider service implementation checks for the persisted service configuration and
 * return the respective instances of service resolver, if any.
 */
public class PersistedServiceProvider implements ServiceProviderInterface {

  private static Logger _logger = Logger.getLogger(
    PersistedServiceProvider.class.getName());

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized ServiceResolverInterface resolveService(ServiceReference ref) {
    _logger.fine("Method resolveService is called for " + ref.toString());
    // Check for the service configuration
    ServiceReference service = new ServiceReference("com.sap.me.activity",
        "ServiceConfigurationService");
    // Without the configuration service registered there is nothing to query, so resolution is
    // declined with null rather than failing.
    if (!ServiceRegistry.instance().isServiceRegistered(service)) {
      _logger.fine("ServiceConfigurationService is not yet active for the requested [" + ref.toString() + "]");
      return null;
    }
    ServiceConfigurationServiceInterface serviceConfigurationService =
      (ServiceConfigurationServiceInterface) ServiceLocator.getService(service);
    FindServiceConfigurationsByFiltersRequest request =
      new FindServiceConfigurationsByFiltersRequest();
    // Only module id and service name are set. The parent ref stays as the request was
    // constructed, yet areEqual still compares it.
    request.setModuleId(ref.getModuleId());
    request.setServiceName(ref.getName());
    try {
      // Requests currently being resolved, kept in the service context
      List<FindServiceConfigurationsByFiltersRequest> requestList = (List<FindServiceConfigurationsByFiltersRequest>)
          ServiceContext.instance().getProperty(
          FindServiceConfigurationsByFiltersRequest.class.getName());
      // An equal request already on the stack means this call is nested inside a finder for the
      // same service. For example, resolving module A / service X, whose finder again resolves A /
      // X, finds the first entry and stops here.
      if (checkForInfiniteLoop(requestList, request)) {
        return null;
      }
      // The first resolution in this context finds no list in ServiceContext yet.
      if (requestList == null) {
        requestList = new ArrayList<FindServiceConfigurationsByFiltersRequest>();
      }
      requestList = pushToInfiniteLoopCheckStack(requestList, request);
      Collection<ServiceBasicConfiguration> findServiceConfigurationsByFilters = null;
      try {
        findServiceConfigurationsByFilters =
          serviceConfigurationService.findServiceConfigurationsByFilters(
            request);
      } finally {
        // Popping in finally keeps the stack balanced even when the finder throws. A leftover
        // entry would make every later resolution of the same service look like a loop and return
        // null.
        popFromInfiniteLoopCheckStack(requestList);
      }

      if (findServiceConfigurationsByFilters == null || findServiceConfigurationsByFilters.size() ==
          0) {
        _logger.fine("Service configuration for " + ref.toString() + " is not found");
        return null;
      }
      // An ambiguous configuration is logged and not resolved, rather than one match being picked.
      if (findServiceConfigurationsByFilters.size() > 1) {
        _logger.severe("For " + ref.toString() + " too many configurations were found: " +
          findServiceConfigurationsByFilters.size());
        return null;
      }
      
      _logger.fine("Service configuration for " + ref.toString() + " is found. Returning resolver");
      
      // Returning the service resolver for the configuration
      PersistedServiceConfigurationResolver resolver = new PersistedServiceConfigurationResolver();
      // Exactly one configuration remains at this point.
      resolver.setServiceConfiguration(
        findServiceConfigurationsByFilters.iterator().next());
      return resolver;
    } catch (BusinessException e) {
      // The stack was already popped by the inner finally before this handler runs.
      _logger.severe("Exception calling finder for " + ref.toString() + ": " + e.toString());
      return null;
    }

  }

  /**
   * Checking if the same request is already being processed
   * @param requestList - request stack
   * @param request - new request
   * @return true if the request is found in the stack
   */
  protected boolean checkForInfiniteLoop(
    List<FindServiceConfigurationsByFiltersRequest> requestList,
    FindServiceConfigurationsByFiltersRequest request) {
    // An empty or null stack, or a null request, never counts as a loop.
    return containsRequest(requestList, request);
  }

  /**
   * Push the new request to the infinite loop check stack
   * @param requestList - request stack
   * @param request - new request
   * @return the request stack
   */
  protected List<FindServiceConfigurationsByFiltersRequest> pushToInfiniteLoopCheckStack(
    List<FindServiceConfigurationsByFiltersRequest> requestList,
    FindServiceConfigurationsByFiltersRequest request) {
    // The caller's list is mutated in place and stored again. Storing it is what publishes a
    // freshly created list to the ServiceContext for nested calls.
    requestList.add(request);
    ServiceContext.instance().setProperty(FindServiceConfigurationsByFiltersRequest.class.getName(),
                                          requestList);
    return requestList;
  }

  /**
   * Pop the last element from the check stack
   * @param requestList - request stack
   */
  protected void popFromInfiniteLoopCheckStack(
    List<FindServiceConfigurationsByFiltersRequest> requestList) {
    // Removes the entry pushed by the matching push, given that pushes and pops are nested. On an
    // empty list this throws IndexOutOfBoundsException.
    requestList.remove(requestList.size() - 1);
  }

  protected boolean containsRequest(List<FindServiceConfigurationsByFiltersRequest> requestList,
                                 FindServiceConfigurationsByFiltersRequest request) {
    if (Utils.isEmpty(requestList) || request == null) {
      return false;
    }
    for (FindServiceConfigurationsByFiltersRequest nextReq : requestList) {
      // Matching is by field values, not identity, because every resolution builds a new request
      // object.
      if (areEqual(request, nextReq)) {
        return true;
      }
    }
    return false;
  }

  protected boolean areEqual(FindServiceConfigurationsByFiltersRequest request1,
                             FindServiceConfigurationsByFiltersRequest request2) {
    // Two null requests count as equal.
    if (request1 == null) {
      return request2 == null;
    }
    if (request2 == null) {
      return false;
    }
    // All three fields must match for the requests to be equal.
    return areEqual(request1.getModuleId(), request2.getModuleId()) && areEqual(request1.getParentRef(),
                                                                                request2.getParentRef()) &&
      areEqual(request1.getServiceName(), request2.getServiceName());
  }

  protected boolean areEqual(String string1, String string2) {
    // Any two values that Utils.isBlank reports as blank match each other, whatever their exact
    // form. A non-blank value needs exact equality.
    if (Utils.isBlank(string1)) {
      return Utils.isBlank(string2);
    }
    return string1.equals(string2);
  }

}
