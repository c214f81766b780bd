package com.sap.me.xchange;

import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.TestPlanConfigBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;
import java.util.Vector;

/**
 * Turns production XML messages into Data structures, using domHelper, DOMHelper and parseDate for
 * node access and date parsing.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory
{



  /**
   * Turns a parametric XML node into a Data structure, covering the header
   * fields, the referenced business objects, and the nested parametric
   * measure and custom lists.
   */
  public Data buildParametricData(org.w3c.dom.Node parametricNode) throws BasicBOBeanException
  {
    Data returnData = new Data();

    // Site is read first because every handle built below is scoped by it.
    String site = (String)BasicBOBean.validateOptValue("SITE", "SITE" ,
    domHelper.getRequiredNodeValue(parametricNode,"SITE") );

    // VALIDATE, TYPE, DIAGNOSTICS, the timing values and the tester fields are taken as raw
    // strings without validateOptValue. No numeric parsing of the millisecond values happens here.
    String validate = domHelper.getRequiredNodeValue(parametricNode,"VALIDATE");

    String sfc = (String)BasicBOBean.validateOptValue("SFC", "SFC" ,
      domHelper.getRequiredNodeValue(parametricNode,"SFC") );

    SFCBOHandle hSFCBO = null;
    // Each handle is built only when the validated value is non-null. Otherwise the matching
    // result key is put with a null value.
    if (sfc != null) {
      hSFCBO = new SFCBOHandle(site, sfc); }

    String resource = (String)BasicBOBean.validateOptValue("RESOURCE", "RESRCE" ,
        domHelper.getRequiredNodeValue(parametricNode,"RESOURCE") );

    ResourceBOHandle hResourceBO = null;
    if (resource != null) {
      hResourceBO = new ResourceBOHandle(site, resource);}

    String type = domHelper.getRequiredNodeValue(parametricNode,"TYPE");

    String start_time = domHelper.getRequiredNodeValue(parametricNode,"START_TIME");

    DateTimeInterface startDate = null;
    // A date is parsed only when its element has a value. The tag name is passed with the text to
    // parseDate.
    if (start_time != null) {
      startDate = parseDate(start_time,"START_TIME"); }

    String stop_time = domHelper.getRequiredNodeValue(parametricNode,"STOP_TIME");

    DateTimeInterface stopDate = null;
    if (stop_time != null) {
      stopDate = parseDate(stop_time,"STOP_TIME"); }

    String work_center = (String)BasicBOBean.validateOptValue("WORK_CENTER", "WORK_CENTER" ,
        domHelper.getRequiredNodeValue(parametricNode,"WORK_CENTER") );

    WorkCenterBOHandle hWorkCenterBO = null;
    if (work_center != null) {
      hWorkCenterBO = new WorkCenterBOHandle(site, work_center); }

    String customer_id = (String)BasicBOBean.validateOptValue("CUSTOMER_ID", "CUSTOMER_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"CUSTOMER_ID") );

    // USER is validated under the USER_ID name, the same name used for both EDITED_USER values
    // below.
    String user = (String)BasicBOBean.validateOptValue("USER", "USER_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"USER") );

    UserBOHandle hUserBO = null;
    if (user != null) {
      hUserBO = new UserBOHandle(site, user); }

    BOHandle hItemBO = null;
    org.w3c.dom.Node itemNode = DOMHelper.getChildNodeByName(parametricNode,"ITEM_OBJECT");
    if (itemNode != null) {
      String item = (String)BasicBOBean.validateOptValue("ITEM", "ITEM" ,
          DOMHelper.getChildNodeValueByName(itemNode,"ITEM") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(itemNode,"REVISION") );
      // A missing or empty revision becomes "#". Operation, router, data collection group and
      // component revisions get the same default. The handle is built whenever ITEM_OBJECT exists,
      // even if its ITEM child is missing.
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      hItemBO = new ItemBOHandle(site, item, revision); }


    BOHandle hOperationBO = null;
    org.w3c.dom.Node operationNode = DOMHelper.getChildNodeByName(parametricNode,"OPERATION_OBJECT");
    if (operationNode != null){
      String operation = (String)BasicBOBean.validateOptValue("OPERATION", "OPERATION" ,
          DOMHelper.getChildNodeValueByName(operationNode,"OPERATION") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(operationNode,"REVISION") );
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      hOperationBO = new OperationBOHandle(site, operation, revision); }


    BOHandle hRouterBO = null;
    org.w3c.dom.Node routerNode = DOMHelper.getChildNodeByName(parametricNode,"ROUTER_OBJECT");
    if (routerNode != null) {
      String router = (String)BasicBOBean.validateOptValue("ROUTER", "ROUTER" ,
          DOMHelper.getChildNodeValueByName(routerNode,"ROUTER") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(routerNode,"REVISION") );
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      // RouterBOHandle takes the router type ahead of the revision, unlike the other handles, so
      // the argument order matters.
      String routerType = (String)BasicBOBean.validateOptValue("TYPE", "ROUTER_TYPE" ,
          DOMHelper.getChildNodeValueByName(routerNode,"TYPE") );
      hRouterBO = new RouterBOHandle(site, router, routerType, revision); }

    String shop_order = (String)BasicBOBean.validateOptValue("SHOP_ORDER", "SHOP_ORDER" ,
        domHelper.getRequiredNodeValue(parametricNode,"SHOP_ORDER") );

    String lot_id = (String)BasicBOBean.validateOptValue("LOT_ID", "LOT_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"LOT_ID") );

    String program_id = (String)BasicBOBean.validateOptValue("PROGRAM_ID", "PROGRAM_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"PROGRAM_ID") );

    // PROGRAM_REV is validated under the shared REVISION name rather than a name of its own.
    String program_rev = (String)BasicBOBean.validateOptValue("PROGRAM_REV", "REVISION" ,
        domHelper.getRequiredNodeValue(parametricNode,"PROGRAM_REV") );

    String test_status = (String)BasicBOBean.validateOptValue("TEST_STATUS", "TEST_STATUS" ,
        domHelper.getRequiredNodeValue(parametricNode,"TEST_STATUS") );

    String shift_id = (String)BasicBOBean.validateOptValue("SHIFT_ID", "SHIFT_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"SHIFT_ID") );

    String test_plan = (String)BasicBOBean.validateOptValue("TEST_PLAN", "TEST_PLAN" ,
        domHelper.getRequiredNodeValue(parametricNode,"TEST_PLAN") );

    TestPlanConfigBOHandle hTestPlan = null;
    if (test_plan != null) {
      hTestPlan = new TestPlanConfigBOHandle(site, test_plan); }


    DcGroupBOHandle hDcGroupBO = null;
    org.w3c.dom.Node dcGroupNode = DOMHelper.getChildNodeByName(parametricNode,"DC_GROUP_OBJECT");
    if (dcGroupNode != null){
      String dc_group = (String)BasicBOBean.validateOptValue("DC_GROUP", "DC_GROUP" ,
          DOMHelper.getChildNodeValueByName(dcGroupNode,"DC_GROUP") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(dcGroupNode,"REVISION") );
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      hDcGroupBO = new DcGroupBOHandle(site, dc_group, revision); }

    String diagnostics = domHelper.getRequiredNodeValue(parametricNode,"DIAGNOSTICS");

    String times_processed = domHelper.getRequiredNodeValue(parametricNode,"TIMES_PROCESSED");

    String setup_time_ms = domHelper.getRequiredNodeValue(parametricNode,"SETUP_TIME_MS");

    String unload_time_ms = domHelper.getRequiredNodeValue(parametricNode,"UNLOAD_TIME_MS");

    // This header ELAPSED_TIME is separate from each measure's own ELAPSED_TIME child. Both are
    // stored under the same key name at different levels.
    String elapsed_time_ms = domHelper.getRequiredNodeValue(parametricNode,"ELAPSED_TIME");

    String tester_hw_rev = domHelper.getRequiredNodeValue(parametricNode,"TESTER_HW_REV");

    String tester_test_seq = domHelper.getRequiredNodeValue(parametricNode,"TESTER_TEST_SEQ");

    String tester_test_seq_rev = domHelper.getRequiredNodeValue(parametricNode,"TESTER_TEST_SEQ_REV");

    String tester_type = domHelper.getRequiredNodeValue(parametricNode,"TESTER_TYPE");


    // Every header key is put whether or not its element was present, so callers see a null value
    // rather than a missing key for these fields.
    returnData.put("SITE", site );
    returnData.put("VALIDATE", validate );
    // The SFC handle is stored under PARA_CONTEXT_GBO; there is no SFC key in the result.
    returnData.put("PARA_CONTEXT_GBO", hSFCBO );
    returnData.put("TYPE", type );
    returnData.put("START_TIME", startDate );
    returnData.put("STOP_TIME", stopDate );
    returnData.put("RESOURCE_BO", hResourceBO );
    returnData.put("WORK_CENTER_BO", hWorkCenterBO );
    returnData.put("USER_BO", hUserBO );
    returnData.put("CUSTOMER_ID", customer_id );
    returnData.put("ITEM_BO", hItemBO );
    returnData.put("OPERATION_BO", hOperationBO );
    returnData.put("ROUTER_BO", hRouterBO );
    returnData.put("SHOP_ORDER", shop_order );
    returnData.put("LOT_ID", lot_id );
    returnData.put("PROGRAM_ID", program_id );
    returnData.put("PROGRAM_REV", program_rev );
    returnData.put("TEST_STATUS", test_status );
    returnData.put("SHIFT_ID", shift_id );
    returnData.put("TEST_PLAN_BO", hTestPlan );
    returnData.put("DC_GROUP_BO", hDcGroupBO );
    returnData.put("DIAGNOSTICS", diagnostics );
    returnData.put("TIMES_PROCESSED", times_processed );
    returnData.put("SETUP_TIME_MS", setup_time_ms );
    returnData.put("UNLOAD_TIME_MS", unload_time_ms );
    returnData.put("ELAPSED_TIME", elapsed_time_ms );
    returnData.put("TESTER_HW_REV", tester_hw_rev );
    returnData.put("TESTER_TEST_SEQ", tester_test_seq );
    returnData.put("TESTER_TEST_SEQ_REV", tester_test_seq_rev );
    returnData.put("TESTER_TYPE", tester_type );


    org.w3c.dom.Node parametricMeasureListNode = DOMHelper.getChildNodeByName(parametricNode,"PARAMETRIC_MEASURE_LIST");

    if (parametricMeasureListNode != null)
    {
      Vector parametricMeasureList = DOMHelper.getAllChildNodesByName(parametricMeasureListNode,"PARAMETRIC_MEASURE");

      // PARAMETRIC_MEASURE is put only when at least one measure element exists. A missing or
      // empty list leaves the key out of the result entirely; no empty Data is stored.
      if (parametricMeasureList != null && parametricMeasureList.size() > 0)
      {
        int numParametricMeasureNodes = parametricMeasureList.size();

        Data parametricMeasureListData = new Data();

        // The loop index is both the position in the node vector and the row index in the
        // resulting Data.
        for (int index = 0; index < numParametricMeasureNodes; index += 1)
        {
          org.w3c.dom.Node parametricMeasureNode = (org.w3c.dom.Node) parametricMeasureList.elementAt(index);

          // DESCRIPTION is validated under DESCRIPTION_PARA_MEASURE.
          String measure_name = (String)BasicBOBean.validateOptValue("MEASURE_NAME", "MEASURE_NAME" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_NAME") );

          String measure_group = (String)BasicBOBean.validateOptValue("MEASURE_GROUP", "MEASURE_GROUP" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_GROUP") );

          String description = (String)BasicBOBean.validateOptValue("DESCRIPTION", "DESCRIPTION_PARA_MEASURE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DESCRIPTION") );

          String component = (String)BasicBOBean.validateOptValue("COMPONENT", "COMPONENT" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"COMPONENT") );

          // A bare COMPONENT value has no revision of its own, so it gets the "#" default.
          ItemBOHandle hComponentBO = null;
          if (component != null) {
            hComponentBO = new ItemBOHandle(site, component, "#");}

          // A COMPONENT_OBJECT element replaces any handle built from the plain COMPONENT value
          // and brings its own revision. When both are absent the component handle stays null.
          org.w3c.dom.Node componentNode = DOMHelper.getChildNodeByName(parametricMeasureNode,"COMPONENT_OBJECT");
          if (componentNode != null){
            String item = (String)BasicBOBean.validateOptValue("ITEM", "ITEM" ,
                DOMHelper.getChildNodeValueByName(componentNode,"ITEM") );
            String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
                DOMHelper.getChildNodeValueByName(componentNode,"REVISION") );
            if (revision == null || revision.equals("") ) {
              revision = "#";  }
            hComponentBO = new ItemBOHandle(site, item, revision); }

          String component_type = (String)BasicBOBean.validateOptValue("COMPONENT_TYPE", "COMPONENT_TYPE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"COMPONENT_TYPE") );

          String pin = (String)BasicBOBean.validateOptValue("PIN", "PIN" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"PIN") );

          String measure_status = (String)BasicBOBean.validateOptValue("MEASURE_STATUS", "MEASURE_STATUS" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_STATUS") );

          String memo = (String)BasicBOBean.validateOptValue("MEMO", "MEMO" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEMO") );

          String measure_type = (String)BasicBOBean.validateOptValue("MEASURE_TYPE", "MEASURE_TYPE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_TYPE") );

          String unit_of_meas = (String)BasicBOBean.validateOptValue("UNIT_OF_MEAS", "UNIT_OF_MEAS" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"UNIT_OF_MEAS") );

          String data_type = (String)BasicBOBean.validateOptValue("DATA_TYPE", "DATA_TYPE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DATA_TYPE") );

          String high_limit = (String)BasicBOBean.validateOptValue("HIGH_LIMIT", "HIGH_LIMIT" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"HIGH_LIMIT") );

          String low_limit = (String)BasicBOBean.validateOptValue("LOW_LIMIT", "LOW_LIMIT" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"LOW_LIMIT") );

          String expected = (String)BasicBOBean.validateOptValue("EXPECTED", "EXPECTED" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"EXPECTED") );

          String actual = (String)BasicBOBean.validateOptValue("ACTUAL", "ACTUAL" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ACTUAL") );

          // ORIGINAL_ACTUAL through EDITED skip validateOptValue and are stored as read, apart
          // from the two dates, which are parsed when present.
          String original_actual = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ORIGINAL_ACTUAL");

          String dc_comment = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DC_COMMENT");

          String dc_parameter_bo = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DC_PARAMETER_BO");

          String original_dc_comment = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ORIGINAL_DC_COMMENT");

          String used_limit_seq = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"USED_LIMIT_SEQ");

          String test_date_time = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"TEST_DATE_TIME");

          DateTimeInterface testDate = null;
          if (test_date_time != null) {
            testDate = parseDate(test_date_time,"TEST_DATE_TIME"); }

          String elapsed_time = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ELAPSED_TIME");

          String original_test_date_time = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ORIGINAL_TEST_DATE_TIME");

          DateTimeInterface originalTestDate = null;
          if (original_test_date_time != null) {
            originalTestDate = parseDate(original_test_date_time,"ORIGINAL_TEST_DATE_TIME"); }

          String internal_measure_id = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"INTERNAL_MEASURE_ID");

          String edited = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"EDITED");

          String edited_user = (String)BasicBOBean.validateOptValue("EDITED_USER", "USER_ID" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"EDITED_USER") );

          UserBOHandle hEditedUserBO = null;
          if (edited_user != null) {
            hEditedUserBO = new UserBOHandle(site, edited_user); }


          // Every column is put at the measure's position in the XML, even when its value is null.
          // One index therefore reads a whole row. Skipping a put for a null value would leave
          // that column without an entry at the row's index.
          parametricMeasureListData.put("MEASURE_NAME", measure_name, index);
          parametricMeasureListData.put("MEASURE_GROUP", measure_group, index);
          parametricMeasureListData.put("DESCRIPTION", description, index);
          parametricMeasureListData.put("COMPONENT_BO", hComponentBO, index);
          parametricMeasureListData.put("COMPONENT_TYPE", component_type, index);
          parametricMeasureListData.put("PIN", pin, index);
          parametricMeasureListData.put("MEASURE_STATUS", measure_status, index);
          parametricMeasureListData.put("MEMO", memo, index);
          parametricMeasureListData.put("MEASURE_TYPE", measure_type, index);
          parametricMeasureListData.put("UNIT_OF_MEAS", unit_of_meas, index);
          parametricMeasureListData.put("DATA_TYPE", data_type, index);
          parametricMeasureListData.put("HIGH_LIMIT", high_limit, index);
          parametricMeasureListData.put("LOW_LIMIT", low_limit, index);
          parametricMeasureListData.put("EXPECTED", expected, index);
          parametricMeasureListData.put("ACTUAL", actual, index);
          parametricMeasureListData.put("ORIGINAL_ACTUAL", original_actual, index);
          parametricMeasureListData.put("DC_COMMENT", dc_comment, index);
          parametricMeasureListData.put("DC_PARAMETER_BO", dc_parameter_bo, index);
          parametricMeasureListData.put("ORIGINAL_DC_COMMENT", original_dc_comment, index);
          parametricMeasureListData.put("USED_LIMIT_SEQ", used_limit_seq, index);
          parametricMeasureListData.put("TEST_DATE_TIME", testDate, index);
          parametricMeasureListData.put("ELAPSED_TIME", elapsed_time, index);
          parametricMeasureListData.put("ORIGINAL_TEST_DATE_TIME", originalTestDate, index);
          parametricMeasureListData.put("INTERNAL_MEASURE_ID", internal_measure_id, index);
          parametricMeasureListData.put("EDITED", edited, index);
          parametricMeasureListData.put("EDITED_USER_BO", hEditedUserBO, index);

          // This is created before the presence check and stored at the end of every pass, so
          // every measure row gets a PARAMETRIC_MEASURE_CUSTOM entry; it is an empty Data when the
          // measure has no custom properties.
          Data parametricMeasureCustomListData = new Data();

          org.w3c.dom.Node parametricMeasureCustomListNode = DOMHelper.getChildNodeByName(parametricMeasureNode,"PARAMETRIC_MEASURE_CUSTOM_LIST");

          if (parametricMeasureCustomListNode != null)
          {
            Vector parametricMeasureCustomList = DOMHelper.getAllChildNodesByName(parametricMeasureCustomListNode,"PARAMETRIC_MEASURE_CUSTOM");

            if (parametricMeasureCustomList != null && parametricMeasureCustomList.size() > 0)
            {
              int numParametricCustomNodes = parametricMeasureCustomList.size();

              // custom_index restarts at 0 for each measure, because each measure fills its own
              // custom Data.
              for (int custom_index = 0; custom_index < numParametricCustomNodes; custom_index += 1)
              {
                org.w3c.dom.Node parametricMeasureCustomNode = (org.w3c.dom.Node) parametricMeasureCustomList.elementAt(custom_index);

                String property_name = (String)BasicBOBean.validateOptValue("PROPERTY_NAME", "PROPERTY_NAME" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_NAME") );

                String property_value = (String)BasicBOBean.validateOptValue("PROPERTY_VALUE", "PROPERTY_VALUE" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_VALUE") );

                String property_type = (String)BasicBOBean.validateOptValue("PROPERTY_TYPE", "PROPERTY_TYPE" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_TYPE") );

                String property_status = (String)BasicBOBean.validateOptValue("PROPERTY_STATUS", "PROPERTY_STATUS" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_STATUS") );

                // The custom UNIT_OF_MEAS, ORIGINAL_PROPERTY_VALUE and EDITED values skip
                // validateOptValue, unlike the four PROPERTY_* fields above.
                String custom_unit_of_meas = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"UNIT_OF_MEAS");

                String original_property_value = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"ORIGINAL_PROPERTY_VALUE");

                String custom_edited = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"EDITED");

                String custom_edited_user = (String)BasicBOBean.validateOptValue("EDITED_USER", "USER_ID" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"EDITED_USER") );

                UserBOHandle hcustom_EditedUserBO = null;
                if (custom_edited_user != null) {
                  hcustom_EditedUserBO = new UserBOHandle(site, custom_edited_user); }

                String date_time = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"DATE_TIME");

                DateTimeInterface date = null;
                if (date_time != null) {
                  date = parseDate(date_time, "DATE_TIME"); }

                String original_date_time = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"ORIGINAL_DATE_TIME");

                DateTimeInterface originalDate = null;
                if (original_date_time != null) {
                  originalDate = parseDate(original_date_time, "ORIGINAL_DATE_TIME"); }

                // Each custom row repeats its parent measure's name and group, so the row stays
                // linked to that measure once it is read apart from the XML nesting.
                parametricMeasureCustomListData.put("MEASURE_NAME", measure_name, custom_index);
                parametricMeasureCustomListData.put("MEASURE_GROUP", measure_group, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_NAME", property_name, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_VALUE", property_value, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_TYPE", property_type, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_STATUS", property_status, custom_index);
                parametricMeasureCustomListData.put("UNIT_OF_MEAS", custom_unit_of_meas, custom_index);
                parametricMeasureCustomListData.put("ORIGINAL_PROPERTY_VALUE", original_property_value, custom_index);
                parametricMeasureCustomListData.put("EDITED", custom_edited, custom_index);
                parametricMeasureCustomListData.put("EDITED_USER_BO", hcustom_EditedUserBO, custom_index);
                parametricMeasureCustomListData.put("DATE_TIME", date, custom_index);
                parametricMeasureCustomListData.put("ORIGINAL_DATE_TIME", originalDate, custom_index);
              }
            }
          }
          parametricMeasureListData.put("PARAMETRIC_MEASURE_CUSTOM", parametricMeasureCustomListData, index);
        }

        returnData.put("PARAMETRIC_MEASURE", parametricMeasureListData);
      }
    }

    org.w3c.dom.Node parametricCustomListNode = DOMHelper.getChildNodeByName(parametricNode,"PARAMETRIC_CUSTOM_LIST");

    if (parametricCustomListNode != null)
    {
      Vector parametricCustomList = DOMHelper.getAllChildNodesByName(parametricCustomListNode,"PARAMETRIC_CUSTOM");

      // As with measures, PARAMETRIC_CUSTOM is put only when at least one PARAMETRIC_CUSTOM
      // element exists.
      if (parametricCustomList != null && parametricCustomList.size() > 0)
      {
        int numParametricCustomNodes = parametricCustomList.size();

        Data parametricCustomListData = new Data();

        for (int index = 0; index < numParametricCustomNodes; index += 1)
        {
          org.w3c.dom.Node parametricCustomNode = (org.w3c.dom.Node) parametricCustomList.elementAt(index);

          // These variables carry the FIELD_* values despite their names; property_type holds
          // FIELD_DESCRIPTION. None of the three passes through validateOptValue.
          String property_name = DOMHelper.getChildNodeValueByName(parametricCustomNode,"FIELD_NAME");

          String property_value = DOMHelper.getChildNodeValueByName(parametricCustomNode,"FIELD_VALUE");

          String property_type = DOMHelper.getChildNodeValueByName(parametricCustomNode,"FIELD_DESCRIPTION");

          parametricCustomListData.put("FIELD_NAME", property_name, index);
          parametricCustomListData.put("FIELD_VALUE", property_value, index);
          parametricCustomListData.put("FIELD_DESCRIPTION", property_type, index);
        }

        returnData.put("PARAMETRIC_CUSTOM", parametricCustomListData);
      }


    }


    // The measure and custom lists are optional keys. Callers must allow for their absence, while
    // every header key is always present.
    return returnData;

  }

}
