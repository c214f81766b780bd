package com.zaltero.globalization.util;

/**
 * The kind of a locale context: the context of the current user, the administrative (site/server) context, or the
 * invariant context (UTC, "en") used for stored and exchanged values.
 */
public enum LocaleContextType
{
  /** The locale context of the current user. */
  USER,

  /** The invariant locale context: UTC and the "en" locale. */
  INVARIANT,

  /** The administrative locale context: the runtime (or site) locale and time zone. */
  ADMIN;

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";
}
