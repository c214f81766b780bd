/*
 * Formats a date-time value as a short-style date string through the user-scoped date
 * globalization service, which is looked up once per instance when the object is built, so this
 * strategy can turn a raw date into display text.
 */
package com.sap.me.reporting;

import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FormatDateToShortStrategy implements StrategyInterface<DateTimeInterface> {

	private Logger logger = Logger.getLogger(FormatDateToShortStrategy.class.getName());

	private DateGlobalizationServiceInterface dateUserService = (DateGlobalizationServiceInterface) GlobalizationService
	            .getUserService("com.zaltero.globalization.DateGlobalizationService");
			  
	@Override
	public Object execute(DateTimeInterface input) {
	  if (input != null) {
        return dateUserService.formatDate(DateFormatStyle.SHORT, input);
      } else {
        logger.log(Level.FINER, "The input is null");
        return null;
      }
	}

}
