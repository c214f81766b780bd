package com.zaltero.globalization;

import com.zaltero.globalization.util.NormalizationForm;

import java.nio.charset.CharacterCodingException;

/**
 * A localized service that compares, searches, transforms and converts text by the rules of the locale of its context.
 * Comparisons use the collator of the locale; indexes count UTF-16 chars unless a method says otherwise.
 */
public interface TextGlobalizationServiceInterface extends LocalizedServiceInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Returns true if the collator of the locale finds the two strings equal (case and accents count).
   *
   * @param thisString the first string.
   * @param thatString the second string.
   * @return true if equal.
   */
  boolean areEqual(String thisString, String thatString);

  /**
   * Returns true if the two strings are equal apart from case (and other tertiary differences).
   *
   * @param thisString the first string.
   * @param thatString the second string.
   * @return true if equal apart from case.
   */
  boolean areEqualIgnoreCase(String thisString, String thatString);

  /**
   * Compares the two strings with the collator of the locale.
   *
   * @param thisString the first string.
   * @param thatString the second string.
   * @return negative, zero or positive as the first string sorts before, with or after the second.
   */
  int compare(String thisString, String thatString);

  /**
   * Compares the two strings with the collator of the locale, ignoring case.
   *
   * @param thisString the first string.
   * @param thatString the second string.
   * @return negative, zero or positive as the first string sorts before, with or after the second.
   */
  int compareIgnoreCase(String thisString, String thatString);

  /**
   * Concatenates the two strings and normalizes the result.
   *
   * @param first the first string.
   * @param second the second string.
   * @param normalizationForm the normalization form.
   * @return the normalized concatenation.
   */
  String concatenate(String first, String second, NormalizationForm normalizationForm);

  /**
   * Returns true if the source contains the target (compared by the collator of the locale).
   *
   * @param source the text searched.
   * @param target the text searched for.
   * @return true if found.
   */
  boolean contains(String source, String target);

  /**
   * Decodes a request parameter that was read as ISO-8859-1 but sent as UTF-8.
   *
   * @param source the parameter.
   * @return the decoded parameter.
   */
  String decodeParameter(String source);

  /**
   * Encodes a string as a UTF-8 URL parameter.
   *
   * @param source the string.
   * @return the encoded parameter.
   */
  String encodeParameter(String source);

  /**
   * Returns true if the source ends with the target.
   *
   * @param source the text.
   * @param target the suffix.
   * @return true if the source ends with the target.
   */
  boolean endsWith(String source, String target);

  /**
   * Returns true if the source ends with the target, ignoring case.
   *
   * @param source the text.
   * @param target the suffix.
   * @return true if the source ends with the target.
   */
  boolean endsWithIgnoreCase(String source, String target);

  /**
   * Decodes bytes in the charset of this service.
   *
   * @param text the bytes.
   * @return the string.
   * @throws CharacterCodingException if the bytes are not valid in the charset.
   */
  String fromCharset(byte[] text) throws CharacterCodingException;

  /**
   * Returns the name of the charset of the locale of this service.
   *
   * @return the charset name.
   */
  String getCharsetName();

  /**
   * Returns the index of the first occurrence of the target in the source.
   *
   * @param source the text searched.
   * @param target the text searched for.
   * @return the index, or -1.
   */
  int indexOf(String source, String target);

  /**
   * Returns true if the source is in the given normalization form.
   *
   * @param source the text.
   * @param normalizationForm the normalization form.
   * @return true if normalized.
   */
  boolean isNormalized(String source, NormalizationForm normalizationForm);

  /**
   * Returns the index of the last occurrence of the target in the source.
   *
   * @param source the text searched.
   * @param target the text searched for.
   * @return the index, or -1.
   */
  int lastIndexOf(String source, String target);

  /**
   * Normalizes the source to the given form.
   *
   * @param source the text.
   * @param normalizationForm the normalization form.
   * @return the normalized text.
   */
  String normalize(String source, NormalizationForm normalizationForm);

  /**
   * Normalizes the source to NFC.
   *
   * @param source the text.
   * @return the normalized text.
   */
  String normalize(String source);

  /**
   * Returns the strings sorted by the collator of the locale.
   *
   * @param source the strings.
   * @return a sorted copy.
   */
  String[] sort(String[] source);

  /**
   * Returns true if the source starts with the target.
   *
   * @param source the text.
   * @param target the prefix.
   * @return true if the source starts with the target.
   */
  boolean startsWith(String source, String target);

  /**
   * Returns true if the source starts with the target, ignoring case.
   *
   * @param source the text.
   * @param target the prefix.
   * @return true if the source starts with the target.
   */
  boolean startsWithIgnoreCase(String source, String target);

  /**
   * Returns the substring from the start index to the end.
   *
   * @param source the text.
   * @param startIndex the start index.
   * @return the substring.
   * @throws IndexOutOfBoundsException for a bad index.
   */
  String substring(String source, int startIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the substring between the indexes.
   *
   * @param source the text.
   * @param startIndex the start index (inclusive).
   * @param endIndex the end index (exclusive).
   * @return the substring.
   * @throws IndexOutOfBoundsException for a bad index.
   */
  String substring(String source, int startIndex, int endIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the substring from the start character to the end, counting user-perceived characters.
   *
   * @param source the text.
   * @param start the index of the first character.
   * @return the substring.
   * @throws IndexOutOfBoundsException for a bad index.
   */
  String substringCharacters(String source, int start) throws IndexOutOfBoundsException;

  /**
   * Returns the substring between the characters, counting user-perceived characters.
   *
   * @param source the text.
   * @param startIndex the index of the first character (inclusive).
   * @param endIndex the index of the last character (exclusive).
   * @return the substring.
   * @throws IndexOutOfBoundsException for a bad index.
   */
  String substringCharacters(String source, int startIndex, int endIndex) throws IndexOutOfBoundsException;

  /**
   * Encodes a string in the charset of this service.
   *
   * @param s the string.
   * @return the bytes.
   * @throws CharacterCodingException if the string cannot be encoded in the charset.
   */
  byte[] toCharset(String s) throws CharacterCodingException;

  /**
   * Converts to lower case by the rules of the locale.
   *
   * @param source the text.
   * @return the lower case text.
   */
  String toLowerCase(String source);

  /**
   * Converts to title case by the rules of the locale.
   *
   * @param source the text.
   * @return the title case text.
   */
  String toTitleCase(String source);

  /**
   * Converts to upper case by the rules of the locale.
   *
   * @param source the text.
   * @return the upper case text.
   */
  String toUpperCase(String source);
}
