/*
 * Checks and completes the overproduction fields of a shop order configuration: ordered quantity,
 * underdelivery and overdelivery tolerances, minimum and maximum delivery quantities, and the
 * unlimited overdelivery flag. Callers first fill defaults, then run the create or update
 * validation, which looks up the item's quantity restriction, stores it in a field, and then
 * either derives delivery quantities from percentages or derives percentages from entered
 * quantities, throwing a business exception on any out-of-range value. The restriction and
 * rounding flags stored during percentage validation are copied onto the configuration by
 * populateApplicationMessageInfo, so that call must follow validation on the same instance.
 * populateOverproductionFields writes the resulting values into a Data record under fixed keys.
 * Both services are resolved lazily unless a caller supplies them through the setters.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.ItemQuantityRestriction;
import com.sap.me.demand.MaximumDeliveryQtyIsOutOfRangeException;
import com.sap.me.demand.MinimumDeliveryQtyIsOutOfRangeException;
import com.sap.me.demand.OrderedQtyFieldIsEmptyException;
import com.sap.me.demand.OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction;
import com.sap.me.demand.OverproductionOverdeliveryValueIsOutOfRangeException;
import com.sap.me.demand.OverproductionUnderdeliveryValueIsOutOfRangeException;
import com.sap.me.demand.ProducedGoodsWillExceedTheMaximumDeliveryQty;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderConfiguration;
import com.sap.me.demand.ShopOrderStatus;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.demand.ToleranceDefinedIn;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.QuantityRestriction;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
  *
 * Handles everything about overproduction fields at shop order service level. It validates if the overproduction fields
 * are according to the tolerance definition chosen by the user and the shop order configuration in place. If the user's
 * configuration is valid, it saves the tolerance fields and calculates the deliver qty fields when the overproduction
 * tolerances are defined as percentage.
 *
 */
final class ShopOrderOverproductionServiceHelper {

    /**
     * Used to fetch localized field labels for the rounding exception in numeric mode; resolved in
     * validateOverproductionFields before either branch runs.
     */
    private ResourceBundleGlobalizationServiceInterface resourceBundleGlobalizationService;
    /**
     * Resolves item references to their basic configuration; looked up on first use unless
     * injected.
     */
    private ItemConfigurationServiceInterface itemConfigurationService;

    /**
     * Quantity restriction of the item resolved by the last validation that did not return early;
     * null before any validation, and a null value is treated like a restricted item when deciding
     * on rounding.
     */
    private ItemQuantityRestriction itemQuantityRestriction;
    /**
     * Set only by roundDeliveryQtyFieldValueIfNecessary, so numeric-mode validation leaves
     * whatever an earlier percentage-mode call stored.
     */
    private boolean minimumDeliveryQtyIsRounded;
    private boolean maximumDeliveryQtyIsRounded;

    /**
     * Replaces nulls with defaults so the later BigDecimal comparisons have values: tolerances in
     * percent, zero ordered quantity, zero underdelivery tolerance and a false unlimited flag. The
     * minimum and maximum delivery quantities are left as they are, apart from the unlimited case
     * below.
     */
    void populateOverproductionDefaultValues(ShopOrderConfiguration shopOrderConfiguration) {

        if (shopOrderConfiguration.getToleranceDefinedIn() == null) {

            shopOrderConfiguration.setToleranceDefinedIn(ToleranceDefinedIn.PERCENTAGE);
        }

        if (shopOrderConfiguration.getQuantityOrdered() == null) {

            shopOrderConfiguration.setQuantityOrdered(BigDecimal.ZERO);
        }
        if (shopOrderConfiguration.getUnderdeliveryTolerance() == null) {
            shopOrderConfiguration.setUnderdeliveryTolerance(BigDecimal.ZERO);
        }

        if (shopOrderConfiguration.getUnlimitedOverdelivery() == null) {
            shopOrderConfiguration.setUnlimitedOverdelivery(Boolean.FALSE);
        }

        // Runs after the null default above, so the flag has a value here; with no upper bound,
        // any overdelivery tolerance or maximum quantity is discarded rather than validated.
        if (shopOrderConfiguration.isUnlimitedOverdelivery()) {

            shopOrderConfiguration.setOverdeliveryTolerance(null);
            shopOrderConfiguration.setMaximumDeliveryQty(null);

        } else if (shopOrderConfiguration.getOverdeliveryTolerance() == null) {

            // Only a missing tolerance becomes zero; an explicit value, even a negative one, is
            // kept for validation to reject.
            shopOrderConfiguration.setOverdeliveryTolerance(BigDecimal.ZERO);
        }
    }

