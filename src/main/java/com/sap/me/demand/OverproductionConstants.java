package com.sap.me.demand;

/**
 * Constants used in module overproduction.
 */
@SuppressWarnings("deprecation")
public final class OverproductionConstants {

	/**
	 * Hidden constructor.
	 */
	private OverproductionConstants() { }
	
	/** Used to identify the selected tab of the shop order main slate. */
	public static final String SELECTED_TAB = "SELECTED_TAB";
	/**
	 * One of the values stored under SELECTED_TAB, here for the Main tab of the shop order main
	 * slate.
	 */
	public static final String MAIN_TAB = "TabCtrl1Tab1";
	/**
	 * The production quantities tab. The two tab ids differ only in their trailing number, so a
	 * typo selects the wrong tab.
	 */
	public static final String PRODUCTION_QTYS_TAB = "TabCtrl1Tab2";
	
	/** Used to identify the current shop order loaded in the shop order main slate. */
	public static final String SHOP_ORDER = "SHOP_ORDER";
	/** Used to identify the currently loaded planned item bo instance. */
	public static final String PLANNED_ITEM_BO = "PLANNED_ITEM_BO";

	/** Used to identify the physical item corresponding to shop order's component. */
	public static final String ITEM_BO = "ITEM_BO";

	/** Used to identify the static that holds the shop order type of the current shop order. */
	public static final String ORDER_TYPE = "ORDER_TYPE";
	/** Used to identify the static that holds boolean indicating an ERP shop order. */
	public static final String ERP_ORDER = "ERP_ORDER";

	/** Used to identify the session variable that holds the current shop-order type business object instance. */
	public static final String SHOP_ORDER_TYPE_BO = "SHOP_ORDER_TYPE_BO";
	
	/** Used to identify the static that holds the shop order status. */
	public static final String STATUS = "STATUS";

	/** The ME status code for Done. */
	public static final String DONE_STATUS_CODE = "503";
	/** The ME status code for Closed. */
	public static final String CLOSED_STATUS_CODE = "504";
	
	/**
	 * Property used to enable/disable the decimal precision of the 'Build Qty' and 'Plan Qty' fields in several applications.
	 */
	public static final String MATERIAL_QUANTITY_RESTRICTION = "MATERIAL_QUANTITY_RESTRICTION";
	/**
	 * Property used to enable/disable the decimal precision of underdelivery, overdelivery, maximum and minimum fields in shop-order type edit page.
	 */
	public static final String QUANTITY_RESTRICTION = "QUANTITY_RESTRICTION";
	
	/** Flag used to indicate <code>Any</code> for the decimal precision number. */
	public static final String ANY_NUMBER = "A";
	/** Flag used to indicate <code>Current</code> for revision. */
	public static final String CURRENT_REVISION = "#";
	/**
	 * Counterpart of CURRENT_REVISION: it marks any revision rather than only the current one.
	 */
	public static final String ANY_REVISION = "*";
	
	/** The label for the message: "Only one can be produced." */
	public static final String ITEM_ONLY_ONE_RESTRICTION_LABEL = "item.onlyOne.LABEL";
	/** The label for the message: "Only whole number can be entered." */
	public static final String ITEM_WHOLE_NUMBER_RESTRICTION_LABEL = "item.wholeNumber.LABEL";
	/** The property for the shop order type edit page used to indicate the decimal precision range of some quantity field in the same page. */
	public static final String ITEM_QUANTITY_RESTRICTION = "ITEM_QUANTITY_RESTRICTION";
	
	/** The property used for the minimum delivery qty to indicate that a warning message must be shown for its value is rounded.  */
	public static final String MINIMUM_DELIVERY_QTY_IS_ROUNDED = "MINIMUM_DELIVERY_QTY_IS_ROUNDED"; 
	/** The property used for the maximum delivery qty to indicate that a warning message must be shown for its value is rounded.  */
	public static final String MAXIMUM_DELIVERY_QTY_IS_ROUNDED = "MAXIMUM_DELIVERY_QTY_IS_ROUNDED"; 
	/** The label of the warning message for the minimum delivery qty/maximum delivery qty rounded event. */
	public static final String DELIVERY_QTY_IS_ROUNDED_MESSAGE = "shopOrder.deliveryQtyValueIsRounded.MESSAGE";
	
