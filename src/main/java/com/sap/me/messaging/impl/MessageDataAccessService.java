/*
 * Builds SQL text for MessageDO queries and passes it, with the filter map, to the inherited
 * findInternal. findMessagesByFilters adds joins and conditions only for the filter keys present
 * in the map. findMaxSeverityOfSignalMessages reads the distinct severities of signal messages and
 * reduces them to the highest one.
 */
package com.sap.me.messaging.impl;

import com.sap.me.common.domain.AttributeValue;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.MessageSeverity;
import com.sap.me.productdefinition.OperationBOHandle;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Business data access service class for MessageDO.
 */

public class MessageDataAccessService extends
		DomainDataAccessService<MessageDO> 
        implements MessageDataAccessServiceInterface
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<MessageDO> findMessagesByFilters(Map<String, Object> filters, int start, int count) throws DataAccessException
	{
		// DISTINCT stops a message that matches several user group or payload rows from being
		// returned more than once.
		StringBuilder sb = new StringBuilder("SELECT DISTINCT M.* FROM MESSAGE M");
		// append join table
		if(filters.containsKey("userGroups") || filters.containsKey("userGroup")){
			sb.append(" , MESSAGE_USER_GROUP MU ");
		}
		if(filters.containsKey("payloads"))
		{
			sb.append(" , MESSAGE_PAYLOAD MP ");
		}
		// append common where section
		sb.append(" WHERE M.SITE = $site");
		// join userGroups
		if(filters.containsKey("userGroups") || filters.containsKey("userGroup")){
			sb.append(" AND MU.MESSAGE_BO = M.HANDLE ");
			// When both keys are present, both conditions are added, so a row must be in the IN
			// list and also equal the single group.
			if(filters.containsKey("userGroups")){
				sb.append(" AND MU.USER_GROUP_BO IN ($userGroups) ");
			}
			if(filters.containsKey("userGroup")){
				sb.append(" AND MU.USER_GROUP_BO = $userGroup ");
			}
		}
        if (filters.containsKey("type"))
        {
            sb.append(" AND M.MESSAGE_TYPE_BO = $type ");
        }
        
		// append filter of status
		if(filters.containsKey("statuses")){
			sb.append(" AND M.STATUS IN ($statuses) ");
		}
		// append filter of fromDateTime
		if(filters.containsKey("fromDate")){
			sb.append(" AND M.CREATED_DATE_TIME >= $fromDate ");
		}
		// append filter of toDateTime
		if(filters.containsKey("toDate")){
			sb.append(" AND M.CREATED_DATE_TIME <= $toDate");
		}
      // append filter of signalFlag
		if(filters.containsKey("signalFlag")){
			sb.append(" AND M.SIGNAL_FLAG = $signalFlag ");
		}
		
		if(filters.containsKey("payloads"))
		{
			sb.append(" AND MP.MESSAGE_BO = M.HANDLE ");
			// Each payload entry becomes one parenthesized DATA_FIELD and DATA_ATTR pair, and the
			// pairs are joined by OR inside one outer group. For entries (A, x) and (OPERATION_BO,
			// ref) the text is AND ((MP.DATA_FIELD = 'A' AND MP.DATA_ATTR = 'x') OR (MP.DATA_FIELD
			// = 'OPERATION_BO' AND MP.DATA_ATTR like '%op%')), where op is the operation taken
			// from the handle.
			List<AttributeValue> payloads = (List<AttributeValue>)filters.get("payloads");
			for(int i=0; i< payloads.size(); i++)
			{
				if(i == 0)
				{
					sb.append(" AND ((MP.DATA_FIELD = '").append(escapeLiteral(payloads.get(i).getAttribute())).append("'");
				}
				else
				{
					sb.append(" OR (MP.DATA_FIELD = '").append(escapeLiteral(payloads.get(i).getAttribute())).append("'");
				}
				String curDataField = payloads.get(i).getAttribute();
				if("OPERATION_BO".equals(curDataField))
				{
					String operRef = payloads.get(i).getValue();
					// A blank operation reference only closes the entry's parenthesis, so that
					// entry matches on the field name alone.
					if(!Utils.isBlank(operRef))
					{
						String curOPer = new OperationBOHandle(operRef).getOperation();
						sb.append(" AND MP.DATA_ATTR like '").append("%").append(escapeLiteral(curOPer)).append("%')");
					}
					else
					{
						sb.append(")");
					}
				}
				else
				{
					sb.append(" AND MP.DATA_ATTR = '").append(escapeLiteral(payloads.get(i).getValue())).append("')");
				}
			}
			// Only the first entry opens the outer group, so it is closed only when at least one
			// entry was written.
			if(!payloads.isEmpty())
			{
				sb.append(")");
			}
			// This removes the key from the caller's map, so the list is not passed on to
			// findInternal.
			filters.remove("payloads");
		}
		
		Collection<MessageDO> results = findInternal(filters, sb.toString(), start, count);
		return results;
	}

	/**
	 * Doubles single quotes so the value stays inside its SQL string literal.
	 */
	private static String escapeLiteral(String value)
	{
		// For example, O'Brien becomes O''Brien, and null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public MessageSeverity findMaxSeverityOfSignalMessages(Map<String, Object> filters) throws DataAccessException{
		// Returns null without querying when the filters are absent or either list is missing or
		// empty.
		if(filters == null || filters.get("userGroups") == null || ((List)filters.get("userGroups")).isEmpty()
				|| filters.get("statuses") == null || ((List)filters.get("statuses")).isEmpty()){
			return null;
		}
		StringBuilder sb = new StringBuilder("SELECT M.SEVERITY FROM MESSAGE M, MESSAGE_USER_GROUP MU WHERE ");
		// join user group table
		sb.append(" MU.MESSAGE_BO = M.HANDLE AND M.SIGNAL_FLAG = 'true' ");
		
		sb.append(" AND MU.USER_GROUP_BO IN ($userGroups) ");
			
		// GROUP BY gives one row for each distinct severity.
		sb.append(" AND M.SITE = $site AND M.STATUS IN ($statuses) GROUP BY M.SEVERITY");
		
		Collection<MessageDO> results = findInternal(filters, sb.toString());
		MessageSeverity result = null;
		// The first row sets the result, and a CRITICAL row ends the loop. A WARNING row replaces
		// only an INFO result. For example, rows INFO then WARNING give WARNING, and no rows give
		// null.
		for(MessageDO message : results){
			if(result == null){
				result = message.getSeverity();
			}
			if(message.getSeverity().equals(MessageSeverity.CRITICAL)){
				result = MessageSeverity.CRITICAL;
				break;
			}else if(message.getSeverity().equals(MessageSeverity.WARNING)){
				if(result.equals(MessageSeverity.INFO)){
					result = MessageSeverity.WARNING;
				}
			}
		}
		return result;

   }


}
