package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

    /**
     * Maps a date to a time dimension key of the given type. Keys are returned as BigDecimal.
     */
    public interface TimeDimBOInterface
    {
	 public static final String _classRevision_ = "$Revision: #1 $";

	 /**
	  * Returns the time dimension key matching the given date.
	  * @param dateTimeType - The time dimension type
	  * @param date - The date and time with which to find a matching key
	  */
	 public BigDecimal getKey(String dateTimeType, DateTimeInterface date) throws BasicBOBeanException;
    }
