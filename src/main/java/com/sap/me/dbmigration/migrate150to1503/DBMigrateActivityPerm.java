/*
 * Deletes activity permission settings and permissions whose ACTIVITY_OR_GROUP_GBO matches neither
 * an ACTIVITY nor an ACTIVITY_GROUP handle, and does so only on database 1; each table name from
 * getTables selects one delete statement in migrateTable.
 */
package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
* Removes activity permissions that no longer refer to an existing activity or
* activity group.
*/
public class DBMigrateActivityPerm extends DBMigrationBase

{

	public DBMigrateActivityPerm(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		return new String[] { "ACTIVITY_PERM_SETTING", "ACTIVITY_PERM" };
	}

	@Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		// Only done for database 1
		if (database != 1) {
			// Other databases run no SQL but are still marked as performed.
			setSqlPerformed(true);
			return;
		}

		if (table.equalsIgnoreCase("ACTIVITY_PERM_SETTING")) {
			// Remove settings whose permission refers to neither an existing activity
			// nor an existing activity group
			DynamicQuery sb = DynamicQueryFactory.newInstance();
			sb.append("delete from ACTIVITY_PERM_SETTING");
			sb.append(" where");
			// A setting is kept when its permission row joins to an existing activity; a setting
			// with no permission row at all fails both joins and is deleted.
			sb.append(
					" not exists (select ACTIVITY.HANDLE from ACTIVITY,ACTIVITY_PERM where ACTIVITY_PERM_SETTING.ACTIVITY_PERM_BO=ACTIVITY_PERM.HANDLE and ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY.HANDLE)");
			sb.append(" and");
			sb.append(
					"\tnot exists (select ACTIVITY_GROUP.HANDLE from ACTIVITY_GROUP,ACTIVITY_PERM where ACTIVITY_PERM_SETTING.ACTIVITY_PERM_BO=ACTIVITY_PERM.HANDLE and ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY_GROUP.HANDLE)");
			executeUpdate(sb.toString());
		} else if (table.equalsIgnoreCase("ACTIVITY_PERM")) {
			DynamicQuery sb = DynamicQueryFactory.newInstance();
			sb.append("delete from ACTIVITY_PERM");
			sb.append(" where");
			sb.append(
					" not exists (select HANDLE from ACTIVITY where ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY.HANDLE)");
			sb.append(" and");
			// Both conditions must hold, so a permission pointing at an existing group is kept
			// even though no activity matches it.
			sb.append(
					"\tnot exists (select HANDLE from ACTIVITY_GROUP where ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY_GROUP.HANDLE)");
			executeUpdate(sb.toString());
		}
	}

}
