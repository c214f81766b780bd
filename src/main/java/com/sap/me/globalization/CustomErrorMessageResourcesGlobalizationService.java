/*
 * Resource-bundle service fixed to a custom ErrorMessages bundle name, whose lookups are decorated
 * by the product-specific base class when its flags are set.
 */
package com.sap.me.globalization;

public class CustomErrorMessageResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService
{

    static final String _classRevision_ = "$Revision: #1 $";

    

    /**
     * Default constructor
     */
    public CustomErrorMessageResourcesGlobalizationService()
    {
        super();
        setResourceName("com.genrad.app.custom.resources.ErrorMessages");
    }

   

}
