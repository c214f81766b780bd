/*
 * Maps device-history report responses. Outbound, the extension step stamps the data with the
 * current site, a user handle for the owner and the activity ID taken from CommonMethods. Inbound,
 * when TYPE is WORKINSTRUCTION the extension step folds the flat result rows into one
 * work-instruction entry per distinct HANDLE, each carrying the log of views read from its rows.
 */
package com.sap.me.reporting.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.reporting.DeviceHistoryReportResponse;
import com.sap.me.reporting.DeviceHistoryWorkInstructionData;
import com.sap.me.reporting.DeviceHistoryWorkInstructionLogView;
import com.sap.me.user.UserBOHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceHistoryReportResponseMapper extends AddCommonValuesGenericMapper
{
      /**
       * Column whose value decides whether the work-instruction grouping runs.
       */
      private static final String TYPE = "TYPE";
      
      public DeviceHistoryReportResponseMapper()
      {
        registerPropertyMappers();
      }

      final void registerPropertyMappers()
      {
      }

      public Data mapVOToData(Object vo) throws MappingException
      {
        return super.mapVOToData(vo);
      }

      public Object mapDataToVO(Data data) throws MappingException {
        return super.mapDataToVO(data);
      }

      // Groups work instruction rows by handle, collecting one log view entry per row.
      protected Object mapDataToVOExtension(Data data, Object resultVO)
      {
        DeviceHistoryReportResponse config = (DeviceHistoryReportResponse)resultVO;

        // Any other TYPE, or none, returns the VO without setting a work-instruction list.
        if (data.getString(TYPE, "").equals("WORKINSTRUCTION"))
        {
            // wiMap finds the entry already made for a handle; wiList keeps entries in the order
            // their handle first appears.
            Map<String, DeviceHistoryWorkInstructionData> wiMap = new HashMap<String,DeviceHistoryWorkInstructionData>();
          List<DeviceHistoryWorkInstructionData> wiList = new ArrayList<DeviceHistoryWorkInstructionData>();
          config.setWorkInstructionList(wiList);

          List<DeviceHistoryWorkInstructionLogView> logViewList = null;
          for (int i = 0; i < data.size(); ++i)
          {
            Data row = data.extractRow(i);
            DeviceHistoryWorkInstructionData wiRow = null;
            String handle = row.getString("HANDLE","");
            wiRow = wiMap.get(handle);
            if(wiRow == null){
                // The first row seen for a handle supplies the entry's fields, text and
                // text-instruction flag; later rows with that handle only add log views. Rows with
                // no HANDLE all group under the empty string.
                wiRow = (DeviceHistoryWorkInstructionData)MapperFactory.mapToVO(row,DeviceHistoryWorkInstructionData.class);
                wiRow.setInstructionData(row.getString("TEXT",""));
                wiRow.setSimpleInstruction(row.getBoolean("IS_TEXT_INSTRUCTION"));
                wiRow.setRef(handle);
                wiMap.put(handle, wiRow);
                logViewList = new ArrayList<DeviceHistoryWorkInstructionLogView>();
                wiRow.setLogViewList(logViewList);
                wiList.add(wiRow);
            }
            // Re-read from the entry because logViewList may still hold the list of the previous
            // row's handle; rows with handles A, B, A give two entries, A with two views and B
            // with one.
            logViewList = wiRow.getLogViewList();
            DeviceHistoryWorkInstructionLogView logView = new DeviceHistoryWorkInstructionLogView();
            logView.setOperation(row.getString("OPERATION",""));
            logView.setOperationRevision(row.getString("OPERATION_REVISION",""));
            logView.setUserId(row.getString("USER_ID",""));
            logView.setDateViewed(row.getDateTime("DATE_TIME"));
            logViewList.add(logView);            
          }
        }
        return resultVO;
      }

      protected Data mapVOToDataExtension(Object resultVO, Data data)
      {
            data.put("SITE", com.sap.me.frame.service.CommonMethods.getSite());
            data.put("OWNER_GBO", new UserBOHandle(com.sap.me.frame.service.CommonMethods.getUserRef()));
            data.put("ACTIVITY", CommonMethods.getActivityID());
        return data;
      }
}
