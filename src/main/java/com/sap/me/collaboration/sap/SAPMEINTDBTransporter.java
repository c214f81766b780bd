/*
 * Writes an outbound collaboration request as rows in the SAPMEINT_ME_MESSAGE table. transport
 * reads the action type and message ID from the CollaborationMessage that setCollaborationContext
 * stored, so the context must be set before transport is called. The REQUEST object, or each
 * element when it is an array, is marshalled to a string by MessageSerializer. Once every element
 * has marshalled and the data source has initialised, one row with status NEW and the current
 * timestamp is inserted per string. The returned Data reports SUCCESS and, under RESULT, the IDs
 * of the inserted rows in order.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.CollaborationContextAware;
import com.sap.me.collaboration.CollaborationMessage;
import com.sap.me.collaboration.CollaborationPlugInTransporter;
import com.sap.me.frame.Data;
import com.sap.me.frame.InvalidDataSourceException;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.frame.service.IDGeneratorInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class SAPMEINTDBTransporter
    implements CollaborationPlugInTransporter, CollaborationContextAware
{
   /**
    * Value written into the STATUS column of every inserted row.
    */
   public static final String INITIAL_STATUS = "NEW";
   public static final String REQUEST_FIELD = "REQUEST";
   /**
    * Keys read from the parsed parameterInfo: the data source name and the root element name
    * passed to MessageSerializer.marshall.
    */
   public static final String DATA_SOURCE_PARAMETER = "dataSource";
   public static final String ROOT_ELEMENT_NAME = "messageName";

   /**
    * Set by setCollaborationContext; transport reads its action and message ID without a null
    * check.
    */
   private CollaborationMessage message;


   public void setCollaborationContext(CollaborationMessage message)
   {
      this.message = message;
   }

   public Data transport(Data inputInformation, String parameterInfo)
   {
      // Starts as a success; each failure path overwrites SUCCESS with "false" and adds
      // ERROR_MESSAGE before returning.
      Data retData = new Data("SUCCESS", "true");
      // Null or empty input, or a missing REQUEST entry, returns success with an empty RESULT, and
      // no row is written.
      if (inputInformation == null || inputInformation.size() == 0)
      {
         retData.put("RESULT", new Data());
         return retData;
      }
      // parameterInfo is split on ';' into key/value pairs; a missing dataSource key falls back to
      // the framework default data source.
      Map<?, ?> params = Utils.parseParameterInfo(parameterInfo, ";");
      String dataSource = (String)params.get(DATA_SOURCE_PARAMETER);
      String rootElementName = (String)params.get(ROOT_ELEMENT_NAME);
      if (dataSource == null)
      {
         dataSource = JNDIUtils.DEFAULT_DATASOURCE;
      }
      // Invariant-locale date service, used to timestamp the DATE_TIME column of each row.
      DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

      String type = message.getAction();
      Object request = inputInformation.get(REQUEST_FIELD);
      if (request == null)
      {
         retData.put("RESULT", new Data());
         return retData;
      }

      // Index 0 reuses the collaboration message's own ID; the insert loop appends generated IDs
      // so this list stays parallel to the message string list.
      ArrayList<String> miiMessageIdList = new ArrayList<String>();
      miiMessageIdList.add(message.getMessageID());
      ArrayList<String> miiMessageStringList = new ArrayList<String>();

      try 
      {
         // if more than one entity with the same action type causes this outbound, then the outbound input will be an array
         if (request.getClass().isArray())
         {
            int len = Array.getLength(request);
            for (int i = 0; i < len; i++)
            {
               miiMessageStringList.add(MessageSerializer.marshall(Array.get(request, i), rootElementName));
            }
         }
         else
         {
            miiMessageStringList.add(MessageSerializer.marshall(request, rootElementName));
         }
      }
      catch (JAXBException e)
      {
         retData.put("SUCCESS", "false");
         retData.put("ERROR_MESSAGE", e.getMessage());
         return retData;
      }

      SAPMEINTDataSource sapmeintDataSource = new SAPMEINTDataSource();
      try
      {
         // If initialisation fails, the data source name is substituted into message 19984 and no
         // rows are inserted.
         sapmeintDataSource.init(dataSource, false);
      }
      catch (InvalidDataSourceException e)
      {
         // TODO: Enhance proper error message
         ResourceBundleGlobalizationServiceInterface resource = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
         Data data = new Data("DATASOURCE", dataSource);
         retData.put("SUCCESS", "false");
         retData.put("ERROR_MESSAGE", Utils.replaceParameters(data, resource.getString("19984.simple")));
         return retData;
      }

      // One query object serves all inserts; clear() empties it each pass so SQL from the previous
      // row is not appended twice.
      DynamicQuery query = DynamicQueryFactory.newInstance();
      for (int i = 0; i < miiMessageStringList.size(); i++)
      {
         // With three marshalled strings, row 0 uses the message ID and rows 1 and 2 get IDs from
         // generateID().
         if (i>0)
         {
            // if more then one message is outbound then the additional ones need ids
            miiMessageIdList.add(generateID());
         }

         query.clear();
         query.append("INSERT INTO SAPMEINT_ME_MESSAGE (ID, TYPE, CONTENT, STATUS, DATE_TIME) VALUES (")
              .appendString(miiMessageIdList.get(i)).append(",")
              .appendString(type).append(",")
              .appendClob(miiMessageStringList.get(i)).append(",")
              .appendString(INITIAL_STATUS).append(",")
              .appendDateTime(invSrv.createDateTime(), true).append(")");

         // Each row is executed as its own update inside the loop.
         sapmeintDataSource.executeUpdate(query);
      }

      Data result = new Data();
      for (int i = 0; i < miiMessageIdList.size(); i++)
      {
         // Each ID is stored under "ID" at index i, matching the order of the inserted rows.
         result.put("ID", miiMessageIdList.get(i), i);
      }
      retData.put("RESULT", result);
      return retData;
   }

   private String generateID()
   {
      // Gets an ID from the service registered as "CollaborationIDGenerator" and turns it into
      // text with String.valueOf.
      IDGeneratorInterface generator = (IDGeneratorInterface) ServiceLocator.getService("CollaborationIDGenerator");
      Object id = generator.generateID();
      return String.valueOf(id);
   }
}
