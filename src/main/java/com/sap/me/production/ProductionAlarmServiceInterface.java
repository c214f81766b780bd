package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.AlarmClear;
import com.sap.xi.me.AlarmLog;
import com.sap.xi.me.AlarmLogRef;
import com.sap.xi.me.AlarmRequest;
import com.sap.xi.me.AlarmResponse;

/**
 * Web service ProductionAlarmService: the operations its handlers (ProductionAlarmServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface ProductionAlarmServiceInterface
{
    AlarmLog readAlarm(AlarmLogRef alarmLogRef) throws BusinessException;

    AlarmResponse sendAlarm(AlarmRequest alarmRequest) throws BusinessException;

    Boolean clearAlarm(AlarmClear alarmClear) throws BusinessException;
}
