/*
 * Applies a list of change actions, sorted by SEQUENCE, to each SFC row of a container. Each
 * action code is dispatched to a helper that builds a request and calls either the
 * ChangeItemRouter or the SFCServices service. process runs two nested loops, SFCs outside and
 * actions inside. For each SFC it gathers per-action results, exception text, sequence numbers and
 * alarm handles in a results container indexed by action position. After each action it can also
 * send an alarm and run an activity named in the action row. changeSFCNumber also checks a given
 * new SFC number against the item's next-number rule before it asks for a split.
 */
package com.sap.me.production;

import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.transitionutils.RadixNumber;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

/**
 * Process the data container based on action codes: CHANGE_ITEM, CHANGE_BOM,
 * CHANGE_ROUTER, CHANGE_SHOPORDER, CHANGE_SFC_AUTO, CHANGE_SFC_MAN.
 */
public class ECOActionProcessor {

    public static String _classRevision_ = "$Revision: #1 $";

    private static Logger log = Logger.getLogger(ECOActionProcessor.class);

    /**
     * Given a container of actions and an SFC target, run each action per SFC.
     *
     * @param actions the actions to perform.
     * @param sfcData the container with the targets.
     *
     * @return a container representing the results of actions.
     *
     * @exception BasicBOBeanException
     */
    public Data process(Data actions, Data sfcData)
        throws BasicBOBeanException {

        // check the args
        checkArg(actions, "actions");
        // If either argument is null or has no rows, the call ends with NullPointerException
        // before anything runs, so an empty action list is an error rather than a no-op.
        checkArg(sfcData, "sfcData");

        if (log.isDebugEnabled()) {
            log.debug("process: sfcData=\n" + sfcData);
            log.debug("process: actions=\n" + actions);
        }

        // sort the container by seq #
        actions.sort("SEQUENCE");
        
        // perform each action
        if (log.isDebugEnabled()) {
            log.debug("process: found " + actions.size() + " actions to perform.");
        }
        // The actions are sorted once before this loop, so every SFC sees them in the same
        // SEQUENCE order. SFCs are handled one after another, and a thrown exception from any
        // action stops the whole call, so later SFCs are never reached.
        for (int sfcIndex = 0; sfcIndex < sfcData.size(); sfcIndex++) {

            // keep the result
            Data sfcRow = sfcData.extractRow(sfcIndex);
            // A new results container is made for each SFC, and row i of it describes action i of
            // the sorted actions for this SFC.
            Data results = new Data();

            for (int actionIndex = 0; actionIndex < actions.size(); actionIndex++) {

                // ACTION is cast to String and compared with equals, so a missing ACTION value
                // fails here with NullPointerException rather than with the unknown-action error
                // below.
                String action = (String) actions.get("ACTION", actionIndex);
                // SEQUENCE is read before the action runs and stored in results afterwards, so
                // each completed row records its sequence number.
                BigDecimal sequence = actions.getBigDecimal("SEQUENCE", actionIndex);

                if (log.isDebugEnabled()) {
                    log.debug("process: running action seq # " + sequence + ": " + action);
                }
                try {

                    // The action text must equal an ECOActionEnum code exactly, for example
                    // CHANGE_ROUTER. CHANGE_SFC_AUTO and CHANGE_SFC_MAN both go to
                    // changeSFCNumber, which tells them apart only by whether the action row
                    // carries a TARGET_GBO.
                    if (action.equals(ECOActionEnum.CHANGE_ITEM.getCode())) {

                            // perform the item change
                            Data d = changeItem(actions.extractRow(actionIndex), sfcRow);

                            // keep the result if no exception
                            results.insertRowFrom(0, d, actionIndex);
                            // ACTION is stored on the same row as the helper's result, so a reader
                            // of results can tell which change produced each row.
                            results.put("ACTION", action, actionIndex);
                        
                    } else if (action.equals(ECOActionEnum.CHANGE_BOM.getCode())) {

                            // perform the BOM change
                            Data d = changeBOM(actions.extractRow(actionIndex), sfcRow);

                            // keep the result if no exception
                            results.insertRowFrom(0, d, actionIndex);
                            results.put("ACTION", action, actionIndex);
                        
                    } else if (action.equals(ECOActionEnum.CHANGE_ROUTER.getCode())) {

                            // perform the Router change
                            Data d = changeRouter(actions.extractRow(actionIndex), sfcRow);

                            // keep the result if no exception
                            results.insertRowFrom(0, d, actionIndex);
                            results.put("ACTION", action, actionIndex);
                        
                    } else if (action.equals(ECOActionEnum.CHANGE_SHOPORDER.getCode())) {

                            // perform the ShopOrder change
                            Data d = changeShopOrder(actions.extractRow(actionIndex), sfcRow);

                            // keep the result if no exception
                            results.insertRowFrom(0, d, actionIndex);
                            results.put("ACTION", action, actionIndex);
                        
                    } else if (action.equals(ECOActionEnum.CHANGE_SFC_AUTO.getCode())) {

                         // automatically create a new trackable SFC number
                        Data d = changeSFCNumber(actions.extractRow(actionIndex), sfcRow);

                        // keep the result if no exception
                        results.insertRowFrom(0, d, actionIndex);
                        results.put("ACTION", action, actionIndex);
                        
                    } else if (action.equals(ECOActionEnum.CHANGE_SFC_MAN.getCode())) {

                        // use the given trackable SFC number.
                        Data d = changeSFCNumber(actions.extractRow(actionIndex), sfcRow);
                        
                        // keep the result if no exception
                        results.insertRowFrom(0, d, actionIndex);
                        results.put("ACTION", action, actionIndex);
                        
                    } else {
                        // An unknown code is logged with error 13705 and recorded as EXCEPTION for
                        // that row. Unlike a service failure it is not thrown, so the sequence,
                        // alarm, activity and the remaining actions and SFCs still run.
                        BasicBOBeanException ex =
                            new BasicBOBeanException(13705, new Data("ACTION", action));
                        log.warn("process: unknown ACTION=" + action, ex);
                        results.put("EXCEPTION", ex.toString(), actionIndex);
                    }

                } catch (BasicBOBeanException ex) {

                    // save exception and rethrow
                    results.put("EXCEPTION", ex.toString(), actionIndex);
                    // A failing action writes its EXCEPTION text to results and then rethrows.
                    // process therefore returns nothing, and the remaining actions and SFCs are
                    // skipped.
                    throw ex;
                }
                
                // keep the sequence number in results
                results.put("SEQUENCE", sequence, actionIndex);

                // send alarm if asked
                BOHandle messageTypeBO = actions.getHandle("MESSAGE_TYPE_BO", actionIndex);
                // A null MESSAGE_TYPE_BO means no alarm for this action. Alarms and activities are
                // skipped only when an exception was thrown above.
                if (messageTypeBO != null) {
                    if (log.isDebugEnabled()) {
                        log.debug("process: action seq=" + sequence + " has an alarm=" + messageTypeBO);
                    }
                    // need to send an alarm
                    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
                            GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
                    AlarmBOInterface alarmEJB = (AlarmBOInterface) ServiceLocator.getService("AlarmBO");
                    // The alarm payload is the SFC row's fields plus the current date-time as
                    // EVENT_DATE and the message type, and the handle returned by send is kept as
                    // ALARM_BO for this action.
                    Data d = (Data) sfcRow.clone();
                    d.put("EVENT_DATE", dateService.createDateTime());
                    d.put("MESSAGE_TYPE_BO", messageTypeBO);
                    BOHandle alarmBO = alarmEJB.send(d);
                    // save the alarm
                    results.put("ALARM_BO", alarmBO, actionIndex);
                }
                
                // execute the activity if asked
                BOHandle activityBO = actions.getHandle("ACTIVITY_BO", actionIndex);
                if (activityBO != null) {
                    if (log.isDebugEnabled()) {
                        log.debug("process: action seq=" + sequence + " has an activity=" + activityBO);
                    }
                    // need to run an activity
                    ActivityBOInterface activityEJB = (ActivityBOInterface) ServiceLocator.getService("ActivityBO");
                    // The activity receives the whole sorted actions container, not just the
                    // current row, together with this SFC row, under ECO_ACTIONS and SFC. Its
                    // return value is not used.
                    Data d = new Data();
                    d.put("ECO_ACTIONS", actions);
                    d.put("SFC", sfcRow);
                    activityEJB.execute(activityBO, d, null);
                }

                if (log.isDebugEnabled()) {
                    log.debug("process: results after action seq # " + sequence + " (action index=" +
                            actionIndex + ")=\n" + results);
                }
                // The same results container is put into the SFC row after every action, so it
                // grows by one row per action processed.
                sfcRow.put("RESULTS", results, actionIndex);

            } // for each action to perform

        } // for each SFC in sfcData

        // Returns the sfcData container that was passed in, not a new container.
        return sfcData;
    }