    /**
     * On create, the restriction is looked up from the planned item reference alone.
     */
    void validateOverproductionFieldsOnCreate(ShopOrderConfiguration shopOrderConfiguration) throws BusinessException {

        if (overproductionTolerancesAreNotDefinedForTheShopOrder(shopOrderConfiguration)) {
            return;
        }

        // Stored in the field because the rounding check and populateApplicationMessageInfo read
        // it later, not the return value.
        itemQuantityRestriction = findItemQuantityRestrictionByPlannedItemRefField(shopOrderConfiguration.getPlannedItemRef());

        validateOverproductionFields(shopOrderConfiguration);
    }

    /**
     * On update, the item reference takes precedence and the planned item reference is the
     * fallback.
     */
    void validateOverproductionFieldsOnUpdate(ShopOrderConfiguration shopOrderConfiguration)
	    throws BusinessException {

        if (overproductionTolerancesAreNotDefinedForTheShopOrder(shopOrderConfiguration)) {
            return;
        }

        itemQuantityRestriction = findItemQuantityRestrictionByExistingConfiguration(shopOrderConfiguration);

        validateOverproductionFields(shopOrderConfiguration);
    }

    /**
     * Returns true when validation should be skipped. An empty production order keeps its fields
     * untouched, while any non-production order, whether its fields are empty or not, has the
     * overproduction fields cleared. Only a production order with at least one filled field goes
     * on to validation.
     */
    private boolean overproductionTolerancesAreNotDefinedForTheShopOrder(ShopOrderConfiguration shopOrderConfiguration) {

        if (overproductionFieldsAreEmpty(shopOrderConfiguration)) {

            if (!ShopOrderType.PRODUCTION.equals(shopOrderConfiguration.getShopOrderType())) {

                clearOverproductionConfiguration(shopOrderConfiguration);
            }
            return true;
        }

        if (!ShopOrderType.PRODUCTION.equals(shopOrderConfiguration.getShopOrderType())) {

            clearOverproductionConfiguration(shopOrderConfiguration);
            return true;
        }

        return false;
    }

    /**
     * Compares with compareTo so that a value such as 0.00 counts as zero, which equals would not
     * do. Empty means a zero or null ordered quantity and tolerances, no minimum or maximum
     * quantity, and unlimited overdelivery switched off.
     */
    private boolean overproductionFieldsAreEmpty(ShopOrderBasicConfiguration shopOrderConfiguration) {

        return (shopOrderConfiguration.getQuantityOrdered() == null ||
            BigDecimal.ZERO.compareTo(shopOrderConfiguration.getQuantityOrdered()) == 0) &&
            (shopOrderConfiguration.getUnderdeliveryTolerance() == null ||
            BigDecimal.ZERO.compareTo(shopOrderConfiguration.getUnderdeliveryTolerance()) == 0) &&
            (shopOrderConfiguration.getOverdeliveryTolerance() == null ||
            BigDecimal.ZERO.compareTo(shopOrderConfiguration.getOverdeliveryTolerance()) == 0) &&
            shopOrderConfiguration.getMinimumDeliveryQty() == null &&
            shopOrderConfiguration.getMaximumDeliveryQty() == null &&
            !shopOrderConfiguration.getUnlimitedOverdelivery();
    }

    /**
     * The ordered quantity is kept; only the tolerance and delivery fields are reset, and the flag
     * becomes false rather than null.
     */
    private void clearOverproductionConfiguration(ShopOrderBasicConfiguration shopOrderConfiguration) {

        shopOrderConfiguration.setUnderdeliveryTolerance(null);
        shopOrderConfiguration.setOverdeliveryTolerance(null);
        shopOrderConfiguration.setUnlimitedOverdelivery(false);
        shopOrderConfiguration.setMinimumDeliveryQty(null);
        shopOrderConfiguration.setMaximumDeliveryQty(null);
    }

    private ItemQuantityRestriction findItemQuantityRestrictionByExistingConfiguration(
	    ShopOrderConfiguration existingShopOrderConfiguration) throws BusinessException {

        return findItemQuantityRestriction(existingShopOrderConfiguration.getItemRef(),
            existingShopOrderConfiguration.getPlannedItemRef());
    }

