package com.sap.me.frame;

import com.sap.me.frame.configuration.metadata.ConstraintTypeDefinition;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Holds a hashtable of the properties found in resource bundles, and provides
 * access to constraint and EJB definitions from the meta repository.
 *
 */
public class BundleMgr
{
	/**
	 * Maps bundle keys to their trimmed values. When both packages define a key, the later
	 * package's value replaces the earlier one.
	 */
	private Hashtable propHash		= null;
	/**
	 * The order matters: the custom package is read after the base package, so its values win for
	 * shared keys.
	 */
	private static final String [] BUNDLE_PACKAGES = {"com.sap.me.resources","com.sap.me.custom.resources"};
	private static final String CONSTRAINT_BUNDLE = "ConstraintBundle";
	private static final String EJB_DEF_BUNDLE = "EJBDefBundle";
	public static final String BASE_TYPE_SUFFIX = ".basetype";
	public static final String TABLE_SUFFIX = ".table";
	public static final String NAME_SUFFIX = ".name";
	public static final String GBO_PREFIX = "GBO.";
	public static final String CUSTOM_SUFFIX = ".custom";
	public static final String CUSTOM_TABLE_SUFFIX = ".custom_table";
	public static final String AL_STATE_SUFFIX = ".al_state";
	public static final String ALL = "ALL";
	public static final String CURRENT = "CURRENT";

	public static final CrudConstraintMgr CONSTRAINT = new CrudConstraintMgr();
	public static final CrudEJBDefMgr EJB_DEF = new CrudEJBDefMgr();
	
	/**
	 * Looked up once when the class loads and shared by both nested managers.
	 */
	private static MetaRepositoryInterface metaRepository = (MetaRepositoryInterface)
		ServiceLocator.getService("MetaRepository");
	
	private static final String POINT = ".";
	
	/**
	 * Checked by isDependentChildColumn using exact, case-sensitive matching.
	 */
	private static String []  DEPENDENT_CHILD_COLUMNS = new String []
		{ 	"NEXT_STEP_BO", "ROUTER_COMP_GBO", "ROUTER_STEP_BO", "ROUTER_STEP_GROUP_BO"
			,"USER_LABOR_BO","USER_SUP_BO"
		};

	/**
	 * Creates a new instance of BundleMgr.
	 */
	private BundleMgr()
	{
		propHash = new Hashtable();
	}

	/**
	 * Creates a new instance of BundleMgr.
	 * Parameters:
	 * @param bundle name of the bundle to read into memory
	 */
	private BundleMgr(String bundle)
	{
		this();
		// For bundle "X" this reads "com.sap.me.resources.X" and then
		// "com.sap.me.custom.resources.X".
		for (int i=0; i< BUNDLE_PACKAGES.length; i++)
			addProperties(BUNDLE_PACKAGES[i] + POINT + bundle);
	}	// EOF private BundleMgr(String bundle)

	/**
	 * Adds the properties to the hashtable 
	 *
	 * Parameters:
	 * @param file Name of the resource bundle file
	 */
	private void addProperties(String file)
	{
		ResourceBundle propBundle = null;
		try
		{
			propBundle= ResourceBundle.getBundle(file);
		}
		catch (MissingResourceException mre)
		{
			// A missing bundle is skipped. If neither package has it, the manager stays empty
			// rather than failing.
			return;
		}
		Enumeration enumeration = propBundle.getKeys();
		String key;
		while (enumeration.hasMoreElements())
		{
			key = (String)enumeration.nextElement();
			propHash.put(key,propBundle.getString(key).trim());
		}

	}	// EOF private void addProperties(String file)

	/**
	 * Returns if the hashtable contains the key
	 *
	 * Parameters:
	 * @param key property key
	 */
	public boolean containsKey(String key)
	{
		return propHash.containsKey(key);
	}	// EOF public boolean containsKey(String key)

	/**
	 * Returns if the hashtable contains the value
	 *
	 * Parameters:
	 * @param value property value
	 */
	public boolean contains(String value)
	{
		// Searches values, not keys, by scanning the whole table.
		return propHash.contains(value);
	}	// EOF public boolean contains(String value)

	/**
	 * Returns the string value for the property key
	 *
	 * Parameters:
	 * @param key property key
	 * Returns:
	 * @return String
	 */
	public String getString(String key)
	{
		// Returns null for an absent key.
		return (String)propHash.get(key);
	}	// EOF public String getString(String key)

	/**
	 * Returns an enumeration of keys in the hash table
	 *
	 * Returns:
	 * @return Enumeration
	 */
	public Enumeration getKeys()
	{
		return propHash.keys();
	}	// EOF public Enumeration getKeys()

	/**
	 * Returns a debug description for the property hashtable
	 *
	 * Returns:
	 * @return String containing the debug description
	 */
	public String toString()
	{
		return propHash.toString();
	}	// EOF public String toString()