    /**
     * Builds a ChangeItemRouter request that moves the SFC to the item in the action's TARGET_GBO,
     * with the action's MESSAGE as comment, and returns the service result unchanged.
     */
    protected Data changeItem(Data action, Data sfcRow)
        throws BasicBOBeanException {

        ChangeItemRouterInterface changeEJB = (ChangeItemRouterInterface) ServiceLocator.getService("ChangeItemRouter");

        Data d = new Data("SITE", sfcRow.get("SITE"));
        // The user comes from the action row, not the SFC row.
        d.put("USER_BO", UserBOHandle.convert(action.getHandle("USER_BO")));

        d.put("ITEM_BO", action.getHandle("TARGET_GBO"));
        d.put("COMMENT", action.get("MESSAGE"));

        // multiple SFCs here really
        Data sfc = new Data();
        // SFCS is a one-row list holding only this SFC, because process calls each helper once per
        // SFC.
        sfc.put("SFC_BO", sfcRow.getHandle("SFC_BO"));
        d.put("SFCS", sfc);

        if (log.isDebugEnabled()) {
            log.debug("changeItem: Data sent to ChangeItemRouter=\n" + d);
        }

        return changeEJB.change(d);
    }


    /**
     * Uses the same request shape as changeItem, but sends TARGET_GBO as BOM_BO and converts the
     * SFC handle before sending it.
     */
    protected Data changeBOM(Data action, Data sfcRow)
        throws BasicBOBeanException {

        ChangeItemRouterInterface changeEJB = (ChangeItemRouterInterface) ServiceLocator.getService("ChangeItemRouter");

        Data d = new Data("SITE", sfcRow.get("SITE"));
        d.put("USER_BO", UserBOHandle.convert(action.getHandle("USER_BO")));

        d.put("BOM_BO", action.getHandle("TARGET_GBO"));
        d.put("COMMENT", action.get("MESSAGE"));

        // multiple SFCs here really
        Data sfc = new Data();
        sfc.put("SFC_BO", SFCBOHandle.convert(sfcRow.getHandle("SFC_BO")));
        d.put("SFCS", sfc);

        if (log.isDebugEnabled()) {
            log.debug("changeBOM: Data sent to ChangeItemRouter=\n" + d);
        }

        return changeEJB.change(d);
    }


