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
	public Data findPreDefinedScripts(String scriptType) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE SCRIPT_BO, SCRIPT_ID, DESCRIPTION, SCRIPT FROM SCRIPT WHERE SCRIPT_CONTEXT_GBO = ")
				.appendString(STANDALONE_SCRIPT_GBO).append(" AND SCRIPT_TYPE = ").appendString(scriptType)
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

	/**
	 * Runs a BeanShell script: the one of context handle and script ID key or, when there is none,
	 * handle itself as the script's text (as a data collection formula hands it on). Each value of
	 * the first row of the parameter is a variable of its name, the whole parameter the variable
	 * data. Answers the script's result; a script that fails gives 16031.
	 */
	public Object execute(String handle, String key, Data dataParameter) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SCRIPT FROM SCRIPT WHERE SCRIPT_CONTEXT_GBO = ").appendString(handle).append(" AND SCRIPT_ID = ").appendString(key);
		Data stored = getWipDataSource().executeQuery(query);
		String source = stored == null || stored.size() == 0 ? handle : stored.getString("SCRIPT", "");
		bsh.Interpreter interpreter = new bsh.Interpreter();
		try {
			java.util.Enumeration names = dataParameter.getElementNames(0);
			while (names.hasMoreElements()) {
				String name = (String) names.nextElement();
				if (dataParameter.get(name) != null) {
					interpreter.set(name, dataParameter.get(name));
				}
			}
			interpreter.set("data", dataParameter);
			return interpreter.eval(source);
		} catch (bsh.EvalError e) {
			Data error = new Data("ERROR_MSG", e.getMessage());
			error.put("DESCRIPTION", e.getErrorText());
			abort(16031, error);
			return null;
		}
	}

	/**
	 * Parses the script text as BeanShell without running it: null when it parses, else
	 * the exception 16031 with the parser's message (ERROR_MSG) and the script's key (DESCRIPTION).
	 */
	public BasicBOBeanException checkSyntax(String script, String scriptKey, Data scriptParameter)
			throws BasicBOBeanException {
		bsh.Parser parser = new bsh.Parser(new java.io.StringReader(script == null ? "" : script));
		try {
			while (!parser.Line()) {
				parser.popNode();
			}
			return null;
		} catch (bsh.ParseException | bsh.TokenMgrError e) {
			Data error = new Data("ERROR_MSG", e.getMessage());
			error.put("DESCRIPTION", scriptKey);
			return new BasicBOBeanException(16031, error);
		}
	}

	public Data readWildcard(String scriptKey) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.readWildcard");
	}

	public Data getScriptsByHandleList(List<String> scriptHandles) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ScriptBO.getScriptsByHandleList");
	}

	/** Deletes the scripts whose context (SCRIPT_CONTEXT_GBO) matches the key: '*' or '%' any characters, '?' one. */
	public void deleteWildcard(String scriptKey) throws BasicBOBeanException {
		getWipDataSource().executeUpdate(DynamicQueryFactory.newInstance().append("DELETE FROM SCRIPT WHERE SCRIPT_CONTEXT_GBO LIKE ")
				.appendString(scriptKey.replace("!", "!!").replace("_", "!_").replace('*', '%').replace('?', '_'))
				.append(" ESCAPE '!'"));
	}
}
