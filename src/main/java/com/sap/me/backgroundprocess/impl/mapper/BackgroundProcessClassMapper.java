/*
 * Adjusts background processor configuration fields on top of the generic class mapping, in both
 * directions. Toward data, a last-run date-time becomes an ISO formatted string with hyphens
 * removed, such a string becomes a date-time again, and an hh:mm start time string becomes a count
 * of seconds. Toward a full configuration object, a seconds count in data becomes an h:mm string.
 * A value of any other type raises a mapping exception.
 */
package com.sap.me.backgroundprocess.impl.mapper;

import com.sap.me.backgroundprocess.BackgroundProcessFullConfiguration;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

public class BackgroundProcessClassMapper extends GenericClassMapper {
  /**
   * Maps a background processor configuration VO into data, converting the
   * last run date and the start time (hh:mm to seconds).
   */
  @Override
  protected Data mapVOToDataExtension(Object resultVO, Data data) {

    Data resultData = super.mapVOToDataExtension(resultVO, data);
    Object lastRunDateTime = resultData.get("LAST_RUN_DATE_TIME");
    Object startTimeInSec = resultData.get("START_TIME_IN_SEC");

    // With neither field present, the generic result is returned unchanged.
    if (startTimeInSec == null && lastRunDateTime == null ) {
      return resultData;
    }

    if ( lastRunDateTime instanceof DateTimeInterface ) {
      DateTimeInterface srcDT = (DateTimeInterface)lastRunDateTime;
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
      // Stripping hyphens leaves the compact digit form that the String branch below reads back by
      // position.
      lastRunDateTime = dateService.formatDate(DateFormatStyle.ISO, srcDT).replaceAll("-", "");
      resultData.put("LAST_RUN_DATE_TIME", lastRunDateTime);
    }
    // map the date from data layer to business layer
    else if (lastRunDateTime instanceof String) {

      String isoDate = String.valueOf(lastRunDateTime);
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
      // Year comes from characters 0 to 3, month from 4 to 5 and day from 6 to 7, with the month
      // reduced by one before the call; a string shorter than eight characters or holding
      // non-digits throws a runtime exception here, not a BeanMappingException.
      lastRunDateTime = dateService.createDateTime(Integer.parseInt(isoDate.substring(0, 4)), Integer.parseInt(isoDate.substring(4, 6)) - 1, Integer.parseInt(isoDate.substring(6, 8)));
      resultData.put("LAST_RUN_DATE_TIME", lastRunDateTime);
    }
    else if (lastRunDateTime != null){
      throw new BeanMappingException("Invalid srcValue. Passed value should be instance  DateTimeInterface.");
    }


    // map the start time in sec from data layer to business layer
    if ( startTimeInSec instanceof String ) {
      // Split the string into hours and minutes:
      String startTime = String.valueOf(startTimeInSec);
      // Only the first two parts are read; "07:30" gives 7*3600 + 30*60 = 27000, while a string
      // without a colon or with non-digits throws a runtime exception.
      String[] time = startTime.split(":");
      // Convert the string values to integers:
      int hours = Integer.parseInt(time[0]);
      int mins = Integer.parseInt(time[1]);

      //convert to seconds
      int startTimeInt = (hours*3600) + (mins*60);
      startTimeInSec = BigDecimal.valueOf(startTimeInt);
      resultData.put("START_TIME_IN_SEC", startTimeInSec);
    }
    else if ( startTimeInSec != null ){
      throw new BeanMappingException("Invalid value. Passed value should be in the format hh:mm.");
    }

    return resultData;
  }

  /**
   * Maps data into a full configuration value object, formatting the start
   * time in seconds as h:mm.
   */
  @Override
  protected Object mapDataToVOExtension(Data data, Object resultVO) {
    Object dtoObject = super.mapDataToVOExtension(data, resultVO);
    // Other object types are returned just as the generic mapper built them.
    if (dtoObject instanceof BackgroundProcessFullConfiguration) {
      BackgroundProcessFullConfiguration bkgndProcessFullConfiguration = (BackgroundProcessFullConfiguration) dtoObject;
      // START_TIME_IN_SEC
      Object startTimeInSecs = data.get("START_TIME_IN_SEC");
      // A null start time also falls through to the exception below.
      if ( startTimeInSecs instanceof BigDecimal){
        BigDecimal srcDecimal = (BigDecimal)startTimeInSecs;

        // For 27000, hours = 7 and mins = 450 mod 60 = 30; leftover seconds below a minute are
        // dropped.
        BigDecimal hours = srcDecimal.divideToIntegralValue(BigDecimal.valueOf(3600));
        BigDecimal mins = srcDecimal.divideToIntegralValue(BigDecimal.valueOf(60)).remainder(BigDecimal.valueOf(60));

        String hoursString = "";
        String minsString="";
        // Hours are not zero-padded while minutes below ten get a leading zero, so 27000 becomes
        // "7:30" and 25380 becomes "7:03".
        if (hours.compareTo(BigDecimal.ZERO)==0){
          hoursString = "0";
        }
        else{
          hoursString = hours.toString();
        }
        if (mins.compareTo(BigDecimal.ZERO)==0){
          minsString = "00";
        }
        else if (mins.compareTo(BigDecimal.valueOf(10)) < 0) {
          minsString = "0" + mins.toString();
        }
        else {
            minsString = mins.toString();
        }

        startTimeInSecs = hoursString + ":" + minsString;
        bkgndProcessFullConfiguration.setStartTimeInSec(startTimeInSecs.toString());
      }
      else {
        throw new BeanMappingException("Invalid Value. Passed value should be instance  DateTimeInterface.");
      }
    }

    return dtoObject;
  }
}