    /**
     * Sends TARGET_GBO as the new router, together with the operation and router step at which the
     * SFC is to be placed on it.
     */
    protected Data changeRouter(Data action, Data sfcRow)
        throws BasicBOBeanException {

        ChangeItemRouterInterface changeEJB = (ChangeItemRouterInterface) ServiceLocator.getService("ChangeItemRouter");

        Data d = new Data("SITE", sfcRow.get("SITE"));
        d.put("USER_BO", UserBOHandle.convert(action.getHandle("USER_BO")));

        d.put("ROUTER_BO", action.getHandle("TARGET_GBO"));

        d.put("PLACEMENT_OPERATION_BO",
              OperationBOHandle.convert(action.getHandle("TARGET_OPERATION_BO")));

        // get the step ID from the target router step
        String stepId = RouterBOHandle.getRouterStepID(action.getHandle("TARGET_ROUTER_STEP_BO"));
        // The step is sent as the step ID string taken out of the TARGET_ROUTER_STEP_BO handle,
        // not as the handle itself.
        d.put("STEP_ID", stepId);
        
        d.put("COMMENT", action.get("MESSAGE"));

        // multiple SFCs here really
        Data sfc = new Data();
        sfc.put("SFC_BO", SFCBOHandle.convert(sfcRow.getHandle("SFC_BO")));
        d.put("SFCS", sfc);

        if (log.isDebugEnabled()) {
            log.debug("changeRouter: Data sent to ChangeItemRouter=\n" + d);
        }

        return changeEJB.change(d);
    }


