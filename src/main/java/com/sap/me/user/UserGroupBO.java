package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * User group business object: CRUD on USER_GROUP with its members (USER_GROUP_MEMBER, column
 * USER_OR_GROUP_GBO holding user handles) and the lookups of a group's users.
 */
public class UserGroupBO extends BasicBOBean implements UserGroupBOInterface {

	private static final long serialVersionUID = 1L;

	private static final String MEMBERS = "USER_GROUP_MEMBER";

	@Override
	public String getMainTableName() {
		return "USER_GROUP";
	}

	/**
	 * Creates the group (SITE, USER_GROUP, DESCRIPTION, WORKSTATION_BO, members as USER_GROUP_MEMBER
	 * rows of USER_OR_GROUP_GBO) with the members of userData (USER_BO rows) added.
	 *
	 * @return the group as stored
	 */
	public Data createGroup(Data data, Data userData) throws BasicBOBeanException {
		data.put("HANDLE", null);
		prepare(data, userData);
		dbCreate(data);
		return read(data);
	}

	/**
	 * Updates the group and replaces its members like createGroup; a MODIFIED_DATE_TIME given must be
	 * the stored one.
	 *
	 * @return the group as stored
	 */
	public Data updateGroup(Data data, Data userData) throws BasicBOBeanException {
		prepare(data, userData);
		dbUpdate(data);
		return read(data);
	}

	/**
	 * The handles (USER_BO) of the users in the group; null when it has none.
	 */
	public Data getUsersInGroup(String site, String group) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT USER_OR_GROUP_GBO USER_BO FROM USER_GROUP_MEMBER WHERE USER_GROUP_BO = ")
				.appendHandle(new UserGroupBOHandle(site, group)).append(" ORDER BY USER_OR_GROUP_GBO");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The user records (USR) of the users in the group; null when it has none.
	 */
	public Data getFullInfoForUsersInGroup(String site, String group) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USR WHERE HANDLE IN (SELECT USER_OR_GROUP_GBO FROM USER_GROUP_MEMBER WHERE USER_GROUP_BO = ")
				.appendHandle(new UserGroupBOHandle(site, group)).append(") ORDER BY USER_ID");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The groups of the site, ordered by name; null when there are none.
	 */
	public Data getAllUserGroup(String site) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USER_GROUP WHERE SITE = ").appendString(site).append(" ORDER BY USER_GROUP");
		return getWipDataSource().executeQuery(query);
	}

	public void removeUserFromAllGroups(BOHandle userBO) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("DELETE FROM USER_GROUP_MEMBER WHERE USER_OR_GROUP_GBO = ").appendHandle(userBO);
		getWipDataSource().executeUpdate(query);
	}

	/**
	 * Drops what is no column of the group (the activity permissions the caller passes, the ref) and
	 * adds the users of userData to the members.
	 */
	private static void prepare(Data data, Data userData) {
		data.put("ACTIVITY_PERMISSIONS", null);
		data.put("REF", null);
		if (userData != null && userData.size() > 0) {
			Data members = data.get(MEMBERS) instanceof Data ? (Data) data.get(MEMBERS) : new Data();
			for (int i = 0; i < userData.size(); i++) {
				Object user = userData.get("USER_BO", i);
				members.put("USER_OR_GROUP_GBO", user == null ? null : user.toString(), members.size());
			}
			data.put(MEMBERS, members);
		}
	}

	/**
	 * The group as stored, with its handle.
	 */
	private Data read(Data data) throws BasicBOBeanException {
		Data keys = new Data("SITE", data.get("SITE"));
		keys.put("USER_GROUP", data.get("USER_GROUP"));
		Data group = keyFieldRead(keys);
		if (group != null) {
			group.put("HANDLE", new UserGroupBOHandle(String.valueOf(keys.get("SITE")), String.valueOf(keys.get("USER_GROUP"))).getValue());
		}
		return group;
	}

	public Data getAllUsers(String site) {
		throw new UnsupportedOperationException("UserGroupBO.getAllUsers");
	}

	/** Adds the users of userData (USER_BO rows) to the members of the group, if the site has it, that are none yet. */
	public void addUsersToGroup(String site, String userGroup, Data userData) throws BasicBOBeanException {
		String group = new UserGroupBOHandle(site, userGroup).getValue();
		for (int i = 0; userData != null && i < userData.size(); i++) {
			String user = String.valueOf(userData.get("USER_BO", i));
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("INSERT INTO USER_GROUP_MEMBER (HANDLE, USER_GROUP_BO, USER_OR_GROUP_GBO) SELECT ").appendString("UserGroupMemberBO:" + group + "," + user)
					.append(", HANDLE, ").appendString(user).append(" FROM USER_GROUP WHERE HANDLE = ").appendString(group)
					.append(" AND NOT EXISTS (SELECT 1 FROM USER_GROUP_MEMBER WHERE USER_GROUP_BO = ").appendString(group)
					.append(" AND USER_OR_GROUP_GBO = ").appendString(user).append(")");
			getWipDataSource().executeUpdate(query);
		}
	}

	public void updateGroupMembership(String site, String userGroup, Data userData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserGroupBO.updateGroupMembership");
	}

	public void deleteGroup(String site, String userGroup, UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserGroupBO.deleteGroup");
	}

	public Data getParents(BOHandle bo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserGroupBO.getParents");
	}
}
