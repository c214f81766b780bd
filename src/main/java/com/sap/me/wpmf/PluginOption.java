package com.sap.me.wpmf;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a plug-in option element consisting of a configured plug-in option
 * and value.
 * 
 * <p>Java class for PluginOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="PluginOption">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pluginOption" type="{}LongID"/>
 *         &lt;element name="setting" type="{}String1024"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PluginOption", propOrder = { "pluginOption", "setting" })
public class PluginOption implements Serializable
{
	// Keep this value fixed, or previously serialized instances will no longer deserialize.
	private static final long serialVersionUID = 1001L;
	// Required key field: at most 26 characters, with whitespace collapsed on unmarshal. The
	// pattern admits only digits, uppercase letters, space and the listed symbols, so lowercase
	// text fails validation.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(26)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String pluginOption;
	// Unlike pluginOption, this has no collapsing adapter, so inner and edge whitespace is kept as
	// given; at most 1024 characters.
	@XmlElement(required = true)
	@MaxLength(1024)
	protected String setting;
	
	// No-arg constructor needed by JAXB; both fields stay null.
	public PluginOption()
	{
	}
	
	// Values are assigned as given; the length and pattern annotations are not checked here.
	public PluginOption(String pluginOption, String setting)
	{
		this.pluginOption = pluginOption;
		this.setting = setting;
	}
	
	/**
	 * Gets the value of the pluginOption property.
	 * 
	 */
	public String getPluginOption()
	{
		return this.pluginOption;
	}
	
	/**
	 * Sets the value of the pluginOption property.
	 * 
	 */
	public void setPluginOption(String value)
	{
		this.pluginOption = value;
	}
	
	/**
	 * Gets the value of the setting property.
	 * 
	 */
	public String getSetting()
	{
		return this.setting;
	}
	
	/**
	 * Sets the value of the setting property.
	 * 
	 */
	public void setSetting(String value)
	{
		this.setting = value;
	}
	
}
