/*
 * Declares the keys of the SPC chart web form, grouped by tab, and the error numbers reported when
 * a chart value fails validation. Look keys up by their string value, not their constant name: the
 * WEB_FORM_ prefix and the _TEXT/_CHECKBOX/_LIST suffixes are not always carried into the value.
 * For example, three WEB_FORM_TAB0_ constants have TAB2_ values, and the Tab 3 trend rule list
 * value contains ENABLE_.
 */
package com.sap.me.datacollection;

import com.sap.me.system.base.ApplicationInterface;

public interface SPCChartApplicationInterface extends ApplicationInterface
{
   public final static String _classRevision_ = "$Revision: #1 $";
   
   
   // ====================================================================================================================
   // ===================================================== Web Form Text ================================================
   // ====================================================================================================================

   // Static web form fields
   
   public final static String WEB_FORM_CHARTTYPE_LIST = "CHART_TYPE_LIST";
   
   public final static String WEB_FORM_DESCRIPTION_TEXT = "DESCRIPTION_TEXT";
   
   /**
    * The value drops the _TEXT suffix and is just "EVENT_TYPE".
    */
   public final static String WEB_FORM_EVENT_TYPE_TEXT = "EVENT_TYPE";
   
   /**
    * These values are the same strings as the SITE and SPC_CHART column constants in
    * SPCChartBOInterface.
    */
   public final static String WEB_FORM_SITE_TEXT = "SITE";

   public final static String WEB_FORM_SPC_CHART_TEXT = "SPC_CHART";
   
   // ---------------------------------------- Tab 0 display component definitions web form --------------------
   

   public final static String WEB_FORM_TAB0_PROPAGATE_ALARMS_CHECKBOX = "PROPAGATE_ALARMS_CHECKBOX";
   
   
   // ---------------------------------------- Tab 1 display component definitions web form --------------------

   
   public final static String WEB_FORM_TAB1_CHART_TITLE_TEXT = "TAB1_CHART_TITLE";
   
   /**
    * The chart title is spread over three fields, in the same way as the CHART_TITLE1 to
    * CHART_TITLE3 columns.
    */
   public final static String WEB_FORM_TAB1_CHART_TITLE_SECOND_LINE_TEXT = "TAB1_CHART_TITLE_SECOND_LINE";

   public final static String WEB_FORM_TAB1_CHART_TITLE_THIRD_LINE_TEXT = "TAB1_CHART_TITLE_THIRD_LINE";   

   /**
    * Tab 1 keys come in pairs numbered 1 and 2: axis label, tick list, Y axis min, Y axis max and
    * scale. When adding a field to one member of a pair, add it to the other as well.
    */
   public final static String WEB_FORM_TAB1_XAXIS_LABEL1_TEXT = "TAB1_XAXIS_LABEL1";
   
   public final static String WEB_FORM_TAB1_XAXIS_LABEL2_TEXT = "TAB1_XAXIS_LABEL2";
   
   public final static String WEB_FORM_TAB1_YAXIS_LABEL1_TEXT = "TAB1_YAXIS_LABEL1";
   
   public final static String WEB_FORM_TAB1_YAXIS_LABEL2_TEXT = "TAB1_YAXIS_LABEL2";
   
   /**
    * In the value the number comes after LIST ("TAB1_XTICK_LIST1"), while in the constant name it
    * comes after XTICK.
    */
   public final static String WEB_FORM_TAB1_XTICK1_LIST = "TAB1_XTICK_LIST1";
    
   public final static String WEB_FORM_TAB1_XTICK2_LIST = "TAB1_XTICK_LIST2";
    
   public final static String WEB_FORM_TAB1_YAXIS_MIN1_TEXT = "TAB1_YAXIS_MIN1";
    
   public final static String WEB_FORM_TAB1_YAXIS_MIN2_TEXT = "TAB1_YAXIS_MIN2";
   
   public final static String WEB_FORM_TAB1_YAXIS_MAX1_TEXT = "TAB1_YAXIS_MAX1";
   
   public final static String WEB_FORM_TAB1_YAXIS_MAX2_TEXT = "TAB1_YAXIS_MAX2";
   
   public final static String WEB_FORM_TAB1_SCALE1_TEXT = "TAB1_SCALE1";
   
   public final static String WEB_FORM_TAB1_SCALE2_TEXT = "TAB1_SCALE2";
   
   
   // ---------------------------------------- Tab 2 display component definitions web form ---------------------
   
   public final static String WEB_FORM_TAB2_UPPER_CONTROL_LIMIT_TEXT = "TAB2_UPPER_CONTROL_LIMIT";
   
   /**
    * Tab 3 repeats this set of keys with a TAB3 prefix, except for the subgroup size, max plot
    * points and max data age keys, which exist only here.
    */
   public final static String WEB_FORM_TAB2_UPPER_SPEC_LIMIT_TEXT = "TAB2_UPPER_SPEC_LIMIT";
   
   public final static String WEB_FORM_TAB2_CENTER_LINE_TEXT = "TAB2_CENTER_LINE";
   
   public final static String WEB_FORM_TAB2_TARGET_TEXT = "TAB2_TARGET";
   
