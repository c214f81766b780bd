package com.sap.me.activity;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.LoadClassUtils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.user.UserBOHandle;

/**
 * Activity business object: the activities configured in ACTIVITY (key ACTIVITY, handle
 * "ActivityBO:<activity>") with their ACTIVITY_OPTION rows, and the run of an activity's class.
 * isValid (inherited) tells whether the ACTIVITY row of a handle exists.
 */
public class ActivityBO extends BasicBOBean implements ActivityBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "ACTIVITY";
	}

	/**
	 * Runs the activity with dt as its input and answers what the activity returns. The activity's
	 * CLASS_OR_PROGRAM is a class implementing HookableInterface, run when the execution type
	 * (execType, or the row's EXECUTION_TYPE when execType is null) is the Java one; it gets a copy
	 * of dt with HOOK_DATA: ACTIVITY_BO and the activity's options as ACTIVITY_OPTION rows
	 * (EXEC_UNIT_OPTION, SETTING). Error 16020 for an unknown activity; 12022 for another execution
	 * type or a class that is no HookableInterface.
	 */
	public Data execute(BOHandle handle, Data dt, String execType) throws BasicBOBeanException {
		ActivityBOHandle activityHandle = ActivityBOHandle.convert(handle);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT EXECUTION_TYPE, CLASS_OR_PROGRAM FROM ACTIVITY WHERE HANDLE = ").appendHandle(activityHandle);
		Data activity = getWipDataSource().executeQuery(query);
		if (activity == null) {
			abort(16020, new Data("NAME", activityHandle.getActivity()));
		}
		String type = execType != null ? execType : activity.getString("EXECUTION_TYPE", null);
		if (!EXEC_TYPE_JAVA.equals(type)) {
			abortInvalidInput("EXECUTION_TYPE", type);
		}
		String className = activity.getString("CLASS_OR_PROGRAM", null);
		Object executable = null;
		try {
			executable = LoadClassUtils.loadClass(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			Data errorData = new Data("NAME", "CLASS_OR_PROGRAM");
			errorData.put("REASON", className);
			abort(12022, errorData, e);
		}
		if (!(executable instanceof HookableInterface)) {
			abortInvalidInput("CLASS_OR_PROGRAM", className);
		}
		Data hookData = new Data("ACTIVITY_BO", activityHandle);
		hookData.put("ACTIVITY_OPTION", getActivityOptions(activityHandle));
		Data input = dt == null ? new Data() : (Data) dt.clone();
		input.put("HOOK_DATA", hookData);
		return ((HookableInterface) executable).execute(input);
	}

	public Data getActivityData(BOHandle key, String toReturn) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityBO.getActivityData");
	}

	/** The ACTIVITY row of the handle (empty when there is none) with its options as OPTION_DATA (EXEC_UNIT_OPTION, SETTING). */
	public Data getExecDetails(BOHandle handle) throws BasicBOBeanException {
		ActivityBOHandle activityHandle = ActivityBOHandle.convert(handle);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM ACTIVITY WHERE HANDLE = ").appendHandle(activityHandle);
		Data details = getWipDataSource().executeQuery(query);
		details = details == null ? new Data() : details;
		details.put("OPTION_DATA", getActivityOptions(activityHandle));
		return details;
	}

	public Data save(Data dt) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityBO.save");
	}

	public Data getActivityManagerActivities(UserBOHandle key) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityBO.getActivityManagerActivities");
	}

	public Data getActivities(ActivityGroupBOHandle groupKey, String toReturn) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityBO.getActivities");
	}

	public Data getActivityList(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityBO.getActivityList");
	}

	public Data getActivityOptions(BOHandle activityKey) throws BasicBOBeanException {
		ActivityBOHandle activityHandle = ActivityBOHandle.convert(activityKey);
		DynamicQuery options = DynamicQueryFactory.newInstance();
		options.append("SELECT EXEC_UNIT_OPTION, SETTING FROM ACTIVITY_OPTION WHERE ACTIVITY_BO = ").appendHandle(activityHandle);
		return getWipDataSource().executeQuery(options.append(" ORDER BY EXEC_UNIT_OPTION"));
	}

	public Data getActivityOptionValue(BOHandle activityKey, String optionRuleName) throws BasicBOBeanException {
		DynamicQuery option = DynamicQueryFactory.newInstance();
		option.append("SELECT EXEC_UNIT_OPTION, SETTING FROM ACTIVITY_OPTION WHERE ACTIVITY_BO = ").appendHandle(ActivityBOHandle.convert(activityKey));
		return getWipDataSource().executeQuery(option.append(" AND EXEC_UNIT_OPTION = ").appendString(optionRuleName));
	}

	public String getAllActivitiesAsHtml() throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityBO.getAllActivitiesAsHtml");
	}
}
