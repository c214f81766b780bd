package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessRuntimeException;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts time representation in time units or percents into milliseconds and vice versa.
 */
public class MsToTimeUnitOrPercentsConvertor {

    public static final BigDecimal MS_IN_SECOND = BigDecimal.valueOf(1000L);
    public static final BigDecimal MS_IN_MINUTE = BigDecimal.valueOf(60000L);
    public static final BigDecimal MS_IN_HOUR = BigDecimal.valueOf(3600000L);
    public static final BigDecimal ONE_HUNDRED = BigDecimal.valueOf(100L);
    public static final BigDecimal ZERO = BigDecimal.ZERO;

    /**
     * Converts time representation in milliseconds in to other units based on type.
     * @param ms time in millliseconds
     * @param unitType unit type
     * @param scale number of decimal digits
     * @return converted time representation in milliseconds into other units
     */
    public static BigDecimal convertMsToTimeUnit(BigDecimal ms, TimeUnitEnum unitType, int scale) {
        // A null unitType fails at the switch with NullPointerException before any division. Only
        // SECOND, MINUTE and HOUR reach a case.
        BigDecimal result;

        switch (unitType) {
            case SECOND:
                // The result is rounded HALF_UP to scale digits. For example, 1500 ms at scale 0
                // gives 2, and 90000 ms as MINUTE at scale 2 gives 1.50.
                result = ms.divide(MS_IN_SECOND, scale, RoundingMode.HALF_UP);
                break;

            case MINUTE:
                result = ms.divide(MS_IN_MINUTE, scale, RoundingMode.HALF_UP);
                break;

            case HOUR:
                result = ms.divide(MS_IN_HOUR, scale, RoundingMode.HALF_UP);
                break;

            default:
                throw new BusinessRuntimeException("Type of time unit " + unitType + " is not handled.");
        }

        return result;
    }

    /**
     * Converts time value into milliseconds based on time unit type.
     * @param timeUnits time value in units
     * @param unitType unit type
     * @return converted time value into milliseconds
     */
    public static BigDecimal convertTimeUnitToMs(BigDecimal timeUnits, TimeUnitEnum unitType) {
        BigDecimal result;

        switch (unitType) {
            case SECOND:
                // The result is whole milliseconds. For example, 1.2345 SECOND gives 1234.5, which
                // rounds HALF_UP to 1235.
                result = timeUnits.multiply(MS_IN_SECOND).setScale(0, RoundingMode.HALF_UP);
                break;

            case MINUTE:
                result = timeUnits.multiply(MS_IN_MINUTE).setScale(0, RoundingMode.HALF_UP);
                break;

            case HOUR:
                result = timeUnits.multiply(MS_IN_HOUR).setScale(0, RoundingMode.HALF_UP);
                break;

            default:
                throw new BusinessRuntimeException("Type of time unit " + unitType + " is not handled.");
        }

        return result;
    }

    /**
     * Converts time value in milliseconds into percents.
     * @param msEarned earned time value in milliseconds
     * @param msStandard standard time value in milliseconds
     * @param scale number of decimal digits
     * @return time value in milliseconds in percents
     */
    public static BigDecimal convertMsToPercents(BigDecimal msEarned, BigDecimal msStandard, int scale) {
        // Multiplying before dividing keeps precision. For example, 45000 earned over 60000
        // standard at scale 1 gives 75.0. A zero msStandard throws ArithmeticException.
        return msEarned.multiply(ONE_HUNDRED).divide(msStandard, scale, RoundingMode.HALF_UP);
    }

    /**
     * Converts time percent value into milliseconds.
     * @param percents time value in percents
     * @param msStandard standard time value in milliseconds
     * @return time value in percents in milliseconds
     */
    public static BigDecimal convertPercentsToMs(BigDecimal percents, BigDecimal msStandard) {
        // Dividing by 100 always terminates, so no scale is needed there. For example, 75 percent
        // of 60000 gives 600 × 75 = 45000.
        return msStandard.divide(ONE_HUNDRED).multiply(percents).setScale(0, RoundingMode.HALF_UP);
    }

}
