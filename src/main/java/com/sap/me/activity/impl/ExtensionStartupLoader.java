/*
 * Start-up hook that activates a vendor's extensions on initialize and deactivates them on
 * deInitialize. Both delegate to the injected activation service, which must be set first. setName
 * parses the service's fully qualified name into a reference for log messages and derives the
 * vendor id from its module unless one is already set. Business failures are logged, not thrown,
 * so they do not stop the caller's initialization.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.internal.ActivateVendorExtensionsRequest;
import com.sap.me.activity.internal.DeactivateVendorExtensionsRequest;
import com.sap.me.activity.internal.ExtensionActivationServiceInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.utils.ServiceUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bootstrap loader of the extension in the context of Vendor/vendor module.
 */
public class ExtensionStartupLoader implements ServiceInitializerInterface, Nameable {

    private ServiceReference serviceReference;

    private ExtensionActivationServiceInterface extensionActivationService;

    private String vendorId;
    
    public void initialize() {
        
        Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName())
              .info(String.format("Activating extensions for vendor %s from service loader %s.", vendorId, serviceReference));

        // A BusinessException is logged at SEVERE and swallowed; other exceptions propagate.
        try {
            extensionActivationService.activateVendorExtensions(new ActivateVendorExtensionsRequest(vendorId));

        } catch (BusinessException be) {
            
            Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName())
                  .log(Level.SEVERE, "Extension initialization failed for " + serviceReference + " : " + be.toString());
        }
    }

    public void deInitialize() {
        
        Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName())
              .info("Extension deinitialization for " + serviceReference);

        try {
            extensionActivationService.deactivateVendorExtensions(new DeactivateVendorExtensionsRequest(vendorId));
            
        } catch (BusinessException be) {
            
            Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName())
                  .log(Level.SEVERE, "Extension deactivation failed for " + serviceReference + " : " + be.toString());
        }
    }

    public void setName(String name) {
        
        serviceReference = ServiceReference.fromFQName(name);

        // A vendor id set before setName wins; a setVendorId call after setName replaces the
        // derived one anyway.
        if (vendorId == null) {
            
            vendorId = ServiceUtils.getVendorId(serviceReference.getModuleId());
        }
    }

    public void setVendorId(String vendorId) {
        
        this.vendorId = vendorId;
    }

    public void setExtensionActivationService(ExtensionActivationServiceInterface extensionActivationService) {
        
        this.extensionActivationService = extensionActivationService;
    }    
}