	/** The property used to pass the information about the user decision of ignoring the warning message for rounded delivery qty. */
	public static final String SHOW_QTY_WAS_ROUNDED_WARNING_MESSAGE = "SHOW_QTY_WAS_ROUNDED_WARNING_MESSAGE";

	/**
	   * The property used to indicate that the minimum delivery quantity cannot 
	   * be reached.
       */
	public static final String MINIMUM_DELIVERY_QTY_CANNOT_BE_REACHED = "MINIMUM_DELIVERY_QTY_CANNOT_BE_REACHED";
	/** The label of the warning message for the minimum delivery qty cannot be reached event. */
	public static final String MINIMUM_DELIVERY_QTY_CANNOT_BE_REACHED_MESSAGE = "shopOrder.minimumQtyCannotBeReached.MESSAGE";
	
	/** The property used to set on list boxes used to modify ordered quantity fields. */
	public static final String OVERPRODUCTION_QTY_FILED_SIZE_RESTRICTIONS = "qty";

	/** The property for the shop order edit page used to indicate that the tolerance will be specified by shop order type. */
	public static final String UNDERDELIVERY_TOLERANCE = "UNDERDELIVERY_TOLERANCE";
	/**
	 * Message key for the label shown with UNDERDELIVERY_TOLERANCE. Property keys and their label
	 * keys are kept side by side in pairs.
	 */
	public static final String UNDERDELIVERY_TOLERANCE_LABEL = "underdeliveryTolerance.default.LABEL";
	/** The property for the shop order edit page used to indicate that the tolerance will be specified by shop order type. */
	public static final String OVERDELIVERY_TOLERANCE = "OVERDELIVERY_TOLERANCE";
	/**
	 * Message key for the label shown with OVERDELIVERY_TOLERANCE.
	 */
	public static final String OVERDELIVERY_TOLERANCE_LABEL = "overdeliveryTolerance.default.LABEL";
	/** The property for the shop order edit page used to indicate that the overdelivery is unlimited. */
	public static final String UNLIMITED_OVERDELIVERY = "UNLIMITED_OVERDELIVERY";
	/**
	 * Message key for the label shown with UNLIMITED_OVERDELIVERY.
	 */
	public static final String UNLIMITED_OVERDELIVERY_LABEL = "unlimitedOverdelivery.default.LABEL";
	/** The property for the shop order edit page used to indicate that the minimum delivery qty will be specified by shop order type. */
	public static final String MINIMUM_DELIVERY_QTY = "MINIMUM_DELIVERY_QTY";
	/**
	 * Message key for the label shown with MINIMUM_DELIVERY_QTY.
	 */
	public static final String MINIMUM_DELIVERY_QTY_LABEL = "minimumDeliveryQty.default.LABEL";
	/** The property for the shop order edit page used to indicate that the maximum delivery qty will be specified by shop order type. */
	public static final String MAXIMUM_DELIVERY_QTY = "MAXIMUM_DELIVERY_QTY";
	/**
	 * Message key for the label shown with MAXIMUM_DELIVERY_QTY.
	 */
	public static final String MAXIMUM_DELIVERY_QTY_LABEL = "maximumDeliveryQty.default.LABEL";
	
	/** The property for the shop order edit page used to indicate that the whole configuration used in shop order edit page will be the one specified in shop order type. */
	public static final String ORDERED_QTY = "ORDERED_QTY";
	/** The property for the shop order edit page used to indicate that the ordered qty configuration will be populated and displayed on PQ Web Services. */
	public static final String ORDERED_QTY_PRODUCTION_QUANTITIES = "ORDERED_QTY_PRODUCTION_QUANTITIES";
	/** The property for the shop order main slate used to indicate that the ordered qty. will be specified by shop order type. */
	public static final String QTY_ORDERED = "QTY_ORDERED";
	/** The label of the static showing the ordered quantity on Main tab of shop order main slate. */
	public static final String ORDERED_QTY_LABEL = "DM010.orderedQTY.default.LABEL";

