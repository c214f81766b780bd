/*
 * Turns an uploaded CSV stream into rows of cells and maps a header row plus one data row into
 * either a create configuration or a resource assignment configuration. parseInputStreamToRowList
 * splits each line on commas outside quotes and strips cell quoting. The two mapping methods walk
 * the data row and look up the header cell at the same position, so the header must be at least as
 * long as the data row. Named base columns are matched by header label. The sequence, deletion
 * flag, resource and machine code are read from fixed cell positions. Every failure is reported
 * through Utils.errorMsg followed by a CSVProcessingException.
 */
package com.sap.me.reasoncode.impl;

import com.sap.me.frame.Utils;
import com.sap.me.reasoncode.ResourceRCAssignmentCSVConfiguration;
import com.sap.me.reasoncode.ResourceRCCreateCSVConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeCSVConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeTranslation;
import com.sap.me.reasoncode.internal.CSVBaseColumnsEnum;
import com.sap.me.reasoncode.internal.CSVProcessingException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

class ResourceReasonCodeCSVHelper {
	
	/**
	 * Used only to report failures while closing the stream.
	 */
	protected static final Logger log = Logger.getLogger(ResourceReasonCodeFileProcessingService.class.getName());

	
	/** This method processes the given InputStream to String List */
	public static List<String[]> parseInputStreamToRowList(InputStream inputCSVStream) throws CSVProcessingException{
		List<String[]> rowList = new ArrayList<String[]>();			
		BufferedReader br = null;
		String line;
		// Splits on a comma only when an even number of quotes follows it to the end of the line,
		// so commas inside quoted cells are kept; a,"b,c",d gives a | "b,c" | d. String.split also
		// drops trailing empty cells, which is why later code checks row length before fixed
		// positions.
		String splitSign = ",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)";
		int counterRow = 0;
		try {
		    InputStreamReader isr = new InputStreamReader(inputCSVStream, "UTF-8");
		    br = new BufferedReader(isr);
		 	while ((line = br.readLine()) != null) {
		 		// A byte order mark is stripped from the start of every line, not only the first.
		 		line=removeUTF8BOM(line);
		 			 		
		 		// rows starting with empty cells only are skipped
		 		if(!line.startsWith(",,,,")) {
		 			String[] splitRow = line.split(splitSign);
		 			// A quoted cell loses its quotes, and a doubled quote inside it stands for one.
		 			for (int i = 0; i < splitRow.length; i++) {
		 				String cell = splitRow[i].trim();
		 				// The length check keeps a lone quote cell from being cut to nothing.
		 				// Example: "say ""hi""" becomes say "hi". Unquoted cells are stored
		 				// untrimmed; the mapping methods trim them later.
		 				if (cell.length() > 1 && cell.startsWith("\"") && cell.endsWith("\"")) {
		 					splitRow[i] = cell.substring(1, cell.length() - 1).replace("\"\"", "\"");
		 				}
		 			}
		 			rowList.add(splitRow);
		 			counterRow++;
		 		}	
	        }	
		} catch (IOException e) {
	        Utils.errorMsg(e);
	        throw new CSVProcessingException();
	    } finally {
	    	// Closes both the reader and the caller's stream whether or not reading failed; close
	    	// errors are only logged.
	    	try {
	    		if (br != null) {
					br.close();
				}
				inputCSVStream.close();			
			} catch (IOException e) {
				log.severe("IOException during closing java.io.InputStream. " + e);
			}
	    	
	    }
		// At least two kept rows, a header and one data row, are needed, so a header-only file
		// fails.
		if(counterRow<2){
			Utils.errorMsg("Uploaded CSV file has no content");
			throw new CSVProcessingException();
		}

		return rowList;
	}

	public static ResourceRCCreateCSVConfiguration mapRowToResourceRCCreateCSVConfiguration(String[] dataRow, String[] headerRow) throws CSVProcessingException {
		ResourceRCCreateCSVConfiguration rRCCreateCSVConfig = new ResourceRCCreateCSVConfiguration();
		List<ResourceReasonCodeTranslation> translationList = new ArrayList<ResourceReasonCodeTranslation>();
		
		// Trimming writes back into the caller's arrays, and a header shorter than the data row
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < dataRow.length; i++) {
			headerRow[i]=headerRow[i].trim();
			dataRow[i]=dataRow[i].trim();
			
			if(csvBaseColumnsEnumContains(headerRow[i])){
				setBaseField(rRCCreateCSVConfig, headerRow[i], dataRow[i]);
			}
			// Any non-empty DESCRIPTION_ cell becomes a translation whose locale is the
			// lower-cased header suffix after its 12 characters; DESCRIPTION_DE gives locale de.
			// Empty cells add no translation.
			if(!dataRow[i].isEmpty() && headerRow[i].startsWith("DESCRIPTION_")){
				ResourceReasonCodeTranslation rRCTranslation = new ResourceReasonCodeTranslation();
				rRCTranslation.setLocale(headerRow[i].substring(12).toLowerCase(Locale.ENGLISH));
				rRCTranslation.setDescription(dataRow[i]);
				translationList.add(rRCTranslation);
			}
		}
		
		setResourceRCCreateConcreteFields(rRCCreateCSVConfig,dataRow);
		rRCCreateCSVConfig.setResourceReasonCodeTranslationList(translationList);