	/**
	 * Returns a copy of the Property hashtable
	 *
	 * Returns:
	 * @return BundleMgr copy of the property hashtable
	 */
	public Object clone()
	{
		BundleMgr newMgr = new BundleMgr();
		// The table copy is shallow. Adding or removing keys on the copy leaves the original
		// unchanged, and the values are immutable Strings.
		newMgr.propHash = (Hashtable) this.propHash.clone();
		return newMgr;
	}	// EOF public Object clone()

	/**
	 * The CrudConstraintMgr is used to read constraints for CRUD parameters. 
	 *
	 */
	public static class CrudConstraintMgr
	{
		/**
		 * Its "stripspaces" entry is answered without a repository lookup.
		 */
		private static final String CONSTRAINT_DEFAULTS = "CONSTRAINT_DEFAULTS";		
	
		/**
		 * Looks up the constraint definition for the constraint name contained in the key.
		 */
		private ConstraintTypeDefinition getConstraintDefintion(String key)
		{
			// For "CRUDName.fieldName.maxlength" this gives "CRUDName.fieldName", which is then
			// camel-cased into the constraint class name.
			String crudConstraintName = getConstraintName(key);
			
			String constraintClassName = Utils.convertToCamel(crudConstraintName);
			return metaRepository.getConstraintDefinition(constraintClassName);
		}	// EOF private ConstraintTypeDefinition getConstraintDefintion(String key)
		
		private String getConstraintName(String key)
		{
			// Precondition: the key contains at least one point; otherwise this throws.
			int key_index = key.indexOf(POINT);
			if ( key_index == -1)
			{
				throw new AppRuntimeException("Incorrect constraint key %s",new Object[]{key});
			}	// EOF if ( key_index == -1)
			
			// Cuts at the last point. "A.B.uppercase" gives "A.B" and "A.B" gives "A".
			String crudConstraintName = key.substring(0,key.lastIndexOf(POINT));
			
			return crudConstraintName;
		}	// EOF private String getConstraintName(String key)
		
		/**
		 * Returns the maxLen constraint as an int for the specified key.
		 *
		 * Parameters:
		 * @param key is the crud constraint key
		 * @return int containing the maxLen constraint
		 * 
		 */
		public int getMaxLengh(String key)
		{
			// Uses the invariant service so constraint numbers parse the same in every locale.
			NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
			return numberInvService.parseAsInteger(getString(key + POINT + "maxlength"));
		}	// EOF public int getMaxLengh(String key)
		
		/**
		 * Returns the maxValue constraint as a BigDecimal object for the specified key.
		 *
		 * Parameters:
		 * @param key is the crud constraint key
		 * @return BigDecimal object containing the maxValue constraint
		 * 
		 */
		public BigDecimal getMaxValue(String key)
		{
			NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
			return numberInvService.parseAsBigDecimal(getString(key + POINT + "maxvalue"));
		}	// EOF public BigDecimal getMaxValue(String key)
		
		/**
		 * Returns the upperCase constraint as a boolean for the specified key.
		 *
		 * Parameters:
		 * @param key is the crud constraint key
		 * @return boolean containing the upperCase constraint
		 * 
		 */
		public boolean isUpperCase(String key)
		{
			// A null value or any text other than "true" (in any case) gives false.
			return Boolean.valueOf(getString(key + POINT + "uppercase")).booleanValue();
		}	// EOF public boolean isUpperCase(String key)
		
