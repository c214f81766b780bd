package com.sap.me.report.client;

import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

/**
 * 
 * Title: Report Format Helper Class<br>
 * Description: Standard formatting functions used by SAP Reports.<br>
 *
 */
public class ReportFormatHelper extends HttpServlet
{
    
    /**
     * Name of the request attribute that getRequestParamValue checks before any request parameter,
     * and only when this exact name is asked for.
     */
    public static final String SFC_LIST_PARAM_NAME = "SFC_LIST";
      
    //constants used to represent standard reporting query wildcards
    public static final char REPORTING_WILDCARD = '*';
    
    private static final String EMPTY_STRING = "";
    /**
     * Keeps an empty cell from collapsing, and pads text in wrapTextWithHTMLSpaces.
     */
    private static final String HTML_SPACE = "&nbsp;";
     
    /**
     * Builds the HTML table cells showing the search criteria that have a
     * value, three cells per row, padded with empty cells to finish the last row.
     * 
     * @param searchCriteria
     *            Data - The structure of search criteria with DEFAULT_LABEL
     *            and VALUE entries.
     * @return String - the HTML cells, or an empty string if there are no criteria
     */

    public static String searchCriteriaHTML(Data searchCriteria)
    {
    	// Output is a run of cells with no opening <tr> or closing </tr>, so the caller must wrap
    	// it in a row. A criterion with a null or empty VALUE takes no cell. When no VALUE is set,
    	// the result is three empty cells, not an empty string.
    	String LABEL_VALUE_SEPARATOR = ": ";
    	int COLUMNS_IN_ROW = 3;
    	
        String result = EMPTY_STRING;
        
        if ((searchCriteria == null) || (searchCriteria.size() == 0))
        {
            return EMPTY_STRING;
        }
        
        // we use this to keep track of how many cells we are adding in a row
        // we are putting 3 per row
        int cellCounter = 0;

        // go through all of the entries in the search criteria data object
        for (int i = 0; i < searchCriteria.size(); i++)
        {
        	// A null DEFAULT_LABEL becomes the key "null.default.LABEL" through string
        	// concatenation.
        	String defaultLabel = searchCriteria.getString("DEFAULT_LABEL", null, i) + ".default.LABEL";
        	String label = getLocalText(defaultLabel);
        	String value = searchCriteria.getString("VALUE", null, i);
        	if ((value != null) && (!value.equals(EMPTY_STRING)))
        	{
	            // add the table row stuff when necessary
	            if ((cellCounter > 0) && ((cellCounter % COLUMNS_IN_ROW) == 0))
	            {
	                // Before every fourth, seventh, ... cell, the current row gets an extra empty
	                // nowrap cell and is closed, and a new row is opened.
	                result += "<td nowrap></td></tr><tr>";
	            }
	            
	            // create the cell contents and add it
                result += "<td nowrap>" + label + LABEL_VALUE_SEPARATOR + htmlEncode(value) + "</td>";
	            
	            // increment the number of cells we're adding
	            cellCounter = cellCounter + 1;
        	}
        }

        // determine the number of cells we need to add to finish out this row
        int emptyColumnsToAdd;
        
        // if there are remaining columns in the last row, add those
        if ((cellCounter > 0) && ((cellCounter % COLUMNS_IN_ROW) == 0))
        {
            emptyColumnsToAdd = 0;
        }
        else
        {
            // Pads the last row to three cells. Four cells give 4 % 3 = 1, so 2 padding cells; no
            // cells give 3.
            emptyColumnsToAdd = COLUMNS_IN_ROW - (cellCounter % COLUMNS_IN_ROW);
        }

        // add the table cells necessary to "even out" the columns
        for (int i = 0; i < emptyColumnsToAdd; i++)
        {
            result += "<td></td>";
        }
        
        return result;
    }

