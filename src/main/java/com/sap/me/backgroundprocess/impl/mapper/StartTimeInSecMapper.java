package com.sap.me.backgroundprocess.impl.mapper;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;

/**
 * The direction depends on the source type: an "hh:mm" String becomes seconds as BigDecimal, and
 * BigDecimal seconds become "hh:mm".
 */
public class StartTimeInSecMapper extends SimpleBeanPropertyMapper {

  @Override
  public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
    Object srcMapValue = srcValue;

    // do not map null values
    if (srcValue == null) {
      // A null source leaves the destination property unchanged.
      return;
    }

    if (srcValue instanceof String) {
      // Split the string into hours and minutes:
      String startTime = String.valueOf(srcValue);
      // A string without a colon or with a non-number part is refused; "07:30" gives 27000.
      String[] time = startTime.split(":");
      // Convert the string values to integers:
      int hours;
      int mins;
      try {
        hours = Integer.parseInt(time[0]);
        mins = Integer.parseInt(time[1]);
      }
      catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
        throw new BeanMappingException("Invalid srcValue. Passed string should be in the format hh:mm.");
      }

      //convert to seconds
      int startTimeInt = (hours * 3600) + (mins * 60);
      srcMapValue = BigDecimal.valueOf(startTimeInt);
    }
    else if (srcValue instanceof BigDecimal) {
      BigDecimal srcDecimal = (BigDecimal)srcValue;

      // 3900 seconds gives 1 hour and 65 % 60 = 5 minutes, i.e. "01:05"; leftover seconds are
      // dropped.
      BigDecimal hours = srcDecimal.divideToIntegralValue(BigDecimal.valueOf(3600));
      BigDecimal mins = srcDecimal.divideToIntegralValue(BigDecimal.valueOf(60)).remainder(BigDecimal.valueOf(60));

      /*
          Add a leading zero to all values less than 10. To avoid the formatter dealing with the remainder logic,
          we parse the value into hours and minutes:
      */
      String hoursString = "";
      String minsString="";

      // Hours of 10 or more are printed in full.
      if (hours.compareTo(BigDecimal.ZERO)==0){
        hoursString = "00";
      }
      else if (hours.compareTo(BigDecimal.valueOf(10)) < 0){
        hoursString = "0" + hours.toString();
      }
      else {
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

      srcMapValue = hoursString + ":" + minsString;
    }
    else {
      throw new BeanMappingException("Invalid srcValue. Passed value should be instance of DateTimeInterface.");
    }

    super.map(srcMapValue, dstpd, dstBean, flags);
  }
}
