package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Application interface for shop orders.
 */
public interface ShopOrderApplicationInterface extends ApplicationInterface {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Field keys whose text equals the constant name. Callers match on the exact string.
     */
    public static final String SITE = "SITE";

    /**
     * REVISION is a separate key from ITEM_REVISION and ROUTER_REVISION.
     */
    public static final String REVISION = "REVISION";

    public static final String ITEM = "ITEM";

    public static final String ITEM_REVISION = "ITEM_REVISION";

    public static final String ROUTER = "ROUTER";

    public static final String ROUTER_REVISION = "ROUTER_REVISION";

    /**
     * Each key pairs with a revision key only where one is declared; OPERATION has none.
     */
    public static final String OPERATION = "OPERATION";

    /**
     * Confirms the shop order.
     * 
     * @param input
     *            shop order to confirm
     * @exception BasicBOBeanException
     */
    public ApplicationVO confirm(ApplicationVO input) throws BasicBOBeanException;

    /**
     * Populates the shop order with order type data.
     * 
     * @param vo
     *            shop order VO
     * @exception BasicBOBeanException
     */
    public ApplicationVO populateWithOrderTypeData(ApplicationVO vo) throws BasicBOBeanException;

    /**
     * Sets checkbox values based on the item.
     * 
     * @param vo
     *            order type VO
     * @exception BasicBOBeanException
     */
    public ApplicationVO setCheckboxesValuesByItem(ApplicationVO vo) throws BasicBOBeanException;

}