    /**
     * Picks the item reference when it is non-empty, else the planned one, then maps the item-side
     * restriction to the demand-side enum by constant name; Enum.valueOf throws
     * IllegalArgumentException if no constant of that name exists.
     */
    private ItemQuantityRestriction findItemQuantityRestriction(String itemRef, String plannedItemRef)
	    throws BusinessException {

        QuantityRestriction quantityRestriction;

        if (Utils.isEmpty(itemRef)) {
            quantityRestriction = getItemsQuantityRestriction(new ItemBOHandle(plannedItemRef));
        } else {
            quantityRestriction = getItemsQuantityRestriction(new ItemBOHandle(itemRef));
        }

        return ItemQuantityRestriction.valueOf(quantityRestriction.name());
    }

    /**
     * Same mapping as findItemQuantityRestriction but with no choice between references.
     */
    private ItemQuantityRestriction findItemQuantityRestrictionByPlannedItemRefField(String plannedItemRefFieldValue)
	    throws BusinessException {

        QuantityRestriction quantityRestriction = getItemsQuantityRestriction(
            new ItemBOHandle(plannedItemRefFieldValue));

        return ItemQuantityRestriction.valueOf(quantityRestriction.name());
    }

    private QuantityRestriction getItemsQuantityRestriction(
        ItemBOHandle itemBOHandle) throws BusinessException {

        // Goes through the lazy getter, so an injected service is kept and reused.
        itemConfigurationService = getItemConfigurationService();

        ItemBasicConfiguration itemBasicConfiguration = itemConfigurationService.resolveItemRef(
            populateItemSearchRequest(itemBOHandle));

        return itemBasicConfiguration.getQuantityRestriction();
    }

    /**
     * Builds the search request from the item handle's item and revision.
     */
    private ItemSearchRequest populateItemSearchRequest(
	    ItemBOHandle itemBOHandle) {

        ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
        
        itemSearchRequest.setItem(itemBOHandle.getItem());
        // A revision of "#" or "*" is sent as null; every other revision, including null, passes
        // through unchanged.
        itemSearchRequest.setRevision(
                "#".equalsIgnoreCase(itemBOHandle.getRevision()) || "*".equalsIgnoreCase(itemBOHandle.getRevision()) ? null : itemBOHandle.getRevision());

        return itemSearchRequest;
    }

    /**
     * Ordered quantity must be positive before either branch. Any tolerance mode other than
     * PERCENTAGE, null included, takes the numeric branch.
     */
    private void validateOverproductionFields(ShopOrderConfiguration shopOrderConfiguration)
	    throws BusinessException {

        resourceBundleGlobalizationService = getResourceBundleGlobalizationService();

        validateOrderedQuantityField(shopOrderConfiguration.getQuantityOrdered());

        if (ToleranceDefinedIn.PERCENTAGE.equals(shopOrderConfiguration.getToleranceDefinedIn())) {
            calculateDeliveryQtyFieldsByPercentage(shopOrderConfiguration);
        } else {
            calculateToleranceFieldsByNumericValues(shopOrderConfiguration);
        }
    }

    /**
     * Null, zero and negative quantities all raise the same exception.
     */
    private void validateOrderedQuantityField(BigDecimal orderedQuantityFieldValue) throws BusinessException {

        if (orderedQuantityFieldValue != null && orderedQuantityFieldValue.compareTo(BigDecimal.ZERO) > 0) {
            return;
        }

        throw new OrderedQtyFieldIsEmptyException();
    }

    /**
     * The label chooses the rule. Underdelivery must lie in [0, 100), so 100 is rejected, which
     * keeps a derived minimum above zero; overdelivery only has to be non-negative. Any label
     * other than the underdelivery one gets the overdelivery rule.
     */
    private void validateToleranceField(BigDecimal toleranceFieldValue, String toleranceFieldLabel)
        throws BusinessException {

        if ("underdeliveryTolerance.default.LABEL".equalsIgnoreCase(toleranceFieldLabel)) {

            if (toleranceFieldValue.compareTo(BigDecimal.valueOf(100)) >= 0 ||
                toleranceFieldValue.compareTo(BigDecimal.ZERO) < 0) {

                throw new OverproductionUnderdeliveryValueIsOutOfRangeException();
            }

        } else {

            if (toleranceFieldValue.compareTo(BigDecimal.ZERO) < 0) {

                throw new OverproductionOverdeliveryValueIsOutOfRangeException();
            }
        }
    }

