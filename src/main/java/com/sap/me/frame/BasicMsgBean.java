/*
 * Base for message-driven beans that keeps the container context and a SystemBase through which
 * subclasses run queries, updates and EJB lookups. ejbCreate initializes that SystemBase for the
 * jdbc/jts/wipPool data source with local set to false, and ejbRemove frees it and drops the
 * context.
 */
package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.MessageListener;

public abstract class BasicMsgBean implements MessageDrivenBean, MessageListener {

	protected static final String post = "'";

	protected MessageDrivenContext	_context = null;

	protected SystemBase sysbase = new SystemBase();

	static final String _classRevision_ = "$Revision: #1 $";


	public BasicMsgBean() {
	}

	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		_context = ctx;
	}

	public void ejbCreate() {
		sysbase.init("jdbc/jts/wipPool", false);
	}

	public void ejbRemove() {
		sysbase.freeResources();
		_context = null;
	}


	public Object getEJB(String name) {
		return sysbase.getEJB(name);
	}

	public final int executeUpdate(DynamicQuery sql) {
		return sysbase.executeUpdate(sql);
	}

	public final Data executeQuery(DynamicQuery sql) {
		return sysbase.executeQuery(sql);
	}
}
