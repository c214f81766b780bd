package com.zaltero.globalization.util;

/**
 * The kinds of text boundaries a break iterator finds.
 */
public enum BreakIteratorType
{
  /** User-perceived character (grapheme cluster) boundaries. */
  CHARACTER,

  /** Word boundaries. */
  WORD,

  /** Possible line break positions. */
  LINE,

  /** Sentence boundaries. */
  SENTENCE,

  /** Boundaries for title casing (word boundaries). */
  TITLE;

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";
}
