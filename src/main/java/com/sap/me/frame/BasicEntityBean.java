/*
 * Gives entity beans empty lifecycle callbacks, keeps the entity context the container sets and
 * clears, and offers abort helpers that trace an error and then throw it.
 */
package com.sap.me.frame;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Base class for entity beans that provides some useful methods.
 */
public abstract class BasicEntityBean implements EntityBean {
	protected EntityContext ctx = null;
	static final String _classRevision_ = "$Revision: #1 $";

public void ejbActivate() {}
public void ejbPassivate() {}
public void ejbLoad() {}
public void ejbRemove() throws RemoveException {}
public void ejbStore() {}

public void setEntityContext(EntityContext newContext) {
	ctx = newContext;
}

public void unsetEntityContext() {
	ctx=null;
}

public void abort(int error, Data data) throws BasicBOBeanException {
	// Builds the exception from the error code and Data, then passes it to the other abort.
	abort(new BasicBOBeanException(error, data));
}

public void abort(BasicBOBeanException e) throws BasicBOBeanException {
	Utils.traceMsg("Explicitly rolling back transaction.", Utils.DEBUGGING);

	// Stack trace, details and attached Data are traced only when DEBUGGING tracing is on. The
	// exception is thrown in every case.
	if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
		Utils.traceMsg("$$$ BEGIN STACK TRACE $$$", Utils.DEBUGGING);
		Utils.traceMsg(e);
		Utils.traceMsg("$$$ END STACK TRACE $$$", Utils.DEBUGGING);

		String details = e.getDetails();
		if (details != null) {
			Utils.traceMsg("Error details: "+details, Utils.DEBUGGING);
		}

		Data d = e.getData();
		if (d != null) {
			Utils.traceMsg("'Data' values associated with the error:\n"+d, Utils.DEBUGGING);
		}
	}

	throw e;
}
}
