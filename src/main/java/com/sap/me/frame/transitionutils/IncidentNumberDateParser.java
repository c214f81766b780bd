package com.sap.me.frame.transitionutils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IncidentNumberDateParser {

	/**
	 * Parse the Date format for class type on incidentNumber / RMA
	 *
	 * @param format String
	 * @param dateString String
	 * @param parsePos ParsePosition
	 * @return length of the parsed date when formatted again, or 0 if parsing failed
	 */
	 public static int parse(String format, String dateString, ParsePosition parsePos){
	   int retVal =0 ;
	   SimpleDateFormat formatter;

       if (format == null){
           formatter = new SimpleDateFormat("yyyy-MM-dd HH_mm_ss");
       } else {
           formatter = new SimpleDateFormat(format);
       }

       // On success parsePos moves past the date. On failure its index is unchanged and 0 is
       // returned. The count is the reformatted length, which can exceed the characters read when
       // a one-digit field was accepted.
       Date date = formatter.parse(dateString, parsePos);

       if (date != null){
           String date_str = formatter.format(date);
           retVal = date_str.length();

       }

       return retVal;
    }
}
