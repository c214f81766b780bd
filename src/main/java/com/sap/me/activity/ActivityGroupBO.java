package com.sap.me.activity;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.model.Tree;

import java.util.Vector;

/**
 * Activity group business object: CRUD on ACTIVITY_GROUP (key ACTIVITY_GROUP, handle
 * "ActivityGroupBO:<group>") with its ACTIVITY_GROUP_ACTIVITY members.
 */
public class ActivityGroupBO extends BasicBOBean implements ActivityGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "ACTIVITY_GROUP";
	}

	public Tree getActivityGroupTree() throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getActivityGroupTree");
	}

	public Data getAllActivityGroups() throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getAllActivityGroups");
	}

	public Data getAllActivities() throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getAllActivities");
	}

	public Data getAllActivities(ActivityGroupBOHandle agh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getAllActivities");
	}

	public Data getActivityGroups(ActivityBOHandle ah) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getActivityGroups");
	}

	public Data getActivityGroups(ActivityGroupBOHandle agh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getActivityGroups");
	}

	public Data getActivityForGroups(ActivityGroupBOHandle agh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getActivityForGroups");
	}

	public Data getActivityGroupParents(ActivityGroupBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.getActivityGroupParents");
	}

	public boolean checkActivityGroupChildrenForDup(com.sap.me.frame.BOHandle boKey, Vector actGroupsToAssociate)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.checkActivityGroupChildrenForDup");
	}

	public boolean checkActivityGroupParentsForDup(com.sap.me.frame.BOHandle boKey, Vector actGroupsToAssociate)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityGroupBO.checkActivityGroupParentsForDup");
	}
}
