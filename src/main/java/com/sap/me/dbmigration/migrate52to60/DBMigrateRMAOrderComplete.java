/*
 * Migrates ERP_RMA_COMPLETE collaboration directives, with the database type choosing a table-name
 * prefix. For unprefixed tables, each such directive's links under the site's
 * COLLABORATION_SHOPORDER_COMPLETE definition are moved to the site's ERP_SO_COMPLETE directive. A
 * link is moved by inserting a rebuilt link and deleting the old one, and then the directive row
 * itself is deleted. For AL_ tables the directive rows are only deleted, and AR_ tables are left
 * unchanged.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.collaboration.CollaborationDefinitionBOHandle;
import com.sap.me.collaboration.CollaborationDirectiveBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;

public class DBMigrateRMAOrderComplete extends DBMigrationBase
{
	public DBMigrateRMAOrderComplete(DBMigrate parent) {
		super(parent);
	}

	public String[] getTables()
	{
		return new String[]{"COLLABORATION_DIRECTIVE"};
	}

	void migrateTable( String realTable, int table, int databaseType)
	throws BasicBOBeanException
	{
		// Prefix put in front of the link table name: type 1 uses unprefixed tables, 2 maps to AR_
		// and 3 to AL_. Any other type logs and returns before any SQL runs.
		String col = "";
		switch(databaseType)
		{
			case 1:
				col = "";
				break;
			case 2:
				col = "AR_";
				break;
			case 3:
				col = "AL_";
				break;
			default:
				log("DBMigrateDataType: unknown database type "+databaseType+" - skipping migration");
				return;
		}

		switch(table)
		{
			case 0: // COLLABORATION_DIRECTIVE
				final String SO_COMPLETE_COLLABORATION_DEF = "COLLABORATION_SHOPORDER_COMPLETE";
				final String RMA_COMPLETE_DIRECTIVE = "ERP_RMA_COMPLETE";
				final String SO_COMPLETE_DIRECTIVE = "ERP_SO_COMPLETE";
				final String COLLAB_DEF_TYPE = "A";

				// AR_ tables are not migrated, so type 2 returns before the directive select.
				if (col.equalsIgnoreCase("AR_"))
					return;

				DynamicQuery sql = DynamicQueryFactory.newInstance();
				
				sql.append("select SITE, HANDLE from ").append(realTable).append(" where directive = ").appendString(RMA_COMPLETE_DIRECTIVE);
				
				Data t = executeQuery(sql.toString());
				// No ERP_RMA_COMPLETE rows means there is nothing to migrate.
				if ( t == null || t.size() <= 0 ){
					return;
				}
				
				String site;
				BOHandle directiveGBO;
				for( int i = 0 ; i < t.size(); i++ )
				{
					site = t.getString("SITE", "", i);
					directiveGBO = t.getHandle("HANDLE", i);
					CollaborationDefinitionBOHandle shopOrderCompleteDefinitionBOH = new CollaborationDefinitionBOHandle(site, SO_COMPLETE_COLLABORATION_DEF, COLLAB_DEF_TYPE);

					// For AL_ only the directive row is removed, and its links are neither looked
					// up nor rewritten.
					if (col.equalsIgnoreCase("AL_"))
					{
						DynamicQuery deleteStmt = DynamicQueryFactory.newInstance();
						deleteStmt.append("delete from ").append(realTable).append(" where handle = ").appendHandle(directiveGBO);
						executeUpdate( deleteStmt );
						continue;
					}
					
					CollaborationDirectiveBOHandle shopOrderCompleteDirectiveGBO = new CollaborationDirectiveBOHandle(site, SO_COMPLETE_DIRECTIVE);

					sql = DynamicQueryFactory.newInstance();
					// Only links whose parent is this site's shop-order-complete definition and
					// whose directive is the current RMA directive row are moved.
					sql.append("select * from ").append(col).append("collaboration_link where parent_bo=");
					sql.appendHandle(shopOrderCompleteDefinitionBOH);
					sql.append(" and directive_gbo = ").appendHandle(directiveGBO);

					Data s = executeQuery(sql.toString());

					String directiveLinkHandle;
					for(int j = 0; s != null && j < s.size(); j++ ){
						BOHandle directiveLinkBO, oldParentBO, oldFilteringBO;
						BigDecimal oldSequenceNum;
						directiveLinkBO = s.getHandle("HANDLE", j);
						oldParentBO = s.getHandle("PARENT_BO", j);
						oldFilteringBO = s.getHandle("FILTERING_BO", j);
						oldSequenceNum = s.getBigDecimal("SEQUENCE_NUM", j);

						// The new link handle joins the old parent value and the new directive
						// value, so parent value P and directive value D give
						// CollaborationLinkBO:P,D.
						directiveLinkHandle = "CollaborationLinkBO:"+oldParentBO.getValue()+','+shopOrderCompleteDirectiveGBO.getValue();
						
						// Filtering BO and sequence number are copied unchanged, and the copy is
						// inserted before the old link is deleted.
						DynamicQuery insertStmt = DynamicQueryFactory.insertInstance(col+"COLLABORATION_LINK");
						insertStmt.insertColumn("HANDLE", directiveLinkHandle);
						insertStmt.insertColumn("PARENT_BO", oldParentBO);
						insertStmt.insertColumn("DIRECTIVE_GBO", shopOrderCompleteDirectiveGBO);
						insertStmt.insertColumn("FILTERING_BO", oldFilteringBO);
						insertStmt.insertColumn("SEQUENCE_NUM", oldSequenceNum);
						executeUpdate(insertStmt);
						
						DynamicQuery deleteStmt = DynamicQueryFactory.newInstance();
						deleteStmt.append("delete from ").append(col).append("collaboration_link where handle = ").appendString(directiveLinkBO.toString());
						executeUpdate(deleteStmt);
					}
					
					// The directive row is deleted last, after its matching links have been
					// re-pointed to ERP_SO_COMPLETE.
					DynamicQuery deleteStmt2 = DynamicQueryFactory.newInstance();
					deleteStmt2.append("delete from ").append(realTable).append(" where handle = ").appendHandle(directiveGBO);
					executeUpdate( deleteStmt2 );
				}
				break;
			default:
				break;
		}
	}
}
