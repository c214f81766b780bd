package com.sap.me.nonconformance;

import com.sap.me.frame.Utils;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class represents the content displayed on the NC-Data-Panels.<br>
 * <br>
 * Fields in this class:<br>
 * m_fieldLabel = label of the field, like displayed on the presentation panel<br>
 * m_ncDataField = name of the field, like specified in the end-user interface for other application like DCL.<br>
 * m_relatedField = specifies the field relationship.<br>
 *      Values are null = not of interest wheather a field of the field-label was selected or not<br>
 *      Values are set = Values of the referenced field will be displayed when this field has a selected value or not<br>
 *      Values are not set = Values of the referenced field will be displayed when this field has a selected value<br>
 */
public class NCDataField implements Serializable{
    
    /**
     * Serialized instances stay compatible only while this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    public static final String BrowseDISABLE = "DISABLE"; //disabled for browsing
    public static final String BrowseENABLE = "ENABLE"; //enabled for browsing but no browse-button should be available
    public static final String BrowseBROWSE = "BROWSE"; //enabled for browsing and browse-button should be available
    public static final String BrowseSHOW = "SHOW"; //for "only show" a predefined list of values
    public static final String BrowseSELECTED = "SELECTED"; //for "only show" the selected values

    public static final String UsedForLOG = "LOG"; //used in Log-Panel only
    public static final String UsedForEDIT = "EDIT"; //used in Edit-Panel only
    public static final String UsedForNC_CODE = "NC_CODE"; //used for NC-Code selection
    public static final String UsedForCOMPONENT_SFC = "COMPONENT_SFC"; //used for Component SFC

    //Value style can be "SINGLE" -> one selectable value, "DROP_DOWN" -> list of values or "IN_LINE" -> listOfValue-Panel with selectable rows.
    public static final String STYLE_SINGLE = "SINGLE";
    public static final String STYLE_DROP_DOWN = "DROP_DOWN";
    public static final String STYLE_IN_LINE = "IN_LINE";

    protected String m_ncCode = null; //just to reference from where the field is loaded

    protected boolean m_isNCCustomData = false; //flag if field = NC-Custom Field or not
    protected String m_fieldLabel = null; //label of the field, like displayed on the presentation panel
    protected String m_resourceName = null; //module, panel, name, group to identify resources in detecting error messages for fields.
    protected String m_ncDataField = null; //name of the field, like specified in the end-user-interface for other application like DCL.
    protected String m_relatedField = null; //null = not of interest wheather a field of the field-label was selected or
                                            //set - values of related field shall be shown, if this field has a selected value
                                            //else - values of related field shall be shown, if this has no selected value 
    protected boolean m_required = false;
    protected boolean m_isMultiValue = false;  //flag for allowing multi-values selection
    protected int m_displayIndex = 0; //number of the position in the panel
    /**
     * Each entry is a String[2]: index 0 holds the description (the value) and index 1 holds an
     * optional label.
     */
    protected ArrayList m_value = new ArrayList(); //Array-List of value-pairs, each pair contains Description(=value), Label(optional)
    protected String m_valueStyle = STYLE_SINGLE; //can be SINGLE, DROP_DOWN, IN_LINE
    protected String m_validationType = "T"; //T=value out of list is allowed, F=value out of list is forbidden
    /**
     * Integer indexes into m_value.
     */
    protected List m_selectedIndex = new ArrayList(); //indexes of the selected values
    protected boolean m_changed = false; //shows, if the values of the m_value-list or m_selected are changed

    protected boolean m_convertToUpperCase = false; //shows, if there is always a conversion to upper case
    protected boolean m_readonly = false; //shows, if the field must be displayed as read-only
    protected int m_textRows = 0; //0-1 = create a single-line text-field with max. field length
                                  //>1 = create a multi-line text area
    protected int m_maxFieldLength = 0; //maximum length of input field, might be read from screen resources
    protected String m_browseable = BrowseDISABLE; //shows, if a table can be browsed or not
    protected ArrayList m_browseList = null; //instead of input field a pull-down box will be created with the content
    protected List m_selectedIndexOfBrowseList = null; //index for selected entry in pull-down list
    protected String m_usedFor = null; //describes where the field is used for, needed to know wheather get fields for log or edit or others
                                       // (see the UsedFor class constants)
    protected String m_verificationError = null; //holds the verification error of the panel fields

