/*
 * Lists the components of one BOM whose item name starts with the search text. The constructor
 * defines the component, description and item-type columns. handleBrowse builds a two-part UNION
 * query over the item and bom_component tables, keyed on the BOM handle, and runs it through the
 * inherited row-limited executeQuery. It then drops repeated component names and hands the
 * remaining rows to createReturnVO.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.system.base.ApplicationVO;

import java.util.TreeSet;

/**
 * Displays all components of a BOM.
 */
public class BOMFilterByComponentBrowse extends Browse {
    /** Revision ID string. */
    public static String _classRevision = "$Revision: # $";

    /**
     * Constructor.
     */
    public BOMFilterByComponentBrowse() {
        super();
        BrowseDef browseDef = new BrowseDef();
        browseDef.addPrimaryColumn("COMPONENT", "COMPONENT.default.LABEL");
        browseDef.addColumn("DESCRIPTION", "description.default.LABEL", "description.default.LABEL", 1);
        browseDef.addColumn("ITEM_TYPE", "ITEM_TYPE", "itemType.default.LABEL", 2);

        browseDef.setStandardTitleKey("component.default.LABEL");
        setBrowseDef(browseDef);
    }

    /**
     * Lists the distinct components of the BOM whose item starts with the search value.
     *
     * @see com.sap.me.browse.impl.Browse#handleBrowse(ApplicationVO)
     */
    @Override
    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
        String site = inVO.getValue("SITE");
        String bom = inVO.getValue("BOM");
        String bomType = inVO.getValue("BOM_TYPE");
        String bomRevision = inVO.getValue("REVISION");
        final String searchValue = inVO.getValue(Browse.SEARCH_VALUE);

        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();

        // The first part selects items whose handle equals the component reference. It also
        // selects current-revision items whose handle matches that reference as a LIKE pattern
        // after each '#' becomes '%'. The description column comes from a subselect for the user's
        // language.
        dynamicQuery.append("SELECT DISTINCT item.item AS component, "
                + Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ", item.item_type FROM item, bom_component WHERE");
        // The BOM handle is built from the site, BOM, type and revision taken from the input VO,
        // and the second part repeats the same handle.
        dynamicQuery.append(" bom_component.bom_bo = ").appendHandle(new BOMBOHandle(site, bom, bomType, bomRevision));
        dynamicQuery
                .append("AND (item.handle = bom_component.component_gbo OR ( item.handle LIKE REPLACE (bom_component.component_gbo, '#', '%')");
        // The trailing '%' makes this a prefix match, so a search value of "BR" matches "BRACKET".
        dynamicQuery.append("AND item.current_revision = 'true')) AND item.item LIKE ").appendString(searchValue + "%");
        dynamicQuery.append(" UNION ");
        dynamicQuery.append("SELECT DISTINCT item.item AS component, "
                + Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()) + ", item.item_type ");
        dynamicQuery.append("FROM bom_component, item ");
        dynamicQuery.append(" WHERE bom_component.bom_bo = ").appendHandle(new BOMBOHandle(site, bom, bomType, bomRevision));
        dynamicQuery
                .append(" AND ((item.handle LIKE REPLACE (bom_component.component_gbo, '#','%') AND item.item LIKE ")
                .appendString(searchValue + "%");
        dynamicQuery.append("  AND item.current_revision = 'true'))");

        Data queryResult = executeQuery(dynamicQuery);
        Data resultDataToDisplay = new Data();
        if (queryResult != null) {
            // The set only records names already seen, and kept rows stay in query order, so rows
            // A, A, B yield A and B.
            TreeSet componentList = new TreeSet();
            for (int i = 0; i < queryResult.size(); i++) {
                final String comp = queryResult.getString("COMPONENT", "", i);
                // Rows with an empty component are always kept, while a repeated non-empty name is
                // skipped because add returns false.
                if (comp.equals("") || componentList.add(comp)) {
                    resultDataToDisplay.addRowFrom(i, queryResult);
                }
            }
        }

        // With a null query result the empty Data still goes through createReturnVO, giving a VO
        // without rows.
        return createReturnVO(resultDataToDisplay);
    }

}
