package com.zaltero.globalization;

import com.zaltero.globalization.resources.LocalePreferencesSystemService;
import com.zaltero.globalization.util.NormalizationForm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * Abstract interface for collating and transforming strings.
 */
public abstract class TextGlobalizationService extends LocalizedService implements TextGlobalizationServiceInterface
{

  /** Export revision details. */
  static final String _classRevision_ = "$Revision$";

  /**
   * Default constructor.
   */
  protected TextGlobalizationService()
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#areEqual(java.lang.String, java.lang.String)
   */
  @Override
  public abstract boolean areEqual(String thisString, String thatString);

  /**
   * Returns true if the two strings are identical, modulo case and any other difference in formatting (represented in this
   * implementation by normalized string comparison).
   * 
   * @param thisString the first string to be compared.
   * @param thatString the second string to be compared.
   * @return true if the strings are identical apart every semantic nuance.
   */
  @Override
  public abstract boolean areEqualIgnoreCase(String thisString, String thatString);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#compare(java.lang.String, java.lang.String)
   */
  @Override
  public abstract int compare(String thisString, String thatString);

  /**
   * Compares two strings after normalizing the strings and removing special characters. Expressed differently, this is a
   * collator.compareIgnoreProperties(thisString, thatString). Rule out any special printing/processing formatting/characters
   * -- leaving only the most atomic structure implied by those characters.
   * 
   * @param thisString the first string to be compared.
   * @param thatString the second string to be compared.
   * @return a negative integer if thisString is less than thatString, 0 if they are equal, and a positive integer if
   *         thisString is greater than thatString. The | 0 | result implies that the text is equivalent as far as the
   *         collator is concerned.
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#compareIgnoreCase(java.lang.String, java.lang.String)
   */
  @Override
  public abstract int compareIgnoreCase(String thisString, String thatString);

  /**
   * Concatenates the two strings and performs normalization, to compose the string safely for restricted charset settings.
   * 
   * @param first the first string to be concatenated
   * @param second the second string to be concatenated
   * @param normalizationForm the normalization form
   * @return the concatenated string, normalized appropriately
   */
  @Override
  public abstract String concatenate(String first, String second, NormalizationForm normalizationForm);