    /**
     * Default constructor
     */
    public NCDataField() {
        // Every field starts with one empty pair ["", null]. A new field therefore reports one
        // value and takes the single-value branch of setNewValue.
        String[] val = new String[2];
        val[0] = "";
        val[1] = null;
        m_value.add(val);
    }

    /**
     * Returns the field-label.
     * @return Returns String
     */
    public String getFieldLabel(){
        return m_fieldLabel;
    }
    /**
     * Sets the field-label.
     * @param aFieldLabel The field-label to set
     */
    public void setFieldLabel(String aFieldLabel){
        this.m_fieldLabel = aFieldLabel;
    }

    /**
     * Returns the nc-data-field (reference name).
     * @return Returns String
     */
    public String getNcDataField(){
        return m_ncDataField;
    }
    /**
     * Sets the nc-data-field (reference name).
     * @param aNcDataField The nc-data-field to set
     */
    public void setNcDataField(String aNcDataField){
        this.m_ncDataField = aNcDataField;
    }

    /**
     * Returns the related field for this field (null = not of interest).
     * @return Returns String
     */
    public String getRelatedField(){
        return m_relatedField;
    }
    /**
     * Sets the related field for this field (null = not of interest).
     * @param aRelatedField the related field to set
     */
    public void setRelatedField(String aRelatedField){
        this.m_relatedField = aRelatedField;
    }

    /**
    * Sets the selected index.
    * @param index The value of m_selectedIndex to set
    */
    public void setSelectedIndex(List index){
        // setNewValue calls clear and add on this list, so it must be non-null and mutable for
        // single-value fields with more than one pair.
        this.m_selectedIndex = index;
    }
    /**
    * Returns the selected index.
    * @return Returns List
    */
    public List getSelectedIndex(){
        // This returns the live list and not a copy.
        return m_selectedIndex;
    }

    /**
     * Returns the List of value-descriptions of all values.
     * @return Returns an ArrayList with all value-descriptions (null if no value list exists)
     */
    public ArrayList getValueDescription(){
        ArrayList list = null;
        String[] val = null;
        if(this.m_value != null){
            list = new ArrayList();
            int size = m_value.size();
            for(int x = 0; x < size; x++){
                val = (String[])m_value.get(x);
                list.add(val[0]);
            }
        }
        return list;
    }

    /**
     * Returns the value-description from a value-pair.
     * @param index -> index of the value in the Array-List
     * @return Returns the value-description
     */
    public String getValue(int index){
        String[] val = null;
        String desc = null;
        val = (String[])m_value.get(index);
        if(val != null){
            desc = val[0];
        }
        return desc;
    }

    /**
     * Returns the labels of the selected values from the value-pairs.
     * @return Returns the value-labels (if no label is set, the value itself is returned)
     */
    public List getSelectedValue(){
        // With multi-value or no selection, every pair is returned, so an unselected single-value
        // field yields its one stored value. Otherwise only the pairs at the selected indexes are
        // returned. The label is preferred and the description is the fallback.
        if (m_isMultiValue || m_selectedIndex == null || m_selectedIndex.size() == 0) {
            String[] val = null;
            List retVal = new ArrayList();
            for ( int i = 0 ; i < m_value.size(); i++ ){
                val = (String[])m_value.get(i);
                if(val != null){
                    if(val[1] != null){
                        retVal.add(val[1]);
                    } else {
                        retVal.add(val[0]);
                    }
                }
            }
            return retVal;
        } else {
            String[] val = null;
            List retVal = new ArrayList();
            for ( int i = 0 ; i < m_selectedIndex.size(); i++ ){
                // The selected indexes are Integer objects and each must lie within the value
                // list.
                val = (String[])m_value.get(((Integer)m_selectedIndex.get(i)).intValue());
                if(val != null){
                    if(val[1] != null){
                        retVal.add(val[1]);
                    } else {
                        retVal.add(val[0]);
                    }
                }
            }
            return retVal;
        }
    }
    /**
     * Returns the label of the first selected value from a value-pair.
     */
    public String getSingleSelectedValue() {
        // Without a selection this is the first stored pair, not null.
        List tmpList = getSelectedValue();
        String retValue = null;
        if (tmpList != null && tmpList.size() > 0) {
            retValue = (String)tmpList.get(0);
        }
        return retValue;
    }
    /**
     * Sets the value by index.
     * @param index -> index of the value in the Array-List
     */
    public void setValue(String description, String label, int index){
        String[] val = null;
        // An index equal to the size appends. A larger index makes ArrayList.add throw
        // IndexOutOfBoundsException.
        if(index < m_value.size()){
            val = (String[])m_value.get(index);
            val[0] = description;
            val[1] = label;
            m_value.set(index, val);
        } else {
            val = new String[2];
            val[0] = description;
            val[1] = label;
            m_value.add(index, val);
        }
    }

