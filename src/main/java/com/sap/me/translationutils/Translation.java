package com.sap.me.translationutils;

import com.sap.me.frame.Utils;

/**
 * An object to hold a single entry of multi-language translation data.
 *
 * The one thing that is slightly odd is that the language-code and country-code are split. The reason for this is so
 * that we can do a case-insensitive search and ONLY compare the language. This basically means that two occurrences
 * of the translation differentiated by a locale of EN and En but with the same language will be considered duplicates.
 *
 * This is fine as we only want a single English translation per property translation key (there aren't obviously
 * any en_US, en_UK type locales as far as the front-end is concerned).
 */
public class Translation implements Comparable<Translation> {

    /**
     * The locale of the translation eg en_US etc.
     */
    private String locale;

    /**
     * The translation of the property.
     */
    private String translation;

    /**
     * The language.
     */
    private String language;

    /**
     * default constructor
     */
    public Translation() {}

    /**
     * Set-property constructor.
     *
     * @param locale The locale of the translation.
     * @param translation The translation of the property.
     */
    public Translation(String locale, String translation) {
        // Both constructors derive language from locale, so the two fields are always set
        // together.
        this.locale = locale;
        this.translation = translation;
        this.language = Utils.getLanguageByLocaleKey(locale);
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
        // Recomputes language so equals, hashCode and compareTo follow the new locale. After the
        // default constructor, language stays null until a locale is set.
        this.language = Utils.getLanguageByLocaleKey(locale);
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;

    }
    public String getLanguage() {
        return language;
    }

    /**
     * The check on equality just requires us to be of the same class and to have the same language-code. This helps us
     * implement the TreeSet the way we want AND would be needed for the main flow of this component i.e. getting English
     * texts to display.
     *
     * @param o The object to compare with this object.
     * @return Only true if this object is the same as this class and has the same language.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Translation that = (Translation) o;

        // Only language is compared; locale and translation text are ignored. A TreeSet therefore
        // keeps the first entry of a language, and a later add of the same language is dropped
        // rather than replacing it.
        return (getLanguage().equals(that.getLanguage()));
    }

    /**
     * We only use the language as a basis for the hashCode.
     *
     * @return The hashCode value based on language.
     */
    @Override
    public int hashCode() {
        // Built from language alone so that it agrees with equals.
        return getLanguage().hashCode();
    }

    /**
     * For a TreeSet of Translation objects, the best way is to ensure that the language of this one TreeSet is the
     * same when we do the compare and, so only the language is used.
     *
     * @param translation The instance to compareTo
     * @return The compare value.
     */
    @Override
    public int compareTo(Translation translation)
    {
        // Orders by String.compareTo on language, consistent with equals, as TreeSet needs.
        // Whether case is ignored depends on what getLanguageByLocaleKey returns.
        return getLanguage().compareTo(translation.getLanguage());
    }
}