		/**
		 * The getString method is used to get a constraint for a specific CRUD field.  
		 *
		 * Parameters:
		 * @param key the is the name for the constraint field for which the value is required - this  
		 * 		must be in CRUDName.fieldName or CRUDName.fieldName.constraintName format.
		 * @return Returns a string containing the value of the crud constraint.
		 * 
		 */
		public String getString(String key)
		{
			
			// This default is fixed at "true" and is answered before the key is split, so it never
			// reaches the repository.
			if ( CONSTRAINT_DEFAULTS.concat(POINT).concat("stripspaces").equals( key ) )
			{
				return "true";
			}	// EOF if ( CONSTRAINT_DEFAULTS.concat(POINT).concat("stripspaces").equals( key ) )
				
			
			ConstraintTypeDefinition constraintDefintion = getConstraintDefintion(key);
			
			// An unknown constraint returns null, while a known constraint with an unrecognised
			// suffix throws further down.
			if ( constraintDefintion == null)
			{
				return null;
			}
			else if ( key.endsWith(BASE_TYPE_SUFFIX) )
			{
				return constraintDefintion.getBaseType();
			}	// EOF if ( key.endsWith(BASE_TYPE_SUFFIX) )
			// Apart from ".basetype", suffixes are matched without a leading point. Any key whose
			// text ends with the word therefore matches.
			if ( key.endsWith("stripspaces") )
			{
				return constraintDefintion.getStripSpaces();
			}	// EOF if ( key.endsWith("stripspaces") )
			if ( key.endsWith("uppercase") )
			{
				return constraintDefintion.getUpperCase();
			}	// EOF if ( key.endsWith("uppercase") )
			if ( key.endsWith("maxlength") )
			{
				return constraintDefintion.getMaxLength();
			}	// EOF if ( key.endsWith("maxlength") )
			if ( key.endsWith("enumvalues") )
			{
				return constraintDefintion.getEnumValues();
			}	// EOF if ( key.endsWith("enumvalues") )
			if ( key.endsWith("minvalue") )
			{
				return constraintDefintion.getMinValue();
			}	// EOF if ( key.endsWith("minvalue") )
			if ( key.endsWith("maxvalue") )
			{
				return constraintDefintion.getMaxValue();
			}	// EOF if ( key.endsWith("maxvalue") )
			if ( key.endsWith("validvalues") )
			{
				return constraintDefintion.getValidValues();
			}	// EOF if ( key.endsWith("validvalues") )
			
		 	throw new AppRuntimeException("Incorrect format for constraint key %s",new Object[]{key});
									
		}	// EOF public String getString(String key)

	}	// EOF public static class CrudConstraintMgr 

	/**
	 * The CrudEJBDefMgr is used to read EJB constants.
	 *
	 */
	public static class CrudEJBDefMgr
	{
		/**
		 * "GBO" also ends with this text, so GBO names count as BO names in the suffix tests.
		 */
		private static final String BO = "BO";
		/**
		 * Returns the formatted GBO definition for a key in GBO.name format.
		 */
		private static String getGBOString(String key)
		{
			// Keys starting with this prefix are routed here only after the fixed keys above have
			// been checked.
			if ( key.startsWith(GBO_PREFIX) == false)
			{
				throw new AppRuntimeException("Invalid GBO name %s",new Object[]{key});
			}	// EOF if ( key.startsWith(GBO_PREFIX) == false)
			
			// Everything after the first point is kept. "GBO.X.Y" gives "X.Y".
			java.lang.String gboName = key.substring(key.indexOf(POINT) + 1);
			gboName = MetaDefinitionConverter.convertToGBOName(gboName);
			return (String) metaRepository.getFormattedGBODefinition(gboName);
		}	// EOF private static String getGBOString(String key)
		
		public static List< String > getCrudNames()
		{
			return metaRepository.getCrudNames();
		}	// EOF public static List< String > getCrudNames()

		/**
		 * 
		 * Returns the formatted reference foreign key definition for a table.
		 * @param tableName the name of the table
		 * @return String the formatted reference foreign key definition. 
		 * 
		 */
		public static String getRefString(String tableName)
		{
			String templateClassName = MetaDefinitionConverter.convertToGenType(tableName);
			return (String) metaRepository.getFormattedRefForeignKeyDefinition(templateClassName);
		}	// EOF public static String getRefString(String tableName)
		
		public static String getBeanClass(String boName)
		{
			TemplateDefinition templateDefintion = metaRepository.getTemplateDefinitionByCrudName(boName);
			
			if ( templateDefintion == null)
			{
		 		// An unknown BO name throws rather than returning null.
		 		throw new AppRuntimeException("Incorrect BO name %s",new Object[]{boName});
			}	// EOF if ( templateDefintion == null)
			
			return templateDefintion.getClassName();
		}	// EOF public static String getBeanClass(String boName)
		
