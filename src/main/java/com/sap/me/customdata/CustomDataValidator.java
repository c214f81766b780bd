package com.sap.me.customdata;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.Serializable;

/**
 * This is a helper validator to do the business level validation. All validations are implemented here.
 */

public class CustomDataValidator implements Serializable {
	/**
	 * @param _classRevision_
	 *            -String
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Validate the Data pass in the service level.
	 * 
	 * @param dataSet -Data
	 * @exception BasicBOBeanException
	 */
	public void validate(Data dataSet) throws BasicBOBeanException {

		// get translation service
		ResourceBundleGlobalizationServiceInterface resScrv =
					(ResourceBundleGlobalizationServiceInterface)GlobalizationService
								.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		String name = "";

		// Validate if the TABLE_NAME is NULL|EMPTY|0.
		name = resScrv.getString("CATEGORY.default.LABEL");
		// The empty check must run first. isValidFieldLength trims its argument and would fail on
		// null.
		isValidString((String) dataSet.get("TABLE_NAME"), name);
		// Validate table name length
		name = "Category";
		// At most 412 characters after trimming. The name here is the literal "Category", not
		// resource text.
		isValidFieldLength((String) dataSet.get("TABLE_NAME"), 412, name);

		// Validate if then Site is NULL|EMPTY|0.
		name = resScrv.getString("site.default.LABEL");
		isValidString((String) dataSet.get("SITE"), name);
		// Validate site length
		name = "Site";
		// Site may be at most 6 characters after trimming.
		isValidFieldLength((String) dataSet.get("SITE"), 6, name);

		// Validate sequence
		isValidSequence(dataSet, resScrv);
		// Validate sequence length
		String sequence = (String) dataSet.get("SEQUENCE");
		// After the numeric check above, SEQUENCE must also be non-blank and at most 38
		// characters.
		name = resScrv.getString("sequence.default.LABEL");
		isValidString(sequence, name);
		name = resScrv.getString("sequence.default.LABEL");
		isValidFieldLength(sequence, 38, name);

		// Validate data attribute
		String dataAttribute = (String) dataSet.get("FIELD_NAME");
		name = resScrv.getString("datafield.default.LABEL");
		isValidString(dataAttribute, name);
		name = resScrv.getString("datafield.default.LABEL");
		isValidFieldLength(dataAttribute, 60, name);
		name = resScrv.getString("datafield.default.LABEL");
		// Runs after the null check, since hasGaps trims the value.
		hasGaps(dataAttribute, name);
		// A resource key is passed, not resolved text. quotesValidation looks up the label only
		// when it throws.
		quotesValidation(dataAttribute, "item.customfield.LABEL");

		// Validate data attribute lable
		String dataAttributeLabel = (String) dataSet.get("FIELD_LABEL");
		// The label is optional. Only a non-null label is checked, and an empty label passes both
		// checks.
		if (dataAttributeLabel != null) {
			name = resScrv.getString("fieldlabel.default.LABEL");
			isValidFieldLength(dataAttributeLabel, 32, name);
			quotesValidation(dataAttributeLabel, "item.customattribute.LABEL");
		}

	}

	/**
	 * This method checks that the given text contains no double or single quotes. <br>
	 * 
	 * @param text -field value
	 * @param fieldName -resource key of the field name
	 * @throws -BasicBOBeanException
	 */

	private void quotesValidation(String text, String fieldName) throws BasicBOBeanException {

		// The double quote is checked first, so text containing both quote kinds reports only the
		// double quote.
		int pos = text.indexOf("\"");
		if (pos != -1) {
			ResourceBundleGlobalizationServiceInterface service =
						(ResourceBundleGlobalizationServiceInterface)GlobalizationService
									.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

			Data errData = new Data("CHAR", "\"");
			// POS is 1-based: in a"b the quote sits at index 1, reported as "2".
			errData.put("POS", "" + (pos + 1));
			errData.put("STR", text);
			errData.put("NAME", service.getString(fieldName));
			throw new BasicBOBeanException(10035, errData);
		}
		// check single quotes
		pos = text.indexOf("'");
		if (pos != -1) {
			ResourceBundleGlobalizationServiceInterface service =
						(ResourceBundleGlobalizationServiceInterface)GlobalizationService
									.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			Data errData = new Data("CHAR", "'");
			errData.put("POS", "" + (pos + 1));
			errData.put("STR", text);
			errData.put("NAME", service.getString(fieldName));
			throw new BasicBOBeanException(10035, errData);
		}

	}

	/**
	 * This method checks whether the given string is empty or not <br>
	 * 
	 * @param text -field value
	 * @param message -name of the field
	 * @throws -BasicBOBeanException
	 */

	private void isValidString(String text, String message) throws BasicBOBeanException {
		// Text made only of whitespace counts as missing: "  " trims to length 0.
		Data errData = new Data("NAME", message);

		if (text == null) {
			throw new BasicBOBeanException(CustomDataMaintenanceApplicationInterface.ERROR_VALUE_IS_MISSING, errData);
		}
		if ((text.trim()).length() == 0) {
			throw new BasicBOBeanException(CustomDataMaintenanceApplicationInterface.ERROR_VALUE_IS_MISSING, errData);
		}
	}

	/**
	 * This method checks length of a given field <br>
	 * 
	 * @param text -field value
	 * @param len -field max length
	 * @param fieldName -field name
	 * @throws -BasicBOBeanException
	 */

	private void isValidFieldLength(String text, int len, String fieldName) throws BasicBOBeanException {
		// Length is measured after trimming: "  abc  " counts as 3.
		if ((text.trim()).length() > len) {
			throw new BasicBOBeanException(
						CustomDataMaintenanceApplicationInterface.ERROR_LENGTH_EXCEEDING, new Data("NAME", fieldName));
		}
	}

	/**
	 * This method checks whether the trimmed string contains white spaces <br>
	 * 
	 * @param text -field value
	 * @param fieldName -name of the field
	 * @throws -BasicBOBeanException
	 */

	private void hasGaps(String text, String fieldName) throws BasicBOBeanException {
		// Trimming first means only inner spaces fail: " ab " passes, "a b" fails. Only the space
		// character is searched for.
		text = text.trim();
		int endIndex = text.lastIndexOf(" ");
		if (endIndex != -1) {
			throw new BasicBOBeanException(
						CustomDataMaintenanceApplicationInterface.ERROR_CANT_HAVE_GAP, new Data("NAME", fieldName));
		}
	}

	/**
	 * This method checks whether the sequence value is valid one <br>
	 * 
	 * @param dataSet - Data
	 * @param resScrv - resource bundle
	 * @throws BasicBOBeanException
	 */

	private void isValidSequence(Data dataSet, ResourceBundleGlobalizationServiceInterface resScrv)
				throws BasicBOBeanException {
		String name = resScrv.getString("sequence.default.LABEL");
		// Validate if the sequence is a positive number
		try {
			// Values below 1 are rejected. A non-numeric value is expected to surface as
			// NumberFormatException, which maps to the same error.
			Integer sequence = dataSet.getInteger("SEQUENCE");
			int i = sequence.intValue();
			if ((i < 1)) {
				throw new BasicBOBeanException(
							CustomDataMaintenanceApplicationInterface.ERROR_SEQUENCE_FORMAT, new Data("NAME",
										name));
			}
		}
		// Throw exception if it is not valid sequence type
		catch (NumberFormatException ex) {
			throw new BasicBOBeanException(
						CustomDataMaintenanceApplicationInterface.ERROR_SEQUENCE_FORMAT, new Data("NAME", name));
		}

	}
}