    /**
     * Minimum must be in (0, ordered]; maximum must be at least the ordered quantity and positive.
     * With ordered 10, a minimum of 10 passes, 10.5 fails, and a maximum of 9 fails. Any label
     * other than the minimum one gets the maximum rule.
     */
    private void validateDeliveryQtyField(BigDecimal orderedQtyFieldValue, BigDecimal deliveryQtyFieldValue, String deliveryQtyFieldLabel)
	    throws BusinessException {

        if ("minimumDeliveryQty.default.LABEL".equalsIgnoreCase(deliveryQtyFieldLabel)) {

            if (deliveryQtyFieldValue.compareTo(orderedQtyFieldValue) > 0 ||
                deliveryQtyFieldValue.compareTo(BigDecimal.ZERO) <= 0) {

                throw new MinimumDeliveryQtyIsOutOfRangeException();
            }

        } else {

            if (deliveryQtyFieldValue.compareTo(orderedQtyFieldValue) < 0 ||
                deliveryQtyFieldValue.compareTo(BigDecimal.ZERO) <= 0) {

                throw new MaximumDeliveryQtyIsOutOfRangeException();
            }
        }
    }

    /**
     * The build quantity may not exceed the maximum plus scrapped quantity, with a null scrap
     * counted as zero. Example: maximum 11, scrapped 2, build 14 gives 14 > 13 and throws.
     */
    private void validateBuildQuantityAndMaximumDeliveryQtyFields(ShopOrderConfiguration shopOrderConfiguration,
        BigDecimal maximumDeliveryQtyFieldValue) throws BusinessException {

        BigDecimal buildQuantityFieldValue = shopOrderConfiguration.getQuantityToBuild();
        BigDecimal scrappedQuantityFieldValue = shopOrderConfiguration.getQuantityScrapped() == null ? BigDecimal.ZERO :
            shopOrderConfiguration.getQuantityScrapped();
        BigDecimal maximumDeliveryQtyAndScrappedQuantity = maximumDeliveryQtyFieldValue.add(scrappedQuantityFieldValue);

        if (buildQuantityFieldValue.compareTo(maximumDeliveryQtyAndScrappedQuantity) > 0) {
            throw new ProducedGoodsWillExceedTheMaximumDeliveryQty();
        }
    }

    /**
     * Percentage mode: tolerances drive the delivery quantities. The underdelivery tolerance is
     * compared without a null check, which relies on populateOverproductionDefaultValues having
     * run.
     */
    private void calculateDeliveryQtyFieldsByPercentage(
        ShopOrderConfiguration shopOrderConfiguration) throws BusinessException {

        if (BigDecimal.ZERO.compareTo(shopOrderConfiguration.getUnderdeliveryTolerance()) != 0) {
            calculateMinimumDeliveryQtyField(shopOrderConfiguration);
        } else {
            // A zero tolerance means the minimum equals the ordered quantity, with no rounding and
            // no flag update.
            shopOrderConfiguration.setMinimumDeliveryQty(shopOrderConfiguration.getQuantityOrdered());
        }

        // A null overdelivery tolerance arises when unlimited overdelivery is on; in that case the
        // maximum is left untouched.
        if (shopOrderConfiguration.getOverdeliveryTolerance() != null &&
            BigDecimal.ZERO.compareTo(shopOrderConfiguration.getOverdeliveryTolerance()) != 0) {

            calculateMaximumDeliveryQtyField(shopOrderConfiguration);

        } else if (!shopOrderConfiguration.isUnlimitedOverdelivery()) {

            // A zero tolerance with limited overdelivery pins the maximum to the ordered quantity,
            // which still has to cover the build quantity.
            shopOrderConfiguration.setMaximumDeliveryQty(shopOrderConfiguration.getQuantityOrdered());

            validateBuildQuantityAndMaximumDeliveryQtyFields(shopOrderConfiguration,
                shopOrderConfiguration.getMaximumDeliveryQty());
        }
    }

