package com.sap.me.script;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.List;

/**
 * Script business object: CRUD on SCRIPT, and the list of the predefined scripts of a scope.
 */
public class ScriptBO extends BasicBOBean implements ScriptBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SCRIPT";
	}

	/**
	 * The scripts defined at system level (context STANDALONE_SCRIPT_GBO) whose SCRIPT_TYPE is the
	 * scope given, for example ROUTER_NEXT_STEP, the type of predefined scripts: one row per
	 * script with SCRIPT_BO (its handle), SCRIPT_ID, DESCRIPTION and SCRIPT, ordered by script ID;
	 * an empty Data when there is none.
	 */
	public Data findPreDefinedScripts(String whereClause) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE SCRIPT_BO, SCRIPT_ID, DESCRIPTION, SCRIPT FROM SCRIPT WHERE SCRIPT_CONTEXT_GBO = ")
				.appendString(STANDALONE_SCRIPT_GBO).append(" AND SCRIPT_TYPE = ").appendString(whereClause)
				.append(" ORDER BY SCRIPT_ID");
		Data result = getWipDataSource().executeQuery(query);
		return result == null ? new Data() : result;
	}

	public Data find(Data script) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.find");
	}

	public Object execute(Data gboHandle, Data scriptKey) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.execute");
	}

	public Object execute(String handle, String key, Data dataParameter) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.execute");
	}

	public BasicBOBeanException checkSyntax(String handle, String scriptKey, Data scriptParameter)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.checkSyntax");
	}

	public Data readWildcard(String scriptKey) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.readWildcard");
	}

	public Data getScriptsByHandleList(List<String> scriptHandles) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.getScriptsByHandleList");
	}

	public void deleteWildcard(String scriptKey) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.deleteWildcard");
	}
}