  /**
   * Test that source string contains target searchText or string
   * 
   * @param source the string to be searched in
   * @param target the string to be searched for
   * @return true if source string contains target searchText or string, otherwise false
   */
  @Override
  public abstract boolean contains(String source, String target);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#decodeParameter(java.lang.String)
   */
  @Override
  public String decodeParameter(String source)
  {
    if (source == null)
      return null;

    // reinterpret the ISO-8859-1 bytes as UTF-8
    try
    {
      byte[] converted = source.getBytes("ISO-8859-1");
      return new String(converted, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new RuntimeException(e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#encodeParameter(java.lang.String)
   */
  @Override
  public String encodeParameter(String source)
  {
    try
    {
      String encodedValue = URLEncoder.encode(source, "UTF-8");

      return encodedValue;
    }
    catch (UnsupportedEncodingException e)
    {
      throw new RuntimeException(e);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#endsWith(java.lang.String, java.lang.String)
   */
  @Override
  public abstract boolean endsWith(String source, String target);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#endsWithIgnoreCase(java.lang.String,
   * java.lang.String)
   */
  @Override
  public abstract boolean endsWithIgnoreCase(String source, String target);

  /**
   * Decodes a byte array into a string using the charset of this service.
   * 
   * @param text the bytes to be converted.
   * 
   * @return the Unicode string.
   * @throws java.nio.charset.CharacterCodingException if the bytes cannot be decoded in the charset.
   * @see java.nio.charset.Charset
   * @see #getCharsetName()
   */
  @Override
  public String fromCharset(byte[] text) throws CharacterCodingException
  {
    // See the charset at the time this method is called.
    final Charset cs = Charset.forName(getCharsetName());

    final CharsetDecoder coder = cs.newDecoder();

    final CharBuffer charbuf = coder.decode(ByteBuffer.wrap(text));

    return charbuf.toString();
  }

  /**
   * Get the charset name from this service, as given by the locale preferences of the locale context.
   * 
   * @return the name of the charset ("Shift_JIS", "ISO-8859-1", "Windows-1252", etc).
   */
  @Override
  public String getCharsetName()
  {
    return LocalePreferencesSystemService.getInstance(getLocaleContext()).getCharsetName();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#indexOf(java.lang.String, java.lang.String)
   */
  @Override
  public abstract int indexOf(String source, String target);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#isNormalized(java.lang.String,
   * com.zaltero.globalization.util.NormalizationForm)
   */
  @Override
  public abstract boolean isNormalized(String source, NormalizationForm normalizationForm);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#lastIndexOf(java.lang.String, java.lang.String)
   */
  @Override
  public abstract int lastIndexOf(String source, String target);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#normalize(java.lang.String,
   * com.zaltero.globalization.util.NormalizationForm)
   */
  @Override
  public abstract String normalize(String source, NormalizationForm normalizationForm);

  /**
   * Normalizes the string using NFC.
   * 
   * @param source the string to be normalized
   * @return the normalized string
   */
  @Override
  public String normalize(final String source)
  {
    return normalize(source, NormalizationForm.NFC);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#sort(java.lang.String[])
   */
  @Override
  public abstract String[] sort(String[] source);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#startsWith(java.lang.String, java.lang.String)
   */
  @Override
  public abstract boolean startsWith(String source, String target);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#startsWithIgnoreCase(java.lang.String,
   * java.lang.String)
   */
  @Override
  public abstract boolean startsWithIgnoreCase(String source, String target);

  /**
   * Return a substring of the string value of this string instance. The substring starts with the character at the specified
   * index and extends to the end of this string.
   * 
   * @param source the source string for obtaining the substring.
   * @param startIndex the substring begins at the specified index.
   * 
   * @return the specified substring.
   * @throws IndexOutOfBoundsException if the start index is negative, or is not smaller than the length of this string.
   * @see java.lang.String
   * @see java.text.CharacterIterator
   * @see java.text.BreakIterator
   * 
   * Example: substring("Hamburgefontssue", 0) returns "Hamburgefontssue";
   */
  @Override
  public String substring(String source, int startIndex) throws IndexOutOfBoundsException
  {
    final String result = substring(source, startIndex, source.length());

    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#substring(java.lang.String, int, int)
   */
  @Override
  public abstract String substring(String source, int startIndex, int endIndex) throws IndexOutOfBoundsException;

  /**
   * Return a substring of the string value of this string instance. The substring starts with the character at the specified
   * index and extends to the end of this string. The method is equivalent to substring(...), but using a slightly different
   * model for interpreting a character.
   * 
   * @param source the source string for obtaining the substring.
   * @param start the substring begins at the specified index.
   * 
   * @return the specified substring.
   * @throws IndexOutOfBoundsException if the start index is negative, or is not smaller than the length of this string.
   * @see java.lang.String
   * @see java.text.CharacterIterator
   * @see java.text.BreakIterator
   * 
   * Example: substringCharacters("Hamburgefontssue", 0) returns "Hamburgefontssue";
   */
  @Override
  public String substringCharacters(String source, int start) throws IndexOutOfBoundsException
  {
    String result = substringCharacters(source, start, source.length());

    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#substringCharacters(java.lang.String, int, int)
   */
  @Override
  public abstract String substringCharacters(String source, int startIndex, int endIndex) throws IndexOutOfBoundsException;

  /**
   * Encodes a string into bytes using the charset of this service.
   * 
   * @param s the input string.
   * @return the converted byte[]
   * @throws java.nio.charset.CharacterCodingException if the string cannot be encoded in the charset.
   * @see java.nio.charset.Charset
   * @see #getCharsetName()
   */
  @Override
  public byte[] toCharset(String s) throws CharacterCodingException
  {
    // See the charset at the time this method is called.
    Charset charset = Charset.forName(getCharsetName());

    CharsetEncoder encoder = charset.newEncoder();

    ByteBuffer buffer = encoder.encode(CharBuffer.wrap(s));

    byte[] results = new byte[buffer.limit()];

    buffer.get(results);

    return results;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#toLowerCase(java.lang.String)
   */
  @Override
  public abstract String toLowerCase(String source);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#toTitleCase(java.lang.String)
   */
  @Override
  public abstract String toTitleCase(String source);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.TextGlobalizationServiceInterface#toUpperCase(java.lang.String)
   */
  @Override
  public abstract String toUpperCase(String source);

}
