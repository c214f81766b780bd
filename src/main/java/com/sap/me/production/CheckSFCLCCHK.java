package com.sap.me.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.labor.LaborChargeCodeBOInterface;

/**
 * Hook that checks each SFC exists and that its labor charge code, if any, is date-effective.
 */
public class CheckSFCLCCHK implements HookableInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static String  _classRevision_ = "$Revision: #1 $";

	/**
     * Checks SFC data 
     * @param inData Data
     * @return Data
     * @throws BasicBOBeanException
     */
    @Override
    public Data execute( Data inData )
        throws BasicBOBeanException
    {
        if ( inData != null )
        {
            // get SFC EJB and LCC EJB
            SFCBOInterface sfcBO = ( SFCBOInterface ) ServiceLocator.getService( "SFCBO" );
            LaborChargeCodeBOInterface lccBO = ( LaborChargeCodeBOInterface ) ServiceLocator
                    .getService( "LaborChargeCodeBO" );

            // loop through the SFC_BO entries
            for ( int i = 0; i < inData.size( ); i++ )
            {
                SFCBOHandle sfcHandle = SFCBOHandle.convert( inData.getHandle( "SFC_BO", i ) );

                // get the properties of the SFC to make sure it exists
                Data sfcData = sfcBO.getProperties( sfcHandle, "SFC" );

                // An unknown SFC is rejected with 13005 before its LCC is read.
                if ( sfcData == null || sfcData.size( ) < 1 )
                {
                    Data errData = new Data( );
                    errData.put( "SFC_BO", sfcHandle );
                    throw new BasicBOBeanException( 13005, errData );
                }

                // get the SFC's LCC and check it if there is one
                Data lccData = sfcBO.getProperties( sfcHandle, "LCC_BO" );
                BOHandle lccHandle = lccData.getHandle( "LCC_BO" );

                // An SFC with no LCC passes without an effectivity check.
                if ( lccHandle != null && !lccHandle.equals( "" ) )
                {
                    if ( !lccBO.validateDateEffectivity( lccHandle ) )
                    {
                        Data errData = new Data( );
                        errData.put( "SFC", sfcHandle.getSFC( ) );
                        errData.put( "LCC", lccHandle.getComponent( 2 ) );
                        // The error carries the SFC name and component 2 of the LCC handle.
                        throw new BasicBOBeanException( 18367, errData );
                    }
                }

            }
        }
        return null;
    }

}