	/** The property for the shop order edit page used to indicate that the planned qty configuration will be populated and displayed on PQ Web Services. */
	public static final String BUILD_QTY = "BUILD_QTY";
	/** The property for the shop order edit page used to indicate that the planned qty configuration will be populated and displayed on PQ Web Services. */
	public static final String BUILD_QTY_PRODUCTION_QUANTITIES = "BUILD_QTY_PRODUCTION_QUANTITIES";
	/** The property for the shop order main slate used to indicate that the build qty.. will be specified by shop order type. */
	public static final String QTY_TO_BUILD = "QTY_TO_BUILD";
	/** The label of the static showing the plan quantity on Main tab of shop order main slate. */
	public static final String BUILD_QTY_LABEL = "DM010.buildQTY.default.LABEL";

	/** The label of the static showing the produced quantity on Main tab of shop order main slate. */
	public static final String DONE_QTY_LABEL = "DM010.doneQTY.default.LABEL";
	/**
	 * Property key for the produced quantity, paired with DONE_QTY_LABEL above.
	 */
	public static final String DONE_QTY = "DONE_QTY";
	/**
	 * QTY_DONE and DONE_QTY are different strings. A lookup under one never finds a value stored
	 * under the other, as with QTY_ORDERED and QTY_TO_BUILD.
	 */
	public static final String QTY_DONE = "QTY_DONE";
	/** The property for the shop order main slate used to indicate that the build qty. may be computed in order to reach the minimum delivery qty. */
	public static final String BUILD_QTY_TO_REACH_MINIMUM_DELIVERY_QTY = "BUILD_QTY_TO_REACH_MINIMUM_DELIVERY_QTY";
	/** The label of the checkbox displayed next to the plan qty label. */
	public static final String BUILD_QTY_TO_REACH_MINIMUM_DELIVERY_QTY_LABEL = "reachMinimumDeliveryQty.default.LABEL";
	/** The property for the shop order main slate used to indicate that the build qty should automatically be increased in order to reach the minimum qty. */
	public static final String BUILD_QTY_TO_REACH_ORDERED_QTY = "BUILD_QTY_TO_REACH_ORDERED_QTY";
	/** The label of the checkbox displayed next to the plan qty label. */
	public static final String BUILD_QTY_TO_REACH_ORDERED_QTY_LABEL = "reachOrderedQty.default.LABEL";

	/** The property used to deliver the flag for percentage's datasource. */
	public static final String PERCENTAGE = "PERCENTAGE";
	/** The label used to deliver the label for percentage item in the datasource. */
	public static final String PERCENTAGE_LABEL = "percentage.default.LABEL";
	/** The property used to deliver the flag for numeric values' datasource. */
	public static final String NUMERIC_VALUES = "NUMERIC_VALUES";
	/** The label used to deliver the label for value item in the datasource. */
	public static final String NUMERIC_VALUES_LABEL = "numericValues.default.LABEL";

	/** The property for the shop order type edit page used to establish the tolerance measurement type used in the entire page. */
	public static final String TOLERANCE_DEFINED_IN = "TOLERANCE_DEFINED_IN";
	/**
	 * A key separate from TOLERANCE_DEFINED_IN. Its suffix marks the entry holding the selectable
	 * values rather than the chosen one.
	 */
	public static final String TOLERANCE_DEFINED_IN_VALUES = "TOLERANCE_DEFINED_IN_VALUES";
	/**
	 * Message key for the label of the tolerance type field in the shop order type edit page.
	 */
	public static final String TOLERANCE_DEFINED_IN_LABEL = "toleranceDefinedIn.default.LABEL";

	/** The property used to 'Plan' or 'Build' solely for the build qty label in shop order type edit page. */
	public static final String PLAN_LABEL = "plan.default.LABEL";
	/** The property used to 'Plan' or 'Build' solely for the build qty label in shop order type edit page. */
	public static final String BUILD_LABEL = "build.default.LABEL";

