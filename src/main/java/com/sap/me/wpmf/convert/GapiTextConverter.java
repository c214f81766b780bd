/*
 * Converts text entered in or shown by a JSF component to a configured case or normalized form
 * through the user's text globalization service. Both conversion directions trim the value and
 * pass it to processConversion, which maps the style string onto TextFormatStyle and calls the
 * matching service method. The style lives in one field that can be set directly or is copied from
 * the component's textStyle attribute on first use, and it is saved and restored with the view
 * state.
 */
package com.sap.me.wpmf.convert;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Locale;

import javax.faces.component.StateHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

 /**
 * Handles conversion of input text based on configuration. 
 */

@SuppressWarnings("unchecked")
public class GapiTextConverter implements Converter, StateHolder {

	
	/**
	 * Style names are matched case-insensitively, so the strings "upper" or "Title" select UPPER
	 * or TITLE.
	 */
	public static enum TextFormatStyle {UPPER, LOWER, TITLE, NORMALIZE, NONE}
	
	private String textStyle = null;
	
	public String getTextStyle() {
		return textStyle;
	}
	
	public void setTextStyle(String style) {
		this.textStyle = style;
	}
	
	public Object getAsObject(FacesContext context, UIComponent component, String value) {

		if (context == null || component == null) {
			throw new IllegalArgumentException();
		}
		// The component is marked valid before the value is checked, so null and blank input also
		// leave it marked valid.
		component.getAttributes().put("valid", Boolean.TRUE);
		if (value == null) {
			return null;
		}
		
		value = value.trim();
		// Whitespace-only input becomes null rather than an empty string.
		if (value.length() < 1) {		
			return null;
		}

		// The attribute is read only while no style is set; once stored, later calls with other
		// components keep the first style.
		if(textStyle == null) {
			textStyle = (String)component.getAttributes().get("textStyle");
		}

		return processConversion(value);

	}

	public String getAsString(FacesContext context,	UIComponent component, Object value) {

		if (value == null) {
			return "";
		}		

		if(textStyle == null) {
			 textStyle = (String)component.getAttributes().get("textStyle");
		}

		// The value must be a String; any other type fails with a ClassCastException.
		return processConversion((String) value);

	}

	public Object saveState(FacesContext context) {
		Object values[] = new Object[1];
		values[0] = textStyle;
		return ((Object) (values));
	}


	public void restoreState(FacesContext context, Object state) {
		Object values[] = (Object[])state;
		textStyle = (String)values[0];
	}


	private boolean transientFlag = false;

	public boolean isTransient() {
		return transientFlag;
	}

	public void setTransient(boolean transientState) {
		this.transientFlag = transientState;
	}

	private String processConversion(String value) {
		String returnVal = null;
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		
		switch(getFomatStyle(textStyle)) {
			case UPPER:
				returnVal = textService.toUpperCase(value);
				break;
			case LOWER:
				returnVal = textService.toLowerCase(value);
				break;
			case TITLE:
				returnVal = textService.toTitleCase(value);
				break;
			case NORMALIZE:
				returnVal = textService.normalize(value);
				break;
			case NONE:
				returnVal = value;
				break;
				
			default :
				returnVal = value;
			
		}

		return returnVal.trim();
		
	}
	
	
	private TextFormatStyle getFomatStyle(String style) {

		if(Utils.isBlank(style)) {
			return TextFormatStyle.NONE;
		}else {
			// A non-blank style that names no constant, such as "caps", makes valueOf throw
			// IllegalArgumentException.
			return TextFormatStyle.valueOf(style.toUpperCase(Locale.US));
		}
		
	}


}
