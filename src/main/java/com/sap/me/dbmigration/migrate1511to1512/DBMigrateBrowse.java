/*
 * Rewrites stored browse settings so the BOM, material and router type pickers list the current
 * code-to-label pairs, and sets the production router engine rule to a fixed filter. migrateTable
 * runs four steps in a fixed sequence. Each step issues UPDATE statements with constant values, so
 * running the migration again leaves the same values. Each statement sits in its own try block
 * that traces a failure and moves on, so one failing update does not stop the rest.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/** Updates the value patterns of the BOM, material and routing type browse fields and the production router engine rule.
**/
public class DBMigrateBrowse extends DBMigrationBase
{
    public DBMigrateBrowse(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    public String[] getTables()
    {
        String[] list = {"BROWSE_DEF_FIELD"};
        return list;
    }

    /**
     * Runs the four steps in order. Each step catches the BasicBOBeanException from its own
     * statements, so a failure in one step does not keep the later steps from running.
     */
    void migrateTable(String table, int tableIndex, int database ) throws BasicBOBeanException
    {
            migrateBomType(table, tableIndex, database);
            migrateMaterialType(table, tableIndex, database);
            migrateRoutingType(table, tableIndex, database);
            migrateEngineRules(table, tableIndex, database);
    }

    void migrateBomType(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // The list maps one-letter type codes to label keys. The same string is written to both
        // the BROWSE_DEF_FIELD row and the BROWSE_FIELD row, so the two match.
        String valuePattern = "ListKey:BOM_TYPE_LIST;ListMethod:Enumeration;ListValue:{U:bom.userBOM.LABEL,H:bom.shopOrderBOM.LABEL,S:bom.sfcBOM.LABEL,C:bom.configurableBOM.LABEL};ParentAlias:BOM_TYPE;";

        DynamicQuery select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_DEF_FIELD set VALUE_PATTERN=").appendString(valuePattern);
        select.append(" where FIELD_NAME='BOM_TYPE' AND TABLE_NAME='BOM'");
        try
        {
            executeUpdate(select.toString());
        }
        catch(BasicBOBeanException e)
        {
            // A failed update is only traced, not rethrown, so the BROWSE_FIELD update below still
            // runs.
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }

        select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_FIELD set VALUE_PATTERN=").appendString(valuePattern);
        select.append(" where FIELD_NAME='BOM_TYPE' AND TABLE_NAME='BOM'");
        try
        {
            executeUpdate(select.toString());
        } catch (BasicBOBeanException e) {
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }
    }

    void migrateMaterialType(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Follows the same scheme as the BOM step, for the ITEM_TYPE field of the ITEM table. This
        // list has six codes and no ParentAlias part.
        String valuePattern = "ListKey:MATERIAL_TYPE_LIST;ListMethod:Enumeration;ListValue:{M:item.manufactured.LABEL,B:item.manufacturePurchase.LABEL,P:item.purchase.LABEL,I:item.installation.LABEL,C:item.configurable.LABEL,G:item.packaging.LABEL};";

        DynamicQuery select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_DEF_FIELD set VALUE_PATTERN=").appendString(valuePattern);
        select.append(" where FIELD_NAME='ITEM_TYPE' AND TABLE_NAME='ITEM'");
        try
        {
            executeUpdate(select.toString());
        }
        catch(BasicBOBeanException e)
        {
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }

        select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_FIELD set VALUE_PATTERN=").appendString(valuePattern);
        select.append(" where FIELD_NAME='ITEM_TYPE' AND TABLE_NAME='ITEM'");
        try
        {
            executeUpdate(select.toString());
        } catch (BasicBOBeanException e) {
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }
    }

    void migrateRoutingType(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        String valuePattern = "ListKey:MATERIAL_TBCOMP_LIST;ListMethod:Enumeration;ListValue:{C:routerType.special.LABEL,N:routerType.nonconformance.LABEL};";
        DynamicQuery select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_DEF_FIELD set VALUE_PATTERN=").appendString(valuePattern);
        // LIKE '%NC040' matches rows whose BROWSE_DEF_BO ends in NC040, and those get only codes C
        // and N. The NOT LIKE update below gives every other definition row the full list.
        select.append(" where FIELD_NAME='ROUTER_TYPE' AND TABLE_NAME='ROUTER' AND BROWSE_DEF_BO LIKE '%NC040'");
        try
        {
            executeUpdate(select.toString());
        }
        catch(BasicBOBeanException e)
        {
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }

        // valuePattern is reassigned here and reused by both remaining updates, so it must be set
        // before them. If the BROWSE_FIELD update were moved above this line, it would write the
        // two-code list instead.
        valuePattern = "ListKey:MATERIAL_TBCOMP_LIST;ListMethod:Enumeration;ListValue:{C:router.specialRouter.LABEL,U:router.prodRouter.LABEL,N:router.ncRouter.LABEL,D:router.dispFuncRouter.LABEL,S:router.sfcRouter.LABEL,H:router.shopOrderRouter.LABEL,M:router.samplingRouter.LABEL,G:router.configurable.LABEL};";
        select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_DEF_FIELD set VALUE_PATTERN=").appendString(valuePattern);
        select.append(" where FIELD_NAME='ROUTER_TYPE' AND TABLE_NAME='ROUTER' AND BROWSE_DEF_BO NOT LIKE '%NC040'");
        try
        {
            executeUpdate(select.toString());
        }
        catch(BasicBOBeanException e)
        {
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }

        select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_FIELD set VALUE_PATTERN=").appendString(valuePattern);
        // This update has no BROWSE_DEF_BO filter, so every ROUTER_TYPE row in BROWSE_FIELD gets
        // the eight-code list.
        select.append(" where FIELD_NAME='ROUTER_TYPE' AND TABLE_NAME='ROUTER'");
        try
        {
            executeUpdate(select.toString());
        }
        catch(BasicBOBeanException e)
        {
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }
    }

    void migrateEngineRules(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Selects routers of type U or G, the codes the router list above pairs with the
        // prodRouter and configurable labels.
        String valuePattern = "(ROUTER.ROUTER_TYPE = ''U'' or ROUTER.ROUTER_TYPE = ''G'')";
        DynamicQuery select = DynamicQueryFactory.newInstance();
        select.append("update BROWSE_ENGINE_RULE set VALUE_PATTERN=").appendString(valuePattern);
        select.append(" where NAME='ROUTER_PRODUCTION'");
        try
        {
            executeUpdate(select.toString());
        }
        catch(BasicBOBeanException e)
        {
            Utils.traceMsg("DBMigrateBrowse: " + e.getFullMsg());
        }
    }

}
