/*
 * Reports background-process problems as alarms. Each public method fills a Data record with a
 * site of "*", an alarm type, the current invariant date, a SITE_ADMIN user handle, the source and
 * a message. It then sends the record through the alarm helper from a new ODSLaborLogRollupProcess
 * and logs the returned handle at FINE level. The error path turns send failures into unchecked
 * exceptions, while the warning path only logs them.
 */
package com.sap.me.ods;

import com.sap.me.alarm.AlarmLogBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.olap.ODSLaborLogRollupProcess;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LTAlarm
{
  public static final String	_classRevision_	= "$Revision$";

  private static final Logger	logger	= Logger.getLogger( LTAlarm.class.getName());

  /**
   * Sends the same error alarm with no exception details.
   */
  public static void logFatalErrorAsEvent( String msg, String source)
  {
    logFatalErrorAsEvent( msg, source, null);
  }

  /**
   * The date service is looked up for each call and supplies the event timestamp.
   */
  public static void logFatalErrorAsEvent( String msg, String source, Throwable exception)
  {
    DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
    .getInvariantService( "com.zaltero.globalization.DateGlobalizationService");
    
    ODSLaborLogRollupProcess ltLaborLogBO = new ODSLaborLogRollupProcess();

    Data d = new Data();
    d.put( "SITE", "*");
    d.put( "ALARM_TYPE", "BKG_PROCESS_ERROR");

    DateTimeInterface eventDate = dateInvService.createDateTime();
    d.put( "EVENT_DATE", eventDate);
    d.put( "SIG_USER_BO", new UserBOHandle( "*", "SITE_ADMIN"));
    d.put( "SOURCE", source);
    d.put( "MSG", msg);
    // With a null exception, the record carries neither EXCEPTION nor STACK_TRACE, as in the
    // two-argument overload.
    if ( exception != null)
    {
      d.put( "EXCEPTION", exception.toString());
      d.put( "STACK_TRACE", Utils.getStackTrace( exception));
    }

    AlarmLogBOHandle alarmHandle = null;
    try
    {
      // The cast assumes that sendValidated returns an AlarmLogBOHandle for alarm records.
      alarmHandle = (AlarmLogBOHandle) ltLaborLogBO.getRemoteAlarmHelper().sendValidated( d);
    }
    catch ( RemoteException e)
    {
      // Both checked failures are rethrown unchecked, so callers need no throws clause but will
      // see the error.
      throw new AppRuntimeException( e);
    }
    catch ( BasicBOBeanException e)
    {
      throw new AppRuntimeException( e);
    }

    Logger.getLogger( LTAlarm.class.getName()).fine( "alarm:" + alarmHandle);
  }

  public static void logWarnings( Data warnings, String source, String msgPrefix)
  {
    DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
    .getInvariantService( "com.zaltero.globalization.DateGlobalizationService");
   
    // Null or empty warnings send nothing.
    if( warnings != null && warnings.size() != 0)
    {
      ODSLaborLogRollupProcess ltLaborLogBO;
      try
      {
        ltLaborLogBO = new ODSLaborLogRollupProcess();
        Data d = new Data();
        d.put( "SITE", "*");
        d.put( "ALARM_TYPE", "BKG_PROCESS_WARNING");
        DateTimeInterface eventDate = dateInvService.createDateTime();
        d.put( "EVENT_DATE", eventDate);
        d.put( "SIG_USER_BO", new UserBOHandle( "*", "SITE_ADMIN"));
        d.put( "SOURCE", source);
        // For example, prefix "Rollup" with 2 rows gives "Rollup Generated 2 Warnings ".
        d.put( "MSG", msgPrefix + " Generated " + warnings.size() + " Warnings ");

        DynamicQuery sb = DynamicQueryFactory.newInstance();
        for( int row = 0; row < warnings.size(); row++)
        {
          // Each row's MSG column must hold a String; rows "a" and "b" join to " a\n b\n".
          String s = (String) warnings.get( "MSG", row);
          sb.append( " ").append( s).append( "\n");
        }
        d.put( "WARNINGS", sb.toString());

        AlarmLogBOHandle alarmHandle = (AlarmLogBOHandle) ltLaborLogBO.getRemoteAlarmHelper().sendValidated( d);

        Logger.getLogger( LTAlarm.class.getName()).fine( "alarm:" + alarmHandle);
      }
      catch( BasicBOBeanException e)
      {
        // Send failures are logged and swallowed, so warning reporting never interrupts the
        // caller.
        logger.log( Level.WARNING, e.getMessage(), e);
      }
      catch( RemoteException e)
      {
        logger.log( Level.WARNING, e.getMessage(), e);
      }
    }
  }
}
