package com.sap.me.globalization;

public class IconInfoNamesResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService
{

    static final String _classRevision_ = "$Revision: #1 $";

    

    /**
     * Default constructor
     */
    public IconInfoNamesResourcesGlobalizationService()
    {
        // Resource-bundle service fixed to the IconInfoNames bundle name, with the base class's
        // optional decoration on lookups.
        super();
        setResourceName("com.sap.me.pod.plugin.IconInfoNames");
    }

   

}