    /**
     * Reads the SFC's current shop order first, because the request names the old order by its
     * number (SHOPORDER) and the new order by handle (NEW_SHOPORDER_BO).
     */
    protected Data changeShopOrder(Data action, Data sfcRow)
        throws BasicBOBeanException {

        ChangeItemRouterInterface changeEJB = (ChangeItemRouterInterface) ServiceLocator.getService("ChangeItemRouter");
        SFCBOInterface sfcEJB = (SFCBOInterface) ServiceLocator.getService("SFCBO");

        // look up the current shop order of the SFC
        SFCBOHandle sfcHandle = SFCBOHandle.convert(sfcRow.getHandle("SFC_BO"));
        Data sfcProps = sfcEJB.getProperties(sfcHandle, "SHOP_ORDER_BO");
        ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(sfcProps.getHandle("SHOP_ORDER_BO"));

        Data d = new Data("SITE", sfcRow.get("SITE"));
        d.put("USER_BO", UserBOHandle.convert(action.getHandle("USER_BO")));

        d.put("SHOPORDER", shopOrderHandle.getShopOrder());
        d.put("NEW_SHOPORDER_BO", action.getHandle("TARGET_GBO"));
        // ADJUST_ORDER_BUILD_QTY is passed through from the action row without being read or
        // checked here.
        d.put("ADJUST_ORDER_BUILD_QTY", action.get("ADJUST_ORDER_BUILD_QTY"));
        
        d.put("COMMENT", action.get("MESSAGE"));

        // multiple SFCs here really
        Data sfc = new Data();
        sfc.put("SFC_BO", SFCBOHandle.convert(sfcRow.getHandle("SFC_BO")));
        d.put("SFCS", sfc);

        if (log.isDebugEnabled()) {
            log.debug("changeShopOrder: Data sent to ChangeItemRouter=\n" + d);
        }

        return changeEJB.change(d);
    }