		return rRCCreateCSVConfig;
	}

	public static  ResourceRCAssignmentCSVConfiguration mapRowToResourceRCAssignmentCSVConfiguration(String[] dataRow,
			String[] headerRow) throws CSVProcessingException {
		ResourceRCAssignmentCSVConfiguration rRCAssignmentCSVConfig = new ResourceRCAssignmentCSVConfiguration();
		
		for (int i = 0; i < dataRow.length; i++) {
			headerRow[i]=headerRow[i].trim();
			// Only the first header cell can begin with a byte order mark, so the strip is limited
			// to it.
			if(i==0){ //remove BOM only for the first element of first row
				headerRow[i]=removeUTF8BOM(headerRow[i]);
			}
			dataRow[i]=dataRow[i].trim();
			
			if(csvBaseColumnsEnumContains(headerRow[i])){
				setBaseField(rRCAssignmentCSVConfig, headerRow[i], dataRow[i]);
			}
		}
		
		setResourceRCAssignmentToResourceConcreteFields(rRCAssignmentCSVConfig, dataRow, headerRow);
		
		return rRCAssignmentCSVConfig;
	}
	
	private static void setBaseField(ResourceReasonCodeCSVConfiguration rRCCFromSVConfig, String cellLabel,
			String cellValue) throws CSVProcessingException {
		// Reached only when the label matched an enum constant name. SITE, TIME_ELEMENT and
		// REASON_CODE1 must be non-empty. REASON_CODE2 to REASON_CODE10 are set only when
		// non-empty and otherwise keep their defaults.
		switch (CSVBaseColumnsEnum.fromValue(cellLabel)) {
		case SITE:
			validateRequiredCellNotEmpty(cellValue,cellLabel);
			rRCCFromSVConfig.setSite(cellValue);
			break;
		case TIME_ELEMENT:
			validateRequiredCellNotEmpty(cellValue,cellLabel);
			rRCCFromSVConfig.setTimeElementRef(cellValue);
			break;
		case REASON_CODE1:
			validateRequiredCellNotEmpty(cellValue,cellLabel);
			rRCCFromSVConfig.setReasonCode1(cellValue);
			break;
		case REASON_CODE2:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode2(cellValue);
			}
			break;
		case REASON_CODE3:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode3(cellValue);
			}
			break;
		case REASON_CODE4:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode4(cellValue);
			}
			break;
		case REASON_CODE5:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode5(cellValue);
			}
			break;
		case REASON_CODE6:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode6(cellValue);
			}
			break;
		case REASON_CODE7:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode7(cellValue);
			}
			break;
		case REASON_CODE8:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode8(cellValue);
			}
			break;
		case REASON_CODE9:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode9(cellValue);
			}
			break;
		case REASON_CODE10:
			if(!cellValue.isEmpty()){
				rRCCFromSVConfig.setReasonCode10(cellValue);
			}
			break;
		default:
			break;
		}
	}

	private static void setResourceRCCreateConcreteFields(ResourceRCCreateCSVConfiguration rRCCFromSVConfig
			, String[] dataRow) throws CSVProcessingException {
		
		// Sequence and deletion flag come from fixed positions 12 and 13, not from header labels.
		// The length guard covers trailing empty cells dropped by split. "12.5" becomes a
		// BigDecimal; "abc" raises CSVProcessingException.
		if (dataRow.length > 12 && !dataRow[12].isEmpty()) {
			try{
				BigDecimal sequence = new BigDecimal(dataRow[12]);
				rRCCFromSVConfig.setSequence(sequence);
			}
			catch(Exception e){
				Utils.errorMsg("Cannot read SEQUENCE from uploaded CSV. Wrong format. " + e.getMessage()); 
				throw new CSVProcessingException();
			}
		}
		if (dataRow.length > 13 && !dataRow[13].isEmpty()) {		
				// Only "yes" or "true", in any case, mark for deletion; any other non-empty value
				// sets false, and an empty cell leaves the flag unset.
				rRCCFromSVConfig.setMarkedForDeletion(isMarkedForDeletion(dataRow[13]));
		}
	}

	private static void setResourceRCAssignmentToResourceConcreteFields(ResourceRCAssignmentCSVConfiguration rRCAssignmentCSVConfig,
			String[] dataRow, String[] headerRow) throws CSVProcessingException {
		// The resource is always taken from position 1 and is required; a data row shorter than
		// two cells passes null and fails validation.
		validateRequiredCellNotEmpty(dataRow.length > 1 ? dataRow[1] : null,headerRow[1]);
		rRCAssignmentCSVConfig.setResource(dataRow[1]);				
		
		// Machine code is read from fixed position 13 and is optional.
		if (dataRow.length > 13 && !dataRow[13].isEmpty()) {
			rRCAssignmentCSVConfig.setMachineCode(dataRow[13]);
		}
	}
	
	
	private static String removeUTF8BOM(String s) {
		String invalisOutput = s;
		// Removes a single leading U+FEFF character; other text is returned unchanged.
		if (s.startsWith("\uFEFF")) {		
			invalisOutput = s.substring(1);
	    }
		return invalisOutput;
	}
	
	/**
	 * Matches the trimmed label case-sensitively against enum constant names; site or lower-case
	 * labels do not match.
	 */
	private static boolean csvBaseColumnsEnumContains(String columnName){
		for (CSVBaseColumnsEnum entry : CSVBaseColumnsEnum.values()) { 
		    if (entry.name().equals(columnName)) {
		        return true;
			}
		}
		return false;
	}
	
	private static void validateRequiredCellNotEmpty(String columnContent, String columnName) throws CSVProcessingException{
		// Null and empty both fail, with the column name placed in the error message.
		if(columnContent==null || columnContent.isEmpty()){
			Utils.errorMsg("CSV file content error: Field " + columnName + " is required and cannot be empty");
			throw new CSVProcessingException();
		}
	}
	
	private static boolean isMarkedForDeletion(String columnContent){
		return "yes".equalsIgnoreCase(columnContent) || "true".equalsIgnoreCase(columnContent);
	}
}
