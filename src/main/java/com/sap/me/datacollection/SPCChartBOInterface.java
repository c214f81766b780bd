package com.sap.me.datacollection;

import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * CRUD business object for SPC charts. The constants are exact table and column names, so changing
 * a value changes the SQL identifier used. Header rows live in SPC_CHART and detail rows in
 * SPC_CHART_DETAIL. Both tables have a column named HANDLE, kept as two constants so that each
 * table's value can be changed on its own. The constant prefix names the table: SUBGROUP_SIZE,
 * MAX_PLOT_POINTS and MAX_DATA_AGE are SPC_CHART columns even though they are declared among the
 * detail columns, while SIGMA_COEFFICIENT belongs to SPC_CHART_DETAIL. getDCParameterByChart takes
 * and returns Data and declares no checked exception.
 */
public interface SPCChartBOInterface extends CRUDInterface
{
   
   /**
    *  Class revision
    */
   static String _classRevision_ = "$Revision: #1 $";
   
   /**
    * Name of SPC_CHART table in the database
    */
   public static final String SPC_CHART_TABLE_NAME = "SPC_CHART";
   
   /**
    * Name of SPC_CHART_DETAIL table in the database
    */
   public static final String SPC_CHART_DETAIL_TABLE_NAME = "SPC_CHART_DETAIL";
   
   /**
    * Name of the handle reference column for a header/detail pattern
    */
   
   public final static String SPC_CHART_HANDLE_DB_COLUMN = "HANDLE";
   
   
   /**
    * Name of SITE column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_SITE_DB_COLUMN =  "SITE";

   
   /**
    * Name of SPC_CHART column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_SPC_CHART_DB_COLUMN =  "SPC_CHART";
   
   
   
   /**
    * Name of DESCRIPTION column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_DESCRIPTION_DB_COLUMN =  "DESCRIPTION";

   
   
   /**
    * Name of CHART_TYPE column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_CHART_TYPE_DB_COLUMN =  "CHART_TYPE";
   
   
   
   /**
    * Name of CHART_TITLE1 column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_CHART_TITLE1_DB_COLUMN =  "CHART_TITLE1";
   
   
   
   /**
    * Name of CHART_TITLE2 column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_CHART_TITLE2_DB_COLUMN =  "CHART_TITLE2";
   
   /**
    * Name of CHART_TITLE3 column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_CHART_TITLE3_DB_COLUMN =  "CHART_TITLE3";
   
   
   
   /**
    * Name of PROPAGATE_ALARMS column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_PROPAGATE_ALARMS_DB_COLUMN =  "PROPAGATE_ALARMS";
   
   
   
   /**
    * Name of X_TICK_LABEL column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_X_TICK_LABEL_DB_COLUMN =  "X_TICK_LABEL";
   
   
   
   
   
   //  -------------------------------------------------------------------------------------------
   //  Column names for table SPC_CHART_DETAIL
   //  -------------------------------------------------------------------------------------------
   
   
   
   /**
    * Name of the handle reference column for a header/detail pattern
    */
   
   public final static String SPC_CHART_DETAIL_HANDLE_DB_COLUMN = "HANDLE";
   
   
   
   /**
    * Name of SPC_CHART_BO column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_SPC_CHART_BO_DB_COLUMN = "SPC_CHART_BO"; 
   
   
   
   /**
    * Name of CHART_DETAIL_TYPE column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_CHART_DETAIL_TYPE_DB_COLUMN =  "CHART_DETAIL_TYPE";
   
   
   
   
   /**
    * Name of X_AXIS_LABEL column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_X_AXIS_LABEL_DB_COLUMN =  "X_AXIS_LABEL";
   

      
   /**
    * Name of Y_AXIS_LABEL column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_Y_AXIS_LABEL_DB_COLUMN =  "Y_AXIS_LABEL";
   

   
   /**
    * Name of Y_AXIS_MIN column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_Y_AXIS_MIN_DB_COLUMN =  "Y_AXIS_MIN";
   
   
   /**
    * Name of Y_AXIS_MAX column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_Y_AXIS_MAX_DB_COLUMN =  "Y_AXIS_MAX";
   
   
   /**
    * Name of Y_AXIS_SCALE column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_Y_AXIS_SCALE_DB_COLUMN =  "Y_AXIS_SCALE";
   
   
   /**
    * Name of UPPER_CONTROL_LIMIT column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_UPPER_CONTROL_LIMIT_DB_COLUMN =  "UPPER_CONTROL_LIMIT";
   
      
   /**
    * Name of CENTER_LINE column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_CENTER_LINE_DB_COLUMN =  "CENTER_LINE";
   
   
      
   /**
    * Name of LOWER_CONTROL_LIMIT column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_LOWER_CONTROL_LIMIT_DB_COLUMN =  "LOWER_CONTROL_LIMIT";
   
   
   /**
    * Name of CONTROL_LIMIT_USAGE column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_CONTROL_LIMIT_USAGE_DB_COLUMN =  "CONTROL_LIMIT_USAGE";
   
   
   /**
    * Name of UPPER_SPEC_LIMIT column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_UPPER_SPEC_LIMIT_DB_COLUMN =  "UPPER_SPEC_LIMIT";
   
   
   /**
    * Name of SPEC_TARGET column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_SPEC_TARGET_DB_COLUMN =  "SPEC_TARGET";
   
   
   /**
    * Name of LOWER_SPEC_LIMIT column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_LOWER_SPEC_LIMIT_DB_COLUMN =  "LOWER_SPEC_LIMIT";
   
   
   /**
    * Name of DISPLAY_SPEC_LIMITS column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_DISPLAY_SPEC_LIMITS_DB_COLUMN =  "DISPLAY_SPEC_LIMITS";
   
   
   /**
    * Name of ENABLE_TREND_RULES column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_ENABLE_TREND_RULES_DB_COLUMN =  "ENABLE_TREND_RULES";
   
   /**
    * Name of TREND_RULES column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_TREND_RULES_DB_COLUMN =  "TREND_RULES";
  
   /**
    * Name of SUBGROUP_SIZE column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_SUBGROUP_SIZE_DB_COLUMN =  "SUBGROUP_SIZE";
   
   /**
    * Name of MAX_PLOT_POINTS column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_MAX_PLOT_POINTS_DB_COLUMN =  "MAX_PLOT_POINTS";
   
   /**
    * Name of MAX_DATA_AGE column in the table SPC_CHART.
    */   
   public static final String SPC_CHART_MAX_DATA_AGE_DB_COLUMN =  "MAX_DATA_AGE";
   
   /**
    * Name of SIGMA_COEFFICIENT column in the table SPC_CHART_DETAIL.
    */   
   public static final String SPC_CHART_DETAIL_SIGMA_COEFFICIENT_DB_COLUMN =  "SIGMA_COEFFICIENT";
   
   // ====================================================================================================================
   // =================================================== Actions ========================================================
   // ====================================================================================================================
   
   public Data getDCParameterByChart(Data data);

}