    /**
     * Asks SFCServices.split for a new SFC that takes the old SFC's quantity at its current
     * operation and resource. The new number is either the one in TARGET_GBO (manual) or, when
     * that is null, left out of the request (auto). A manual number is first checked against the
     * next-number settings for the old SFC's item. Any failed check throws one of errors 13734 to
     * 13738 before split is called.
     */
    protected Data changeSFCNumber(Data action, Data sfcRow)
        throws BasicBOBeanException {

        SFCServicesInterface sfcServices = (SFCServicesInterface) ServiceLocator.getService("SFCServices");
        SFCBOInterface sfcEJB = (SFCBOInterface) ServiceLocator.getService("SFCBO");

        String site = (String) sfcRow.get("SITE");
        Data d = new Data("SITE", site);
        d.put("USER_BO", UserBOHandle.convert(action.getHandle("USER_BO")));

        // now look up the QTY
        SFCBOHandle sfcHandle = SFCBOHandle.convert(sfcRow.getHandle("SFC_BO"));
        d.put("SFC_BO", sfcHandle);
        // The split asks for the SFC's entire current quantity as NEW_SFC_QTY.
        BigDecimal sfcQty = sfcEJB.getSFCQty(sfcHandle);
        
        // need the current op/resource
        d.put("OPERATION_BO", sfcRow.getHandle("OPERATION_BO"));
        // Operation and resource are taken from the incoming SFC row, not looked up, so the caller
        // must supply them.
        d.put("RESOURCE_BO", sfcRow.getHandle("RESOURCE_BO"));

        // multiple SFCs here really
        Data sfcList = new Data();
        sfcList.put("NEW_SFC_QTY", sfcQty);

        // allow null for auto
        SFCBOHandle newSFCBO = SFCBOHandle.convert(action.getHandle("TARGET_GBO"));
        // When the converted TARGET_GBO is null, this is the automatic path: no validation runs
        // and NEW_SFC_BO is left out of the list.
        if (newSFCBO != null) {
            String newSFCNumber = newSFCBO.getSFC();
            
            // need to validate against ItemBO's next numbers
            Data itemData = sfcEJB.getProperties(sfcHandle, "ITEM_BO");
            // The next-number rule is looked up for the old SFC's item, rebuilt from this site,
            // item and revision.
            ItemBOHandle itemHandle = ItemBOHandle.convert(itemData.getHandle("ITEM_BO"));
            log.debug("changeSFCNumber: old SFC is from ItemBO="+itemHandle);

            // lookup next numbers
            NextNumberBOInterface nnEJB =
                (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
            
            Data nn = new Data("SITE", site);
            nn.put("NEXT_NUMBER_TYPE", "N");

            // get this one
            ItemBOHandle itemBO = new ItemBOHandle(site, itemHandle.getItem(), itemHandle.getRevision());
            nn.put("ITEM_OR_GROUP_GBO", itemBO);
            if (log.isDebugEnabled()) {
                log.debug("changeSFCNumber: looking up NextNumber: site="+site+", type=S"+
                          ", itemBO="+itemBO);
            }
            nn = nnEJB.dbRead(nn);
            if (log.isDebugEnabled()) {
                log.debug("changeSFCNumber: NextNumber data=\n"+nn);
            }

            // If dbRead returns null, there is no rule, and the given number is accepted without
            // checks.
            if (nn != null) {
                // convert to usable values
                String nnPrefix = (String) nn.get("PREFIX");
                String nnSuffix = (String) nn.get("SUFFIX");
                BigDecimal nnBase = nn.getBigDecimal("SEQUENCE_BASE");
                BigDecimal nnLength = nn.getBigDecimal("SEQUENCE_LENGTH");
                // Each setting may be null. Prefix, suffix, length and max are each skipped when
                // null, and length and max are also skipped when not above zero.
                BigDecimal nnMax = nn.getBigDecimal("MAX_SEQUENCE");

                // get the SFC without prefix and suffix
                
                // does it have the prefix
                if (nnPrefix != null && !newSFCNumber.startsWith(nnPrefix)) {
                    // The prefix and suffix must match literally, and the message data carries the
                    // offending SFC and the expected prefix or suffix.
                    Data errData = new Data("SFC", newSFCNumber);
                    errData.put("PREFIX", nnPrefix);
                    throw new BasicBOBeanException(13734, errData);
                } 

                // does it have the suffix
                if (nnSuffix != null && !newSFCNumber.endsWith(nnSuffix)) {
                    Data errData = new Data("SFC", newSFCNumber);
                    errData.put("SUFFIX", nnSuffix);
                    throw new BasicBOBeanException(13735, errData);
                } 

                // Example: with prefix SF and suffix -A, the number SF0042-A passes both checks,
                // then loses 2 characters at the front and 2 at the end, leaving 0042.
                String s = newSFCNumber;
                if (nnPrefix != null) {
                    s = s.substring(nnPrefix.length());
                }
                if (nnSuffix != null) {
                    s = s.substring(0, s.length() - nnSuffix.length());
                }
                log.debug("changeSFCNumber: seq under test="+s);

                // verify length allowed
                if (nnLength != null && nnLength.intValue() > 0) {
                    // Only the stripped sequence is measured. With SEQUENCE_LENGTH 6, 0042 (4
                    // characters) passes, while SF0001234-A leaves 0001234 (7 characters) and
                    // throws 13737.
                    if (s.length() > nnLength.intValue()) {
                        Data errData = new Data("SFC", newSFCNumber);
                        errData.put("LENGTH", nnLength);
                        throw new BasicBOBeanException(13737, errData);
                    }
                }

                // now verify radix
                Integer seq = null;
                // The stripped text must parse in base SEQUENCE_BASE through RadixNumber. A
                // NumberFormatException becomes error 13736 with that base given as RADIX.
                try {
                    seq = new Integer(RadixNumber.parseInt(s, nnBase.intValue()));
                } catch(NumberFormatException ex) {
                    Data errData = new Data("SFC", newSFCNumber);
                    errData.put("RADIX", nnBase);
                    throw new BasicBOBeanException(13736, errData);
                }
                
                // now verify max
                if (nnMax != null && nnMax.intValue() > 0) {
                    // The parsed value and MAX_SEQUENCE are compared as ints. With MAX_SEQUENCE
                    // 9999, a parsed value of 10000 throws 13738.
                    if (seq.intValue() > nnMax.intValue()) {
                        Data errData = new Data("SFC", newSFCNumber);
                        errData.put("MAX", nnMax);
                        throw new BasicBOBeanException(13738, errData);
                    }
                }
            }
            
            // A manual number reaches this line only after every check that applies has passed,
            // and it is then added as the requested NEW_SFC_BO.
            sfcList.put("NEW_SFC_BO", newSFCBO);
        }

        // add into SFC list
        d.put("NEW_SFC_LIST", sfcList);

        if (log.isDebugEnabled()) {
            log.debug("changeSFCNumber: Data sent to SFCServices.split=\n" + d);
        }

        // split's result replaces the request, and OLD_SFC_BO is added to it so the results stored
        // by process show which SFC was split.
        d = sfcServices.split(d);

        // we need the orig SFC handle
        d.put("OLD_SFC_BO", sfcHandle);
        
        return d;
    }


    /**
     * Throws NullPointerException, not BasicBOBeanException, so a caller that catches only the
     * latter will not handle a missing or empty argument.
     */
    private void checkArg(Data arg, String label)
            throws NullPointerException    {
        if( arg == null || arg.size() == 0 ) {
            throw new NullPointerException("Required argument '" + label + "' is null or empty");
        }
    }

}
