/*
 * Deletes activity-permission rows whose target is neither an existing activity nor an existing
 * activity group. getTables lists ACTIVITY_PERM_SETTING before ACTIVITY_PERM, and migrateTable
 * handles each name by its own delete. Database numbers other than 1 run no SQL and are only
 * marked performed.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateActivityPerm extends DBMigrationBase {

	public DBMigrateActivityPerm(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		return new String[] { "ACTIVITY_PERM_SETTING", "ACTIVITY_PERM" };
	}

	@Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {

		// only database type 1 is migrated, others are marked as done
		if (database != 1) {
			setSqlPerformed(true);
			return;
		}

		// remove permission rows whose activity or activity group no longer exists
		if (table.equalsIgnoreCase("ACTIVITY_PERM_SETTING")) {

			DynamicQuery sb = DynamicQueryFactory.newInstance();
			sb.append("delete from ACTIVITY_PERM_SETTING");
			sb.append(" where");
			// A setting row is deleted when neither join finds a target. This includes a setting
			// whose ACTIVITY_PERM_BO matches no ACTIVITY_PERM row, because both subqueries are
			// then empty.
			sb.append(
					" not exists (select ACTIVITY.HANDLE from ACTIVITY,ACTIVITY_PERM where ACTIVITY_PERM_SETTING.ACTIVITY_PERM_BO=ACTIVITY_PERM.HANDLE and ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY.HANDLE)");
			sb.append(" and");
			sb.append("	not exists (select ACTIVITY_GROUP.HANDLE from ACTIVITY_GROUP,ACTIVITY_PERM where ACTIVITY_PERM_SETTING.ACTIVITY_PERM_BO=ACTIVITY_PERM.HANDLE and ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY_GROUP.HANDLE)");
			executeUpdate(sb.toString());

		} else if (table.equalsIgnoreCase("ACTIVITY_PERM")) {

			DynamicQuery sb = DynamicQueryFactory.newInstance();
			sb.append("delete from ACTIVITY_PERM");
			sb.append(" where");
			sb.append(
					" not exists (select HANDLE from ACTIVITY where ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY.HANDLE)");
			sb.append(" and");
			sb.append(
					"	not exists (select HANDLE from ACTIVITY_GROUP where ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY_GROUP.HANDLE)");
			executeUpdate(sb.toString());

		}

	}

}
