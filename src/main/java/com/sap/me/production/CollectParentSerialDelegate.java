package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;

/**
 * CollectParentSerialDelegate provides a facade for all business services of collectParentSerial.
 */
public class CollectParentSerialDelegate implements CollectParentSerialDelegateInterface {

	
	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Returns boolean.
     * @param collectParentSerialDTO - CollectParentSerialDTO
     * @return boolean
     * @throws BaseClientException
     */
    @Override
    public boolean collectParentSerialNumber(CollectParentSerialDTO collectParentSerialDTO) throws BaseClientException {
        try {
                // Looked up on every call rather than cached.
                SFCServicesInterface remote = ( SFCServicesInterface ) ServiceLocator.getService( "SFCServices" );                     
                return remote.collectParentSerialNumber(collectParentSerialDTO);
            
        }
        catch ( BasicBOBeanException e ) {
			// Only BasicBOBeanException is translated to a client exception. Runtime exceptions
			// pass through unchanged.
			throw ExceptionTranslator.createClientException( e );
		}
    }

}
