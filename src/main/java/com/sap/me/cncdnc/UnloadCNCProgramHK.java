/*
 * When given input data and the site's CNC_TYPE system rule is "CNC", this hook reads the
 * resource's CNC_MACHINE property and asks the CNC service to unload the program on that machine.
 * It passes along a log record built from the resource, user and SFC handles in the input. A site
 * with any other CNC type makes the hook fail rather than skip. It always returns null.
 */
package com.sap.me.cncdnc;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;

/**
 * <h1>Initiates the unload activity when unloading of the program starts at the CNC.</h1>
 * <p>
 * This hook calls the CNCBO method unloadCNCProgram for the CNC machine of the resource.
 * </p>
 *
 */
public class UnloadCNCProgramHK implements HookableInterface {

	@Override
	public Data execute( Data inData ) throws BasicBOBeanException {
		String site = inData != null ? inData.getString( "SITE", null ) : null;
		// Short-circuit evaluation skips the rule check when inData is null; validateCNCRule never
		// returns false, so a non-CNC site raises 19851 here.
		if ( inData != null && validateCNCRule( site ) ) {
			CNCBOInterface cncEJB = (CNCBOInterface)ServiceLocator.getService( "CNCBO" );

			// get resource from inData
			BOHandle resHandle = inData.getHandle( "RESOURCE_BO" );	

			// With no RESOURCE_BO handle the hook does nothing.
			if (resHandle != null) {
				ResourceBOHandle resBOHandle = ResourceBOHandle.convert(resHandle);
			    ResourceBOInterface resourceBO = (ResourceBOInterface)ServiceLocator.getService( "ResourceBO" );
			    
			    Data cncMachineData = resourceBO.getProperties( resBOHandle , "CNC_MACHINE" );
			    
			    // A resource without a CNC_MACHINE property fails with error 19856.
			    if ( cncMachineData == null ) {
					throw new BasicBOBeanException( 19856, new Data() );
				}
				
				String cncMachine = (String)cncMachineData.get( "CNC_MACHINE" );
				Data logInfo = new Data( "RESOURCE_BO", resBOHandle );
				logInfo.put( "ACTION_CODE", "UNLOAD_CNC_PROG" );
				logInfo.copyFrom( "USER_BO", inData );
				logInfo.copyFrom ( "SFC_BO", inData);
				logInfo.put( "ACTIVITY", "UNLOAD_CNC_HOOK" );
				try {
					// The site comes from the resource handle, not from the SITE entry read above.
					cncEJB.unloadCNCProgram( resBOHandle.getSite(), cncMachine, logInfo );
				}
				catch (BasicBOBeanException bbe){
					// error 19854 is tolerated, any other error is rethrown
					if (19854 != bbe.getError()) {
						throw bbe;
					}
				}
			}

		}
		return null;
	}


	/**
	 * Looks up CNC_TYPE for the site, returning true only for "CNC" and throwing 19851 otherwise.
	 */
	private boolean validateCNCRule( String site ) throws BasicBOBeanException {
		final SystemBase systemBase = SystemBase.createDefaultSystemBase();

		SystemRuleBOInterface sysRule = (SystemRuleBOInterface)systemBase.getEJB( "SystemRuleBO" );
		String cncType = (String)sysRule.getSetting( "CNC_TYPE", site, null );

		if ( "CNC".equals( cncType ) ) {
			return true;
		}
		else {
			throw new BasicBOBeanException( 19851, "" );
		}
	}
}
