/*
 * Hook that rejects an SFC which has waited in queue longer than a set number of minutes. execute
 * reads the limit from the hook's USER_ARGUMENT and confirms that each SFC_BO in the input exists.
 * It then reads the SFC's in-queue steps and compares the minutes since DATE_QUEUED with the
 * limit, throwing error 13297 when the limit is exceeded. Nothing is ever returned; a thrown
 * exception is the only result the caller sees.
 */
package com.sap.me.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

public class CheckDateDifferenceHK implements HookableInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static String  _classRevision_ = "$Id: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/production/CheckDateDifferenceHK.java#1 $";

	/**
     * Checks Date difference
     * 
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
            String site = ( String ) inData.get( "SITE" );

            // find out what is being done and if it should be done
            Data hookData = ( Data ) inData.get( "HOOK_DATA" );
            // Without HOOK_DATA there is no limit to apply, so the check ends before any service
            // lookup.
            if ( hookData == null )
            {
                return ( null );
            }

            // -1 means no limit. An empty or absent USER_ARGUMENT keeps it, so the time comparison
            // below never fails, but each SFC's existence is still checked.
            int minutes = -1;
            String minuteString = hookData.getString( "USER_ARGUMENT", null );
            if ( !Utils.isEmpty( minuteString ) )
            {
                // The argument is parsed as a whole number of minutes through the globalization
                // number service.
                NumberGlobalizationServiceInterface numberService = ( NumberGlobalizationServiceInterface ) GlobalizationService
                        .getInvariantService( "com.zaltero.globalization.NumberGlobalizationService" );
                minutes = numberService.parseAsInteger( minuteString );
            }

            // get EJBs
            SFCRoutingBOInterface sfcRoutingEJB = ( SFCRoutingBOInterface ) ServiceLocator
                    .getService( "SFCRoutingBO" );
            SFCBOInterface sfcBO = ( SFCBOInterface ) ServiceLocator.getService( "SFCBO" );

            // loop through the SFC BOs in the data - there can be more than one
            // start details
            for ( int i = 0; i < inData.size( ); i++ )
            {
                // Row i of inData supplies the SFC_BO handle checked on this pass.
                SFCBOHandle sfcHandle = SFCBOHandle.convert( inData.getHandle( "SFC_BO", i ) );

                // check if the SFC exists
                Data sfcData = sfcBO.getProperties( sfcHandle, "SFC" );

                // An SFC with no properties is reported as error 13005 with its handle, before any
                // queue time is measured.
                if ( sfcData == null || sfcData.size( ) < 1 )
                {
                    Data errData = new Data( );
                    errData.put( "SFC_BO", sfcHandle );
                    throw new BasicBOBeanException( 13005, errData );
                }

                Data stepData = sfcRoutingEJB
                        .getCurrentSteps( site, sfcHandle, SFCRoutingBOInterface.IN_QUEUE );

                // With no in-queue step the SFC is not waiting, so no time limit applies to it.
                if ( stepData != null && stepData.size( ) > 0 )
                {
                    // just assume current step is first (only one)
                    stepData.sort( "DATE_QUEUED", true );
                    // After sorting on DATE_QUEUED, row 0 is the step whose queue date is
                    // measured.
                    DateTimeInterface dateQueued = stepData.getDateTime( "DATE_QUEUED", 0 );
                    DateGlobalizationServiceInterface dateService = ( DateGlobalizationServiceInterface ) GlobalizationService
                            .getInvariantService( "com.zaltero.globalization.DateGlobalizationService" );

                    long timeDiffInMillis = dateService.createDateTime( ).getTimeInMillis( ) - dateQueued.getTimeInMillis( );
                    // Integer division truncates, so 150,000 ms elapsed gives 2 minutes, not 2.5.
                    long timeDiff = timeDiffInMillis / 60L / 1000L; // millis to minutes

                    // Only a strictly longer wait fails. With USER_ARGUMENT 30, a 30-minute wait
                    // passes, while a 31-minute wait throws 13297 carrying TIME_DIFFERENCE 31,
                    // MINUTES 30 and the SFC handle.
                    if ( minutes != -1 && minutes < timeDiff )
                    {
                        Data errorData = new Data( "TIME_DIFFERENCE", BigDecimal.valueOf( timeDiff ) );
                        errorData.put( "MINUTES", BigDecimal.valueOf( minutes ) );
                        errorData.put( "SFC_BO", sfcHandle );

                        throw new BasicBOBeanException( 13297, errorData );
                    }
                }

            }
        }

        // nothing to pass back
        return null;
    }

}
