package com.sap.me.production.wsimpl;

import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.alarm.AlarmLogBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.production.ProductionAlarmServiceInterface;
import com.sap.me.production.ProductionServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.me.xchange.ProductionFacadeSOInterface;
import com.sap.xi.me.AlarmClear;
import com.sap.xi.me.AlarmLog;
import com.sap.xi.me.AlarmLogRef;
import com.sap.xi.me.AlarmRequest;
import com.sap.xi.me.AlarmResponse;

import java.util.logging.Logger;

/**
 * A service for managing MES alarms.
 *
 * <br><b>Description:</b>
 * This service is used to send, clear, and read back alarm records in the MES system.
 * Upon completion of processing of each function a return status is provided to
 * communicate the result of the transaction.<br><br>
 */
public class ProductionAlarmServiceHandler
    implements ProductionAlarmServiceInterface {

    protected static final Logger log =
            Logger.getLogger( ProductionAlarmServiceHandler.class.getName() );

    /**
     * Looks up an instance of an  AlarmLog by a reference.
     *
     * <p>This method takes an instance of an AlarmLogRef and
     * returns an AlarmLog which was referred to by this request.</p>
     *
     * @param alarmLogRef  - the alarmLogRef is a unique reference
     *                       used to look up an AlarmLog.
     * @return  - AlarmLog that matches the reference passed in.
     * @throws BusinessException
     */
    public AlarmLog readAlarm(AlarmLogRef alarmLogRef) throws BusinessException {
        // The entering and exiting calls log at FINER, so these traces appear only when that level
        // is enabled for this logger.
        log.entering( "com.sap.me.production.wsimpl.ProductionAlarmServiceHandler", "readAlarm", alarmLogRef);

        ClassMapper alarmLogRefMapper =
            MapperFactory.instance().getMapper(AlarmLogRef.class, "WebServiceGenericClassMapper");

        Data readRequest =
            alarmLogRefMapper.mapVOToData( alarmLogRef );

        // map alarm log ref into alarm log bo handle
        String alarmSite = readRequest.getString("SITE", null, 0);
        AlarmBOInterface alarmService = (AlarmBOInterface)ServiceLocator.getService("AlarmBO");

        Data alarmLogData = new Data();
        // A reference without an alarm ID fails here with NullPointerException, before any lookup
        // is made.
        String alarmValue = alarmLogRef.getAlarmID().getValue();
        try {
            // The handle key is "AlarmLogBO:" then the site, a comma and the alarm ID, so site
            // 1000 and alarm A1 give "AlarmLogBO:1000,A1". If the mapped data has no SITE, it
            // reads as null and is joined in as the text null.
            alarmLogData =
                    alarmService.getAlarm(new AlarmLogBOHandle("AlarmLogBO"+":"+alarmSite+","+alarmValue));
        }
        catch(BasicBOBeanException ex) {
           // Only the BO-layer exception is turned into the BusinessException this interface
           // declares; runtime exceptions pass through unchanged.
           throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }

        ClassMapper alarmLogMapper =
            MapperFactory.instance().getMapper(AlarmLog.class, "WebServiceGenericClassMapper");

        AlarmLog alarmLog = (AlarmLog) alarmLogMapper.mapDataToVO( alarmLogData );

        log.exiting( "com.sap.me.production.wsimpl.ProductionAlarmServiceHandler", "readAlarm");
        return alarmLog;
    }

    /**
     * Sends an alarm to the MES system.
     *
     * <p>This method takes in an AlarmRequest and
     * generates an AlarmResponse.</p>
     *
     * @param alarmRequest  - the alarmRequest is a wrapper
     *                      around the AlarmLog.
     * @return  - AlarmResponse which returns the status
     *            of the process, along with the AlarmLog elements.
     * @throws BusinessException
     */

    public AlarmResponse sendAlarm(AlarmRequest alarmRequest) throws BusinessException {
        log.entering( "com.sap.me.production.wsimpl.ProductionAlarmServiceHandler", "sendAlarm", alarmRequest);
        ProductionServiceInterface productionService =
                (ProductionServiceInterface) ServiceLocator.getService("ProductionWebService");
        // This delegates wholly to the production web service. Its exceptions are not converted
        // here, and its response is returned as it comes.
        AlarmResponse response =
                productionService.alarm(alarmRequest);
        log.exiting( "com.sap.me.production.wsimpl.ProductionAlarmServiceHandler", "sendAlarm");
        return response;
    }

    /**
     * Clears an alarm that was sent previously.
     *
     * <p>This method takes in an AlarmClear and
     * generates a status Boolean.</p>
     *
     * @param alarmClear
     * @return  - A Boolean which has a status True or false.
     * @throws BusinessException
     */
    public Boolean clearAlarm(AlarmClear alarmClear) throws BusinessException {
        log.entering( "com.sap.me.production.wsimpl.ProductionAlarmServiceHandler", "clearAlarm", alarmClear);

        ClassMapper alarmClearMapper =
            MapperFactory.instance().getMapper(AlarmClear.class, "WebServiceGenericClassMapper");

        Data alarmClearData =
            alarmClearMapper.mapVOToData( alarmClear );

        ProductionFacadeSOInterface productionService =
            (ProductionFacadeSOInterface)ServiceLocator.getService("ProductionFacadeSO");

        try {
            productionService.processAlarmClearMessage(alarmClearData);
        }
        catch(BasicBOBeanException ex) {
           throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }

        // True is returned only after the clear message is processed without exception. A failure
        // throws rather than returning false, so callers never receive false from this method.
        return true;
    }
}
