package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;

/**
 * <code>BrowseManager</code> 
 * 
 */
public class BrowseManager implements BrowseManagerInterface
{
    /** Version Id - CVS revision */
    public static final String _classRevision_ =
            "$Revision$"; //$NON-NLS-1$

    /**
     * Assemble the named browse.
     *  
     */
    @Override
    public ApplicationVO browse(ApplicationVO inVO) throws BasicBOBeanException
    {
        // Get the browse factory.
        
        BrowseFactory factory = BrowseFactory.getInstance();

        // Retrieve the parent parameters from the VO.

        ApplicationVO nestedVO = (ApplicationVO) inVO.getObject( "_CHILD_PARAMETERS" );
        
        // Derive the name of the browse by using the browse id in the VO.

        String browseId = nestedVO.getValue( "_BROWSE_ID" );
        
        // Check if the browse is a custom browse

        String customFlagVal = nestedVO.getValue("_CUSTOM");
        
        // An optional entry may be present that will name the class to
        // instantiate. 
        
        String browseClass = nestedVO.getValue("_BROWSE_CLASSNAME");
        
        // Create the browse class by browse id.

        Browse browseIF;
        if(browseClass != null)
            browseIF = factory.createExtendedBrowse(browseClass);
        else if ( "true".equals(customFlagVal ))
            browseIF = factory.createCustomBrowse(browseId);
        else
            browseIF = factory.createStandardBrowse(browseId);
        
        // Do the browse.
    
        ApplicationVO retVO = browseIF.browse(inVO);

        // Return the filled table VO. 
        
        return retVO;
    }

	@Override
	public com.sap.me.browse.BrowseDTO browse(com.sap.me.browse.BrowseDTO browseDTO) throws BasicBOBeanException 
	{
		// Get the browse factory.
        
        BrowseFactory factory = BrowseFactory.getInstance();

        // Retrieve the browse id from the DTO. 
        
        String browseId = browseDTO.getBrowseId();
        
        // Check whether the browse is a custom browse
        
        String customFlagVal = browseDTO.getBrowseType();
        
        // Create the browse.

        Browse browseIF;
        
        if ( "custom".equalsIgnoreCase(customFlagVal ))
            browseIF = factory.createCustomBrowse(browseId);
        else
            browseIF = factory.createStandardBrowse(browseId);
        
        // Do the browse. 
    
        return browseIF.browse(browseDTO);
	}
}
