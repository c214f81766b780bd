/*
 * Resource-bundle service fixed to a custom LocaleSpecificResource bundle name, whose string
 * lookups pass through the product-specific base class's optional decoration.
 */
package com.sap.me.globalization;

public class CustomLocaleSpecificResourceResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService
{

    static final String _classRevision_ = "$Revision: #1 $";

    

    /**
     * Default constructor
     */
    public CustomLocaleSpecificResourceResourcesGlobalizationService()
    {
        super();
        setResourceName("com.genrad.app.custom.resources.LocaleSpecificResource");
    }

   

}