   public final static String WEB_FORM_TAB2_LOWER_CONTROL_LIMIT_TEXT = "TAB2_LOWER_CONTROL_LIMIT";
   
   public final static String WEB_FORM_TAB2_LOWER_SPEC_LIMIT_TEXT = "TAB2_LOWER_SPEC_LIMIT";
   
   public final static String WEB_FORM_TAB2_DISPLAY_SPEC_LIMITS_ON_CHART_CHECKBOX = "TAB2_DISPLAY_SPEC_LIMITS_ON_CHART_CHECKBOX";
   
   public final static String WEB_FORM_TAB2_ENABLE_TREND_RULES_CHECKBOX = "TAB2_ENABLE_TREND_RULES_CHECKBOX";
   
   public final static String WEB_FORM_TAB2_TREND_RULES_LIST = "TAB2_TREND_RULES_LIST";
   
   /**
    * These three constants are named TAB0, but their values start with TAB2 and are declared among
    * the Tab 2 keys.
    */
   public final static String WEB_FORM_TAB0_SUBGROUP_SIZE_TEXT = "TAB2_SUBGROUP_SIZE";
   
   public final static String WEB_FORM_TAB0_MAX_PLOT_POINTS_TEXT = "TAB2_MAX_PLOT_POINTS";
   
   public final static String WEB_FORM_TAB0_MAX_DATA_AGE_TEXT = "TAB2_MAX_DATA_AGE";
   
   public final static String WEB_FORM_TAB2_CONTROL_LIMIT_OPTIONS_LIST = "TAB2_CONTROL_LIMIT_OPTIONS_LIST";
   
   /**
    * The value uses the spelling COEFFITIENT, unlike the SIGMA_COEFFICIENT column name in
    * SPCChartBOInterface, so it cannot be built from the column name.
    */
   public final static String WEB_FORM_TAB2_SIGMA_COEFFITIENT_TEXT = "TAB2_SIGMA_COEFFITIENT";
   
   // ---------------------------------------- Tab 3 display component definitions web form ---------------------
   
   public final static String WEB_FORM_TAB3_UPPER_CONTROL_LIMIT_TEXT = "TAB3_UPPER_CONTROL_LIMIT";
   
   public final static String WEB_FORM_TAB3_UPPER_SPEC_LIMIT_TEXT = "TAB3_UPPER_SPEC_LIMIT";
   
   public final static String WEB_FORM_TAB3_CENTER_LINE_TEXT = "TAB3_CENTER_LINE";
   
   public final static String WEB_FORM_TAB3_TARGET_TEXT = "TAB3_TARGET";
   
   public final static String WEB_FORM_TAB3_LOWER_CONTROL_LIMIT_TEXT = "TAB3_LOWER_CONTROL_LIMIT";
   
   public final static String WEB_FORM_TAB3_LOWER_SPEC_LIMIT_TEXT = "TAB3_LOWER_SPEC_LIMIT";
   
   public final static String WEB_FORM_TAB3_DISPLAY_SPEC_LIMITS_ON_CHART_CHECKBOX = "TAB3_DISPLAY_SPEC_LIMITS_ON_CHART_CHECKBOX";
   
   public final static String WEB_FORM_TAB3_ENABLE_TREND_RULES_CHECKBOX = "TAB3_ENABLE_TREND_RULES_CHECKBOX";
   
   /**
    * The value "TAB3_ENABLE_TREND_RULES_LIST" contains ENABLE_, unlike the Tab 2 value
    * "TAB2_TREND_RULES_LIST". A key built by swapping the tab prefix would therefore not match
    * this one.
    */
   public final static String WEB_FORM_TAB3_TREND_RULES_LIST = "TAB3_ENABLE_TREND_RULES_LIST";
   
   public final static String WEB_FORM_TAB3_CONTROL_LIMIT_OPTIONS_LIST = "TAB3_CONTROL_LIMIT_OPTIONS_LIST";
   
   public final static String WEB_FORM_TAB3_SIGMA_COEFFITIENT_TEXT = "TAB3_SIGMA_COEFFITIENT";
      
   // ====================================================================================================================
   // =================================================== Error numbers ==================================================
   // ====================================================================================================================
   
   public final static int Y_AXIS_MIN_VALUE_BAD = 19650;
   
   /**
    * The error numbers run without gaps from 19650 (Y_AXIS_MIN_VALUE_BAD) to 19659
    * (SIGMA_VALUE_BAD), one per checked value, and no two constants share a number.
    */
   public final static int Y_AXIS_MAX_VALUE_BAD = 19651;
   
   public final static int UPPER_CONTROL_LIMIT_VALUE_BAD = 19652;
   
   public final static int UPPER_SPEC_LIMIT_VALUE_BAD = 19653;
   
   public final static int UPPER_SPEC_LIMIT_TARGET_VALUE_BAD = 19654;
   
   public final static int LOWER_SPEC_LIMIT_VALUE_BAD = 19655;
   
   public final static int SUBGROUP_SIZE_VALUE_BAD = 19656;
   
   public final static int MAX_PLOT_POINTS_VALUE_BAD = 19657;
   
   public final static int MAX_DATA_AGE_VALUE_BAD = 19658;
   
   public final static int SIGMA_VALUE_BAD = 19659;

}
