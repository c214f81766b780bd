package com.zaltero.globalization.resources;

import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.MessageFormat;

/**
 * The error messages of the globalization services, in the locale of a locale context. The texts come from the
 * ErrorMessages resource of this package; a missing bundle or key gives the English text.
 */
public class ErrorMessageSystemService extends ResourceBundleGlobalizationService
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** The bundle of the messages. */
  private static final String RESOURCE = "com.zaltero.globalization.resources.ErrorMessages";

  /** Key of the message for a date and time style combination that cannot be used. */
  private static final String INVALID_DATE_FORMAT = "globalization.error.invalidDateFormat";

  /** Key of the message for an ISO style combined with a locale style. */
  private static final String ISO_MISMATCH = "globalization.error.isoMismatch";

  /**
   * Creates the service for the locale of the given context.
   *
   * @param localeContext the locale context.
   * @return the new service.
   */
  public static ErrorMessageSystemService getInstance(final LocaleContextInterface localeContext)
  {
    final ErrorMessageSystemService service = new ErrorMessageSystemService();
    service.setLocaleContext(localeContext);
    return service;
  }

  /** Creates the service; the locale context must be set before use. */
  public ErrorMessageSystemService()
  {
    setResourceName(RESOURCE);
  }

  /**
   * Returns the message for a date and time style combination that cannot be used, for example no date and no time,
   * or a year style with a time.
   *
   * @param dateStyle the date style.
   * @param timeStyle the time style.
   * @return the message.
   */
  public String invalidDateFormat(final DateFormatStyle dateStyle, final TimeFormatStyle timeStyle)
  {
    final String pattern = getString(INVALID_DATE_FORMAT, "Invalid date/time format combination: date style {0}, time style {1}");
    return MessageFormat.format(pattern, String.valueOf(dateStyle), String.valueOf(timeStyle));
  }

  /**
   * Returns the message for an ISO style combined with a locale style in one date format.
   *
   * @return the message.
   */
  public String isoMismatch()
  {
    return getString(ISO_MISMATCH, "ISO and locale date/time format styles cannot be combined");
  }
}
