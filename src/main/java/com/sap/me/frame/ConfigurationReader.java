package com.sap.me.frame;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Read a custom properties file as long as it is available as a resource in the classpath.
 */
public class ConfigurationReader
{
	static final String _classRevision_ = "$Revision: #1 $";
	private Properties	configuration			= null;
	private String		configurationFilePath	= null;
	
	/**
	 * Loads immediately. If the resource is not found, configuration stays null.
	 */
	public ConfigurationReader(String configurationFilePath)
	{
		this.configurationFilePath = configurationFilePath;
		this.configuration = loadConfiguration(configurationFilePath);
	}
	
	/**
	 * Returns whether the configuration file was found
	 */
	public boolean isFileLoaded()
	{
		return configuration != null;
	}

	/**
	 * Fetch a property by name retruning its value as a String object
	 * @param propertyName the name of the property to be fetched
	 * @return the value as a String object
	 */
	public String getStringProperty(String propertyName)
	{
		// Call only when isFileLoaded is true, since configuration is null otherwise.
		String propertyValue = getProperty(propertyName);
		if (propertyValue != null)
		{
			return propertyValue.trim();
		}
		return null;
	}
	/**
	 * Fetch a property by name returning its value as an int primitive
	 * @param propertyName the name of the property to be fetched
	 * @return the value as an int
	 */
	public int getIntProperty(String propertyName)
	{
		String propertyValue = getProperty(propertyName);
		if (propertyValue == null || propertyValue.length() == 0)
		{
			// Integer.MIN_VALUE is returned for a missing or empty property instead of throwing.
			return Integer.MIN_VALUE;
		}
		NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		// Parsed with the invariant locale so file contents read the same everywhere.
		return numberGlobalizationService.parseAsInteger(propertyValue);
	}

	private String getProperty(String propertyName)
	{
		String propertyValue = configuration.getProperty(propertyName);
		return propertyValue;
	}

	/**
	 * Attempt to load the configuration file into a properties object
	 *
	 * @param filePath the name of the configuration file to load
	 * @return a populated <code>Properties</code> object or null if the file is not found
	 */
	private Properties loadConfiguration(String filePath)
	{
		InputStream inputStream = null;
		Properties szConfig = null;
		if (Utils.isTraceEnabled(Utils.DEBUGGING))
		{
			Utils.traceMsg(new StringBuffer("Attempting to load configuration: ").append(filePath).toString(), Utils.DEBUGGING);
		}
		try
		{
			szConfig = new Properties();
			// The path is a classpath resource name resolved by the class loader, not a file
			// system path.
			inputStream = this.getClass().getClassLoader().getResourceAsStream(filePath);
			if (inputStream == null)
			{
				Utils.traceMsg(new StringBuffer("Failed to load configuration: ").append(filePath).toString(), Utils.ERRORTRACE);
				// Returning null here makes isFileLoaded false. An IOException during load still
				// returns the Properties, whatever it has read.
				return null;
			}
			szConfig.load(inputStream);
		}
		catch (FileNotFoundException exception)
		{
			Utils.traceMsg(exception, Utils.ERRORTRACE);
		}
		catch (IOException exception)
		{
			Utils.traceMsg(exception, Utils.ERRORTRACE);
		}
		finally
		{
			// The stream is closed on every path, and a failure to close is only traced.
			if (inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch (IOException exception)
				{
					Utils.traceMsg(exception, Utils.ERRORTRACE);
				}
			}
		}
		return szConfig;
	}
}	// EOF public class ConfigurationReader
