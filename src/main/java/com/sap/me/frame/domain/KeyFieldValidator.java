package com.sap.me.frame.domain;

import com.sap.me.frame.Utils;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.utils.MRUCache;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyFieldValidator extends AbstractFieldValidator<KeyField>
{

	/**
	 * Compiled patterns keyed by their source string and shared by every instance, so each pattern
	 * string is compiled once and then reused. The cache is created with a capacity of 100.
	 */
	static MRUCache patternsCache = new MRUCache( 100 );

	/**
	 * Validates the data field. The field may be a plain type or a collection.
	 * 
	 * @param request
	 *            Contains the data field and the field's annotation.
	 * 
	 * @throws FieldValidationException
	 *             if the value of the field does not match the definition in
	 *             the annotation, or any implementation specific constraints
	 * 
	 */
	@Override
	public void validate( ValidationRequest<KeyField> request ) throws FieldValidationException
	{
		if ( request == null || request.getAnnotation() == null ) return;

		Object value = request.getFieldValue();
		Field field = request.getField();

		// Null and empty-string values skip the pattern check entirely, so an empty key always
		// passes.
		if ( value == null || "".equals( value ) ) return;

		Pattern p = getPattern( request.getAnnotation().pattern() );

		// Collections are checked element by element. Null or empty elements are skipped, and the
		// rest are checked through String.valueOf.
		if ( value instanceof Iterable )
		{
			for ( Iterator iterator = ((Iterable) value).iterator(); iterator.hasNext(); )
			{
				Object o = iterator.next();

				if ( o == null || "".equals( o ) ) continue;

				validateInternal( field, p, String.valueOf( o ) );
			}
		}
		else
		{
			// any other value is validated through its string form

			validateInternal( field, p, value.toString() );

		}
	}

	/**
	 * Compiles the pattern on the first request and caches it. An invalid pattern string throws
	 * PatternSyntaxException from Pattern.compile and is not cached.
	 */
	public static Pattern getPattern( String patternStr )
	{
		Pattern result = (Pattern) patternsCache.get( patternStr );

		if ( result == null )
		{
			result = Pattern.compile( patternStr );
			patternsCache.put( patternStr, result );
		}

		return result;

	}

	/**
	 * Find characters of lower case in {@code valueStr}
	 * 
	 * @param valueStr
	 *            - Value to find lowcase symblos eliminating upcase ones.
	 * @return String of lowcase symbols, empty string ("") if no lowercase
	 *         characters were found
	 */
	private String findLowCaseSymbols( String valueStr )
	{
		String result = "";
		Pattern p = getPattern( "[a-z]" );
		Matcher m = p.matcher( valueStr );
		// Collects every a-z character in order, including repeats, so "aBcA" yields "ac".
		while ( m.find() )
		{
			result += m.group();
		}
		return result;
	}

	private void validateInternal( Field field, Pattern p, String str ) throws PatternValidationException
	{
		Matcher m = p.matcher( str );

		// matches() requires the whole string to match, not just part of it.
		if ( !m.matches() )
		{
			PatternValidationException ex = new PatternValidationException( field.getName(), str, field.getDeclaringClass() );

			ex.setBadChars( Utils.getIllegalKeyCharactersForErrorMsg() );

			String lowCaseSymbols = findLowCaseSymbols( str );
			String illegalCharacters = Utils.findIllegalKeyCharacters( str );

			illegalCharacters = illegalCharacters == null ? "" : illegalCharacters;
			// The reported characters are the illegal key characters followed by the lowercase
			// letters. A null result from findIllegalKeyCharacters counts as none.
			illegalCharacters = ( lowCaseSymbols == null || "".equals( lowCaseSymbols ) ) ? illegalCharacters
					: illegalCharacters + lowCaseSymbols;

			ex.setChars( illegalCharacters );
			throw ex;
		}
	}

}
