/*
 * Looks up an item's time-sensitive configuration through the item configuration service and
 * stamps it with an expiration date derived from the maximum shelf life and its unit. A static
 * table maps each supported unit to milliseconds. The expiration date is built by adding that many
 * milliseconds to a newly created date-time in int-sized steps. isTsmComponent reuses the same
 * lookup, so it also depends on the injected item configuration service.
 */
package com.sap.me.inventory.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.TsmLifeUnit;
import com.sap.me.inventory.TsmConfigurationIdentifier;
import com.sap.me.inventory.TsmConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.TimeSensitiveConfiguration;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class TsmConfigurationService implements TsmConfigurationServiceInterface {

    /**
     * The largest single step that the int-based addMilliseconds call can take.
     */
    private static final BigDecimal MAX_INT_VALUE;
    private static final BigDecimal MONTH_IN_MS;
    private static final BigDecimal DAY_IN_MS;
    private static final BigDecimal HOUR_IN_MS;
    private static final BigDecimal MIN_IN_MS;
    private static final Map<TsmLifeUnit, BigDecimal> TSM_LIFE_UNITS_MS;

    static {
        MAX_INT_VALUE = BigDecimal.valueOf(Integer.MAX_VALUE);
        MIN_IN_MS = BigDecimal.valueOf(60 * 1000L);
        HOUR_IN_MS = BigDecimal.valueOf(60L * 60 * 1000L);
        DAY_IN_MS = BigDecimal.valueOf(24L * 60 * 60 * 1000);
        // A month is a fixed 2,628,000,000 ms, already more than Integer.MAX_VALUE
        // (2,147,483,647), which is why the expiration loop splits the sum.
        MONTH_IN_MS = BigDecimal.valueOf(2628000L).multiply(BigDecimal.valueOf(1000L));
        Map<TsmLifeUnit, BigDecimal> unitsMap = new EnumMap<TsmLifeUnit, BigDecimal>(TsmLifeUnit.class);
        unitsMap.put(TsmLifeUnit.MINUTES, MIN_IN_MS);
        unitsMap.put(TsmLifeUnit.HOURS, HOUR_IN_MS);
        unitsMap.put(TsmLifeUnit.DAYS, DAY_IN_MS);
        unitsMap.put(TsmLifeUnit.MONTHS, MONTH_IN_MS);
        // Wrapped as unmodifiable so the shared static table cannot change after class
        // initialization.
        TSM_LIFE_UNITS_MS = Collections.unmodifiableMap(unitsMap);
    }

    private ItemConfigurationServiceInterface itemConfigurationService;

    /**
     * {@inheritDoc}
     */
    public TimeSensitiveConfiguration findTsmConfiguration(TsmConfigurationIdentifier identifier) {

        if(identifier == null) {
            return null;
        }

        // The returned configuration object is changed in place by the next step, which sets its
        // expiration date.
        TimeSensitiveConfiguration result = itemConfigurationService.findTsmConfiguration(new ObjectReference(identifier.getItemRef()));

        if (result != null) {
            result.setExpirationDate(getExpirationDate(result.getMaxShelfLife(), result.getMaxShelfLifeUnits()));
        }
        return result;
    }

    private DateTimeInterface getExpirationDate(BigDecimal maxShelfLife, TsmLifeUnit tsmLifeUnit) {
        DateTimeInterface expirationDate = null;
        // When either the shelf life or its unit is missing, the result stays null and no
        // date-time is created.
        if (maxShelfLife != null && tsmLifeUnit != null) {
            BigDecimal maxShelfLifeMs = TSM_LIFE_UNITS_MS.get(tsmLifeUnit).multiply(maxShelfLife);
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            expirationDate = dateService.createDateTime();
            // addMilliseconds takes an int, so add the shelf life in int-sized chunks
            while (BigDecimal.ZERO.compareTo(maxShelfLifeMs) < 0) {
                // Example: 2 months is 5,256,000,000 ms, added as 2,147,483,647 twice and then
                // 961,032,706. A zero or negative product skips the loop and leaves the date
                // unchanged, and intValue drops any fraction of a millisecond.
                if (MAX_INT_VALUE.compareTo(maxShelfLifeMs) < 0) {
                    expirationDate.addMilliseconds(MAX_INT_VALUE.intValue());
                    maxShelfLifeMs = maxShelfLifeMs.subtract(MAX_INT_VALUE);
                } else {
                    expirationDate.addMilliseconds(maxShelfLifeMs.intValue());
                    maxShelfLifeMs = BigDecimal.ZERO;
                }
            }
        }
        return expirationDate;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isTsmComponent(TsmConfigurationIdentifier identifier) {
        // False for a null identifier or for an item without configuration; the expiration date is
        // computed as a side effect of the shared lookup.
        TimeSensitiveConfiguration tsmConfig = findTsmConfiguration(identifier);
        return tsmConfig != null;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }
}
