package com.sap.me.backgroundprocess;

import com.sap.me.backgroundprocess.impl.BackgroundProcessBOInterface;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.sequence.SequenceHandler;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Background process business object: CRUD on BACKGROUND_PROCESS (key PROCESS_NAME, handle
 * "BackgroundProcessBO:<process name>") and the run bookkeeping of the background processor: the
 * id of the run in progress (CURRENT_RUN_ID), the time and result of the last run.
 */
public class BackgroundProcessBO extends BasicBOBean implements BackgroundProcessBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "BACKGROUND_PROCESS";
	}

	/** Forgets every run in progress, so that all processes can become due again. */
	public void clearCurrentRunIDs() throws BasicBOBeanException {
		getWipDataSource().executeUpdate("UPDATE BACKGROUND_PROCESS SET CURRENT_RUN_ID = NULL");
	}

	/** Records the run of HANDLE that ended well at LAST_RUN_DATE_TIME; the run is no longer in progress. */
	public void updateSuccess(Data indata) throws BasicBOBeanException {
		updateLastRun(indata, null);
	}

	/** Records the run of HANDLE that failed at LAST_RUN_DATE_TIME with EXCEPTION_STRING as its result. */
	public void updateFailure(Data indata) throws BasicBOBeanException {
		updateLastRun(indata, indata.getString("EXCEPTION_STRING", null));
	}

	/** Marks the process HANDLE as running under a new run id. */
	public void setCurrentRunId(Data data) throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE BACKGROUND_PROCESS SET CURRENT_RUN_ID = ")
				.appendString(new SequenceHandler().getSequenceValue().toString());
		update.append(" WHERE HANDLE = ").appendString(String.valueOf(data.get("HANDLE")));
		getWipDataSource().executeUpdate(update);
	}

	/** All processes, ordered by name; null when there are none. */
	public Data getBkgProcessData() throws BasicBOBeanException {
		return getWipDataSource().executeQuery("SELECT * FROM BACKGROUND_PROCESS ORDER BY PROCESS_NAME");
	}

	private void updateLastRun(Data indata, String result) {
		String lastRunResult = result;
		if (lastRunResult != null && lastRunResult.length() > 4000) {
			lastRunResult = lastRunResult.substring(0, 4000);
		}
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE BACKGROUND_PROCESS SET CURRENT_RUN_ID = NULL, LAST_RUN_DATE_TIME = ")
				.appendDateTime((DateTimeInterface) indata.get("LAST_RUN_DATE_TIME"));
		update.append(", LAST_RUN_RESULT = ").appendString(lastRunResult);
		update.append(" WHERE HANDLE = ").appendString(String.valueOf(indata.get("HANDLE")));
		getWipDataSource().executeUpdate(update);
	}
}
