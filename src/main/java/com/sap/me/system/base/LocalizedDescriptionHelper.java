/*
 * Moves localized description texts between UI form values (ApplicationVO), translation-table rows
 * (Data) and a JSON map of translation sets keyed by parent entity handle. Every field id and
 * column name comes from the context, so the context-taking constructor must be used before
 * calling any method that reads it. populateDescriptions turns parallel UI lists into save rows;
 * populateDescriptionList and populateDescription go the other way, choosing one text by user
 * language, then "en", then the first row. The JSON methods all go through one shared serializer,
 * so parsing and writing use the same format.
 */
package com.sap.me.system.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.system.common.ItemMap;
import com.sap.me.translationutils.Translation;
import com.sap.me.translationutils.TranslationMapJSONSerializer;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class LocalizedDescriptionHelper {

    /**
     * Looked up once per class load and used to lowercase locales, so that stored and user locales
     * compare in the same form.
     */
    private static final TextGlobalizationServiceInterface TEXT_SERVICE = (TextGlobalizationServiceInterface) GlobalizationService
            .getUserService( "com.zaltero.globalization.TextGlobalizationService" );

    /**
     * Source of all UI field ids and DB table and column names; only the second constructor sets
     * it.
     */
    private AbstractLocalizedDescriptionContext context;

    private final TranslationMapJSONSerializer translationMapJSONSerializer;

    public LocalizedDescriptionHelper() {
        translationMapJSONSerializer = new TranslationMapJSONSerializer();
    }

    public LocalizedDescriptionHelper( final AbstractLocalizedDescriptionContext context ) {
        this.context = context;
        translationMapJSONSerializer = new TranslationMapJSONSerializer();
    }

    /**
     * The description and selected-language lists are read as parallel arrays and are used only
     * when both exist and have equal length; otherwise they count as no input. Each non-empty
     * description writes a row at the same index i as its list entry, with HANDLE and the
     * BO-object column set to null.
     */
    public void populateDescriptions( final ApplicationVO appVO, final Data saveData ) {

        final List descriptions = appVO.getValues( context.getUiDescriptionsFieldId() );
        final List languages = appVO.getValues( context.getUiLanguageSelectedFieldId() );
        final Data updatedDescriptions = new Data();
        if ( descriptions != null && languages != null && descriptions.size() == languages.size() ) {
            for ( int i = 0; i < descriptions.size(); i++ ) {
                if ( !Utils.isEmpty( (String) descriptions.get( i ) ) ) {
                    updatedDescriptions.put( "HANDLE", null, i );
                    updatedDescriptions.put( "LOCALE", languages.get( i ), i );
                    updatedDescriptions.put( context.getDbTranslationColumnName(), descriptions.get( i ), i );
                    updatedDescriptions.put( context.getDbBoObjectColumnName(), null, i );
                    // For the entry whose language equals the form's default-description language,
                    // the single description field (or its fallback) overrides the list text, so
                    // the main field wins for that language.
                    if ( languages.get( i ) != null
                            && languages.get( i ).equals( appVO.getValue( context.getUiDefaultDescriptionLanguageFieldId() ) ) ) {
                        final String defaultDescription = Utils.isEmpty( appVO.getValue( context.getUiDescriptionFieldId() ) ) ? getDefaultNotEmptyDescription( appVO )
                                : appVO.getValue( context.getUiDescriptionFieldId() );
                        updatedDescriptions.put( context.getDbTranslationColumnName(), defaultDescription, i );
                    }
                }
            }
        }

        // If the update data is empty, add the translation default values.
        if ( updatedDescriptions.size() == 0 ) {
            // The fallback row at index 0 in the user's language means saveData always receives at
            // least one translation row.
            updatedDescriptions.put( "HANDLE", null, 0 );
            updatedDescriptions.put( "LOCALE", Utils.getUserLanguage(), 0 );
            updatedDescriptions.put( context.getDbTranslationColumnName(), getDefaultNotEmptyDescription( appVO ),
                    0 );
            updatedDescriptions.put( context.getDbBoObjectColumnName(), null, 0 );
        }
        saveData.put( context.getDbTranslationTableName(), updatedDescriptions );
    }

    /**
     * Copies each row's LOCALE and translation into two UI lists in row order, so index i of both
     * lists refers to the same row. The changed flag is reset to "false" because the lists now
     * mirror stored data; empty data leaves the form untouched.
     */
    public void populateDescriptionList( final ApplicationVO appVO, final Data data ) {
        if ( !Utils.isEmpty( data ) ) {
            final List<ItemMap> languages = new ArrayList<ItemMap>();
            final List<ItemMap> descriptionValues = new ArrayList<ItemMap>();
            for ( int i = 0; i < data.size(); i++ ) {
                languages.add( new ItemMap( data.getString( "LOCALE", i ) ) );
                descriptionValues.add( new ItemMap( data.getString( context.getDbTranslationColumnName(), i ) ) );
            }
            appVO.setValues( context.getUiLanguageSelectedFieldId(), languages );
            appVO.setValues( context.getUiDescriptionsFieldId(), descriptionValues );
            appVO.setValue( context.getUiDescriptionsChangedFieldId(), "false" );
        }
    }

    public void populateDescription( final ApplicationVO appVO, final Data translationTableRows ) {
        if ( !Utils.isEmpty( translationTableRows ) ) {
            // The result cannot be null here, because the rows are non-empty and the last fallback
            // returns the first row.
            final Translation translation = getTranslationRowByUserLocale( translationTableRows );
            appVO.setValue( context.getUiDefaultDescriptionLanguageFieldId(), translation.getLocale() );
            appVO.setValue( context.getUiDescriptionFieldId(), translation.getTranslation() );
        }
    }

    /**
     * Row-indexed variant for a Data form: writes the chosen locale and text at index, or, when
     * there are no translation rows, the user's language with the caller's defaultDescription.
     */
    public void populateDescription( final Data appVO, final Data translationTableRows,
            final String defaultDescription, final int index ) {

        if ( !Utils.isEmpty( translationTableRows ) ) {
            final Translation translation = getTranslationRowByUserLocale( translationTableRows );
            appVO.put( context.getUiDefaultDescriptionLanguageFieldId(), translation.getLocale(), index );
            appVO.put( context.getUiDescriptionFieldId(), translation.getTranslation(), index );

        } else {
            appVO.put( context.getUiDefaultDescriptionLanguageFieldId(), Utils.getUserLanguage(), index );
            appVO.put( context.getUiDescriptionFieldId(), defaultDescription, index );
        }

    }

    /**
     * First try to get the user language translation. Second try to get the English translation.
     * Otherwise the first row is used.
     */
    private Translation getTranslationRowByUserLocale( final Data translationTableRows ) {

        // Lowercased so it compares with the locales that convertDataToTranslationSet also
        // lowercases.
        final String userLocale = TEXT_SERVICE.toLowerCase( Utils.getUserLanguage() );
        final Set<Translation> translationSet = convertDataToTranslationSet( translationTableRows );

        Translation foundTranslation = null;

        for ( final Translation translation : translationSet ) {
            if ( userLocale.equals( translation.getLocale() ) ) {
                foundTranslation = translation;
                break;
            }
        }

        if ( foundTranslation == null ) {
            final String engLocale = "en";
            for ( final Translation t : translationSet ) {
                if ( engLocale.equals( t.getLocale() ) ) {
                    foundTranslation = t;
                    break;
                }
            }
        }

        if ( foundTranslation == null ) {
            // This fallback reads row 0 of the raw Data rather than the first element of the
            // sorted set, so it follows the stored row order.
            foundTranslation = getFirstRowFromTranslationData( translationTableRows );
        }

        return foundTranslation;
    }

    /**
     * Converts {@code Data} containing translation table rows to a TreeSet of Translation. Locale will be globalization
     * BE ready.
     *
     * @param translationTableRows {@code Data} of translation table rows (rows might belong to different parent BOs)
     * @return TreeSet of Translation
     */
    public TreeSet<Translation> convertDataToTranslationSet( final Data translationTableRows ) {

        // Ordering and the dropping of duplicates follow Translation's own comparison.
        final TreeSet<Translation> translations = new TreeSet<Translation>();
        final int allTranslationsSize = translationTableRows.size();

        for ( int i = 0; i < allTranslationsSize; i++ ) {
            final String locale = (String) translationTableRows.get( "LOCALE", i );
            final String translationValue = (String) translationTableRows.get( context.getDbTranslationColumnName(), i );
            // get the globalization BE ready locale
            final Translation translation = new Translation( TEXT_SERVICE.toLowerCase( locale ), translationValue );
            translations.add( translation );
        }

        return translations;
    }

    public Translation getFirstRowFromTranslationData( final Data translationTableRows ) {
        Translation translation = null;
        if ( !Utils.isEmpty( translationTableRows ) ) {
            // get the first row of translation table
            final String locale = (String) translationTableRows.get( "LOCALE", 0 );
            final String translationValue = (String) translationTableRows.get( context.getDbTranslationColumnName(), 0 );
            // get the globalization BE ready locale
            translation = new Translation( TEXT_SERVICE.toLowerCase( locale ), translationValue );
        }

        return translation;
    }

    /**
     * Returns (language, description). It looks first for the exact user language through
     * data.find, without lowercasing the lookup key, then for "en". If the text is still empty,
     * including when a matching row holds an empty text, it takes the values read without a row
     * index. Empty data gives ("", "").
     */
    public Utils.Pair<String, String> getLocale2Description( final Data data ) {
        String description = "";
        String defaultLanguage = "";

        if ( !Utils.isEmpty( data ) ) {

            final String language = Utils.getUserLanguage();

            Data descriptionData = data.find( "LOCALE", language );
            if ( !Utils.isEmpty( descriptionData ) ) {
                description = descriptionData.getString( context.getDbTranslationColumnName() );
                // The match was made on the raw language, but the returned language is lowercased,
                // unlike the first-row fallback below, which returns LOCALE as stored.
                defaultLanguage = TEXT_SERVICE.toLowerCase( language );
            } else {
                descriptionData = data.find( "LOCALE", "en" );
                if ( !Utils.isEmpty( descriptionData ) ) {
                    description = descriptionData.getString( context.getDbTranslationColumnName() );
                    defaultLanguage = "en";
                }
            }

            if ( Utils.isEmpty( description ) ) {
                description = data.getString( context.getDbTranslationColumnName() );
                defaultLanguage = data.getString( "LOCALE" );
            }
        }

        return new Utils.Pair<String, String>( defaultLanguage, description );
    }

    /**
     * Uses the description field if it is non-empty, otherwise the default-description field cut
     * to 40 characters. For example, an empty description with a 50-character default returns that
     * default's first 40 characters, and the result is null when both fields are null.
     */
    public String getDefaultNotEmptyDescription( final ApplicationVO vo ) {
        String description = vo.getValue( context.getUiDescriptionFieldId() );
        if ( Utils.isEmpty( description ) ) {
            description = vo.getValue( context.getUiDefaultDescriptionFieldId() );
            if ( description != null && description.length() > 40 ) {
                description = description.substring( 0, 40 );
            }
        }
        return description;
    }

    /**
     * Parses the parent form's JSON map, replaces the entry for the key named on the translation
     * form with the set built from that form's lists, and writes the new JSON back onto the
     * parent. Other entries are kept unchanged.
     */
    public void populateJsonOnParentForm( final ApplicationVO parentFormVO, final ApplicationVO translationFormVO )
            throws BasicBOBeanException {

        final String parentFormJson = parentFormVO.getValue( context.getUiTranslationJSONFieldId() );

        // convert towards TreeSet<Translation>
        final Map<String, TreeSet<Translation>> parentTranslationMap = translationMapJSONSerializer
                .fromJSON( parentFormJson );
        final TreeSet<Translation> translationFormSet = buildTranslationSet( translationFormVO );

        final String parentEntityBO = translationFormVO.getValue( context.getUiTranslationJSONKeyFieldId() );

        // Put new translationSet for each parent
        parentTranslationMap.put( parentEntityBO, translationFormSet );

        final String newJson = translationMapJSONSerializer.toJSON( parentTranslationMap );

        // save new JSON onto parentForm
        parentFormVO.removeBaseObject( context.getUiTranslationJSONFieldId() );
        parentFormVO.setValue( context.getUiTranslationJSONFieldId(), newJson );
    }

    /**
     * Each row of data is one parent entity with a HANDLE and a nested Data of translation rows.
     * Entities without translations still get an empty set, so their handle appears in the JSON.
     * Locales are used as stored, not lowercased, and a repeated handle keeps the set from its
     * last row.
     */
    public String getTranslationFieldJSON( final com.sap.me.frame.Data data ) throws BasicBOBeanException {
        final Map<String, TreeSet<Translation>> translationMap = new HashMap<String, TreeSet<Translation>>();
        // Go through parent BO entities
        for ( int i = 0; i < data.size(); i++ ) {
            // Prepare translation fields
            final TreeSet<Translation> translationSet = new TreeSet<Translation>();

            // Get parent entity handle
            final String parentEntityHandle = (String) data.get( "HANDLE", i );
            final Data dataT = (com.sap.me.frame.Data) ( data.get( context.getDbTranslationTableName(), i ) );
            // If no translations
            if ( Utils.isEmpty( dataT ) ) {
                translationMap.put( parentEntityHandle, new TreeSet<Translation>() );
            } else {
                // Translations for the parent's entity
                for ( int j = 0; j < dataT.size(); j++ ) {
                    final String locale = (String) dataT.get( "LOCALE", j );
                    final String fieldLabel = (String) dataT.get( context.getDbTranslationColumnName(), j );
                    translationSet.add( new Translation( locale, fieldLabel ) );
                }
                // Save translation fields per parent entity
                translationMap.put( parentEntityHandle, translationSet );
            }
        }

        return translationMapJSONSerializer.toJSON( translationMap );
    }

    /**
     * The loop is bounded by the locale list, so when translations is non-empty, locales must be
     * non-null and no longer than translations.
     */
    public TreeSet<Translation> buildTranslationSet( final ApplicationVO translationFormVo ) {
        // take the fields from forms
        final List<String> translations = translationFormVo.getValues( context.getUiDescriptionsFieldId() );
        final List<String> locales = translationFormVo.getValues( context.getUiLanguageSelectedFieldId() );

        final TreeSet<Translation> result = new TreeSet<Translation>();
        // take the translation if it exists
        if ( !Utils.isEmpty( translations ) ) {
            final int size = locales.size();
            for ( int i = 0; i < size; i++ ) {
                result.add( new Translation( locales.get( i ), translations.get( i ) ) );
            }
        }
        return result;
    }

    /**
     * Starts from the map parsed from the parent form's current JSON and adds or replaces only the
     * entry for the new or edited entity's handle. An entity with no translation rows is stored
     * with an empty set.
     */
    public String getMergedTranslationFieldJSON( final ApplicationVO parentFormVO,
            final com.sap.me.frame.Data newParentEntityData ) throws BasicBOBeanException {
        // Get parent entity handle
        final String parenEntityHandle = (String) newParentEntityData.get( "HANDLE" );
        final String currentJSON = parentFormVO.getValue( context.getUiTranslationJSONFieldId() );
        // Existing translation map
        final Map<String, TreeSet<Translation>> translationMap = fromJSON( currentJSON );

        final TreeSet<Translation> translationSet = new TreeSet<Translation>();

        // Prepare translation fields for the one parent BO entity which is just created or edited
        final Data dataT = (Data) ( newParentEntityData.get( context.getDbTranslationTableName() ) );
        // If there are some translations
        if ( !Utils.isEmpty( dataT ) ) {
            // Translations for the parent's entity
            for ( int j = 0; j < dataT.size(); j++ ) {
                final String locale = (String) dataT.get( "LOCALE", j );
                final String fieldLabel = (String) dataT.get( context.getDbTranslationColumnName(), j );
                translationSet.add( new Translation( locale, fieldLabel ) );
            }
        }
        if ( Utils.isEmpty( translationSet ) ) {
            translationMap.put( parenEntityHandle, new TreeSet<Translation>() );
        } else {
            translationMap.put( parenEntityHandle, translationSet );
        }

        return translationMapJSONSerializer.toJSON( translationMap );
    }

    /**
     * Parses with the same serializer that toJSON and the other JSON methods use to write.
     */
    public Map<String, TreeSet<Translation>> fromJSON( final String json ) throws BasicBOBeanException {
        return translationMapJSONSerializer.fromJSON( json );
    }

    /**
     * Either flag counts when it equals "true" in any letter case; if neither does, the method
     * throws before the caller does any work on the form.
     */
    public void checkRetrieved( final ApplicationVO parentFormVO ) throws BasicBOBeanException {
        // The form is retrieved if either the "RETRIEVED" or the "_IS_RETRIEVED" field is "true".
        final String ret = parentFormVO.getValue( "RETRIEVED" );
        final String retrieved = parentFormVO.getValue( "_IS_RETRIEVED" );
        boolean isRetrieved = false;

        if ( ret != null && ret.equalsIgnoreCase( "true" ) ) {
            isRetrieved = true;
        }
        if ( retrieved != null && retrieved.equalsIgnoreCase( "true" ) ) {
            isRetrieved = true;
        }

        // If object is not retrieved - do not perform any business logic
        if ( !isRetrieved ) {
            throw new BasicBOBeanException( 13226, "" );
        }
    }

    /**
     * Converts a java TreeSet/Map to a json.
     *
     * @param translationMap map of translation sets per parent entity
     * @return the JSON string
     * @throws BasicBOBeanException
     */
    public String toJSON( final Map<String, TreeSet<Translation>> translationMap ) throws BasicBOBeanException {
        return translationMapJSONSerializer.toJSON( translationMap );
    }

}
