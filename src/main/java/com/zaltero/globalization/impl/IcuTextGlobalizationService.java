package com.zaltero.globalization.impl;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.BreakIterator;
import com.ibm.icu.text.Collator;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.SearchIterator;
import com.ibm.icu.text.StringSearch;
import com.zaltero.globalization.TextGlobalizationService;
import com.zaltero.globalization.util.BreakIteratorType;
import com.zaltero.globalization.util.NormalizationForm;
import com.zaltero.globalization.util.NullArgumentException;

import java.util.Arrays;

/**
 * Compares, searches and transforms text through ICU, by the rules of the locale of the locale context.
 * <p>
 * Comparisons and searches use the collator of the locale: at tertiary strength for the plain methods (case and accents
 * count, canonically equivalent strings are equal), at secondary strength for the "IgnoreCase" methods (case and other
 * tertiary differences are ignored, accents still count). In comparisons null sorts before any string.
 */
public class IcuTextGlobalizationService extends TextGlobalizationService
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** Lazily created helper, see getServiceHelper(). */
  private IcuServiceHelper serviceHelper;

  /** Lazily created collator at tertiary strength. */
  private Collator collator;

  /** Lazily created collator at secondary strength. */
  private Collator caseInsensitiveCollator;

  /**
   * Construct and return an instance of the helper. Holds on to it so it is only constructed once.
   */
  protected IcuServiceHelper getServiceHelper()
  {
    if (serviceHelper == null)
    {
      serviceHelper = new IcuServiceHelper(this);
    }
    return serviceHelper;
  }

  /** Returns the collator of the locale at tertiary strength, with canonical decomposition. */
  private Collator getCollator()
  {
    if (collator == null)
    {
      final Collator c = getServiceHelper().getCollator();
      c.setStrength(Collator.TERTIARY);
      c.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
      collator = c;
    }
    return collator;
  }

  /** Returns the collator of the locale at secondary strength, which ignores case. */
  private Collator getCaseInsensitiveCollator()
  {
    if (caseInsensitiveCollator == null)
    {
      final Collator c = getServiceHelper().getCollator();
      c.setStrength(Collator.SECONDARY);
      c.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
      caseInsensitiveCollator = c;
    }
    return caseInsensitiveCollator;
  }

  /** Compares with the collator; null sorts first. */
  private static int compare(final Collator c, final String thisString, final String thatString)
  {
    if (thisString == null)
      return thatString == null ? 0 : -1;
    if (thatString == null)
      return 1;
    return c.compare(thisString, thatString);
  }

  @Override
  public boolean areEqual(final String thisString, final String thatString)
  {
    return compare(getCollator(), thisString, thatString) == 0;
  }

  @Override
  public boolean areEqualIgnoreCase(final String thisString, final String thatString)
  {
    return compare(getCaseInsensitiveCollator(), thisString, thatString) == 0;
  }

  @Override
  public int compare(final String thisString, final String thatString)
  {
    return compare(getCollator(), thisString, thatString);
  }

  @Override
  public int compareIgnoreCase(final String thisString, final String thatString)
  {
    return compare(getCaseInsensitiveCollator(), thisString, thatString);
  }

  @Override
  public String concatenate(final String first, final String second, final NormalizationForm normalizationForm)
  {
    final String joined = (first == null ? "" : first) + (second == null ? "" : second);
    return normalize(joined, normalizationForm);
  }

  /**
   * Creates a collation-based search for the target in the source at the given strength.
   */
  private StringSearch createSearch(final String source, final String target, final int strength)
  {
    if (source == null)
      throw new NullArgumentException("source");
    if (target == null)
      throw new NullArgumentException("target");

    // StringSearch rejects empty text and empty patterns; the callers handle both before this
    return getServiceHelper().getStringSearch(target, source, strength);
  }

  /** Index of the first match, or -1. */
  private int firstMatch(final String source, final String target, final int strength)
  {
    if (target != null && target.length() == 0 && source != null)
      return 0;
    if (source != null && source.length() == 0)
      return -1;

    final StringSearch search = createSearch(source, target, strength);
    final int index = search.first();
    return index == SearchIterator.DONE ? -1 : index;
  }

  /** Index of the last match, or -1. */
  private int lastMatch(final String source, final String target, final int strength)
  {
    if (target != null && target.length() == 0 && source != null)
      return source.length();
    if (source != null && source.length() == 0)
      return -1;

    final StringSearch search = createSearch(source, target, strength);
    final int index = search.last();
    return index == SearchIterator.DONE ? -1 : index;
  }

  /** True if a match ends at the end of the source. */
  private boolean matchAtEnd(final String source, final String target, final int strength)
  {
    if (target != null && target.length() == 0 && source != null)
      return true;
    if (source != null && source.length() == 0)
      return false;

    final StringSearch search = createSearch(source, target, strength);
    search.setOverlapping(true);
    for (int index = search.first(); index != SearchIterator.DONE; index = search.next())
    {
      if (index + search.getMatchLength() == source.length())
        return true;
    }
    return false;
  }

  @Override
  public boolean contains(final String source, final String target)
  {
    return firstMatch(source, target, Collator.TERTIARY) >= 0;
  }

  @Override
  public boolean endsWith(final String source, final String target)
  {
    return matchAtEnd(source, target, Collator.TERTIARY);
  }

  @Override
  public boolean endsWithIgnoreCase(final String source, final String target)
  {
    return matchAtEnd(source, target, Collator.SECONDARY);
  }

  @Override
  public int indexOf(final String source, final String target)
  {
    return firstMatch(source, target, Collator.TERTIARY);
  }

  @Override
  public int lastIndexOf(final String source, final String target)
  {
    return lastMatch(source, target, Collator.TERTIARY);
  }

  @Override
  public boolean startsWith(final String source, final String target)
  {
    return firstMatch(source, target, Collator.TERTIARY) == 0;
  }

  @Override
  public boolean startsWithIgnoreCase(final String source, final String target)
  {
    return firstMatch(source, target, Collator.SECONDARY) == 0;
  }

  /** Returns the ICU normalizer of the form. */
  private static Normalizer2 getNormalizer(final NormalizationForm normalizationForm)
  {
    if (normalizationForm == null)
      throw new NullArgumentException("normalizationForm");

    switch (normalizationForm)
    {
      case NFC:
        return Normalizer2.getNFCInstance();
      case NFD:
        return Normalizer2.getNFDInstance();
      case NFKC:
        return Normalizer2.getNFKCInstance();
      case NFKD:
        return Normalizer2.getNFKDInstance();
      default:
        throw new IllegalArgumentException(normalizationForm.toString());
    }
  }

  @Override
  public boolean isNormalized(final String source, final NormalizationForm normalizationForm)
  {
    if (source == null)
      return true;
    return getNormalizer(normalizationForm).isNormalized(source);
  }

  @Override
  public String normalize(final String source, final NormalizationForm normalizationForm)
  {
    if (source == null)
      return null;
    return getNormalizer(normalizationForm).normalize(source);
  }

  @Override
  public String[] sort(final String[] source)
  {
    if (source == null)
      return null;

    final String[] sorted = source.clone();
    final Collator c = getCollator();
    Arrays.sort(sorted, (a, b) -> compare(c, a, b));
    return sorted;
  }

  @Override
  public String substring(final String source, final int startIndex, final int endIndex) throws IndexOutOfBoundsException
  {
    if (source == null)
      throw new NullArgumentException("source");
    return source.substring(startIndex, endIndex);
  }

  /**
   * Counts user-perceived characters (grapheme clusters): a base letter with its combining marks, or a surrogate pair,
   * is one character. An end index past the last character means the end of the text.
   */
  @Override
  public String substringCharacters(final String source, final int startIndex, final int endIndex)
      throws IndexOutOfBoundsException
  {
    if (source == null)
      throw new NullArgumentException("source");
    if (startIndex < 0 || endIndex < startIndex)
      throw new IndexOutOfBoundsException("startIndex=" + startIndex + ", endIndex=" + endIndex);

    final BreakIterator characters = getServiceHelper().getBreakIterator(BreakIteratorType.CHARACTER);
    characters.setText(source);

    // walk to the start character
    int start = characters.first();
    for (int i = 0; i < startIndex; i++)
    {
      start = characters.next();
      if (start == BreakIterator.DONE)
        throw new IndexOutOfBoundsException("startIndex=" + startIndex);
    }

    // walk on to the end character, stopping at the end of the text
    int end = start;
    for (int i = startIndex; i < endIndex; i++)
    {
      final int next = characters.next();
      if (next == BreakIterator.DONE)
        break;
      end = next;
    }
    return source.substring(start, end);
  }

  @Override
  public String toLowerCase(final String source)
  {
    if (source == null)
      return null;
    return UCharacter.toLowerCase(getServiceHelper().getUnicodeLocale(), source);
  }

  @Override
  public String toTitleCase(final String source)
  {
    if (source == null)
      return null;
    final BreakIterator words = getServiceHelper().getBreakIterator(BreakIteratorType.TITLE);
    return UCharacter.toTitleCase(getServiceHelper().getUnicodeLocale(), source, words);
  }

  @Override
  public String toUpperCase(final String source)
  {
    if (source == null)
      return null;
    return UCharacter.toUpperCase(getServiceHelper().getUnicodeLocale(), source);
  }
}
