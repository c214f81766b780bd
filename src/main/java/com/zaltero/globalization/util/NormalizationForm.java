package com.zaltero.globalization.util;

/**
 * The Unicode normalization forms.
 */
public enum NormalizationForm
{
  /** Canonical decomposition followed by canonical composition. */
  NFC,

  /** Canonical decomposition. */
  NFD,

  /** Compatibility decomposition followed by canonical composition. */
  NFKC,

  /** Compatibility decomposition. */
  NFKD;

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";
}
