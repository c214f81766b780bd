/*
 * Describes a named value constraint as string settings: base type, XSD base type, length and
 * value limits, case and space handling, and delimited lists of enum and valid values. The
 * two-argument constructor and setXsdBaseType derive related type fields through
 * MetaDefinitionConverter. The delimited value strings are split into lists on demand.
 */
package com.sap.me.frame.configuration.metadata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ConstraintTypeDefinition implements Serializable, Cloneable{
	
    private String name;
    private String typeValue = null;
    private String genTypeValue = null;
    private String genElementTypeValue = null;
    private String baseType = null;
    private String xsdBaseType = null;
    /**
     * These flags are kept as strings; AnnotationTemplateFactory sets stripSpaces to the text
     * true.
     */
    private String stripSpaces = null;
    private String maxLength = null;
    private String enumValues = null;
    private String upperCase = null;
    private String minValue = null;
    private String maxValue = null;
    private String validValues = null;
    private final String DELIMETER = "|";   
    
    
    public ConstraintTypeDefinition(){
    	
    }
    public ConstraintTypeDefinition(String baseType, String typeValue){
    	this.baseType = baseType;
    	// The XSD type and both generated names are derived once here. Later setters do not
    	// recompute them, except that setXsdBaseType recomputes baseType.
    	this.xsdBaseType = MetaDefinitionConverter.convertCRUDConstToXSDType(baseType, typeValue);
    	this.typeValue = typeValue;
    	this.genTypeValue = MetaDefinitionConverter.convertToGenElementType(typeValue, typeValue);
    	this.genElementTypeValue = MetaDefinitionConverter.convertToGenElementName(typeValue);
    }
    
	public String getGenTypeValue() {
		return genTypeValue;
	}
	public void setGenTypeValue(String genTypeValue) {
		this.genTypeValue = genTypeValue;
	}
	public String getGenElementTypeValue() {
		return genElementTypeValue;
	}
	public String getBaseType() {
		return baseType;
	}
	
	public String getXsdBaseType() {
		return xsdBaseType;
	}

	public void setBaseType(String baseType) {
		this.baseType = baseType;
	}
	
	public void setXsdBaseType(String xsdBaseType) {
		this.xsdBaseType = xsdBaseType;
		// Keeps baseType in step with the XSD type; setBaseType on its own leaves xsdBaseType as
		// it was.
		this.baseType = MetaDefinitionConverter.convertXSDTypeToCRUDConst(xsdBaseType);
	}
	
	public String getEnumValues() {
		return enumValues;
	}
	public List<String> getEnumValuesList(){
		return splitString(enumValues);
	}
	
	public void setEnumValues(String enumValues) {
		this.enumValues = enumValues;
	}
	public String getMaxLength() {
		return maxLength;
	}
	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
	}
	public String getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}
	public String getMinValue() {
		return minValue;
	}
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}
	public String getStripSpaces() {
		return stripSpaces;
	}
	public void setStripSpaces(String stripSpaces) {
		this.stripSpaces = stripSpaces;
	}
	public String getUpperCase() {
		return upperCase;
	}
	public void setUpperCase(String upperCase) {
		this.upperCase = upperCase;
	}
	public String getValidValues() {
		return validValues;
	}
	
	public List<String> getValidValuesList(){
		return splitString(validValues);
	}
	private List<String> splitString(String values){
		List<String> validList = new ArrayList<String>();
		if (values==null) return validList;
		// StringTokenizer treats each delimiter character as a separator and never returns empty
		// tokens, so A||B| gives [A, B]. A null input gives an empty list.
		StringTokenizer tokenizer = new StringTokenizer(values, DELIMETER);
		while (tokenizer.hasMoreTokens()){
			String nextToken = tokenizer.nextToken();
			if (!"".equals(nextToken)){
				validList.add(nextToken);
			}
		}
		return validList;
	}
	public void setValidValues(String validValues) {
		this.validValues = validValues;
	}
	public String getTypeValue() {
		return typeValue;
	}
	public void setTypeValue(String typeValue) {
		this.typeValue = typeValue;
	}
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	public void setName(String name) {
		this.name = name;
		
	}
	public String getName() {
		return name;
	}
	
	
}