    /**
     * Validates the percentage, computes the minimum, rounds it if the item allows only whole
     * numbers, then checks the rounded value before storing it.
     */
    private void calculateMinimumDeliveryQtyField(ShopOrderConfiguration shopOrderConfiguration)
        throws BusinessException {

        validateToleranceField(shopOrderConfiguration.getUnderdeliveryTolerance(),
            "underdeliveryTolerance.default.LABEL");

        BigDecimal minimumDeliveryQtyFieldValue = calculateMinimumDeliveryQtyFieldValue(
            shopOrderConfiguration.getUnderdeliveryTolerance(), shopOrderConfiguration.getQuantityOrdered());

        minimumDeliveryQtyFieldValue =
            roundDeliveryQtyFieldValueIfNecessary(minimumDeliveryQtyFieldValue,
                "minimumDeliveryQty.default.LABEL");

        validateDeliveryQtyField(shopOrderConfiguration.getQuantityOrdered(), minimumDeliveryQtyFieldValue,
            "minimumDeliveryQty.default.LABEL");

        shopOrderConfiguration.setMinimumDeliveryQty(minimumDeliveryQtyFieldValue);
    }

    /**
     * Same sequence as the minimum, plus the build-quantity check, which uses the rounded maximum
     * so that truncation cannot let the build quantity exceed it.
     */
    private void calculateMaximumDeliveryQtyField(ShopOrderConfiguration shopOrderConfiguration)
        throws BusinessException {

        validateToleranceField(shopOrderConfiguration.getOverdeliveryTolerance(), "overdeliveryTolerance.default.LABEL");

        BigDecimal maximumDeliveryQtyFieldValue = calculateMaximumDeliveryQtyFieldValue(
            shopOrderConfiguration.getOverdeliveryTolerance(), shopOrderConfiguration.getQuantityOrdered());

        maximumDeliveryQtyFieldValue =
            roundDeliveryQtyFieldValueIfNecessary(maximumDeliveryQtyFieldValue,
                "maximumDeliveryQty.default.LABEL");

        validateDeliveryQtyField(shopOrderConfiguration.getQuantityOrdered(), maximumDeliveryQtyFieldValue,
            "maximumDeliveryQty.default.LABEL");

        validateBuildQuantityAndMaximumDeliveryQtyFields(shopOrderConfiguration, maximumDeliveryQtyFieldValue);

        shopOrderConfiguration.setMaximumDeliveryQty(maximumDeliveryQtyFieldValue);
    }

    /**
     * Numeric mode: entered delivery quantities drive the percentages. A missing quantity means
     * zero tolerance, with the quantity set to the ordered quantity.
     */
    private void calculateToleranceFieldsByNumericValues(
        ShopOrderConfiguration shopOrderConfiguration) throws BusinessException {

        if (shopOrderConfiguration.getMinimumDeliveryQty() != null) {
            calculateUnderdeliveryToleranceField(shopOrderConfiguration);
        } else {

            shopOrderConfiguration.setUnderdeliveryTolerance(BigDecimal.ZERO);
            shopOrderConfiguration.setMinimumDeliveryQty(shopOrderConfiguration.getQuantityOrdered());
        }

        if (shopOrderConfiguration.getMaximumDeliveryQty() != null) {

            calculateOverdeliveryToleranceField(shopOrderConfiguration);

        } else if (!shopOrderConfiguration.isUnlimitedOverdelivery()) {

            // Mirrors the percentage branch: without a maximum and with limited overdelivery, the
            // order gets zero tolerance and the ordered quantity as its maximum.
            shopOrderConfiguration.setOverdeliveryTolerance(BigDecimal.ZERO);
            shopOrderConfiguration.setMaximumDeliveryQty(shopOrderConfiguration.getQuantityOrdered());

            validateBuildQuantityAndMaximumDeliveryQtyFields(shopOrderConfiguration,
                shopOrderConfiguration.getMaximumDeliveryQty());
        }
    }

    /**
     * Entered values are not rounded here; a fractional minimum for a whole-number item is
     * rejected with the localized label. The range is checked before the percentage is derived,
     * and the derived percentage is checked again.
     */
    private void calculateUnderdeliveryToleranceField(ShopOrderConfiguration shopOrderConfiguration)
        throws BusinessException {

        BigDecimal minimumDeliveryQtyFieldValue = shopOrderConfiguration.getMinimumDeliveryQty();

        if (deliveryQtyFieldValueHasToBeRounded(minimumDeliveryQtyFieldValue)) {
            throw new OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction(
                resourceBundleGlobalizationService.getString("minimumDeliveryQty.default.LABEL"));
        }

        validateDeliveryQtyField(shopOrderConfiguration.getQuantityOrdered(), minimumDeliveryQtyFieldValue,
            "minimumDeliveryQty.default.LABEL");

        BigDecimal underdeliveryToleranceFieldValue = calculateUnderdeliveryToleranceFieldValue(minimumDeliveryQtyFieldValue,
            shopOrderConfiguration.getQuantityOrdered());

        // Can fail only at 100 percent or above, which the range check above already excludes for
        // a positive minimum.
        validateToleranceField(underdeliveryToleranceFieldValue, "underdeliveryTolerance.default.LABEL");

        shopOrderConfiguration.setUnderdeliveryTolerance(underdeliveryToleranceFieldValue);
        shopOrderConfiguration.setMinimumDeliveryQty(minimumDeliveryQtyFieldValue);
    }

