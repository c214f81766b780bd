package com.sap.me.production;

import com.sap.me.activity.ActivityExecutionType;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.impl.ActivityHookDTO;
import com.sap.me.activity.impl.ActivityHookServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.common.ObjectReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hook business object: runs the activities attached to a hook point (table HOOK, hook point
 * HookPointBO:&lt;hook point&gt;) of the contexts a job passes (an operation, a resource, the site,
 * ...), enabled ones only, in the order of their sequence. An activity of the older kind
 * (HookableInterface) gets a copy of the job's Data with HOOK_ACTIVITY_ID, HOOK_POINT, SITE and HOOK_DATA
 * (ACTIVITY_BO, its ACTIVITY_OPTION rows, the hook's USER_ARGUMENT, HOOK_POINT); another
 * (ActivityInterface) runs through the activity area's ActivityHookService on the job's hook DTO.
 * The input of execute: HOOK_POINT, CONTEXT_LIST (the context handles, column REF, or object
 * references), HOOK_DTO (optional) and HOOK_INPUT (the job's Data; the input itself when absent).
 */
public class HookBOImpl extends BasicBOBean implements HookBOInterface {

	private static final long serialVersionUID = 1L;

	static final int ERROR_HOOK_FAILED = 16057;

	@Override
	public String getMainTableName() {
		return "HOOK";
	}

	/** Runs the hooks at HOOK_POINT of the contexts of CONTEXT_LIST; answers the result of the last hook that gave one, null when none did. */
	public Data execute(Data data) throws BasicBOBeanException {
		for (java.util.Enumeration<?> names = data.getElementNames(0); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			if (data.get(name) == data) {
				// the payload of a HookExecutionRequest comes with the request's fields, itself among them
				data.put(name, null);
			}
		}
		String hookPoint = data.getString("HOOK_POINT", null);
		List<String> contexts = new ArrayList<String>();
		Object list = data.get("CONTEXT_LIST");
		if (list instanceof Data) {
			for (int row = 0; row < ((Data) list).size(); row++) {
				contexts.add(((Data) list).getString("REF", null, row));
			}
		} else if (list instanceof List) {
			for (Object context : (List<?>) list) {
				contexts.add(context instanceof ObjectReference ? ((ObjectReference) context).getRef() : String.valueOf(context));
			}
		}
		if (hookPoint == null || contexts.isEmpty()) {
			return null;
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT H.*, A.ACTIVITY, A.CLASS_OR_PROGRAM, A.EXECUTION_TYPE FROM HOOK H JOIN ACTIVITY A ON A.HANDLE = H.ACTIVITY_BO")
				.append(" WHERE H.HOOK_POINT_BO = ").appendString(HookBOHandle.buildHookPointHandle(hookPoint).getValue())
				.append(" AND H.ENABLED = 'true' AND H.CONTEXT_GBO IN (");
		for (int i = 0; i < contexts.size(); i++) {
			query.append(i == 0 ? "" : ", ").appendString(contexts.get(i));
		}
		Data hooks = getWipDataSource().executeQuery(query.append(") ORDER BY H.SEQUENCE"));
		if (hooks == null) {
			return null;
		}
		return executeHooks(hooks, data);
	}

	/** The enabled hooks of the context (HOOK rows with ACTIVITY, CLASS_OR_PROGRAM), ordered by hook point and sequence. */
	public Data getHooksForContext(String context) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT H.*, A.ACTIVITY, A.CLASS_OR_PROGRAM, A.EXECUTION_TYPE FROM HOOK H JOIN ACTIVITY A ON A.HANDLE = H.ACTIVITY_BO")
				.append(" WHERE H.ENABLED = 'true' AND H.CONTEXT_GBO = ").appendString(context).append(" ORDER BY H.HOOK_POINT_BO, H.SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	/** Runs the hooks, one a row (ACTIVITY, CLASS_OR_PROGRAM, USER_ARGUMENT, HOOK_POINT_BO, CONTEXT_GBO), in their order. */
	public Data executeHooks(Data hooks, Data input) throws BasicBOBeanException {
		Data jobData = input.get("HOOK_INPUT") instanceof Data ? (Data) input.get("HOOK_INPUT") : input;
		Object dto = input.get("HOOK_DTO");
		Data result = null;
		for (int row = 0; row < hooks.size(); row++) {
			String activity = hooks.getString("ACTIVITY", null, row);
			String className = hooks.getString("CLASS_OR_PROGRAM", null, row);
			String hookPoint = new BOHandle(hooks.getString("HOOK_POINT_BO", null, row)).getComponent(1);
			try {
				Object hook = Class.forName(className).getDeclaredConstructor().newInstance();
				Object out;
				Data options = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance()
						.append("SELECT EXEC_UNIT_OPTION, SETTING FROM ACTIVITY_OPTION WHERE ACTIVITY_BO = ")
						.appendString(hooks.getString("ACTIVITY_BO", null, row)).append(" ORDER BY EXEC_UNIT_OPTION"));
				if (hook instanceof HookableInterface) {
					Data in = (Data) jobData.clone();
					for (int r = 0; r < Math.max(1, in.size()); r++) {
						in.put("HOOK_ACTIVITY_ID", activity, r);
						in.put("HOOK_POINT", hookPoint, r);
						if (in.get("SITE", r) == null) {
							in.put("SITE", CommonMethods.getSite(), r);
						}
					}
					Data hookData = new Data("ACTIVITY_BO", hooks.getString("ACTIVITY_BO", null, row));
					hookData.put("ACTIVITY_OPTION", options);
					hookData.put("USER_ARGUMENT", hooks.getString("USER_ARGUMENT", null, row));
					hookData.put("HOOK_POINT", hookPoint);
					in.put("HOOK_DATA", hookData);
					out = ((HookableInterface) hook).execute(in);
				} else {
					ActivityHookServiceInterface service = ServiceLocator.getService("com.sap.me.activity", "ActivityHookService");
					((InvocationContextSetter) service).setInvocationContext(new InvocationContext(null, hookPoint));
					Object hookData = dto != null ? dto : jobData;
					ActivityHookDTO hookDTO = new ActivityHookDTO();
					hookDTO.setActivity(activity);
					hookDTO.setActivityRef(hooks.getString("ACTIVITY_BO", null, row));
					hookDTO.setHookPoint(hookPoint);
					hookDTO.setContextRef(hooks.getString("CONTEXT_GBO", null, row));
					hookDTO.setClassName(className);
					hookDTO.setUserArguments(hooks.getString("USER_ARGUMENT", null, row));
					hookDTO.setInputDTOClassName(hookData.getClass().getName());
					hookDTO.setActivityExecutionType(ActivityExecutionType.JAVA);
					List<ActivityOption> activityOptions = new ArrayList<ActivityOption>();
					for (int i = 0; options != null && i < options.size(); i++) {
						activityOptions.add(new ActivityOption(options.getString("EXEC_UNIT_OPTION", null, i)));
						activityOptions.get(i).setSetting(options.getString("SETTING", null, i));
					}
					hookDTO.setActivityOptions(activityOptions);
					out = service.execute(hookDTO, hookData);
				}
				if (out instanceof Data) {
					result = (Data) out;
				}
			} catch (BasicBOBeanException e) {
				throw e;
			} catch (BusinessException e) {
				throw new BasicBOBeanException(e.getErrorCode(), e.getMessage(), e, new Data("ACTIVITY", activity));
			} catch (ReflectiveOperationException | RuntimeException e) {
				throw new BasicBOBeanException(ERROR_HOOK_FAILED, String.valueOf(e), e, new Data("ACTIVITY", activity));
			}
		}
		return result;
	}

	public Data getValidHookPoints(String context) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HookBOImpl.getValidHookPoints");
	}

	public boolean deleteActivityHooks(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HookBOImpl.deleteActivityHooks");
	}

	public void deleteActivityHooksWilcard(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HookBOImpl.deleteActivityHooksWilcard");
	}

	public boolean saveActivityHooks(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HookBOImpl.saveActivityHooks");
	}

	public Data findStartHooks(Data activities) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HookBOImpl.findStartHooks");
	}

	public Data findCompleteHooks(Data activities) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HookBOImpl.findCompleteHooks");
	}

}
