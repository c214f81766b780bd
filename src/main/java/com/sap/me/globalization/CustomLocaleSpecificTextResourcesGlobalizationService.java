/*
 * Resource-bundle service fixed to a custom LocaleSpecificText bundle name, whose string lookups
 * inherit the product-specific base class's optional decoration.
 */
package com.sap.me.globalization;

public class CustomLocaleSpecificTextResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService
{

    static final String _classRevision_ = "$Revision: #1 $";

    

    /**
     * Default constructor
     */
    public CustomLocaleSpecificTextResourcesGlobalizationService()
    {
        super();
        setResourceName("com.genrad.app.custom.resources.LocaleSpecificText");
    }

   

}