    /**
     * Same as the underdelivery case, with the build-quantity check added before the percentage is
     * derived.
     */
    private void calculateOverdeliveryToleranceField(ShopOrderConfiguration shopOrderConfiguration)
        throws BusinessException {

        BigDecimal maximumDeliveryQtyFieldValue = shopOrderConfiguration.getMaximumDeliveryQty();

        if (deliveryQtyFieldValueHasToBeRounded(maximumDeliveryQtyFieldValue)) {

            throw new OverproductionDeliveryQtyIsNotValidDueToMaterialQtyRestriction(
                resourceBundleGlobalizationService.getString("maximumDeliveryQty.default.LABEL"));
        }

        validateDeliveryQtyField(shopOrderConfiguration.getQuantityOrdered(), maximumDeliveryQtyFieldValue,
            "maximumDeliveryQty.default.LABEL");

        validateBuildQuantityAndMaximumDeliveryQtyFields(shopOrderConfiguration, maximumDeliveryQtyFieldValue);

        BigDecimal overdeliveryToleranceFieldValue = calculateOverdeliveryToleranceFieldValue(
            maximumDeliveryQtyFieldValue, shopOrderConfiguration.getQuantityOrdered());

        validateToleranceField(overdeliveryToleranceFieldValue, "overdeliveryTolerance.default.LABEL");

        shopOrderConfiguration.setOverdeliveryTolerance(overdeliveryToleranceFieldValue);
        shopOrderConfiguration.setMaximumDeliveryQty(maximumDeliveryQtyFieldValue);
    }

    /**
     * Truncates to six decimals. Example: ordered 10 at 15 percent gives 150/100 = 1.500000 and a
     * minimum of 8.500000, which a whole-number item later truncates to 8.
     */
    private BigDecimal calculateMinimumDeliveryQtyFieldValue(BigDecimal underdeliveryToleranceValue,
	    BigDecimal orderedQuantityValue) {

        return orderedQuantityValue.subtract(orderedQuantityValue.multiply(underdeliveryToleranceValue).divide(
            BigDecimal.valueOf(100), 6, RoundingMode.DOWN));
    }

    /**
     * Example: ordered 10 at 15 percent gives 10 + 1.500000 = 11.500000, truncated to 11 for a
     * whole-number item.
     */
    private BigDecimal calculateMaximumDeliveryQtyFieldValue(BigDecimal overdeliveryToleranceValue,
	    BigDecimal orderedQuantityValue) {

        return orderedQuantityValue.add(orderedQuantityValue.multiply(overdeliveryToleranceValue).divide(
            BigDecimal.valueOf(100), 6, RoundingMode.DOWN));
    }

    /**
     * The quotient is truncated to six decimals before scaling. Example: ordered 10, minimum 8.5
     * gives 1.5/10 = 0.150000, or 15.000000; ordered 3, minimum 2 gives 0.333333, or 33.333300.
     */
    private BigDecimal calculateUnderdeliveryToleranceFieldValue(BigDecimal minimumDeliveryQtyValue,
	    BigDecimal orderedQuantityValue) {

        BigDecimal minimumDeliveryQty = orderedQuantityValue.subtract(minimumDeliveryQtyValue);
        
        return (minimumDeliveryQty.divide(orderedQuantityValue, 6, RoundingMode.DOWN)).multiply(BigDecimal.valueOf(100));
    }

    private BigDecimal calculateOverdeliveryToleranceFieldValue(BigDecimal maximumDeliveryQtyValue,
	    BigDecimal orderedQuantityValue) {

        // The maximum is already validated to be at least the ordered quantity, so abs yields
        // maximum minus ordered; ordered 10, maximum 12 gives 20.000000.
        BigDecimal maximumDeliveryQty = orderedQuantityValue.subtract(maximumDeliveryQtyValue).abs();
        
        return (maximumDeliveryQty.divide(orderedQuantityValue, 6, RoundingMode.DOWN)).multiply(BigDecimal.valueOf(100));
    }