		/**
		 * 
		 * Returns a string value for a constant specified by the the user. The user is required to have knowledge of the 
		 * EJB Definition keys before retrieving a value.
		 * @param key the string key for the required constant
		 * @return String the string value representing the requested constant. 
		 * @throws AppRuntimeException 
		 * 
		 */	
		public String getString(String key)
		{
			// These fixed keys are answered before any repository lookup. The two
			// ASSY_DATA_TYPE_BO keys always return null.
			if( "COMPONENT_GBO.table".equals(key) || "COMPONENT_BO.table".equals(key) )
			{
				return "ITEM";
			}	// EOF if( "COMPONENT_GBO.table".equals(key) || "COMPONENT_BO.table".equals(key) )
			else if ( "COMPONENT_GBO.name".equals(key) || "COMPONENT_BO.name".equals(key) )
			{
				return "ItemBO";
			}	// EOF else if ( "COMPONENT_GBO.name".equals(key) || "COMPONENT_BO.name".equals(key) )
			else if( "BOM_COMPONENT_GBO.table".equals(key) )
			{
				return "BOM_COMPONENT";
			}	// EOF else if( "BOM_COMPONENT_GBO.table".equals(key) )
			else if (	"BOM_COMPONENT_GBO.name".equals(key) ) 
			{
				return "BOMComponentBO";
			}	// EOF else if ( "BOM_COMPONENT_GBO.name".equals(key) )
			else if( "LCC_BO.table".equals(key) )
			{
				return "LABOR_CHARGE_CODE";
			}	// EOF else if( "LCC_BO.table".equals(key) )
			else if (	"LCC_BO.name".equals(key) ) 
			{
				return "LaborChargeCodeBO";
			}	// EOF else if ( "LCC_BO.name".equals(key) )
			else if ( "DATA_TYPE_BO.name".equals(key) )
			{
				return "DataTypeBO";
			}	// EOF else if ( "DATA_TYPE_BO.name".equals(key) )
			else if ( "DATA_TYPE_BO.table".equals(key) )
			{
				return "DATA_TYPE";
			}	// EOF else if ( "DATA_TYPE_BO.table".equals(key) )
			else if ( "ASSY_DATA_TYPE_BO.name".equals(key) )
			{
				return null;
			}	// EOF else if ( "ASSY_DATA_TYPE_BO.name".equals(key) )
			else if ( "ASSY_DATA_TYPE_BO.table".equals(key) )
			{
				return null;
			}	// EOF else if ( "ASSY_DATA_TYPE_BO.table".equals(key) )
			else if ( key.startsWith(GBO_PREFIX) )
			{
				return getGBOString(key);
			}	// EOF else if ( key.startsWith(GBO_PREFIX) )
			else if ( key.endsWith(BO) )
			{
				return getBeanClass(key);
			}
			
			String crudFieldName = null;
			
			// The CRUD name is the text before the first point. A key with no point leaves it null
			// and returns null.
			if ( key.indexOf(POINT) >= 0 ) 
			{
				crudFieldName = key.substring(0, key.indexOf(POINT));
			}	// EOF if ( key.indexOf(POINT) >= 0 ) 

			// The && binds tighter than ||. A key ending in ".custom" therefore continues even
			// when its CRUD name does not end in BO.
			if( crudFieldName == null || 
					(crudFieldName.endsWith(BO) == false && crudFieldName.endsWith("GBO") == false)
					&& key.endsWith(CUSTOM_SUFFIX) == false)
			{
				return null;
			}	// EOF if( crudFieldName == null || (crudFieldName.endsWith(BO) == false &&
			else
			{
				String className = MetaDefinitionConverter.convertFieldToGenType(crudFieldName);
				TemplateDefinition templateDefintion = metaRepository.getTemplateDefinition(className);
				
				// An unknown template returns null rather than throwing.
				if ( templateDefintion == null)
				{
					return null;
				}	// EOF if ( templateDefintion == null)
				if ( key.endsWith(NAME_SUFFIX))
				{
					return templateDefintion.getCrudName();
				}	// EOF if ( key.endsWith(NAME_SUFFIX))
				else if ( key.endsWith(TABLE_SUFFIX))
				{
					return templateDefintion.getTableName();
				}	// EOF else if ( key.endsWith(TABLE_SUFFIX))
				else if ( key.endsWith(CUSTOM_SUFFIX))
				{					
					return templateDefintion.isCustom() ? "true" : "false";
				}	// EOF else if ( key.endsWith(CUSTOM_SUFFIX))
			}	// EOF else
			
		 	// A known template with a suffix other than .name, .table or .custom throws.
		 	throw new AppRuntimeException("Incorrect constant format %s",new Object[]{key});

		}	// EOF public String getString(String key)
	
		
		public List getCustomTableList()
		{
			// Holds only the table names of custom templates, in the repository map's iteration
			// order.
			List result = new ArrayList();
			Map<String, TemplateDefinition> templateDefs = metaRepository.getTemplateDefinitions();
			for (TemplateDefinition templateDef : templateDefs.values())
			{
				if (templateDef.isCustom())
				{
					result.add(templateDef.getTableName());
				}	// EOF if (templateDef.isCustom())
			}	// EOF for (TemplateDefinition templateDef : templateDefs.values())
			return result;
		}	// EOF public List getCustomTableList()
		
		public boolean isDependentChildColumn(String crudColumnType)
		{
			for (String dependentColumn : DEPENDENT_CHILD_COLUMNS)
			{
				// A null argument never matches, so it returns false.
				if ( dependentColumn.equals(crudColumnType))
				{
					return true;
				}	// EOF if ( dependentColumn.equals(crudColumnType))
			}	// EOF for (String dependentColumn : DEPENDENT_CHILD_COLUMNS)
		
			return false;
		}	// EOF public boolean isDependentChildColumn(String crudColumnType)
		
	}	// EOF public static class CrudEJBDefMgr
	
}	// EOF public class BundleMgr