    /**
     * Single pass, so an '&' that is already part of an entity is encoded again. A null text
     * throws.
     */
    private static String htmlEncode(String text)
    {
        StringBuffer encoded = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<': encoded.append("&lt;"); break;
                case '>': encoded.append("&gt;"); break;
                case '&': encoded.append("&amp;"); break;
                case '"': encoded.append("&quot;"); break;
                case '\'': encoded.append("&#39;"); break;
                default: encoded.append(c);
            }
        }
        return encoded.toString();
    }

    /**
     * Returns "" for null or blank input. Otherwise returns one clause that starts with the
     * operator and ends with a space, so clauses can be chained, e.g. "AND COL = 'X' ".
     */
    public static String getConditionPartForQuery(String logicalOperator, String tableColumn, String stringToFind)
    {
        final String S_QUOTE = "'";

        String result = EMPTY_STRING;

        if (stringToFind != null)
        {
            stringToFind = stringToFind.trim();
            if (stringToFind.length() > 0)
            {
                // double the quotes so the value stays inside the SQL literal
                String escaped = stringToFind.replace(S_QUOTE, S_QUOTE + S_QUOTE);
                // Quotes are doubled before '*' is replaced. "AB*'C" gives "AB%''C" and a like
                // clause. A '%' or '_' typed without any '*' stays inside an "=" comparison and
                // matches only itself.
                String temp = escaped.replace(REPORTING_WILDCARD, '%');
                if (temp.equals(escaped))
                {
                    result += logicalOperator + " " + tableColumn + " = " + S_QUOTE + escaped + S_QUOTE + " ";
                }
                else
                {
                    result += logicalOperator + " " + tableColumn + " like " + S_QUOTE + temp + S_QUOTE + " ";
                }
            }
        }
        
        return result;

    }

    public static String columnHeaderHTML(String defaultLabel)
    {
    	String columnHeaderHTML = "<th class='tableheading'>";
    	String localText = getLocalText(defaultLabel + ".default.LABEL");
    	columnHeaderHTML += localText;
    	columnHeaderHTML += "</th>";
        return columnHeaderHTML;
    }

    public static String getLocalText(String textLabel)
    {
    	// The service is looked up on every call. Keys with no entry give whatever the service
    	// returns for them.
    	ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
        		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        return service.getString(textLabel);
    }

    public static String tableHeaderHTML(String[] columnLabels)
    {
        String tableHeaderHTML = "";
        for (int i = 0; i < columnLabels.length; i++)
        {
            tableHeaderHTML += columnHeaderHTML(columnLabels[i]);
        }

        return tableHeaderHTML;
    }

    public static String columnCellHTML(String value)
    {
        // Null or empty values become &nbsp; so the cell keeps its height. Other values are
        // written as given.
        return "<td align='center'>" + (((value == null) || (value.length() <= 0)) ? HTML_SPACE : value) + "</td>";
    }

    /**
     * Returns request parameter using either lower case or uppercase depending
     * on how it was called. When you call a report from an ME page, the
     * parameters are in lower case: browse.do?WORK_CENTER_BO=WorkCenterBO:DEMO,10.PROD_LINE. But when you call a
     * report from an SAP page, the parameters are in uppercase:
     * BROWSE.DO?WORK_CENTER_BO=WORKCENTERBO%3ADEMO%2C10.PROD_LINE Also we return first the parameter
     * is bulk mode because those have greater preference than normal parameters
     * 
     * @param request
     *            HttpServletRequest - the request to search
     * @param paramName
     *            String - the parameter name to search for
     * @param defaultValue
     *            String - the value returned when the parameter is not found
     * @return String The value of the parameter if found otherwise defaultValue
     */
    public static String getRequestParamValue(HttpServletRequest request, String paramName, String defaultValue)
    {
        TextGlobalizationServiceInterface textService = (com.zaltero.globalization.TextGlobalizationServiceInterface) com.zaltero.globalization.GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService");

        // For SFC_LIST, a request attribute holding the bulk list wins over any parameter. It is
        // returned untrimmed, while parameter values are trimmed.
        if (paramName.equals(SFC_LIST_PARAM_NAME))
        {
            String attr = (String) request.getAttribute(SFC_LIST_PARAM_NAME);
            if (attr != null && !attr.trim().equals(ReportFormatHelper.EMPTY_STRING))
                return attr;
        }

        // Order: exact name, then lower case, then upper case. A blank value counts as missing and
        // the next form is tried.
        if ((request.getParameter(paramName) != null) && (!request.getParameter(paramName).trim().equals(ReportFormatHelper.EMPTY_STRING)))
        {
            return request.getParameter(paramName).trim();
        }
        if ((request.getParameter(textService.toLowerCase(paramName)) != null)
                && (!request.getParameter(textService.toLowerCase(paramName)).trim().equals(ReportFormatHelper.EMPTY_STRING)))
        {
            return request.getParameter(textService.toLowerCase(paramName)).trim();
        }
        if ((request.getParameter(textService.toUpperCase(paramName)) != null)
                && (!request.getParameter(textService.toUpperCase(paramName)).trim().equals(ReportFormatHelper.EMPTY_STRING)))
        {
            return request.getParameter(textService.toUpperCase(paramName)).trim();
        }

        return defaultValue;
    }

    /**
     * Takes the number of days as a string and returns the same string with
     * "day" or "days" appended depending on the value and a space between the
     * number and the day or days
     * 
     * @param numberOfDays
     *            String
     * @return String
     */

    public static String getNumberOfDaysInString(String numberOfDays)
    {
        if (numberOfDays == null)
            return null;

        // Only exactly "1" is singular; "01" or " 1" get the plural label.
        if (numberOfDays.equals("1"))
            return numberOfDays + " " + getLocalText("day.default.LABEL");
        else
            return numberOfDays + " " + getLocalText("days.default.LABEL");
    }

    /**
     * This method will return a converted string array of values into a string
     * that can be used with the SQL in predicate. Example: Give an array of
     * strings {"value1","value2","value3",...} with quotation marks added, this
     * method will return "('value1','value2','value3',...)" added for the
     * string match in SQL.
     * 
     * @param inConstituents
     *            the string array containing the list of values.
     * @return SQLPredicate a value that can be used as a part of a SQL
     *         predicate
     */
    public static String getListOfStringsWithSQLInPredicateSyntax(String[] inConstituents)
    {
        // Returns null, not "()", for a null or empty array, so callers must check before building
        // SQL with it.
        if ((inConstituents == null) || (inConstituents.length < 1))
            return null;
     
        DynamicQuery listOfStrings = DynamicQueryFactory.newInstance();
        listOfStrings.append("(");
        listOfStrings.appendString(inConstituents[0]);

        for (int i = 1; i < inConstituents.length; i++)
        {
            listOfStrings.append(",").appendString(inConstituents[i]);
        }
        listOfStrings.append(")");

        return listOfStrings.toString();

    }

    /**
     * Joins the array values with commas.
     * 
     * @param array
     *            the values to join
     * @return the joined string, or null if the array is null or empty
     */
    public static String getListOfStringsSeparatedByCommas(String[] array)
    {
        // Null elements are appended as "null". Commas inside values are not escaped, so splitting
        // the result back can give more values.
        if ((array == null) || (array.length < 1))
            return null;

        StringBuffer listOfStringsSeparatedByCommas = new StringBuffer();
        listOfStringsSeparatedByCommas.append(array[0]);
        for (int i = 1; i < array.length; i++)
        {
            listOfStringsSeparatedByCommas.append(",").append(array[i]);
        }

        return listOfStringsSeparatedByCommas.toString();
    }

    /**
     * Splits a comma separated string into its values.
     * 
     * @param commaSeparated
     *            the comma separated string
     * @return the values, or null if the string is null or empty
     */
    public static String[] getArrayFromSeparatedByCommasString(String commaSeparated)
    {
        String[] result = null;

        // An empty string gives null. StringTokenizer skips empty fields, so "a,,b" gives
        // {"a","b"} and "," gives an empty array, not null.
        if ((commaSeparated != null) && (!commaSeparated.equals("")))
        {
            int i = 0;
            StringTokenizer strTok = new StringTokenizer(commaSeparated, ",");
            result = new String[strTok.countTokens()];

            while (strTok.hasMoreTokens())
            {
                result[i] = strTok.nextToken();
                i++;
            }
        }
        return result;
    }
    
    /**
     * Used to determine if a search criterion uses wildcards or not so that it
     * can be determined how to query against it.
     * 
     * @param searchCriterionValue
     *            String
     * @return boolean
     */
    public static boolean usesWildcards(String searchCriterionValue)
    {
        // Throws on null input.
        return (searchCriterionValue.indexOf(String.valueOf(REPORTING_WILDCARD)) != -1);
    }

    /**
     * Will convert search criteria string representation using reporting
     * wildcards to an equivalent string representation using database wildcards
     * 
     * @param reportingString
     *            String using reporting wildcards
     */
    public static String changeReportWildcardsToDB(String reportingString)
    {
        final char DB_WILDCARD = '%';
        return reportingString.replace(REPORTING_WILDCARD, DB_WILDCARD);
    }
    
    /**
     * Clips the string representing an instant of time - it removes millis from
     * the end
     * 
     * @param timeWithMillies
     *            the string representing a time to have the millies part
     *            clipped
     * @return String representing the time without the millies part
     */
    public static String getTimeWithoutMillies(String timeWithMillies)
    {
        // Cuts at the last dot: "12:30:45.123" gives "12:30:45". Text without a dot comes back
        // unchanged.
        int dotIndex = timeWithMillies.lastIndexOf(".");
        if (dotIndex != -1)
            return timeWithMillies.substring(0, dotIndex);
        return timeWithMillies;
    }
    
    /**
     * Warp text value with HTML spaces to ensure minimum column size. Any value
     * less or equal to zero will be ignored.
     * 
     * @param cellText
     *            text value,or null
     * @param minSize
     *            minimum column size
     * @return modified string
     */
    public static String wrapTextWithHTMLSpaces(String cellText, int minSize)
    {
        // Each missing character is padded with 2.5 &nbsp;, split evenly on both sides.
        final double SPACE_MULTIPLIER = 2.5;
        if (minSize <= 0)
            return cellText;

        StringBuffer modifiedText = new StringBuffer(ReportFormatHelper.EMPTY_STRING);

        int colTextSize = 0;
        // Null and the literal text "null" count as length 0.
        if ((cellText != null) && !(cellText.equals("null")))
        {
            colTextSize = cellText.length();
        }
        // Text as long as minSize gets 0 spaces. Only longer text returns early.
        if (colTextSize > minSize)
            return cellText;

        // With "abc" and minSize 5: (5 - 3) * 2.5 = 5, rounded up to the even 6, so 3 &nbsp; on
        // each side.
        long spacesQty = Math.round((minSize - colTextSize) * SPACE_MULTIPLIER);

        if (spacesQty % 2 != 0)
            spacesQty += 1;

        for (int i = 0; i < spacesQty / 2; i++)
            modifiedText.append(HTML_SPACE);

        modifiedText.append(cellText);

        for (int i = 0; i < spacesQty / 2; i++)
            modifiedText.append(HTML_SPACE);

        return modifiedText.toString();
    }
    
    /**
     * Get table header size. Allows taking in account header words wrapping
     * which affects column size. We expect to have column settings like this:
     * white-space: nowrap; and htmlSpaces() syntax;
     * 
     * @param cellText
     *            text value, or null
     * @param wrapUsed
     *            boolean value indicating header words wrapping
     * @return table header size
     */
    public static int getTableCellSize(String cellText, boolean wrapUsed)
    {
        if (cellText == null)
            return 0;
        int colHeaderSize = 0;

        if (!wrapUsed)
        {
            colHeaderSize = cellText.length();
        }
        else
        {
            // When headers wrap, the widest word sets the size: "Work Center Name" gives 6 with
            // wrap and 16 without. Splits on whitespace.
            StringTokenizer st = new StringTokenizer(cellText);
            int tokenLength = 0;
            while (st.hasMoreTokens())
            {
                tokenLength = st.nextToken().length();
                if (tokenLength > colHeaderSize)
                    colHeaderSize = tokenLength;
            }
        }

        return colHeaderSize;
    }

    /**
     * lang and country are ignored. The text follows the user's globalization service.
     */
    public static String reportTitle(String reportTitleLabel,
            String lang, String country)
    {
        return reportTitle(reportTitleLabel);
    }
    
    public static String reportTitle(String reportTitleLabel)
    {
        String result = getLocalText("application.name.TEXT") + ": "
                + getLocalText(reportTitleLabel) + "- " + getLocalText("company.name.TEXT");

        return result;
    }
    
    /**
     * Escapes single and double quotes so the string can be used as a string
     * literal in JavaScript source. Does not handle foreign characters and does
     * not handle the case where the string is also Html.
     * 
     * @param text
     *            the string to escape, or null
     * @return the escaped string, or an empty string for null or empty input
     */
    public static String javaScriptStringRepresentation(String text)

    {
        final char QUOTE_CHAR = '\'';
        final char DOUBLE_QUOTE_CHAR = '"';
        
        final String ESCAPE_QUOTE = "\\'";
        final String ESCAPE_DOUBLE_QUOTE = "\\\"";

        if ((text == null) || ("".equals(text)))
        {
            return EMPTY_STRING;
        }

        // "it's" becomes it\'s. Backslashes already in the text are left as they are.
        StringBuffer result = new StringBuffer(text);

        for (int i = 0; i < result.length(); i++)
        {
            if (result.charAt(i) == QUOTE_CHAR)
            {
                result.deleteCharAt(i);
                result.insert(i, ESCAPE_QUOTE);
                // Steps past the inserted backslash. The loop's own increment then skips the
                // quote, which would otherwise be escaped again forever.
                i++;
            }
            else if (result.charAt(i) == DOUBLE_QUOTE_CHAR)
            {
                result.deleteCharAt(i);
                result.insert(i, ESCAPE_DOUBLE_QUOTE);
                i++;
            }
        }

        return result.toString();

    }
   
    /**
     * lang and country are ignored.
     */
    public static String noRecordsHTML(String lang, String country)
    {
        return noRecordsHTML();
    }

    public static String noRecordsHTML()
    {
        String noRecordsHTML = "<table border=0 align='center'><tr><td class='reporterrormessages'>";
        noRecordsHTML += getLocalText("browse.noRecords.MESSAGE");
        noRecordsHTML += "</td></tr></table>";

        return noRecordsHTML;
    }
    
    /**
     * Counts the occurrences of a parameter in an http request: 0 if it is
     * absent, 1 if all values equal the first one, otherwise the number of values
     * 
     * @param param
     *            the parameter name
     * @param request
     *            the http request
     * @return the number of occurrences of a parameter
     */
    public static int getNumberOfRequestParameterValues(String param, HttpServletRequest request)
    {
        // Values are compared trimmed. A null or blank first value counts as "". {"A","A"} gives 1
        // and {"A","B"} gives 2.
        String[] parameters = request.getParameterValues(param);
        if (parameters == null)
            return 0;
        String firstParam = parameters[0] == null ? "" : parameters[0].trim();
        if (firstParam == null || "".equals(firstParam.trim()))
            firstParam = "";

        for (int i = 1; i < parameters.length; i++)
        {
            String curParam = parameters[i] == null ? "" : parameters[i].trim();

            if (!curParam.equals(firstParam))
                return parameters.length;
        }

        return 1;
    }

    /**
     * Null or any code other than M, P or B gives "".
     */
    public static String resolveItemType(String itemType)
    {
        if("M".equals(itemType)) 
        {
            return getLocalText("item.manufactured.LABEL");
        }
        else if("P".equals(itemType)) 
        {
            return getLocalText("item.purchase.LABEL");
        }
        else if("B".equals(itemType))
        {
            return getLocalText("item.manufacturePurchase.LABEL");
        }
        return "";
    }
    
	/**
	 * Whitespace-only strings are not empty here.
	 */
	public static boolean isEmpty(String str) {
		if (null == str)
			return true;
		if (0 == str.length())
			return true;
		return false;		
	}
}
