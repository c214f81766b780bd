/*
 * Serves as a base session bean for application screens. It supplies pass-through create, read,
 * update and delete defaults, a per-instance application-data map, SFC browse and retrieve, status
 * lists, custom-field editing, system-rule override editing and hook-point editing. Each add*
 * method loads choices into the ApplicationVO and keeps parallel lists in application data under
 * CUSTOM_DATA or SYSTEM_RULES. The matching update* or extract* method reads those lists back, so
 * it must follow the add call on the same instance or use its list overload. Other beans are
 * looked up by name through getEJB. abort marks the transaction for rollback and always rethrows.
 */
package com.sap.me.system.base;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.browse.SFCBrowseInterface;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.DescriptionComparator;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteBOInterface;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.HoldLogBOHandle;
import com.sap.me.production.HookBOInterface;
import com.sap.me.production.HookPointBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.system.common.ApplicationMessage;
import com.sap.me.system.common.ItemMap;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Subclasses override the screen operations and the protected modify* hooks. The three private
 * fields hold the container context, the application data shared between calls, and whether
 * lookups run inside the container.
 */
public abstract class BasicApplicationBean extends BaseObject
     implements ApplicationInterface, SessionBean {
    public static final String _classRevision_ =
    "$Revision: #1 $";


    /**
     * The default ignores its argument and always hands back a new, empty VO, so a screen starts
     * blank after clear.
     */
    @Override
    public ApplicationVO clear(ApplicationVO appVO) throws BasicBOBeanException {
        Utils.debugMsg("Calling clear.");
        return new ApplicationVO();
    }


    /**
     * Both tableId and the incoming VO are ignored; the caller gets a fresh empty VO, just as with
     * clear.
     */
    @Override
    public ApplicationVO clearDetails(String tableId, ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Calling clear details.");
        return new ApplicationVO();
    }


    /**
     * This default, like retrieve, save, update, insert and delete below, only logs and returns
     * the same VO, so a subclass that does not override one of them gets a no-op.
     */
    @Override
    public ApplicationVO acceptDetails(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Calling acceptDetails.");
        return appVO;
    }


    @Override
    public ApplicationVO retrieve(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Calling retrieve.");
        return appVO;
    }


    @Override
    public ApplicationVO save(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Calling save.");
        return appVO;
    }


    @Override
    public ApplicationVO update(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Calling update.");
        return appVO;
    }


    @Override
    public ApplicationVO insert(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Calling insert.");
        return appVO;
    }


    @Override
    public ApplicationVO delete(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Calling delete.");
        return appVO;
    }


    /**
     * Replaces the whole application-data object. Null is accepted: sfcBrowse stores null when the
     * browse found nothing of value, and setApplicationObject rebuilds the map on its next use.
     */
    public void setApplicationData(Data data) {
        _data = data;
        Utils.debugMsg("Set application data=" + _data);
    }


    public Data getApplicationData() {
        Utils.debugMsg("Retrieving application data=" + _data);
        return _data;
    }


    /**
     * Creates and installs a new Data the first time a key is stored after the data was cleared to
     * null, so callers never need to check for null first.
     */
    public void setApplicationObject(String key, Object obj) {
        Data appData = getApplicationData();
        if (appData == null) {
            appData = new Data();
            setApplicationData(appData);
        }
        appData.put(key, obj);
    }


    /**
     * Returns null both when no application data is set and when the key is absent, so callers
     * cannot tell those two cases apart.
     */
    public Object getApplicationObject(String key) {
        Object retObj = null;
        Data appData = getApplicationData();
        if (appData != null) {

            retObj = appData.get(key);
        }
        return retObj;
    }


    /**
     * SITE is fetched through getRequiredValue with message 12902, which sfcBrowse also uses for a
     * missing site. A site that SiteBO does not accept raises 12930, carrying the handle built
     * from the given name.
     */
    public void validateSite(ApplicationVO appVO) throws BasicBOBeanException {
        String site = appVO.getRequiredValue("SITE", 12902);
        SiteBOHandle siteHandle = new SiteBOHandle(site);
        SiteBOInterface siteBO =
            (SiteBOInterface) this.getEJB("SiteBO");
        if (!siteBO.isValid(siteHandle)) {

            throw new BasicBOBeanException(12930, new Data("SITE", siteHandle));
        }
    }


    /**
     * Copies each non-empty *_FILTER value from the VO into an input Data under the key without
     * the _FILTER suffix, runs the SFCBrowse bean, and wraps the display-ready rows, the row-limit
     * flag and the echoed filters under SFC_BROWSE_DATA. The raw browse result becomes this bean's
     * application data.
     */
    @Override
    public ApplicationVO sfcBrowse(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Entered sfcBrowse with the following VO.");
        Utils.debugMsg((appVO != null) ? appVO.toString() : "null");

        ApplicationVO retVO = new ApplicationVO();
        SFCBrowseInterface sfcBO =
            (SFCBrowseInterface) this.getEJB("SFCBrowse");

        // SITE is the only mandatory filter. Null and empty both raise 12902 naming the SITE
        // field, before any other filter is read.
        String site = appVO.getValue("SITE");
        if (site == null || site.length() == 0) {

            throw new BasicBOBeanException(12902, new Data("NAME", "SITE"));
        }

        Data sfcBrowseInput = new Data("SITE", site);

        // Most filters below are passed through this service's toUpperCase before they are used.
        // Any filter whose value is stored as typed keeps its case.
        TextGlobalizationServiceInterface service =
          (TextGlobalizationServiceInterface) GlobalizationService.getUserService ("com.zaltero.globalization.TextGlobalizationService");

        // SFC, ORDER_TYPE, EXTRA_COND, EXTERNAL_SER, CONTAINER_NUMBER and AGE are the filters
        // copied without upper-casing. Every filter is skipped when it is null or empty, so an
        // absent filter adds no key at all.
        String val = appVO.getValue("SFC_FILTER");
        if (val != null && val.length() > 0) {


            sfcBrowseInput.put("SFC", val);
        }

        // For example, a shop order filter typed as "so-1" reaches the browse as the service's
        // upper-case form of "so-1", while an SFC filter "so-1" would be sent unchanged.
        val = appVO.getValue("SHOP_ORDER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("SHOP_ORDER", service.toUpperCase(val));
        }

        // The order type arrives as a handle string, so it is stored under ORDER_TYPE_HANDLE
        // rather than ORDER_TYPE and is not upper-cased.
        val = appVO.getValue("ORDER_TYPE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ORDER_TYPE_HANDLE", val);
        }

        val = appVO.getValue("PROCESS_LOT_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("PROCESS_LOT", service.toUpperCase(val));
        }

        val = appVO.getValue("OPERATION_FILTER");

        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("OPERATION", service.toUpperCase(val));
        }

        val = appVO.getValue("RESOURCE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("RESOURCE", service.toUpperCase(val));

        }

        val = appVO.getValue("STATUS_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("STATUS", service.toUpperCase(val));
        }

        val = appVO.getValue("ITEM_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ITEM", service.toUpperCase(val));
        }

        val = appVO.getValue("ITEM_REV_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ITEM_REV", service.toUpperCase(val));
        }

        val = appVO.getValue("ITEM_GROUP_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ITEM_GROUP", service.toUpperCase(val));
        }

        val = appVO.getValue("BOM_TYPE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("BOM_TYPE", service.toUpperCase(val));
        }

        val = appVO.getValue("BOM_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("BOM", service.toUpperCase(val));
        }

        val = appVO.getValue("BOM_REV_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("BOM_REV", service.toUpperCase(val));
        }

        val = appVO.getValue("ROUTER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ROUTER", service.toUpperCase(val));
        }

        val = appVO.getValue("ROUTER_REV_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ROUTER_REV", service.toUpperCase(val));
        }

        val = appVO.getValue("ASSEMBLY_OPERATION_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ASSEMBLY_OPERATION", service.toUpperCase(val));
        }


        val = appVO.getValue("ASSEMBLY_RESOURCE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ASSEMBLY_RESOURCE", service.toUpperCase(val));
        }

        val = appVO.getValue("INVENTORY_ID_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("INVENTORY_ID", service.toUpperCase(val));
        }

        val = appVO.getValue("VENDOR_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("VENDOR", service.toUpperCase(val));
        }

        val = appVO.getValue("VENDOR_LOT_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("VENDOR_LOT", service.toUpperCase(val));

        }

        val = appVO.getValue("VENDOR_DATE_CODE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("VENDOR_DATE_CODE", service.toUpperCase(val));
        }

        val = appVO.getValue("CUSTOMER_FILTER");

        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("CUSTOMER", service.toUpperCase(val));
        }


        val = appVO.getValue("CUSTOMER_ORDER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("CUSTOMER_ORDER", service.toUpperCase(val));
        }


        val = appVO.getValue("NC_CODE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("NC_CODE", service.toUpperCase(val));
        }

        val = appVO.getValue("ORIGINAL_SFC_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("ORIGINAL_SFC", service.toUpperCase(val));
        }


        val = appVO.getValue("USER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("USER", service.toUpperCase(val));
        }

        val = appVO.getValue("WORK_CENTER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("WORK_CENTER", service.toUpperCase(val));
        }

        val = appVO.getValue("HOLD_ID_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("HOLD_ID", service.toUpperCase(val));
        }

        val = appVO.getValue("RMA_NUMBER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("RMA_NUMBER", service.toUpperCase(val));
        }


        // EXTRA_COND has no _FILTER suffix and is forwarded verbatim under the same key.
        val = appVO.getValue("EXTRA_COND");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("EXTRA_COND", val);

        }

        val = appVO.getValue("COMPONENT_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("COMPONENT", service.toUpperCase(val));

        }
        val = appVO.getValue("COMPONENT_REV_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("COMPONENT_REV", service.toUpperCase(val));

        }


        // The external serial value keeps its case, unlike the neighbouring component and
        // work-center filters.
        val = appVO.getValue("EXTERNAL_SER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("EXTERNAL_SER", val);

        }

        val = appVO.getValue("WORK_CENTER_CAT_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("WORK_CENTER_CAT", service.toUpperCase(val));
        }

        val = appVO.getValue("CONTAINER_NUMBER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("CONTAINER_NUMBER", val);
        }


        // DATE_RANGE is a text filter and is upper-cased. The explicit start and end instants that
        // follow are objects and are checked with isEmptyDateTime instead of a length test.
        val = appVO.getValue("DATE_RANGE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("DATE_RANGE", service.toUpperCase(val));
        }

        // The VO object is cast to DateTimeInterface, so anything else stored under
        // START_DATETIME_FILTER or END_DATETIME_FILTER fails here with a ClassCastException.
        DateTimeInterface valDateTime =
            (DateTimeInterface) appVO.getObject("START_DATETIME_FILTER");

        if (!Utils.isEmptyDateTime(valDateTime)) {
            sfcBrowseInput.put("START_DATETIME", valDateTime);
        }

        valDateTime = (DateTimeInterface) appVO.getObject("END_DATETIME_FILTER");
        if (!Utils.isEmptyDateTime(valDateTime)) {
            sfcBrowseInput.put("END_DATETIME", valDateTime);
        }

        val = appVO.getValue("AGE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("AGE", val);

        }

        val = appVO.getValue("REASON_CODE_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("REASON_CODE", service.toUpperCase(val));
        }

        val = appVO.getValue("END_UNIT_NUMBER_FILTER");
        if (val != null && val.length() > 0) {
            sfcBrowseInput.put("END_UNIT_NUMBER", service.toUpperCase(val));
        }




        Utils.debugMsg("Calling sfcBO.browse with the following Data:");
        Utils.debugMsg((sfcBrowseInput != null) ? sfcBrowseInput.toString() :
                       "null");


        // Wall-clock time around the browse call is only used for the debug message after it.
        long t1 = System.currentTimeMillis();
        Data browseData = sfcBO.browse(sfcBrowseInput, true);

        // The row-limit flag is read from the raw result before that result may be replaced by
        // null below. Reversing these steps would ask the browse bean about a null result.
        boolean maximumRowsExceeded = sfcBO.checkMaximumRowsExceeded(browseData);

        // A result that the browse bean reports as holding nothing of value becomes null, and that
        // null is what prepForDisplay and setApplicationData receive.
        if (!sfcBO.containsValueableData(browseData)) {
           browseData = null;
        }


        Utils.debugMsg("Browse time=" + (System.currentTimeMillis() - t1));

        // REV_SEPARATOR comes from the request VO and may be null. The display data is built from
        // whatever browseData holds after the check above, including null.
        Data sfcBrowseDisplayData =
            sfcBO.prepForDisplay(browseData, appVO.getValue("REV_SEPARATOR"));

        // SFC_DATA holds the display rows, MAX_ROWS_EXCEEDED holds a Boolean, and SFC_FILTER_DATA
        // is added next. sfcBrowseDone later reads SFC_DATA back out of this same structure.
        Data sfcData = new Data("SFC_DATA", sfcBrowseDisplayData);
        sfcData.put("MAX_ROWS_EXCEEDED", Boolean.valueOf(maximumRowsExceeded));

        // The incoming VO's values, filters included, are copied into a separate Data with this
        // bean as the callback, so the screen can show the filters used next to the results.
        Data sfcFilterData = new Data();
        appVO.transferValuesToData(sfcFilterData, this);

        sfcData.put("SFC_FILTER_DATA", sfcFilterData);


        retVO.setObject("SFC_BROWSE_DATA", sfcData);
        // The raw, possibly null, browse result is kept rather than the display form. A following
        // sfcBrowseDone replaces it with the SFC_DATA it is sent.
        this.setApplicationData(browseData);
        return retVO;
    }



    /**
     * Loads SFC rows in one of two ways. With MULTIPLE_SFCS set, it fetches details for every
     * listed SFC; otherwise it resolves a single entry that may name an SFC, a shop order or a
     * process lot. The rows fill the VO table through SFC_RETRIEVE_COLS and become the application
     * data.
     */
    @Override
    public ApplicationVO sfcRetrieve(ApplicationVO appVO)
        throws BasicBOBeanException {
        TextGlobalizationServiceInterface textService =
               (TextGlobalizationServiceInterface) GlobalizationService.getUserService ("com.zaltero.globalization.TextGlobalizationService");
        Utils.debugMsg("Calling sfcRetrieve with VO="+appVO);
        String site = appVO.getValue("SITE");
        String sfc = appVO.getValue("SFC");
        List sfcs = appVO.getValues("SFC");
        // Only the exact lowercase text "true" selects the multi-SFC path. "TRUE" or "yes" fall to
        // the single-entry path.
        boolean multipleSFCs = Boolean.TRUE.toString().equals(appVO.getValue("MULTIPLE_SFCS"));
        Data sfcData;

        if (multipleSFCs) {
            SFCBrowseInterface sfcBrowseBO =
                (SFCBrowseInterface) this.getEJB("SFCBrowse");

            // Each listed SFC becomes one SFC_BO handle row, numbered from 0, all under the same
            // site. For example, ["S1","S2"] gives rows 0 and 1.
            Data findData = new Data();
            int index = 0;

            for (Iterator iterator = sfcs.iterator();
                 iterator.hasNext(); ) {
                String curSfc = (String) iterator.next();
                findData.put("SFC_BO", new SFCBOHandle(site, curSfc),
                             index++);
            }

            sfcData = sfcBrowseBO.getSFCDetails(findData);
        } else {
            Data inData = new Data();
            inData.put("SITE", site);
            inData.put("SFC", sfc);
            SFCBOInterface sfcBO = (SFCBOInterface) this.getEJB("SFCBO");
            // identifyType decides which browse key the single entry is placed under. Shop orders
            // and process lots are upper-cased, but an SFC is kept as entered.
            String objectType = sfcBO.identifyType(inData);


            Data sfcBrowseInput = new Data();
            sfcBrowseInput.put("SITE", site);

            // abort always throws, so an unidentified entry ends the call with 13008 carrying the
            // entry text, and the browse below is never reached for it. A type other than the
            // three named ones leaves only SITE in the input.
            if (objectType == null) {
                this.abort(new BasicBOBeanException(13008, new Data("CONTEXT", sfc)));
            } else if (objectType.equals("SFC")) {

                sfcBrowseInput.put("SFC", sfc);
            } else if (objectType.equals("SHOP_ORDER")) {
                sfcBrowseInput.put("SHOP_ORDER", textService.toUpperCase(sfc));
            } else if (objectType.equals("PROCESS_LOT")) {
                sfcBrowseInput.put("PROCESS_LOT", textService.toUpperCase(sfc));
            }

            SFCBrowseInterface sfcBrowseBO =
                (SFCBrowseInterface) this.getEJB("SFCBrowse");
            // This browse call passes false as its second argument, where sfcBrowse passes true.
            sfcData = sfcBrowseBO.browse(sfcBrowseInput, false);
        }


        // Both paths can yield null. abort then throws 15049 and no table values or application
        // data are changed.
        if (sfcData == null) {

            this.abort(new BasicBOBeanException(15049, (Data) null));
        }


        Utils.debugMsg("BasicApplicationBean.sfcRetrieve(): SFCBO.browse returned Data=" +
                       sfcData);



        // The retrieved rows go into the VO table through the retrieve column set, with this bean
        // as the callback, and are also kept as application data for later calls.
        appVO.setSFCTableValues(SFC_RETRIEVE_COLS, sfcData, this);
        this.setApplicationData(sfcData);


        return appVO;
    }



    /**
     * Turns the SFC_BROWSE_DATA produced by sfcBrowse back into a table on a fresh VO. A missing
     * browse structure, missing SFC_DATA or zero rows returns an empty VO.
     */
    @Override
    public ApplicationVO sfcBrowseDone(ApplicationVO appVO)
        throws BasicBOBeanException {
        Utils.debugMsg("Doing browse done with the following VO=" + appVO);
        ApplicationVO retVO = new ApplicationVO();

        Data sfcBrowseData = (Data) appVO.getObject("SFC_BROWSE_DATA");
        if (sfcBrowseData != null) {
            Data sfcData = (Data) sfcBrowseData.get("SFC_DATA");

            if (sfcData != null) {
                // SFC_DATA is stored as application data whenever it is present, even with zero
                // rows, so later calls see the most recent browse result.
                this.setApplicationData(sfcData);
                if (sfcData.size() > 0) {
                    // The user and logon site are carried over only when there are rows. The
                    // subclass hook then gets the filled VO and may return a different one.
                    retVO.copyObject("USER_BO", appVO);
                    retVO.copyObject("LOGON_SITE", appVO);
                    retVO.setSFCTableValues(SFC_BROWSE_COLS, sfcData, this);
                    retVO =
                            processSFCSearchResults(retVO);
                }
            }
        }
        return retVO;
    }



    /**
     * Builds one list of STATUS_BO handles for the SFC statuses whose Scrapped, Empty or Deleted
     * meaning is "true", appended in that order. Null groups and null handles are skipped; a
     * handle found in several groups is added once per group.
     */
    protected Data getStatusesIgnoredByIdentify(String site) throws
            BasicBOBeanException {
        Data res = new Data();
        Data scrappedData;

        StatusBOInterface statusEJB =
                (StatusBOInterface) getEJB("StatusBO");
        scrappedData = statusEJB.getStatusForMeaning(site, "SFC", "Scrapped", "true");
        Data serializedData = statusEJB.getStatusForMeaning(site, "SFC", "Empty", "true");
        Data deletedData = statusEJB.getStatusForMeaning(site, "SFC", "Deleted", "true");
        if (scrappedData != null) {
            for (int i = 0; i < scrappedData.size(); i++) {
                BOHandle statusHandle = scrappedData.getHandle("HANDLE", i);
                if (statusHandle != null) {
                    // The current size is used as the next row index, so each handle is appended.
                    // For example, two Scrapped and one Empty handle land at rows 0, 1 and 2.
                    res.put("STATUS_BO", statusHandle, res.size());
                }
            }
        }
        if (serializedData != null) {
            for (int i = 0; i < serializedData.size(); i++) {
                BOHandle statusHandle = serializedData.getHandle("HANDLE", i);
                if (statusHandle != null) {
                    res.put("STATUS_BO", statusHandle, res.size());
                }
            }
        }
        if (deletedData != null) {
            for (int i = 0; i < deletedData.size(); i++) {
                BOHandle statusHandle = deletedData.getHandle("HANDLE", i);
                if (statusHandle != null) {
                    res.put("STATUS_BO", statusHandle, res.size());
                }
            }
        }

        return res;
    }


    /**
     * Hook called by sfcBrowseDone once the table is filled. This default returns the VO
     * unchanged.
     */
    protected ApplicationVO processSFCSearchResults(ApplicationVO appVO)
            throws BasicBOBeanException {
        return appVO;
    }


    /**
     * Uses the conventional STATUS element key and STATUS_LIST VO key for the VO's own SITE.
     */
    protected String addStatusList(String statusCodeGroup, ApplicationVO appVO)
        throws
        BasicBOBeanException {
        String site = appVO.getValue("SITE");
        return addStatusList("STATUS", "STATUS_LIST", site, statusCodeGroup, appVO);
    }


    /**
     * Loads every status code of the group into the VO under voKey and returns the default status.
     * The default is "" unless the first row's DEFAULT_STATUS is exactly "true"; later rows are
     * never checked for a default.
     */
    protected String addStatusList(String elementKey, String voKey, String site, String statusCodeGroup, ApplicationVO appVO)
        throws
        BasicBOBeanException {
        String defaultStatus = "";
        // A null result is only logged. The VO is then left untouched and "" is returned.
        Data retData = this.getStatusCodes(site, statusCodeGroup);
        if (retData == null) {
            Utils.errorMsg("There were no status records found for the given status group.");
        }

        if (retData != null) {
            String isDefault = (String) retData.get("DEFAULT_STATUS", 0);
            if (TRUE.equals(isDefault)) {
                defaultStatus = (String) retData.get(elementKey, 0);
            }
            appVO.setStatusValues(elementKey, voKey, retData, this);
        }
        return defaultStatus;
    }


    /**
     * Thin lookup through the StatusBO bean. The result may be null, which addStatusList checks.
     */
    public Data getStatusCodes(String site, String statusGroup) throws BasicBOBeanException {
        StatusBOInterface statusEJB = (StatusBOInterface) this.getEJB("StatusBO");
        return statusEJB.getAllCodes(site, statusGroup);
    }


    /**
     * The modify* methods from here on are identity defaults that return the value given to them.
     * Subclasses override them to reshape rows, list elements and single values as they are copied
     * between Data and the VO.
     */
    protected Hashtable modifyRow(String guiTableName, int rowIndex,
                                  Hashtable rowMap,
                                  ApplicationVO appVO) throws
            BasicBOBeanException {
        return rowMap;
    }


    protected Object modifyDataListObject(String listName, int listIndex,
                                          Object elementObj, Data rootData,
                                          Data nestedData,
                                          ApplicationVO appVO) throws
            BasicBOBeanException {
        return elementObj;
    }


    protected Object modifyDataListObject(String listName, int listIndex,
                                          Object elementObj, Data rootData,
                                          Data nestedData, ApplicationVO appVO, String context) throws BasicBOBeanException {
        return elementObj;
    }


    /**
     * Turns one status code into an ItemMap whose description is the localized bundle text when
     * one exists, and otherwise the STATUS_DESCRIPTION from the same row of statusData.
     */
    protected Object modifyStatusDataListObject(String listName,
                                                int listIndex,
                                                Object elementObj,
                                                Data statusData) throws
            BasicBOBeanException {

        Object retObj = elementObj;
        String statusCode = (String)elementObj;
        // The ItemMap keeps the element exactly as given, which is the full handle string when
        // listName is HANDLE. Only the bundle key uses the status extracted from it.
        ItemMap listItem = new ItemMap((statusCode));
        String description = (String)statusData.get("STATUS_DESCRIPTION", listIndex);
        if("HANDLE".equals(listName))
        {
            statusCode = new StatusBOHandle(statusCode).getStatus();
        }
        // For a code "401", the key is "STATUS.STATUS_DESCRIPTION.401". getBundleString returns
        // the key itself when no entry exists, so an equal result means there is no translation
        // and the row description is kept.
        String bundleKey = "STATUS.STATUS_DESCRIPTION."+statusCode;
        String localizedDescription = getBundleString(bundleKey);
        if (localizedDescription!=null && !bundleKey.equals(localizedDescription))
        {
          description = localizedDescription;
        }

         listItem.setDescription(description);

        retObj = listItem;
        Utils.debugMsg("Added the following status:");
        Utils.debugMsg(retObj.toString());
        return retObj;
    }


    /**
     * Converts one SFC table cell into display text chosen by its column name. Versioned objects
     * become "name/revision", handles become their plain identifier, STATUS_BO becomes the row's
     * description, and any null listed column becomes "". Columns not listed here, such as QTY or
     * STEP_ID, are returned unchanged.
     */
    protected Object modifySFCDataListObject(String listName, int listIndex,
                                             Object elementObj, Data sfcData,
                                             ApplicationVO appVO) throws
            BasicBOBeanException {
        Object retObj = elementObj;
        // The element is converted to a BOHandle once, up front, for every column. The value-only
        // columns below then ignore it.
        BOHandle boHandleToUse = convertIntoBOHandle(retObj);
        if ("ROUTER_BO".equals(listName)) {
            if (elementObj != null) {


                // For example, a router handle with router "R1" and revision "A" is shown as
                // "R1/A". ITEM_BO and BOM_BO follow the same pattern.
                RouterBOHandle handle = RouterBOHandle.convert(boHandleToUse);
                retObj = handle.getRouter();
                String revision = handle.getRevision();
                retObj = retObj + "/" + revision;
            } else {
                retObj = "";
            }
        } else if ("STATUS_BO".equals(listName)) {
            if (elementObj != null) {
                // The status text comes from the STATUS_DESCRIPTION column of the same row of
                // sfcData, not from the handle, and is null when that cell is absent.
                retObj = sfcData.getString("STATUS_DESCRIPTION", null, listIndex);
            } else {
                retObj = "";
            }
        } else if ("PROCESS_LOT_BO".equals(listName)) {
            if (elementObj != null) {


                ProcessLotBOHandle processLotHandle =
                        ProcessLotBOHandle.convert(boHandleToUse);
                retObj = processLotHandle.getProcessLot();
            } else {
                retObj = "";
            }
        } else if ("HOLD_LOG_BO".equals(listName)) {
            if (elementObj != null) {


                HoldLogBOHandle holdHandle =
                        HoldLogBOHandle.convert(boHandleToUse);
                retObj = holdHandle.getHoldIDValue();
            } else {
                retObj = "";
            }

        } else if ("SFC_BO".equals(listName)) {
            if (elementObj != null) {


                SFCBOHandle handle = SFCBOHandle.convert(boHandleToUse);
                retObj = handle.getSFC();
            } else {
                retObj = "";
            }

        } else if ("ITEM_BO".equals(listName)) {
            if (elementObj != null) {




                ItemBOHandle handle = ItemBOHandle.convert(boHandleToUse);
                retObj = handle.getItem();
                String revision = handle.getRevision();
                retObj = retObj + "/" + revision;
            } else {
                retObj = "";
            }
        } else if ("BOM_BO".equals(listName)) {
            if (elementObj != null) {


                BOMBOHandle handle = BOMBOHandle.convert(boHandleToUse);
                retObj = handle.getBOM();
                String revision = handle.getRevision();
                retObj = retObj + "/" + revision;
            } else {
                retObj = "";
            }
        } else if ("SHOP_ORDER_BO".equals(listName)) {
            if (elementObj != null) {


                ShopOrderBOHandle handle = ShopOrderBOHandle.convert(boHandleToUse);
                retObj = handle.getShopOrder();
            } else {
                retObj = "";
            }
        } else if ("OPERATION_BO".equals(listName)) {
            if (elementObj != null) {


                OperationBOHandle handle = OperationBOHandle.convert(boHandleToUse);
                retObj = handle.getOperation();
            } else {
                retObj = "";
            }
        } else if ("LCC_BO".equals(listName)) {
            if (elementObj != null) {


                LaborChargeCodeBOHandle handle = LaborChargeCodeBOHandle.convert(boHandleToUse);
                retObj = handle.getLaborChargeCode();
            } else {
                retObj = "";
            }
        } else if ("QTY_IN_QUEUE".equals(listName)) {
            // QTY_IN_QUEUE, IN_USE and SEQUENCE keep their value and only replace null with "", so
            // blank cells show empty rather than the text null.
            if (elementObj == null) {
                retObj = "";
            } else {
                retObj = elementObj;
            }
        } else if ("IN_USE".equals(listName)) {
            if (elementObj == null) {
                retObj = "";
            } else {
                retObj = elementObj;
            }
        } else if ("SEQUENCE".equals(listName)) {
            if (elementObj == null) {
                retObj = "";
            } else {
                retObj = elementObj;
            }
        } else if ("RESOURCE_BO".equals(listName)) {
            if (elementObj != null) {




                ResourceBOHandle handle = ResourceBOHandle.convert(boHandleToUse);
                retObj = handle.getResource();
            } else {
                retObj = "";
            }
        }


        return retObj;
    }


    /**
     * Accepts a BOHandle as is and wraps a String in a new BOHandle. Null and every other type
     * give null.
     */
    protected BOHandle convertIntoBOHandle(Object obj) {
        if(obj == null)
            return null;
        if(obj instanceof BOHandle)
            return (BOHandle)obj;
        else
        if(obj instanceof String)
            return new BOHandle((String)obj);
        else
            return null;
    }


    protected Object modifyVOListObject(String listName, int listIndex,
                                        Object obj,
                                        ApplicationVO appVO) throws
            BasicBOBeanException {
        return obj;
    }


    protected Object modifyVOValue(String key, Object obj,
                                   ApplicationVO appVO) throws
            BasicBOBeanException {
        return obj;
    }


    protected Object modifyDataValue(String key, Object obj, Data data,
                                     ApplicationVO appVO) throws
            BasicBOBeanException {
        return obj;
    }


    /**
     * Looks up a bean by name through ServiceLocator, passing whether this instance runs in the
     * container. NamingException is rethrown as the unchecked EJBException, so callers need not
     * declare it.
     */
    public Object getEJB(String ejbName) {
        try {
            return ServiceLocator.getEJB(ejbName, getInitialContext(),
                                         _inContainer);
        } catch (NamingException ne) {
            throw new EJBException(ne);
        }
    }


    /**
     * Each call asks JNDIUtils for a context, and a naming failure becomes an EJBException.
     */
    protected Context getInitialContext() {
        Context ctx = null;
        try {
            ctx = JNDIUtils.getInitialContext();
        } catch (NamingException ne) {
            throw new EJBException(ne);
        }
        return ctx;
    }


    /**
     * Empty default. Subclasses put lookups here, and both ejbCreate and initLocal run it.
     */
    public void init() throws NamingException {}


    /**
     * Used outside a container. The flag is cleared before init so that any getEJB call made
     * during init already uses local lookup.
     */
    public void initLocal() throws NamingException {
        _inContainer = false;
        init();
    }


    /**
     * Container creation hook. Any NamingException from init is wrapped so creation fails with an
     * unchecked EJBException.
     */
    public void ejbCreate() {
        try {
            init();
        } catch (NamingException ne) {
            throw new EJBException(ne);
        }
    }


    /**
     * The stored context is what abort uses to mark the transaction for rollback.
     */
    @Override
	public void setSessionContext(SessionContext ctx) {
        _context = ctx;
    }


    public SessionContext getSessionContext() {
        return _context;
    }


    /**
     * Clearing the context makes any later abort skip the rollback step and only log and rethrow.
     */
    @Override
	public void ejbRemove() {
        _context = null;
        Utils.debugMsg("Removing EJB \"" + this.getClass().getName() + "\".");
    }


    /**
     * Marks the current transaction rollback-only when a context exists, traces the exception, and
     * always throws it. Callers can therefore treat abort(...) as the end of their method. An
     * IllegalStateException from setRollbackOnly is only traced, so the business exception still
     * reaches the caller.
     */
    public void abort(BasicBOBeanException e) throws BasicBOBeanException {
        if (_context != null) {
            try {
                _context.setRollbackOnly();
            } catch (java.lang.IllegalStateException ise) {
                Utils.traceMsg(ise, Utils.EXCEPTION);
            }
        }
        Utils.traceBusinessException(e, true);
        throw e;
    }

    @Override
	public void ejbActivate() {
    }

    @Override
	public void ejbPassivate() {
    }

     @Override
     protected void initLoggers()
     {
       initEJBLoggers();
     }



   /**
    * Reads the site's custom field definitions for tableName and puts their descriptions, required
    * flags and current values into the VO. It also stores the field names, descriptions and
    * required flags under CUSTOM_DATA so that extractCustomData can later check and copy the
    * values.
    */
   public void addCustomValues(Data readData, ApplicationVO appVO, CRUDInterface boBean,
                               String tableName)throws BasicBOBeanException
   {

       String site = appVO.getValue("SITE");


       Data customTableDef = boBean.dbReadCustomTableDef(tableName,site);

       Data customData = new Data();

       ArrayList customFields = new ArrayList ();
       ArrayList description = new ArrayList();
       ArrayList required = new ArrayList();
       // The three lists are parallel. Index i in each one describes the same field, in SEQUENCE
       // order.
       customData.put("CUSTOM_FIELDS",customFields);
       customData.put("DESCRIPTION",description);
       customData.put("REQUIRED",required);


       // Stored before the definitions are checked, so an empty or null definition still leaves
       // CUSTOM_DATA present with empty lists, and extractCustomData then copies nothing.
       setApplicationObject("CUSTOM_DATA",customData);

       if ( customTableDef != null && customTableDef.size()>0)
       {

          // Sorting by SEQUENCE with the invariant locale fixes the field order used by every list
          // below and by the values later sent back from the screen.
          customTableDef.sort("SEQUENCE",LocaleContextType.INVARIANT);


          ArrayList customFieldValues = new ArrayList();



          for(int i=0;i<customTableDef.size();i++)
          {


             String fieldName = customTableDef.getString("FIELD_NAME","",i);
             String fieldDescription = customTableDef.getString("FIELD_LABEL","",i);
             // The flag is kept as a Boolean object, and extractCustomData unboxes it per field.
             Boolean isMandatory = customTableDef.getBoolean("REQUIRED",i);


             customFields.add(fieldName);
             description.add(fieldDescription);
             required.add(isMandatory);
          }


          // Without read data the value list stays empty but is still set on the VO. Each field
          // absent from readData becomes "", so the value list matches the field list in length.
          if (readData != null)
          {
             for (Iterator it = customFields.iterator();it.hasNext();)
             {
                String field = (String)it.next();
                String value = readData.getString(field,null);
                customFieldValues.add((value==null)?"":value);

             }
          }

          // These VO lists are set only when the table has custom definitions. With none, the VO
          // keeps whatever values it already had under these keys.
          appVO.setValues("CUSTOM_DATA_DESCRIPTION",description);
          appVO.setValues("CUSTOM_DATA_REQUIRED_FIELD",required);
          appVO.setValues("CUSTOM_DATA_VALUE",customFieldValues);

       }

   }


   /**
    * Copies the screen's CUSTOM_DATA_VALUE entries into data under the stored field names, after a
    * required-field check. CUSTOM_DATA must have been stored first by addCustomValues or by the
    * list overload below; otherwise error 10001 is raised.
    */
   public void extractCustomData(ApplicationVO appVO,Data data)throws BasicBOBeanException
   {

       Data customData = (Data)getApplicationObject("CUSTOM_DATA");

       if (customData == null)
       {

          throw new BasicBOBeanException(10001,new Data("EXCEPTION","getSystemRules method must be invoked first"));
       }


       ArrayList customFields = (ArrayList)customData.get("CUSTOM_FIELDS");
       ArrayList required = (ArrayList)customData.get("REQUIRED");
       ArrayList description = (ArrayList)customData.get("DESCRIPTION");

       if (customFields == null || required == null|| description == null )
       {

          throw new BasicBOBeanException(10001,new Data("EXCEPTION","getSystemRules method must be invoked first"));
       }



       if ( customFields != null && customFields.size()>0)
       {


          // A null value list means nothing is checked or copied. Otherwise the list must have an
          // entry for every stored field, because it is read by the same index.
          List newValues = appVO.getValues("CUSTOM_DATA_VALUE");

          if (newValues!= null)
          {


             for(int i=0;i<customFields.size();i++)
             {
                String fieldName = (String)customFields.get(i);
                String fieldValue = (String)newValues.get(i);


                // A required field whose value is null or empty raises 10043, carrying the field's
                // description under name. Fields before it in the loop have already been put into
                // data by then.
                if( ((Boolean)required.get(i)).booleanValue() == true  &&
                    (fieldValue == null || fieldValue.length() == 0) )
                {
                   throw new BasicBOBeanException(10043,new Data("name",description.get(i)));
                }

                // Optional fields are copied even when null or empty, so data receives a key for
                // every custom field.
                data.put(fieldName,fieldValue);


             }

          }

       }
    }


   /**
    * Lets a caller supply the field names, required flags and descriptions directly. It replaces
    * any stored CUSTOM_DATA, then runs the normal extraction. The lists must be parallel, and
    * required must hold Boolean values.
    */
   public void extractCustomData(ApplicationVO appVO,Data data,List customFields,
                                   List required,List description)throws BasicBOBeanException
   {


       Data customData = new Data();


       customData.put("CUSTOM_FIELDS",customFields);
       customData.put("DESCRIPTION",description);
       customData.put("REQUIRED",required);


       setApplicationObject("CUSTOM_DATA",customData);

       extractCustomData(appVO,data);

   }

   /**
    * TreeSet iterates in sorted name order, not in the order added, so the column order a consumer
    * sees is alphabetical. The set is static and shared by every instance.
    */
   public static final TreeSet SFC_BROWSE_COLS = new TreeSet();

   static {
        /** Add the columns to display for the SFC browse result set. */
       SFC_BROWSE_COLS.add("ROUTER_BO");
       SFC_BROWSE_COLS.add("STATUS_BO");
       SFC_BROWSE_COLS.add("SFC_BO");
       SFC_BROWSE_COLS.add("SEQUENCE");
       SFC_BROWSE_COLS.add("QTY");
       SFC_BROWSE_COLS.add("IN_USE");
       SFC_BROWSE_COLS.add("ITEM_BO");
       SFC_BROWSE_COLS.add("SHOP_ORDER_BO");
       SFC_BROWSE_COLS.add("QTY_IN_QUEUE");
       SFC_BROWSE_COLS.add("OPERATION_BO");
       SFC_BROWSE_COLS.add("HOLD_LOG_BO");
       SFC_BROWSE_COLS.add("PROCESS_LOT_BO");
       SFC_BROWSE_COLS.add("RESOURCE_BO");
       SFC_BROWSE_COLS.add("STEP_ID");
       SFC_BROWSE_COLS.add("BOM_BO");
   }

   /** Add the columns to display for the SFC retrieve result set. */
   public static final TreeSet SFC_RETRIEVE_COLS = new TreeSet();

   static {
       // The retrieve set is the browse set without SEQUENCE, IN_USE, QTY_IN_QUEUE and STEP_ID.
       SFC_RETRIEVE_COLS.add("ROUTER_BO");
       SFC_RETRIEVE_COLS.add("STATUS_BO");
       SFC_RETRIEVE_COLS.add("SFC_BO");
       SFC_RETRIEVE_COLS.add("QTY");
       SFC_RETRIEVE_COLS.add("ITEM_BO");
       SFC_RETRIEVE_COLS.add("SHOP_ORDER_BO");
       SFC_RETRIEVE_COLS.add("OPERATION_BO");
       SFC_RETRIEVE_COLS.add("HOLD_LOG_BO");
       SFC_RETRIEVE_COLS.add("PROCESS_LOT_BO");
       SFC_RETRIEVE_COLS.add("BOM_BO");
       SFC_RETRIEVE_COLS.add("RESOURCE_BO");
   }



    /**
     * Set by the container through setSessionContext and cleared in ejbRemove.
     */
    private SessionContext _context = null;
    /**
     * Starts as an empty Data, but setApplicationData can replace it with null.
     */
    private Data _data = new Data();
    /**
     * True by default; only initLocal turns it off.
     */
    private boolean _inContainer = true;

   /**
    * Fills the VO with every system rule of the given context. For each rule it supplies the
    * description, the selectable settings, the site-level value and the current override for
    * contextHandle, and it stores the parallel HANDLES, TYPES, OVERRIDE_SETTINGS and DESCRIPTIONS
    * lists under SYSTEM_RULES for updateSystemRules.
    */
   public void addSystemRules(String site, String context, BOHandle contextHandle,
                              ApplicationVO appVO)throws BasicBOBeanException
   {
        ResourceBundleGlobalizationServiceInterface service =
           (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService ("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
       ArrayList handles = new ArrayList();
       ArrayList types = new ArrayList();
       ArrayList overrideSettings = new ArrayList();
       ArrayList descriptions = new ArrayList();

        // Each label lookup passes its key as the default, so a missing translation shows the key
        // text instead of null.
        String noStr = service.getString("no.default.LABEL","no.default.LABEL") ;
        String yesStr = service.getString("yes.default.LABEL","yes.default.LABEL") ;
        String retainDetailsStr = service.getString("systemRules.TRACK_TIME.RETAIN_DETAILS.LABEL",
                                                      "systemRules.TRACK_TIME.RETAIN_DETAILS.LABEL");
        String trackIdleStr = service.getString("systemRules.TRACK_TIME.TRACK_IDLE.LABEL",
                                                 "systemRules.TRACK_TIME.TRACK_IDLE.LABEL");
        // The three Boolean choices are built once and shared by every Boolean rule. useGlobal
        // carries USE_GLOBAL, meaning the context has no override.
        ItemMap useGlobal = new ItemMap(USE_GLOBAL,service.getString("useGlobal.systemRules.LABEL","useGlobal.systemRules.LABEL"));
        ItemMap ture = new ItemMap(TRUE,service.getString("true.default.LABEL","true.default.LABEL"));
        ItemMap flase = new ItemMap(FALSE,service.getString("false.default.LABEL","false.default.LABEL"));

       SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface)getEJB("SystemRuleBO");
       Data systemRulesData = systemRuleBO.getRulesForContext(context);

       ArrayList validSettings = new ArrayList();
       ArrayList currentSettings = new ArrayList();
       ArrayList siteSettings = new ArrayList();


       Data systemRules = new Data();
       systemRules.put("HANDLES",handles);
       systemRules.put("TYPES",types);
       systemRules.put("OVERRIDE_SETTINGS",overrideSettings);
       systemRules.put("DESCRIPTIONS",descriptions);

       // Stored before any rule is read, so a context with no rules still leaves SYSTEM_RULES
       // present with empty lists.
       setApplicationObject("SYSTEM_RULES",systemRules);

       if ( systemRulesData != null && systemRulesData.size()>0)
       {

         for(int i=0; i<systemRulesData.size(); i++)
         {
             String description = systemRulesData.getString("DESCRIPTION", "", i);
             // A description of the form I18N[key] is replaced by the bundle text for key. For
             // "I18N[abc]", start is 5 and end is 8, which gives the key "abc". Only that bracket
             // form is expected after the I18N prefix.
             if (description != null && description.startsWith("I18N"))
             {
                 int start = description.indexOf("[") + 1;
                 int end = description.lastIndexOf("]");
                 String key = description.substring(start, end).trim();
                 Utils.debugMsg("key: " + key);
                 description = service.getString(key);
                 Utils.debugMsg("description: " + description);
                 systemRulesData.put("DESCRIPTION", description, i);
             }
         }

         // Each row is copied out, the rows are sorted with DescriptionComparator, and
         // systemRulesData is rebuilt from them. Descriptions are localized before this step, so
         // the sort sees the displayed text.
         LinkedList dataList = new LinkedList();

         for(int count=0; count<systemRulesData.size();count++)
         {
           dataList.add(systemRulesData.extractRow(count));
         }

         Utils.debugMsg("dataList size: " + dataList.size());
         Collections.sort(dataList, new DescriptionComparator());

         systemRulesData = new Data();

         for(int count=0;count<dataList.size();count++)
         {
           Utils.debugMsg("dataList data: " + (Data)dataList.get(count));
           systemRulesData.addRowFrom(0,(Data)dataList.get(count));
         }

          // Every pass appends exactly one entry to handles, descriptions, types, validSettings,
          // siteSettings and currentSettings. Index i therefore names the same rule in all six
          // lists and in the VO lists set from them.
          for(int i=0;i<systemRulesData.size();i++)
          {
            String description = systemRulesData.getString("DESCRIPTION","",i);
            String systemrule = systemRulesData.getString("SYS_RULE","",i);
            String valueType = systemRulesData.getString("VALUE_OBJECT_TYPE","",i);
            // type and valueType read the same VALUE_OBJECT_TYPE column; valueType drives the
            // branch and type is what gets stored in TYPES.
            String type = systemRulesData.getString("VALUE_OBJECT_TYPE","",i);

            handles.add(systemrule);
            descriptions.add(description);
            types.add(type);


            // siteValue is the site-wide setting, read with a null context, and currentSetting is
            // the override for contextHandle; null means none is set.
            Object siteValue = systemRuleBO.getSetting(systemrule,site,null);
            Object currentSetting = systemRuleBO.getOverrideSetting(systemrule,site,contextHandle);


            if (BOOLEAN_TYPE.equals(valueType)){
               ArrayList booleanValues = new ArrayList(3);
               booleanValues.add(useGlobal);
               booleanValues.add(ture);
               booleanValues.add(flase);
               validSettings.add(booleanValues);

               // For a Boolean rule, siteValue is cast to Boolean and shown as the text of ture or
               // flase. A missing override shows as USE_GLOBAL.
               siteSettings.add(((Boolean)siteValue).booleanValue()?ture.toString():flase.toString());
               currentSettings.add((currentSetting==null)?USE_GLOBAL:currentSetting.toString());
            }
            else{
             Data validSettingsData = systemRuleBO.getValidSettings(systemrule);
             if ( validSettingsData != null && validSettingsData.size() > 0)
             {
               ArrayList settings = new ArrayList();
               settings.add(useGlobal);
               // Records the size before this rule so the check after the loop can tell whether
               // any valid setting matched the site value.
               int siteCount = siteSettings.size();

               for(int j = 0;j<validSettingsData.size();j++)
               {
                 String setting = validSettingsData.getString("SYSTEM_RULE_SETTING","",j);
                 String settingDisplay;
                 if("TRACK_RESOURCE_TIME".equalsIgnoreCase(systemrule)){
                  if("N".equalsIgnoreCase(setting))
                  {
                    settingDisplay = noStr;
                  }
                  else if("R".equalsIgnoreCase(setting))
                  {
                    settingDisplay = retainDetailsStr;
                  }
                  else if("I".equalsIgnoreCase(setting))
                  {
                    settingDisplay = trackIdleStr;
                  }
                  else if("Y".equalsIgnoreCase(setting))
                  {
                    settingDisplay = yesStr;
                  }
                  else
                  {
                    settingDisplay = "";
                  }

                }
                else
                 settingDisplay = validSettingsData.getString("SYSTEM_RULE_DISPLAY","",j);

                 // The site value is shown by its display label when it matches a setting code.
                 // When nothing matches, the raw siteValue is appended after the loop, keeping one
                 // entry per rule.
                 if(setting.equals(siteValue))
                    siteSettings.add(settingDisplay);

                 settings.add(new ItemMap(setting, settingDisplay));
               }

               if(siteSettings.size() == siteCount)
                  siteSettings.add(siteValue);
               validSettings.add(settings);
               currentSettings.add((currentSetting==null)?USE_GLOBAL:currentSetting.toString());
            }
            else{
              // A rule with no list of valid settings is a free-form value. Its choice list is
              // null and a missing override shows as "", not USE_GLOBAL.
              validSettings.add(null);
              siteSettings.add(siteValue);
              currentSettings.add((currentSetting==null)?"":currentSetting.toString());
            }
        }
      }

   }


   // The four display lists are handed to the VO under the keys the screen and updateSystemRules
   // read, with OVERRIDE_SETTING aligned to the rule order above.
   appVO.setValues("SYSTEM_RULE_DESCRIPTION",descriptions);
   appVO.setValues("VALID_SETTINGS", validSettings);
   appVO.setValues("SITE_SETTING", siteSettings);
   appVO.setValues("OVERRIDE_SETTING", currentSettings);
   // The shown override values are kept as the baseline. updateSystemRules compares the submitted
   // OVERRIDE_SETTING list with it and saves only when the two differ.
   overrideSettings.addAll(currentSettings);

  }


  /**
   * Saves override settings for contextHandle from the VO's OVERRIDE_SETTING list, using the rule
   * handles, types and descriptions stored under SYSTEM_RULES. Nothing is saved when the list is
   * null or empty, or when it equals the stored baseline.
   */
  public void updateSystemRules(ApplicationVO appVO,BOHandle contextHandle)throws BasicBOBeanException
  {

     Data systemRules = (Data)getApplicationObject("SYSTEM_RULES");

     if (systemRules == null)
     {

        throw new BasicBOBeanException(10001,new Data("EXCEPTION","getSystemRules method must be invoked first"));
     }

     ArrayList types = (ArrayList)systemRules.get("TYPES");
     ArrayList handles = (ArrayList)systemRules.get("HANDLES");
     ArrayList overrideSettings = (ArrayList)systemRules.get("OVERRIDE_SETTINGS");
     ArrayList descriptions = (ArrayList)systemRules.get("DESCRIPTIONS");


      // Descriptions and the baseline overrides may be absent; only TYPES and HANDLES are required
      // here. The baseline is handled by hasChanges and the descriptions by the error path.
      if (types == null || handles == null )
      {

         throw new BasicBOBeanException(10001,new Data("EXCEPTION","getSystemRules method must be invoked first"));
      }


     Data sysRuleData = new Data();
     String site = appVO.getValue("SITE");
     sysRuleData.put("OVERRIDING_GBO", contextHandle);
     sysRuleData.put("SITE", site);


     List overrideSettingsNew = appVO.getValues("OVERRIDE_SETTING");
     if (overrideSettingsNew != null && overrideSettingsNew.size() > 0)
     {
       if(hasChanges(overrideSettings, overrideSettingsNew))
       {
         Data rulesList = new Data();
         int counter = 0;
         for (int i = 0; i < overrideSettingsNew.size(); i++)
         {
           String setting = (String) overrideSettingsNew.get(i);
           // Null, empty and USE_GLOBAL entries are skipped, so only rules with an explicit
           // override reach RULES_LIST.
           if (setting != null &&
               !USE_GLOBAL.equals(setting) && setting.length() != 0)
           {
             Object value = null;
             String type = (String) types.get(i);
             if (BOOLEAN_TYPE.equals(type))
             {
               // Boolean.valueOf gives true only for "true" in any case; every other text becomes
               // false.
               value = Boolean.valueOf(setting);
             }
             else if (INTEGER_TYPE.equals(type))
             {
               try
               {
                  // Integer overrides are parsed with the invariant locale and validated first.
                  // For example, "5" is stored as "5", while "5x" or "" lead to abort with 16010.
                  value = new Integer(
                 parseAsInteger(LocaleContextType.INVARIANT, setting, true));

               }
               catch(NumberFormatException e)
               {
                 // The error names the rule by its stored description when one exists at this
                 // index, and otherwise by the rule name taken from its handle.
                 String description = null;
                 if(descriptions != null && descriptions.size()>i)
                  description = (String)descriptions.get(i);
                 else
                  description = new SystemRuleBOHandle((String)handles.get(i)).getSystemRule();
                  this.abort(new BasicBOBeanException(16010,new Data("RULE", description)));
               }
             }
             else
             {
               if ("".equals(setting)) continue;
               value = setting;
             }
             // counter, unlike i, only advances for saved rows, so RULES_LIST rows are numbered
             // without gaps. For settings ["use_global","true","5"], only indexes 1 and 2 are
             // stored, as rows 0 and 1.
             rulesList.put("SYSTEM_RULE_BO",
                           new SystemRuleBOHandle((String) handles.get(i)),
                           counter);
             // Every value is saved as its string form, so a parsed Integer 5 is stored as "5".
             rulesList.put("SYSTEM_RULE_SETTING", value.toString(), counter++);
           }
         }
         sysRuleData.put("RULES_LIST", rulesList);
         sysRuleData.put("LOGGED_USER_BO", appVO.getUserHandle());

         SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface)
                                              getEJB("SystemRuleBO");
         Utils.debugMsg(
                  "saving system rules overrides : " + sysRuleData);
         // The overriding object, site, logged-in user and the collected rules go to SystemRuleBO
         // in one call.
         systemRuleBO.saveOverRides(sysRuleData);
       }
     }
  }

   /**
    * Parses value as an integer with the number service for the given locale context. A null
    * context raises IllegalArgumentException; a null value, a failed validation or a parse error
    * all end as NumberFormatException, which is the only type updateSystemRules catches.
    */
   private int parseAsInteger(LocaleContextType contextType, String value, boolean validate)
            throws java.lang.NumberFormatException {
        if (contextType == null)
            throw new java.lang.IllegalArgumentException();

        int retVal =  0;


        NumberGlobalizationServiceInterface numberGlobalizationService =
                (NumberGlobalizationServiceInterface) GlobalizationService.getService (
                contextType, "com.zaltero.globalization.NumberGlobalizationService");

        if (value == null) {

            throw new NumberFormatException();
        }

        // With validate set, the value must first pass isValidNumber for the INTEGER style before
        // parsing is tried.
        if (validate) {
            if (!numberGlobalizationService.isValidNumber (NumberFormatStyle.INTEGER, value)) {
                throw new java.lang.NumberFormatException ();
            }
        }

        // The service's IllegalArgumentException is rethrown as NumberFormatException carrying the
        // original message text.
        try {
            retVal = numberGlobalizationService.parseAsInteger (value);
        } catch (IllegalArgumentException e) {
            throw new java.lang.NumberFormatException (e.toString ());
        }
        return retVal;
    }



  /**
   * Lets a caller supply the rule lists directly. They replace any stored SYSTEM_RULES, then the
   * normal update runs against them. The lists must follow the same rule order as the VO's
   * OVERRIDE_SETTING list.
   */
  public void updateSystemRules(ApplicationVO appVO,BOHandle contextHandle, List systemRuleTypes, List systemRuleHandles,
                               List systemRuleOverrides, List systemRuleDescriptions) throws BasicBOBeanException
  {
      Data systemRules = new Data();
      systemRules.put("DESCRIPTIONS", systemRuleDescriptions);
      systemRules.put("TYPES", systemRuleTypes);
      systemRules.put("HANDLES", systemRuleHandles);
      systemRules.put("OVERRIDE_SETTINGS", systemRuleOverrides);
      setApplicationObject("SYSTEM_RULES", systemRules);
      updateSystemRules(appVO, contextHandle);
  }



  /**
   * Reports whether two lists differ. It returns true when exactly one is null, when the sizes
   * differ, or when any pair at the same position differs by equals. Two null lists count as
   * unchanged; for example, ["use_global","true"] against ["use_global","false"] is a change.
   */
  private boolean hasChanges(List first, List second)
  {
    if((first == null && second != null) ||
       (first != null && second == null))
      return true;
    if(first != null && second != null)
    {
      if(first.size() != second.size())
        return true;
      // Only the first iterator is tested in the loop condition; the size check above guarantees
      // the second has the same length.
      for(Iterator firstIterator = first.iterator(), secondIterator = second.iterator(); firstIterator.hasNext();)
      {
        Object f = firstIterator.next(), s = secondIterator.next();
        if((f == null && s != null) ||
           (f != null && s == null))
          return true;
        if(f != null && !f.equals(s))
          return true;
      }
    }
    return false;
  }


  /**
   * Fills the VO with the hook points valid for context as VALID_HOOKS. When contextHandle is
   * given, it also fills the hooks already attached to it, sorted by SEQUENCE, with handles shown
   * as plain names.
   */
  public void addHookPoints(String context, BOHandle contextHandle,
                             ApplicationVO appVO)throws BasicBOBeanException
 {


    HookBOInterface hookBO = (HookBOInterface)getEJB("HookBO");

    Data validHooks = hookBO.getValidHookPoints(context);

    ArrayList validHooksList = new ArrayList();

    if ( validHooks != null && validHooks.size()>0)
    {
      for(int i=0;i<validHooks.size();i++)
      {
        // Each valid hook is read as a handle string and shown by its hook point name only.
        ItemMap item = new ItemMap((new HookPointBOHandle(validHooks.getString("HOOK_POINT_BO","",i))).getHookPoint());
        validHooksList.add(item);
      }
    }

    if ( contextHandle != null )
    {
        Data hooksData  = hookBO.getHooksForContext(contextHandle.toString());

        if (hooksData != null)
        {
            // Sorted on SEQUENCE with the invariant locale so the rows keep a stable order on
            // every run.
            hooksData.sort("SEQUENCE",true,true,LocaleContextType.INVARIANT);

            ArrayList hookFields =  new ArrayList();
            hookFields.add("SEQUENCE");
            hookFields.add("HOOK_POINT_BO");
            hookFields.add("ACTIVITY_BO");
            hookFields.add("ENABLED");
            hookFields.add("USER_ARGUMENT");

            // AddHookPointsHelper is passed in place of this bean, so its modifyDataListObject
            // override turns the HOOK_POINT_BO and ACTIVITY_BO handle strings into names for these
            // five columns.
            appVO.setValues(new AddHookPointsHelper(),
                            hookFields,hooksData);
        }
     }


     // VALID_HOOKS is set on every call, as an empty list when the context has no valid hooks.
     appVO.setValues("VALID_HOOKS",(List)validHooksList);
}



 /**
  * Converts hook columns for addHookPoints. Null cells become "", hook point and activity handle
  * strings become their names, and every other column falls through to the identity default.
  */
 public static class AddHookPointsHelper extends BasicApplicationBean {

    @Override
    protected  Object modifyDataListObject(String listName,int listIndex,
                                      Object elementObj,
                                      Data rootData, Data nestedData,
                                        ApplicationVO appVO) throws BasicBOBeanException
    {
        if (elementObj == null)
          return "";

        if ("HOOK_POINT_BO".equals(listName))
              return new HookPointBOHandle((String)elementObj).getHookPoint();

        if("ACTIVITY_BO".equals(listName))
             return new ActivityBOHandle((String)elementObj).getActivity();

        return super.modifyDataListObject(listName,listIndex,elementObj,rootData,nestedData,appVO);

    }
  }


 /**
  * Validates each hook row from the VO's parallel SEQUENCE, HOOK_POINT_BO, ACTIVITY_BO, ENABLED
  * and USER_ARGUMENT lists, then saves them all for contextHandle in one HookBO call. The first
  * invalid row stops the whole save through abort. The other four lists must be at least as long
  * as SEQUENCE.
  */
 public void updateHookPoints(ApplicationVO appVO,BOHandle contextHandle)throws BasicBOBeanException
 {
   // Sequences are parsed with the user's number format, so the decimal separator follows the
   // user's locale.
   NumberGlobalizationServiceInterface numServ = (NumberGlobalizationServiceInterface)
       GlobalizationService.getUserService ("com.zaltero.globalization.NumberGlobalizationService");

   Data hookPoints = new Data();

   List sequence = appVO.getValues("SEQUENCE");
   List hookPointBO = appVO.getValues("HOOK_POINT_BO");
   List activityBO = appVO.getValues("ACTIVITY_BO");
   List enabled = appVO.getValues("ENABLED");
   List userArgument = appVO.getValues("USER_ARGUMENT");

   if ( sequence != null && sequence.size()>0)
   {
      for(int i=0;i<sequence.size();i++)
      {
        String sequenceValue = (String)sequence.get(i);

        // The duplicate check runs before the empty check. Two blank sequences therefore report
        // 14973 with the blank value rather than 12976.
        if (sequence.size()>1 && sequence.indexOf(sequenceValue) != sequence.lastIndexOf(sequenceValue))
        {
          Data errorData = new Data();
          errorData.put("NAME", sequenceValue);
          this.abort(new BasicBOBeanException(14973,errorData));
        }

        if (sequenceValue == null || sequenceValue.length() == 0)
           this.abort(new BasicBOBeanException(12976,(Data)null));

        // abort throws BasicBOBeanException, which this catch for NumberFormatException does not
        // intercept. A non-positive sequence and an unparsable sequence both end with 12976.
        try{
           BigDecimal zero = BigDecimal.valueOf(0);
           BigDecimal ts1 = numServ.parseAsBigDecimal(sequenceValue);
           // compareTo below 1 means the value is zero or negative. For example, "0" and "-2" are
           // rejected and "0.5" is accepted.
           if (ts1.compareTo(zero)<1)
           {
              this.abort(new BasicBOBeanException(12976,(Data)null));
           }
        }
        catch(java.lang.NumberFormatException e)
        {
           this.abort(new BasicBOBeanException(12976,(Data)null));
        }

        hookPoints.put("SEQUENCE",sequenceValue,i);

        String hookPoint =(String)hookPointBO.get(i);
        hookPoints.put("HOOK_POINT_BO",hookPoint,i);


        String activity = (String)activityBO.get(i);
        // Every hook needs an activity (16009 when empty), and that activity must resolve through
        // ActivityBO (16008 carrying its handle when getProperties returns null).
        if (activity == null || activity.length()<1)
              abort(new BasicBOBeanException(16009,(Data)null));

        ActivityBOInterface activityEJB = (ActivityBOInterface)getEJB("ActivityBO");
        ActivityBOHandle activityHandle = new ActivityBOHandle(activity);
        Data validActivity = activityEJB.getProperties(activityHandle,"HANDLE");

        if (validActivity == null)
              abort(new BasicBOBeanException(16008,new Data("ACTIVITY_BO",activityHandle)));

        // The activity is stored as a handle, while the hook point stays the raw string from the
        // VO.
        hookPoints.put("ACTIVITY_BO",new ActivityBOHandle(activity),i);
        hookPoints.put("ENABLED",enabled.get(i),i);
        hookPoints.put("USER_ARGUMENT",userArgument.get(i),i);
      }
   }

   HookBOInterface hookBO = (HookBOInterface)getEJB("HookBO");

  // When SEQUENCE is null or empty, no rows are built and HOOK_LIST is sent empty.
  Data saveData = new Data();
  saveData.put("CONTEXT_GBO",contextHandle);
  saveData.put("HOOK_LIST",hookPoints);
  hookBO.saveActivityHooks(saveData);
}


   /**
    * Looks up key, trimmed, in the user-locale text bundle, with the key itself as the default. A
    * missing entry therefore comes back equal to the trimmed key, and a null key gives null
    * without any lookup.
    */
   protected  String getBundleString(String key){
        String retVal = null;
        ResourceBundleGlobalizationServiceInterface service =
           (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService (LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        if (key != null)
        {
          key = key.trim();
          retVal = service.getString(key,key);
        }
        return retVal;
    }


    /**
     * Non-null values whose text is blank after trimming count as invalid; for example, "  " gives
     * false and " a " gives true.
     */
    protected boolean isValidString(Object obj) {
        if (obj == null)
            return false;
        String str = obj.toString();

        if (str.trim().length() <= 0)
            return false;
        return true;
    }

    /**
     * Shows msg as the screen's CONFIRMATION_MESSAGE.
     */
    protected void setSaveMessage(ApplicationVO appllicationVO, String msg) {
        ApplicationMessage message = new ApplicationMessage(msg);
        appllicationVO.setApplicationMessage("CONFIRMATION_MESSAGE", message);
    }



   /**
    * BOOLEAN_TYPE and INTEGER_TYPE are compared with the VALUE_OBJECT_TYPE codes of system rules.
    * TRUE and FALSE are the setting texts used for Boolean choices and for the default-status
    * flag.
    */
   private static final String BOOLEAN_TYPE = "B";
   private static final String INTEGER_TYPE = "I";
   private static final String TRUE = "true";
   private static final String FALSE = "false";
   /**
    * USE_GLOBAL is the choice meaning no override. updateSystemRules skips it, so that rule is
    * left out of the saved list.
    */
   private static final String USE_GLOBAL = "use_global";

}
