package com.sap.me.system.base;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.system.common.ItemMap;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for applications that keep one description per language, stored as rows of a translation
 * table.
 */
public abstract class LocalizedDescriptionBean extends BasicApplication  {

   public static final String DESCRIPTION = "DESCRIPTION";
   public static final String DESCRIPTIONS = "DESCRIPTIONS";
   public static final String LOCALE = "LOCALE";
   public static final String DEFAULT_DESCRIPTION_LANGUAGE = "DEFAULT_DESCRIPTION_LANGUAGE";
   public static final String LANGUAGE_SELECTED = "LANGUAGE_SELECTED";
   public static final String DESCRIPTIONS_CHANGED = "DESCRIPTIONS_CHANGED";
   public static final String HANDLE = "HANDLE";

   /**
    * Looked up once when the class loads and shared by all instances.
    */
   private static final TextGlobalizationServiceInterface TEXT_SERVICE = (TextGlobalizationServiceInterface) GlobalizationService.getUserService(
             "com.zaltero.globalization.TextGlobalizationService");

   /**
    * Populate SaveData with descriptions.
    * 
    * @param appVo
    *           ApplicationVO to get description info from.
    * @param saveData
    *           Data to add descriptions to.
    */
   @SuppressWarnings("unchecked")
   protected void populateDescriptions( ApplicationVO appVo, Data saveData ) {
      List descriptions = appVo.getValues( DESCRIPTIONS );
      List languages = appVo.getValues( LANGUAGE_SELECTED );
      Data descriptionsData = new Data();
      // Descriptions and languages pair by position, so a missing list or a size mismatch adds no
      // rows and falls through to the single default row below.
      if ( descriptions != null && languages != null && descriptions.size() == languages.size() ) {
         for ( int i = 0; i < descriptions.size(); i++ ) {
            // Blank descriptions are skipped, so that language gets no translation row.
            if ( !Utils.isEmpty( (String) descriptions.get( i ) ) ) {
               descriptionsData.put( HANDLE, null, i );
               descriptionsData.put( LOCALE, languages.get( i ), i );
               descriptionsData.put( DESCRIPTION, descriptions.get( i ), i );
               descriptionsData.put( getBoObjectName(), null, i );
               // The row for the default language takes the main DESCRIPTION value, or its
               // fallback, instead of the list entry.
               if ( languages.get( i ) != null && languages.get( i ).equals( appVo.getValue( DEFAULT_DESCRIPTION_LANGUAGE ) ) ) {
                  String description = (Utils.isEmpty( appVo.getValue( DESCRIPTION ) ) ? getDefaultNotEmptyDescription( appVo )
                        : appVo.getValue( DESCRIPTION ));
                  descriptionsData.put( DESCRIPTION, description, i );
               }
            }
         }
      }
      // Reached when no row was added. Saves one row in the user's language so the translation
      // table is never written empty.
      if ( descriptionsData.size() == 0 ) {
         descriptionsData.put( HANDLE, null, 0 );
         descriptionsData.put( LOCALE, Utils.getUserLanguage(), 0 );
         descriptionsData.put( DESCRIPTION, getDefaultNotEmptyDescription( appVo ), 0 );
         descriptionsData.put( getBoObjectName(), null, 0 );
      }
      saveData.put( getTranslationTableName(), descriptionsData );
   }

   /**
    * Populate descriptions from Data into the ApplicationVO
    * 
    * @param appVo
    *           ApplicationVO to set info on.
    * @param getData
    *           Data to get description info from.
    */
   protected void populateDescriptionList( ApplicationVO appVo, Data getData ) {
      if ( !Utils.isEmpty( getData ) ) {
         List<ItemMap> languages = new ArrayList<ItemMap>();
         List<ItemMap> descriptions = new ArrayList<ItemMap>();
         for ( int i = 0; i < getData.size(); i++ ) {
            // Rows keep their order so index i pairs a language with its description, as
            // populateDescriptions expects.
            languages.add( new ItemMap( getData.getString( LOCALE, i ) ) );
            descriptions.add( new ItemMap( getData.getString( DESCRIPTION, i ) ) );
         }
         appVo.setValues( LANGUAGE_SELECTED, languages );
         appVo.setValues( DESCRIPTIONS, descriptions );
         // Freshly loaded descriptions count as unchanged.
         appVo.setValue( DESCRIPTIONS_CHANGED, "false" );
      }
   }

   /**
    * Populate description from Data into the ApplicationVO Attempts to find description for language in
    * userLanguage in description list. If none found, tries English description. If no English
    * description then returns description in language of first description.
    * 
    * @param appVo
    *           ApplicationVO to set info on.
    * @param getData
    *           Data to get description info from.
    */
   protected void populateDescription( ApplicationVO appVo, Data getData ) {
      Data translation = null;
      String description = "";
      String lang = "";
      if ( !Utils.isEmpty( getData ) ) {
         String userLanguage = Utils.getUserLanguage();
         translation = getData.find( LOCALE, userLanguage );
         if ( !Utils.isEmpty( translation ) ) {
            description = translation.getString( DESCRIPTION );
            // The user language matched as given, but is stored lowercased.
            lang = TEXT_SERVICE.toLowerCase( userLanguage );
         } else {
            // look for English description
            translation = getData.find( LOCALE, "en" );
            if ( !Utils.isEmpty( translation ) ) {
               description = translation.getString( DESCRIPTION );
               lang = "en";
            }
         }
         // Also reached when the matched row has an empty description. Falls back to the first
         // row, with its locale taken as stored.
         if ( Utils.isEmpty( description ) ) {
            description = getData.getString( DESCRIPTION );
            lang = getData.getString( LOCALE );
         }
      }
      // With empty getData both values are set to empty strings, replacing what was there.
      appVo.setValue( DESCRIPTION, description );
      appVo.setValue( DEFAULT_DESCRIPTION_LANGUAGE, lang );
   }

   /**
    * Get description constant for application.
    * 
    * @return String representing description constant.
    */
   protected abstract String getDescriptionConstant();

   /**
    * Name of column to store object name in for Translation data.
    * 
    * @return String representing object name column.
    */
   protected abstract String getBoObjectName();

   /**
    * Get table name for saving translation info.
    * 
    * @return String for translation table name.
    */
   protected abstract String getTranslationTableName();

   /**
    * If description is empty, get default description from the value under the description constant,
    * cut to at most 40 characters.
    * 
    * @param appVo
    *           to get description info from.
    * @return first non-empty description
    */
   private String getDefaultNotEmptyDescription( ApplicationVO appVo ) {
      String description = appVo.getValue( DESCRIPTION );
      if ( Utils.isEmpty( description ) ) {
         description = appVo.getValue( getDescriptionConstant() );
         // Only the fallback value is cut: a 55-character value keeps its first 40 characters.
         if ( description != null && description.length() > 40 ) {
            description = description.substring( 0, 40 );
         }
      }
      return description;
   }
}