    /**
     * Truncates toward zero to an integer when needed and records whether the minimum or the
     * maximum field was rounded. A label other than the minimum one sets the maximum flag.
     * Example: 8.500000 becomes 8 and sets minimumDeliveryQtyIsRounded.
     */
    private BigDecimal roundDeliveryQtyFieldValueIfNecessary(BigDecimal deliveryQtyFieldValue, String deliveryQtyFieldLabel) {

        if (deliveryQtyFieldValueHasToBeRounded(deliveryQtyFieldValue)) {

            deliveryQtyFieldValue = deliveryQtyFieldValue.setScale(0, RoundingMode.DOWN);

            if ("minimumDeliveryQty.default.LABEL".equalsIgnoreCase(deliveryQtyFieldLabel)) {
                minimumDeliveryQtyIsRounded = true;
            } else {
                maximumDeliveryQtyIsRounded = true;
            }
        } else {
            // Value has not to be rounded
            if ("minimumDeliveryQty.default.LABEL".equalsIgnoreCase(deliveryQtyFieldLabel)) {
                minimumDeliveryQtyIsRounded = false;
            } else {
                maximumDeliveryQtyIsRounded = false;
            }
        }

        return deliveryQtyFieldValue;
    }

    /**
     * Only ANY_NUMBER permits fractions. Otherwise rounding is needed when the value has a
     * positive fractional part; 8.000000 has scale 6 but remainder zero, so it is not rounded.
     */
    private boolean deliveryQtyFieldValueHasToBeRounded(BigDecimal deliveryQtyFieldValue) {
        return !ItemQuantityRestriction.ANY_NUMBER.equals(itemQuantityRestriction) &&
            deliveryQtyFieldValue.scale() >= 1 &&
            deliveryQtyFieldValue.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Writes display values into the record. Non-production orders and unlimited overdelivery get
     * empty strings for the tolerances, missing tolerances on production orders become zero, and
     * missing delivery quantities become empty strings.
     */
    void populateOverproductionFields(ShopOrderConfiguration shopOrderConfiguration, Data data) {

        if (ShopOrderType.PRODUCTION.equals(shopOrderConfiguration.getShopOrderType())) {

            data.put("UNDERDELIVERY_TOLERANCE", shopOrderConfiguration.getUnderdeliveryTolerance() == null ?
                                                                                                BigDecimal.ZERO :
                                                                                                shopOrderConfiguration.getUnderdeliveryTolerance());

        } else {

            data.put("UNDERDELIVERY_TOLERANCE", "");
        }

        data.put("UNLIMITED_OVERDELIVERY", shopOrderConfiguration.getUnlimitedOverdelivery() == null ?
                                                                                                Boolean.FALSE :
                                                                                                shopOrderConfiguration.getUnlimitedOverdelivery());

        // Reads back the value put just above, which the null default makes non-null.
        if (data.getBoolean("UNLIMITED_OVERDELIVERY")) {

            data.put("OVERDELIVERY_TOLERANCE", "");

        } else if (ShopOrderType.PRODUCTION.equals(shopOrderConfiguration.getShopOrderType())) {

            data.put("OVERDELIVERY_TOLERANCE", shopOrderConfiguration.getOverdeliveryTolerance() == null ?
                                                                                                BigDecimal.ZERO :
                                                                                                shopOrderConfiguration.getOverdeliveryTolerance());

        } else {

            data.put("OVERDELIVERY_TOLERANCE", "");
        }

        data.put("MINIMUM_DELIVERY_QTY", shopOrderConfiguration.getMinimumDeliveryQty() == null ? "" :
        								shopOrderConfiguration.getMinimumDeliveryQty());
        data.put("MAXIMUM_DELIVERY_QTY", shopOrderConfiguration.getMaximumDeliveryQty() == null ? "" :
        								shopOrderConfiguration.getMaximumDeliveryQty());

        // Runs after the overproduction keys are written and affects only the two keys it sets.
        clearValuesWhichAreSavedOnlyOnReleaseOrInProduction(data);
    }

    /**
     * Overwrites the item and scrapped quantity entries of the record with null.
     */
    private void clearValuesWhichAreSavedOnlyOnReleaseOrInProduction(Data data) {

        data.put("ITEM_BO", null);
        data.put("QTY_SCRAPPED", null);
    }

    /**
     * Skipped for orders with no overproduction data. The rounding warning is shown only for
     * orders that are neither Done nor Closed; then the values stored during validation are copied
     * over, and the build quantity is checked against the minimum.
     */
    void populateApplicationMessageInfo(ShopOrderConfiguration shopOrderConfiguration) {

        if (overproductionFieldsAreEmpty(shopOrderConfiguration)) {
            return;
        }

        if (!ShopOrderStatus.Done.equals(shopOrderConfiguration.getStatus()) &&
            !ShopOrderStatus.Closed.equals(shopOrderConfiguration.getStatus())) {

            shopOrderConfiguration.setShowQtyWasRoundedWarningMessage(true);
        } else {
            shopOrderConfiguration.setShowQtyWasRoundedWarningMessage(false);
        }

        populateDeliveryQtyRoundingInfo(shopOrderConfiguration);
        populateMinimumDeliveryQtyCannotBeReachedInfo(shopOrderConfiguration);
    }

    /**
     * Copies helper state rather than recomputing it, so the values reflect the most recent
     * validation run on this instance.
     */
    private void populateDeliveryQtyRoundingInfo(ShopOrderConfiguration shopOrderConfiguration) {

        shopOrderConfiguration.setItemQuantityRestriction(itemQuantityRestriction);
        shopOrderConfiguration.setMinimumDeliveryQtyIsRounded(minimumDeliveryQtyIsRounded);
        shopOrderConfiguration.setMaximumDeliveryQtyIsRounded(maximumDeliveryQtyIsRounded);
    }

    /**
     * Flags the order when the build quantity is below the minimum plus scrapped quantity, with
     * missing values counted as zero. Example: build 8, minimum 9, scrapped 0 gives 8 < 9 and sets
     * the flag.
     */
    private void populateMinimumDeliveryQtyCannotBeReachedInfo(ShopOrderConfiguration shopOrderConfiguration) {

        BigDecimal buildQuantityFieldValue = shopOrderConfiguration.getQuantityToBuild();
        BigDecimal minimumDeliveryQtyFieldValue = shopOrderConfiguration.getMinimumDeliveryQty() == null ? BigDecimal.ZERO :
            shopOrderConfiguration.getMinimumDeliveryQty();
        BigDecimal scrappedQuantityFieldValue = shopOrderConfiguration.getQuantityScrapped() == null ? BigDecimal.ZERO :
            shopOrderConfiguration.getQuantityScrapped();
        BigDecimal minimumDeliveryQtyAndScrappedQuantity = minimumDeliveryQtyFieldValue.add(scrappedQuantityFieldValue);

        if (buildQuantityFieldValue.compareTo(minimumDeliveryQtyAndScrappedQuantity) < 0) {
            shopOrderConfiguration.setMinimumDeliveryQtyCannotBeReached(true);
        } else {
            shopOrderConfiguration.setMinimumDeliveryQtyCannotBeReached(false);
        }
    }

    /**
     * Resolved by service name on first use; an injected or previously resolved instance is kept.
     */
    private ResourceBundleGlobalizationServiceInterface getResourceBundleGlobalizationService() {

        if (resourceBundleGlobalizationService == null) {

            resourceBundleGlobalizationService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService(
                "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        }

        return resourceBundleGlobalizationService;
    }

    /**
     * Looked up by module and service name only when no instance has been set yet.
     */
    private ItemConfigurationServiceInterface getItemConfigurationService() {

        if (itemConfigurationService == null) {

            itemConfigurationService = (ItemConfigurationServiceInterface) ServiceLocator.getService(
                "com.sap.me.productdefinition", "ItemConfigurationService");
        }

        return itemConfigurationService;
    }

    /**
     * Lets a caller supply the service; the lazy getter then keeps this non-null instance instead
     * of looking one up.
     */
    void setResourceBundleGlobalizationService(
	    ResourceBundleGlobalizationServiceInterface resourceBundleGlobalizationService) {

        this.resourceBundleGlobalizationService = resourceBundleGlobalizationService;
    }

    /**
     * Supplies the item service used for restriction lookups; getItemConfigurationService keeps it
     * while it is non-null.
     */
    void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {

        this.itemConfigurationService = itemConfigurationService;
    }
}
