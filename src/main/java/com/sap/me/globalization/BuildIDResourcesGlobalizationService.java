/*
 * Resource-bundle service fixed to the BuildID bundle name, whose string lookups get the base
 * class's optional QA and bundle-key decoration.
 */
package com.sap.me.globalization;

public class BuildIDResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService
{

    static final String _classRevision_ = "$Revision: #1 $";

    

    /**
     * Default constructor
     */
    public BuildIDResourcesGlobalizationService()
    {
        super();
        setResourceName("com.sap.me.resources.BuildID");
    }

   

}
