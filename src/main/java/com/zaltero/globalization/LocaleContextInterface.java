package com.zaltero.globalization;

import com.zaltero.globalization.util.LocaleContextType;

import java.io.Serializable;

/**
 * Utility to hold all the changing properties in a locale context. The intrinsic properties of this object are: preferred
 * locale; ordered list of accepted locales; and preferred time zone id.
 */
public interface LocaleContextInterface extends Serializable
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /** Returns the ordered list of locale codes that are accepted. */
  String getAcceptedLocales();

  /** Returns the Admin locale context singleton. */
  LocaleContextInterface getAdminLocaleContext();

  /** Returns the invariant locale context singleton. */
  LocaleContextInterface getInvariantLocaleContext();

  /** LocaleContextType for this instance. */
  LocaleContextType getLocaleContextType();

  /** Returns the preferred locale, even if not supported. */
  String getPreferredLocale();

  /** Returns the local locale, defined by the runtime JVM. */
  String getRuntimeLocale();

  /** Returns the local timezone id, defined by the runtime JVM. */
  String getRuntimeTimezoneId();

  /** Returns the supported locales. */
  String[] getSupportedLocales();

  /** Returns the preferred timezone id. */
  String getTimezoneId();

}
