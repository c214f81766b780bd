/*
 * Builds the list of columns that production log summaries group by for a site. Six base columns
 * always come first. Each optional group is then added when its system rule is true for that site.
 * Subclasses map the SUM_BY_ keys to rule names, and the ODSBase passed to the constructor answers
 * the rule lookups.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.ods.olap.base.Summary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class ODSProductionLogBaseSummary implements Summary{

    public static String    _classRevision_ = "$Revision$";
    // keys of the summary system rules
    public final static int SUM_BY_ROUTER = 0;
    public final static int SUM_BY_RESOURCE = 1;
    public final static int SUM_BY_SHOP_ORDER = 2;
    public final static int SUM_BY_ORDER_TYPE = 3;
    public final static int SUM_BY_CUSTOMER = 4;
    public final static int SUM_BY_CUST_ORDER = 5;
    public final static int SUM_BY_STEP_ID = 6;
    public final static int SUM_BY_COST_CENTER = 7;
    public final static int SUM_BY_REP_CENTER = 8;
    public final static int SUM_BY_USER = 9;
    public final static int SUM_BY_LCC = 10;
    public final static int SUM_BY_ROLLUP_CC = 11;

    public final static BigDecimal ZERRO_NUMBER = BigDecimal.ZERO;

    /**
     * Used only to look up system rule values per site.
     */
    private ODSBase _base = null;

    public ODSProductionLogBaseSummary( ODSBase base )
    {
        _base = base;
    }
    
    /**
     * For example, rules {1: A, 0: B} with both true give the base six, then ROUTER,
     * ROUTER_REVISION, ROUTER_TYPE, RESRCE and RESOURCE_TYPE.
     */
    protected List<String> getBasicSummaryList(String site) throws BasicBOBeanException
     {
        LinkedList<String> list = new LinkedList<>();

        list.add ("SITE");
        list.add ("ITEM");
        list.add ("ITEM_REVISION");
        list.add ("OPERATION");
        list.add ("OPERATION_REVISION");
        list.add ("OPERATION_TYPE");        

        Map<Integer, String> rules = getSummarySystemRules();
        
        // Sorting the keys makes the column order follow the key numbers, not the map's iteration
        // order.
        ArrayList<Integer> keyList = new ArrayList<Integer>(rules.keySet());
        Collections.sort(keyList);
        for (Integer key : keyList) {
        	String rule = rules.get(key);
            if (isSystemRule(rule, site)) {
                addToList(list, key);
            }
        }

        return list;
    }

    /**
     * Returns each summary key mapped to the name of the system rule that turns it on.
     */
    abstract protected Map<Integer, String> getSummarySystemRules();
    
    private boolean isSystemRule(String rule, String site) throws BasicBOBeanException
    {
        // The rule's value is cast to Boolean, so each rule used here must hold a Boolean.
        return (Boolean) _base.getSystemRule(rule, site);
    }

    private void addToList(List<String> list, int rule)
    {
        // An unknown key adds nothing. The SUM_BY_USER case sits out of order here, but the column
        // order comes from the sorted keys, not from the case order.
        switch (rule)
        {
            case SUM_BY_ROUTER:
                list.add ("ROUTER");
                list.add ("ROUTER_REVISION");
                list.add ("ROUTER_TYPE");
                break;
            case SUM_BY_RESOURCE:
                list.add ("RESRCE");
                list.add("RESOURCE_TYPE");
                break;
            case SUM_BY_USER:
            	list.add("USER_ID");
                break;
            case SUM_BY_SHOP_ORDER:
                list.add ("SHOP_ORDER");
                break;
            case SUM_BY_ORDER_TYPE:
                list.add ("ORDER_TYPE");
                break;
            case SUM_BY_CUSTOMER:
                list.add ("CUSTOMER");
                break;
            case SUM_BY_CUST_ORDER:
                list.add ("CUSTOMER_ORDER");
                break;
            case SUM_BY_STEP_ID:
                list.add ("STEP_ID");
                break;
            case SUM_BY_COST_CENTER:
                list.add ("COST_CENTER");
                break;
            case SUM_BY_REP_CENTER:
                list.add ("REPORTING_CENTER");
                break;
            case SUM_BY_LCC:
                list.add ("LABOR_CHARGE_CODE");
                break;
            case SUM_BY_ROLLUP_CC:
                list.add ("ROLLUP_COST_CENTER");
                break;
            default:
                break;
        }
    }

}
