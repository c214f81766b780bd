/*
 * Holds fully qualified class names of the eight globalization services in this package as string
 * constants. The private constructor prevents instantiation. Each string must match its class name
 * exactly, and because these are plain strings the compiler will not catch a class rename or move
 * that leaves them stale.
 */
package com.sap.me.globalization;

/**
 * <code>KnownProductGlobalizationServices</code> define a set of application specific globalization services.
 */
 public final class KnownProductGlobalizationServices
 {

     static final String _classRevision_ = "$Revision: #1 $";

     /** Service class names. */
     public static final String LOCALE_SPECIFIC_TEXT = "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService";
     public static final String ERROR_MESSAGES = "com.sap.me.globalization.ErrorMessageResourcesGlobalizationService";
     public static final String CUSTOM_ERROR_MESSAGES = "com.sap.me.globalization.CustomErrorMessageResourcesGlobalizationService";
     public static final String CUSTOM_LOCALE_SPECIFIC_TEXT = "com.sap.me.globalization.CustomLocaleSpecificTextResourcesGlobalizationService";
     /**
      * This class extends ResourceBundleGlobalizationService directly, so its strings skip the QA
      * marker and bundle-key prefix that the other seven services inherit from the
      * product-specific base class.
      */
     public static final String LOCALE_SPECIFIC_RESOURCE = "com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService";
     public static final String CUSTOM_LOCALE_SPECIFIC_RESOURCE = "com.sap.me.globalization.CustomLocaleSpecificResourceResourcesGlobalizationService";
     public static final String BUILD_ID = "com.sap.me.globalization.BuildIDResourcesGlobalizationService";
     public static final String ICON_INFO_NAMES ="com.sap.me.globalization.IconInfoNamesResourcesGlobalizationService";



  
     
     /** Private constructor to hide meaningless constructor */
     private KnownProductGlobalizationServices()
     { }
 }