    public void setValues(NCDataField ncDataField){
    	// After this call both fields hold the same list object, so a change through either field
    	// shows in the other.
    	m_value = ncDataField.m_value;
    }

    /**
     * Sets all value-pairs.
     * @param newList the list of new values.
     * @return true, if the values or the selection changed
     */
    public boolean setNewValue(List newList) {
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("newList=" + newList + ", size=" + newList.size());
            Utils.debugMsg("Original m_value list=" + getValueDescription());
        }
        // The flag reflects only this call, so any earlier change flag is discarded here.
        m_changed = false;

    	// Multi-value fields replace the whole value list. Single-value fields either move the
    	// selection (more than one pair) or overwrite the only pair's description (exactly one
    	// pair).
    	if (m_isMultiValue) {
    		//Save old value
    		List m_simpleValueList = new ArrayList(m_value.size());
    		for (int i = 0; i < m_value.size(); i++) {
    			m_simpleValueList.add(((String[])m_value.get(i))[0]);
    		}
            //Remove null and empty entries from the end of the saved list of values
            String value = null;
            // Trailing null or empty entries are trimmed from both lists so that a padded list
            // still compares equal. Example: saved ["A","B"] and new ["A","B",null] give no
            // change.
            for (int i = m_simpleValueList.size()-1; (value == null || value.length() == 0) && i >= 0 ; i--) {
                value = (String)m_simpleValueList.get(i);
                if (value == null || value.length() == 0) {
                    m_simpleValueList.remove(i);
                }
            }
            //Remove null and empty entries from the end of the new list of values
            value = null;
            // This trims the caller's list in place, so newList must be mutable.
            for (int i = newList.size()-1; (value == null || value.length() == 0) && i >= 0 ; i--) {
                value = (String)newList.get(i);
                if (value == null || value.length() == 0) {
                    newList.remove(i);
                }
            }

            if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                Utils.debugMsg("Modified newList=" + newList + ", size=" + newList.size());
                Utils.debugMsg("Modified m_simpleValueList=" + m_simpleValueList + ", size=" + m_simpleValueList.size());
                Utils.debugMsg("newList.equals(m_simpleValueList)=" + newList.equals(m_simpleValueList));
            }
    		//Compare values
            if (Utils.isEmpty(newList)) {
                if (m_simpleValueList.size() != 0) {
                    clearAllValues();
                    m_changed = true;
                }
            } else if (!newList.equals(m_simpleValueList)) {

    			//... otherwise set new values
    			m_changed = true;

    			//delete old values
    			clearAllValues();

    			//copy values
    			for ( int x = 0; x < newList.size(); x++) {
    				String aValue = (String)newList.get(x);
    				String[] newVal = new String[2];
    				newVal[0] = aValue;
    				newVal[1] = null;
    				m_value.add(newVal);
    			}
    		}
    	}
    	else if (m_value.size() != 1) {
    		//Compare value
    		String aValue = (String)newList.get(0);
    		for (int x = 0; x < m_value.size(); x++) {
    			String[] val = (String[])m_value.get(x);
    			String description = val[0];
    			if (description != null && description.equals(aValue)) {

    				//update selected index
    				//if values are the same, keep selected index
                    if (this.m_selectedIndex.size() != 0 && ((Integer)this.m_selectedIndex.get(0)).intValue() == x) {
    					break;
    				}
    				this.m_selectedIndex.clear();
    				this.m_selectedIndex.add(Integer.valueOf(x));
    				this.m_changed = true;
    				break;
    			}
    		}
    	}
    	else {
    		//Compare value
    		String aValue = (String)newList.get(0);
    		String[] val = (String[])m_value.get(0);
    		if (val == null) {
    			if (aValue != null) {
    				String[] newVal = new String[2];
    				newVal[0] = aValue;
    				newVal[1] = null;
    				m_value.add(newVal);
    				this.m_changed = true;
    			}
    		} else {
    			String description = val[0];
    			// This is a null-safe inequality test. The label of the single pair is kept and
    			// only its description is replaced.
    			if (description == null && aValue != null || description != null && !description.equals(aValue)) {
    				val[0] = aValue;
    				m_value.set(0, val);
    				this.m_changed = true;
    			}
    		}
    	}
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("Resulting m_value list=" + getValueDescription()+ ", m_changed=" + m_changed);
        }
        return this.m_changed;
    }
    
    /**
     * Adds new value-pair in the Array-List.
     * @param description -> the description of the value
     * @param label -> the label of the value
     * @param index -> index of the value in the Array-List
     */
    public void addValue(String description, String label, int index){
        String[] val = new String[2];
        val[0] = description;
        val[1] = label;
        m_value.add(index, val);
    }
    public void addValue(String description, String label){
        String[] val = new String[2];
        val[0] = description;
        val[1] = label;
        m_value.add(val);
    }

    /**
     * Returns the number of values stored for a field.
     * In case of single-value, this is always one value.
     * In case of multi-value, this can be multiple values.
     */
    public int getNumberOfValues() {
        return m_value.size();
    }

    /**
     * Clear the list of values for a field.
     */
    public void clearAllValues() {
        m_value.clear();
    }

    /**
     * Returns the view style for the field, like defined by field-parameter in database.<br>
     * Allowed values are SINGLE, DROP_DOWN or IN_LINE
     * @return Returns String
     */
    public String getValueStyle(){
        return m_valueStyle;
    }
    /**
     * Sets the view style for the field, like defined by field-parameter in database.<br>
     * Allowed values are SINGLE, DROP_DOWN or IN_LINE
     * @param avalueStyle The view style to set
     */
    public void setValueStyle(String avalueStyle){
        this.m_valueStyle = avalueStyle;
    }

    /**
     * Returns the validation style for the field, like defined by field-parameter in database.<br>
     * Allowed values are:<br>
     * T=value out of list is allowed, F=value out of list is not allowed
     * (same like TRUE or False)
     * @return Returns String
     */
    public String getValidationType(){
        return m_validationType;
    }
    /**
     * Sets the validation style for the field, like defined by field-parameter in database.<br>
     * Allowed values are:<br>
     * T=value out of list is allowed, F=value out of list is not allowed
     * (same like TRUE or False)
     * @param avalidationType The validation style to set
     */
    public void setValidationType(String avalidationType){
        this.m_validationType = avalidationType;
    }

    /**
     * Returns required information for field.<br>
     * Usually this is retrieved from customer-maintenance.
     * @return Returns boolean
     */
    public boolean getRequired(){
        return m_required;
    }
    /**
     * Sets if field is a required field, or not (optional field).
     * @param aRequired The setting for Required-Flag
     */
    public void setRequired(boolean aRequired){
        this.m_required = aRequired;
    }

    public boolean getIsMultiValue() {
        return m_isMultiValue;
    }
    public void setIsMultiValue(boolean isMultiValue) {
        this.m_isMultiValue = isMultiValue;
    }

    /**
     * Returns the display index.<br>
     * stores the number of the row this field is displayed in.
     */
    public int getDisplayIndex() {
        return m_displayIndex;
    }
    /**
     * Sets the display index (number of display row).
     * @param aDisplayIndex The display index to set
     */
    public void setDisplayIndex(int aDisplayIndex) {
        this.m_displayIndex = aDisplayIndex;
    }

    public boolean getChanged() {
        return m_changed;
    }
    public void setChanged(boolean aChanged) {
        this.m_changed = aChanged;
    }

    public boolean getIsNCCustomData() {
        return m_isNCCustomData;
    }
    public void setIsNCCustomData(boolean aIsNCCustomData) {
        this.m_isNCCustomData = aIsNCCustomData;
    }
    
    public String writeFieldValues() {
        StringBuffer buf = new StringBuffer();
        String[] val = null;
        int size = getNumberOfValues();
        buf.append(m_fieldLabel + " ("+m_ncDataField + ") = ");
        for (int x = 0; x < size; x++) {
            if (x > 0) {
                buf.append(", ");
            }
            val = (String[])this.m_value.get(x);
            // Each stored pair must be non-null here. A missing label prints as "null".
            buf.append("[" + x + "] "+ val[0] + " / " + val[1]);
        }
        buf.append(" -> Selected Index = ").append(this.m_selectedIndex);
        buf.append(" -> Selected Value = ").append(this.getSelectedValue());
        buf.append(", Changed = ").append(m_changed);
        buf.append(", Related Field = ").append(this.m_relatedField);
        // The three lines of output are separated by CRLF.
        buf.append("\r\n");
        buf.append("...... Is Custom Field = ").append(this.m_isNCCustomData);
        buf.append(", To Upper = ").append(this.m_convertToUpperCase);
        buf.append(", Text-Rows = ").append(this.m_textRows);
        buf.append(", max. Length = ").append(this.m_maxFieldLength);
        buf.append(", Resource = ").append(this.m_resourceName);
        buf.append("\r\n");
        buf.append("...... Browseable = ").append(this.m_browseable);
        buf.append(", Used for = ").append(this.m_usedFor);
        buf.append(", Selected index in Browse-List = ").append(this.m_selectedIndexOfBrowseList);
        if (this.m_browseList != null) {
            buf.append(", Browse-List = ").append(this.m_browseList.toString());
        } else {
            buf.append(", Browse-List = null");
        }
        buf.append("\r\n");
        return buf.toString();
    }
    
    public String toString() {
        return writeFieldValues();
    }

    public boolean getConvertToUpperCase() {
        return m_convertToUpperCase;
    }
    public void setConvertToUpperCase(boolean aConvertToUpperCase) {
        this.m_convertToUpperCase = aConvertToUpperCase;
    }

    public boolean getReadOnly() {
        return m_readonly;
    }
    public void setReadOnly(boolean aReadOnly) {
        this.m_readonly = aReadOnly;
    }

    /**
     * If 0, create a single-line field (based on max. Length)
     * If >0, create a multi-line text area with the rows
     */
    public int getTextRows() {
        return m_textRows;
    }
    /**
     * If 0, create a single-line field (based on max. Length)
     * If >0, create a multi-line text area with the rows
     */
    public void setTextRows(int aTextRows) {
        this.m_textRows = aTextRows;
    }

    public int getMaxFieldLength() {
        return m_maxFieldLength;
    }
    public void setMaxFieldLength(int aMaxFieldLength) {
        this.m_maxFieldLength = aMaxFieldLength;
    }

    public String getResourceName() {
        return m_resourceName;
    }
    public void setResourceName(String aResourceName) {
        this.m_resourceName = aResourceName;
    }

    public String getBrowseable() {
        return m_browseable;
    }
    public void setBrowseable(String aBrowseable) {
        this.m_browseable = aBrowseable;
    }

    public ArrayList getBrowseList() {
        return m_browseList;
    }
    public void setBrowseList(ArrayList aBrowseList) {
        this.m_browseList = aBrowseList;
    }
    public void clearBrowseList() {
        // The selection is dropped together with the list so that old indexes cannot point into a
        // list set later.
        m_browseList = null;
        m_selectedIndexOfBrowseList = null;
    }
    
    public List getSelectedIndexOfBrowseList() {
        return m_selectedIndexOfBrowseList;
    }
    public void setSelectedIndexOfBrowseList(List aSelectedIndexOfBrowseList) {
        this.m_selectedIndexOfBrowseList = aSelectedIndexOfBrowseList;
    }

    public String getUsedFor() {
        return m_usedFor;
    }
    public void setUsedFor(String aUsedFor) {
        this.m_usedFor = aUsedFor;
    }

    public String getVerificationError() {
        return m_verificationError;
    }
    public void setVerificationError(String aVerificationError) {
        this.m_verificationError = aVerificationError;
    }
    public boolean hasVerificationError() {
        // An empty message counts as no error.
        return this.m_verificationError != null && !this.m_verificationError.equals("");
    }

    //for every selected row, the first entry is put in the return-list
    public List getSelectedBrowseValue() {
        List row = null;
        List val = null;

        if (m_browseList != null && m_selectedIndexOfBrowseList != null) {
            for (int i = 0; i < m_selectedIndexOfBrowseList.size(); i++) {
                if (((Integer)m_selectedIndexOfBrowseList.get(i)).intValue() < m_browseList.size()) {
                    // Only the upper bound of each index is checked. Indexes past the end of the
                    // browse list are skipped silently.
                    row = (List)m_browseList.get((Integer)m_selectedIndexOfBrowseList.get(i));
                    if (row != null && row.size() > 0) {
                        if (val == null) {
                            val = new ArrayList(m_browseList.size());
                        }
                        // Only the first column of each selected row is taken, and it must be a
                        // String.
                        val.add((String)row.get(0));
                    }
                }
            }
        }
        // The result is null rather than an empty list when there is no browse list, no selection
        // or no usable row.
        return val;
    }

    /**
     * Sets new values for a field from a comma-separated string and marks the field as multi-value.
     * Empty entries (",,") are kept as blank values.
     */
    public void setMultiValuedString(String valueString) {
        // StringTokenizer drops empty tokens, so each ",," becomes ", ," to keep the blank entry
        // as a single space, which also survives the trailing-entry trim in setNewValue. The loop
        // repeats because one pass over ",,," still leaves ",,". Example: "A,,,B" gives ", ,,"
        // then ", , ," and ends as ["A", " ", " ", "B"]. A leading or trailing comma still yields
        // no entry, tokens are not trimmed ("A, B" gives " B"), and a null string throws.
        int pos = valueString.indexOf(",,");
        while (pos >= 0) {
            String tmpstr = valueString.substring(0,pos) + ", ,";
            if (pos + 2 < valueString.length()) {
                tmpstr += valueString.substring(pos + 2);
            }
            valueString = tmpstr;
            pos = valueString.indexOf(",,");
        }

        List actValueList = new ArrayList();
        // The multi-value flag must be set before setNewValue, otherwise the single-value branch
        // would compare only the first token.
        setIsMultiValue(true);
        StringTokenizer tokenizer = new StringTokenizer(valueString, ",");
        while (tokenizer.hasMoreTokens()) {
            actValueList.add(tokenizer.nextToken());
        }
        setNewValue(actValueList);
    }

    /**
     * Search for the specified field name in the collection and returns the object in case its found.
     * In case of no collection or no item or field name is null, null is returned.
     */
    public static NCDataField findField(Collection fieldColl, String fieldName) {
        if (fieldColl == null || fieldName == null) {
            return null;
        }
        Iterator iter = fieldColl.iterator();
        NCDataField ncField;

        while (iter.hasNext()) {
            ncField = (NCDataField)iter.next();
            if (ncField != null) {
                // Each non-null element must have a non-null data-field name. The comparison is
                // case-sensitive and the first match wins.
                if (ncField.getNcDataField().equals(fieldName)) {
                    return ncField;
                }
            }
        }
        return null;
    }

    
    public static class FieldNameComparator implements Comparator {

        public int compare(Object o1, Object o2) {
            NCDataField field1;
            NCDataField field2;
            String value1;
            String value2;
            
            //Null handling
            if (o1 == null) {
                if (o2 == null) {
                    return 0;
                }
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            
            field1 = (NCDataField)o1;
            field2 = (NCDataField)o2;
            
            value1 = field1.getNcDataField();
            value2 = field2.getNcDataField();
            
            // The order follows the collator of the default locale, so it can differ between
            // locales. Both data-field names must be non-null.
            return Collator.getInstance().compare(value1, value2);
        }
        
        public boolean equals(Object obj){
            // All instances of this comparator count as equal, since it has no state.
            if(obj == null || ! (obj instanceof FieldNameComparator)) {
                return false;
            }
            return true;
        }
        
        public int hashCode(){
            return FieldNameComparator.class.hashCode();
        }
    }
}
