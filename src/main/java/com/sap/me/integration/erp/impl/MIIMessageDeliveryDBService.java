/*
 * Stores, looks up and deletes integration messages in the SAPMEINT_ME_MESSAGE table. Each method
 * opens its own BaseDataSource from the request's message destination, builds one SQL statement
 * with a DynamicQuery through typed append calls, and runs it as a query or an update. The service
 * keeps no connection or other state between calls, so the methods can be called in any order.
 * Read results are copied column by column into MessageBasicConfiguration objects.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.frame.BaseDataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.integration.DeleteMessageByIdRequest;
import com.sap.me.integration.DeleteMessageByTypeRequest;
import com.sap.me.integration.FindMessageByIdRequest;
import com.sap.me.integration.FindMessageByTypeRequest;
import com.sap.me.integration.MessageBasicConfiguration;
import com.sap.me.integration.MessageDeliveryException;
import com.sap.me.integration.MessageDeliveryInterface;
import com.sap.me.integration.MessageDeliveryRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

public class MIIMessageDeliveryDBService implements MessageDeliveryInterface {
	private static final Logger logger = Logger.getLogger(MIIMessageDeliveryDBService.class.getName());

	@Override
	public void deliver(MessageDeliveryRequest request) throws MessageDeliveryException, BusinessException {
		BaseDataSource baseDataSource = new BaseDataSource();
        // Each call initializes a new data source from the destination named in the request, so
        // different requests can target different stores.
        baseDataSource.init(request.getMessageDestination(), false);
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        // The VALUES order must match the column list (ID, TYPE, CONTENT, STATUS, DATE_TIME). The
        // content is appended as a CLOB and the timestamp through the date-time appender.
        query.append("INSERT INTO SAPMEINT_ME_MESSAGE (ID, TYPE, CONTENT, STATUS, DATE_TIME) VALUES (")
        .appendString(request.getMessageId())
        .append(",")
        .appendString(request.getMessageType())
        .append(",")
        .appendClob(request.getMessageContent())
        .append(",")
        .appendString(request.getMessageStatus())
        .append(",")
        .appendDateTime(request.getDateTime(),true)
        .append(")");
     
        // The insert runs as an update. Nothing is returned, so the caller only learns of failure
        // through an exception.
        baseDataSource.executeUpdate(query);		
	}
	/**
	 * Returns null when executeQuery yields no Data object, and an empty list when the Data holds
	 * no rows. For example, three rows of the requested TYPE give three objects in the order the
	 * query returns them.
	 */
	public Collection<MessageBasicConfiguration> findMessageByType(FindMessageByTypeRequest request) throws BusinessException {
		BaseDataSource baseDataSource = new BaseDataSource();
        baseDataSource.init(request.getMessageDestination(), false);
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT * FROM SAPMEINT_ME_MESSAGE where TYPE = ").appendString(request.getMessageType());
            
		Data messages = baseDataSource.executeQuery(query);
		
		Collection<MessageBasicConfiguration> result = null;
	
		if(messages!=null){
			
			result = new ArrayList<MessageBasicConfiguration>();
			
		    // Row index i is passed to every getter so each object reads its own row. Missing
		    // string columns fall back to "" rather than null.
		    for(int i=0;i<messages.size();i++){
				MessageBasicConfiguration message = new MessageBasicConfiguration();
				message.setMessageId(messages.getString("ID", "", i));
				message.setMessageContent(messages.getString("CONTENT", "", i));
				message.setDateTime(messages.getDateTime("DATE_TIME", i));
				message.setMessageStatus(messages.getString("STATUS", "", i));
				message.setMessageType(messages.getString("TYPE", "", i));
				
				result.add(message);
		    }	
		    
	   }
		return result;
	}

	/**
	 * Uses the getters without a row index, unlike findMessageByType, and returns null only when
	 * executeQuery yields no Data.
	 */
	public MessageBasicConfiguration findMessageById(FindMessageByIdRequest request) throws BusinessException {
		BaseDataSource baseDataSource = new BaseDataSource();
        baseDataSource.init(request.getMessageDestination(), false);
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        query.append("SELECT * FROM SAPMEINT_ME_MESSAGE where ID = ").appendString(request.getMessageId());
        
		Data messages = baseDataSource.executeQuery(query);
		
		MessageBasicConfiguration message = null;
	
		if(messages!=null){	
			message = new MessageBasicConfiguration();
			
			message.setMessageId(messages.getString("ID", ""));
			message.setMessageContent(messages.getString("CONTENT", ""));
			message.setDateTime(messages.getDateTime("DATE_TIME"));
			message.setMessageStatus(messages.getString("STATUS", ""));
			message.setMessageType(messages.getString("TYPE", ""));

	   }
		return message;
	}

	/**
	 * Removes every row of the given TYPE and reports neither the number of rows removed nor
	 * whether any matched.
	 */
	public void deleteMessagesByType(DeleteMessageByTypeRequest request) {
		BaseDataSource baseDataSource = new BaseDataSource();
        baseDataSource.init(request.getMessageDestination(), false);
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        query.append("DELETE FROM SAPMEINT_ME_MESSAGE WHERE TYPE = ").appendString(request.getMessageType());
        
        baseDataSource.executeUpdate(query);		
	}

	/**
	 * Same as deleteMessagesByType but keyed by ID.
	 */
	public void deleteMessagesById(DeleteMessageByIdRequest request) {
		BaseDataSource baseDataSource = new BaseDataSource();
        baseDataSource.init(request.getMessageDestination(), false);
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        query.append("DELETE FROM SAPMEINT_ME_MESSAGE WHERE ID = ").appendString(request.getMessageId());
        
        baseDataSource.executeUpdate(query);
	}
}