	/** The property used to identify the SFC qty in queue or in work value deployed for delivery. */
	public static final String SFC_QTY_IN_QUEUE_OR_IN_WORK = "SFC_QTY_IN_QUEUE_OR_IN_WORK";
	/** The label of the field where the SFC qty in queue or in work value will be displayed in shop order main page. */
	public static final String SFC_QTY_IN_QUEUE_OR_IN_WORK_LABEL = "qtyInQueueWork.default.LABEL";

	/** The property used to identify the SFC released qty. value deployed for delivery. */
	public static final String RELEASED_QTY_LABEL = "DM010.releasedQTY.default.LABEL";
	/**
	 * Property key for the released quantity, paired with RELEASED_QTY_LABEL above.
	 */
	public static final String RELEASED_QTY = "RELEASED_QTY";
	/** The property used to identify the SFC unreleased qty. value deployed for delivery. */
	public static final String UNREL_QTY_LABEL = "DM010.unreleasedQTY.default.LABEL";
	/**
	 * Property key for the unreleased quantity, paired with UNREL_QTY_LABEL above. Note the
	 * shortened prefix in both names.
	 */
	public static final String UNREL_QTY = "UNREL_QTY";
	/** The property used to identify the SFC scrapped qty value deployed for delivery. */
	public static final String SCRAPPED_QTY_LABEL = "DM010.scrappedQTY.default.LABEL";
	/**
	 * Property key for the scrapped quantity, paired with SCRAPPED_QTY_LABEL above.
	 */
	public static final String SCRAPPED_QTY = "SCRAPPED_QTY";
	/**
	 * A different string from SCRAPPED_QTY, so the two keys cannot stand in for each other in a
	 * lookup.
	 */
	public static final String QTY_SCRAPPED = "QTY_SCRAPPED";
	
	/** The property used to retrieve the erp quantity rounding rule based on its unit of measure. */
	public static final String ERP_UNIT_OF_MEASURE = "ERP_UNIT_OF_MEASURE";
	
	/** Flag used commonly in Web Services used to indicate true. */
	public static final String TRUE = "true";
	/** Flag used commonly in Web Services used to indicate false. */
	public static final String FALSE = "false";
	/** Zero value as string. */
	public static final String ZERO_VALUE = "0";
	/** Flag used in service to indicate that FIELD_NAME property was found. */
	public static final String FIELD_NAME = "FIELD_NAME";
	
	/** The error code used to indicate that an underdelivery quantity value is out of valid range. */
	public static final int UNDERDELIVERY_VALUE_IS_OUT_OF_RANGE = 13105;
	/** The error code used to indicate that an overdelivery quantity value is out of valid range. */
	public static final int OVERDELIVERY_VALUE_IS_OUT_OF_RANGE = 13108;
	/** The error code used to indicate that minimum delivery qty. field value is not a valid value. */
	public static final int MINIMUM_DELIVERY_QTY_IS_OUT_OF_RANGE = 13106;
	/** The error code used to indicate that maximum delivery qty. field value is not a valid value. */
	public static final int MAXIMUM_DELIVERY_QTY_IS_OUT_OF_RANGE = 13107;
	/** The error code used to indicate that the produced/done qty. will exceed the maximum delivery qty value. */
	public static final int PRODUCED_GOODS_WILL_EXCEED_MAXIMUM_DELIVERY_QTY = 13109;
	/** The error code used to indicate that the orderd/planned qty. field is empty and cannot be processed. */
	public static final int ORDERED_QTY_FIELD_IS_EMPTY = 13111;
	/** The code used to signal a user that a value he has introduced is not valid. */
	public static final int INVALID_VALUE_ERROR_CODE = 13112;
	/** The error code used to signal a user that the minimum delivery quantity has not been reached. */
	public static final int MINIMUM_DELIVERY_QTY_IS_NOT_REACHED = 13113;
	
	/** The max value accepted by a tolerance value field. */
	public static final double MAX_TOLERANCE_VALUE = 100.0;
}
