/*
 * Writes message log entries after converting their action details to XML. If a log has details,
 * they are marshalled with JAXB into a string that replaces the object, and comments are copied
 * over when the details are an ActionCommentedRequest; the entry is then created through the
 * inherited create. Logs without details are created unchanged.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.messaging.ActionCommentedRequest;
import com.sap.me.messaging.domain.MessageLogDO;
import com.zaltero.frame.utils.JAXBUtils;

import javax.xml.bind.JAXBException;

public class MessageLogDataAccessService extends DomainDataAccessService<MessageLogDO> {
	

	/**
	 * Stores the action details as XML before creating the log entry.
	 */
	@Override
	public Object create(MessageLogDO log) throws DataAccessException {
		Object details  = log.getActionDetails();
		// Entries with no details, such as activity entries, skip marshalling entirely.
		if(details == null)
			return super.create(log);
		
		String detailsStr = "";

		try {
			// The JAXB context joins the common package with the package of the details class; a
			// class in com.sap.me.messaging gives "com.sap.me.common:com.sap.me.messaging".
			String contextPath = "com.sap.me.common:"+details.getClass().getPackage().getName();
			detailsStr =JAXBUtils.marshall(details, "http://www.sap.com/me/messaging", contextPath);
		} catch (JAXBException e) {
			// A marshalling failure is rethrown as DataAccessSystemException, and no log row is
			// created.
			throw new DataAccessSystemException(e);
		}
		
		// The object is replaced by its XML string on the passed log, so the caller's log holds a
		// String after the call.
		log.setActionDetails(detailsStr);
		
		if(details instanceof ActionCommentedRequest){
			log.setComments(((ActionCommentedRequest)details).getComments());
		}
		
		return super.create(log);
	}
}
