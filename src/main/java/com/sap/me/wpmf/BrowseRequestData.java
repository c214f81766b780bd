package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The BrowseRequestData class holds the browse parameter map
 * and methods to read browse related attributes from a UI component
 * and load them into the parameter map.
 */
public class BrowseRequestData
{

    private static final long serialVersionUID = 1L;

    /**
     * The map is replaced, not cleared, by clearBrowseParameters. A reference taken earlier from
     * getBrowseParameterMap keeps the old entries.
     */
    private Map<String, Object> browseParamMap = null;

    /**
     * Initialize data
     */
    public BrowseRequestData()
    {
        browseParamMap = new HashMap<String, Object>();
    }

    /**
     * Get a Map object that contains the parameter attributes for the
     * browser.
     * @return browse Parameter Map
     */
    public Map<String, Object> getBrowseParameterMap()
    {
        return browseParamMap;
    }

    /**
     * Get browse related attribute value from provided UI component map
     * @param component JSF UI Component
     * @param attr Specific attribute, see {@link BrowseAttribute}
     * @return attribute value
     */
    public String getBrowseAttribute(UIComponent component, BrowseAttribute attr)
    {
        // Any exception while reading the attribute, including a null component, is logged and
        // treated as an absent value. Non-string values go through toString.
        Object value = null;
        try
        {
            value = component.getAttributes().get(attr.getAttribute());
        }
        catch (Exception ex)
        {
            FacesUtility.log(ex.getMessage(), ex);
        }
        String result = null;
        if (value != null)
        {
            result = value.toString();
        }
        // Use defaultValue (may be null)
        if (result == null)
        {
            result = attr.getDefaultValue();
        }
        return result;
    }

    /**
     * Set browse related attribute value for provided UI component in UI component map.
     * @param component JSF UI Component
     * @param attr Specific attribute, see {@link BrowseAttribute}
     * @param value attribute value
     */
    public void setBrowseAttribute(UIComponent component, BrowseAttribute attr, String value)
    {
        // A null attribute map is skipped silently. A null component throws NullPointerException.
        if (component.getAttributes() == null)
        {
            return;
        }
        component.getAttributes().put(attr.getAttribute(), value);
    }

    /**
     * Clear any data from browse parameter list
     */
    public void clearBrowseParameters()
    {
        browseParamMap = new HashMap<String, Object>();
    }

    /**
     * Load browse related parameters in service Map data structure, based
     * on browse related attribute present on UI Component.
     * @param browseComponent JSF UIComponent where browse attributes can be found
     * @throws BusinessException if the custom browse filter cannot be initialized
     */
    public void loadBrowseParameters(UIComponent browseComponent) throws BusinessException
    {
        // get all incoming request parameters
        Map<String, String> requestParamMap = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap();

        // put all request parameters to the browse parameter map
        if (requestParamMap != null)
        {
            for (Map.Entry<String, String> entry : requestParamMap.entrySet())
            {
                String paramKey = entry.getKey();
                String value = entry.getValue();
                browseParamMap.put(paramKey, value);
            }
        }

        // Everything below depends on a non-blank browseId. Without one, the map holds only the
        // request parameters.
        String browseIdVal = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_ID);
        if (!Utils.isBlank(browseIdVal))
        {
            // put the query string (browseId) to the browse parameter list
            browseParamMap.put(BrowseAttribute.BROWSE_ID.getAttribute(), browseIdVal);

            // the qualified name of the valid values
            // this on the UI determines which value is displayed
            // set it to the browse parameter list
            browseParamMap.put(BrowseAttribute.BROWSE_VALID_VALUES_FIELD.getAttribute(),
                    browseComponent.getAttributes().get(BrowseAttribute.BROWSE_VALID_VALUES_FIELD.getAttribute()));

            // set the browse command
            String attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_COMMAND);
            if (!Utils.isBlank(attrValue))
            {
                browseParamMap.put(BrowseAttribute.BROWSE_COMMAND.getAttribute(), attrValue);
            }

            // set the selection model
            String browseSelectionModelVal = "single"; // default single selection only
            boolean multiSelect = false;
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_SELECTION_MODEL);
            if (!Utils.isBlank(attrValue))
            {
                browseSelectionModelVal = attrValue;
            }

            // Any model other than "single", ignoring case, turns on multi-select; "multiple" and
            // "Single " (trailing space) both count as multi.
            if (!browseSelectionModelVal.equalsIgnoreCase("single"))
            {
                multiSelect = true;
            }

            browseParamMap.put(BrowseAttribute.BROWSE_SELECTION_MODEL.getAttribute(), browseSelectionModelVal);

            // set the browse custom flag
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_CUSTOM);
            if (!Utils.isBlank(attrValue))
            {
                browseParamMap.put(BrowseAttribute.BROWSE_CUSTOM.getAttribute(), attrValue);
            }

            // set the legacyBrowse flag
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.LEGACY_BROWSE);
            if (!Utils.isBlank(attrValue))
            {
                browseParamMap.put(BrowseAttribute.LEGACY_BROWSE.getAttribute(), attrValue);
            }

            // set the browseTitle
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_TITLE);
            // The title key is always set, using "browse.default.LABEL" when the attribute is
            // blank. The else branch covers a value that is present but blank, such as "".
            if (!Utils.isBlank(attrValue))
            {
            	browseParamMap.put(BrowseAttribute.BROWSE_TITLE.getAttribute(), attrValue);
            }
            else
            {
            	// put the default value of the attribute
            	browseParamMap.put(BrowseAttribute.BROWSE_TITLE.getAttribute(), BrowseAttribute.BROWSE_TITLE.getDefaultValue());
            }

            // set the browseDialogWidth
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_DIALOG_WIDTH);
            if (!Utils.isBlank(attrValue))
            {
            	browseParamMap.put(BrowseAttribute.BROWSE_DIALOG_WIDTH.getAttribute(), attrValue);
            }

            // set the browseDialogHeight
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_DIALOG_HEIGHT);
            if (!Utils.isBlank(attrValue))
            {
            	browseParamMap.put(BrowseAttribute.BROWSE_DIALOG_HEIGHT.getAttribute(), attrValue);
            }

            // the browsePlugin is the managed bean name of the browse plugin implementation
            // clear the selection collection on the browse implementation - this is required to prevent
            // that old browse list is contained in the new one which can result if the user makes a new
            // browse call before the old one has been finished
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_PLUGIN);
            if (!Utils.isBlank(attrValue))
            {
                String browsePlugin = attrValue;
                if (browsePlugin != null)
                {
                    Object plugin = FacesUtility.resolveExpression("#{" + browsePlugin + "}");
                    // Beans that do not implement BrowsePluginInterface are left untouched.
                    if (plugin != null && BrowsePluginInterface.class.isAssignableFrom(plugin.getClass()))
                    {
                        ((BrowsePluginInterface)plugin).setBrowseList(null);
                    }
                }
            }

            // if there is a filter class defined for the browse field, put it with the
            // parameter map so that it can be used in the service to filter the browse results
            // we distinguish between custom filter implementations of BrowseFilterInterface,
            // and none customized browse calls
            String customFilterClass = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_FILTER_CLASS_NAME);
            BrowseFilterInterface filter = null;

            // this is the value in the field that triggers the browse
            String fieldValue = null;
            // The field value is taken only from EditableValueHolder components. A non-String
            // value throws ClassCastException.
            if (browseComponent instanceof EditableValueHolder)
            {
               fieldValue = (String)((EditableValueHolder)browseComponent).getValue();
            }
            String filterValue = fieldValue;

            if (Utils.isBlank(customFilterClass))
            {
            	// retrieve the delimiter for multi select
                if (multiSelect && !Utils.isBlank(filterValue))
                {
                    String delim = FacesUtility.getLocaleSpecificText("wpmf.browse.delimiter.TEXT");
                	//if not empty we have a delim
                    if(!Utils.isBlank(delim) && filterValue.indexOf(delim) >= 0)
                    {
                    	filterValue = ""; //clear filter value

                    	//get BrowseSelectionModelInterface bean via EL expression
                    	BrowseSelectionModelInterface browseModel = (BrowseSelectionModelInterface) FacesUtility.resolveExpression("#{browseSelectionModel}"); 
                    	// Without a browseSelectionModel bean, the search value is still cleared
                    	// but nothing is preselected.
                    	if( browseModel != null ) {
                    		// clean up previous selections
                    		browseModel.getSelections("BROWSE_LIST").clear();
                    		
                            // split the field value by the delimiter
                    		String[] values = fieldValue.split(Pattern.quote(delim));
                    		if (values != null && values.length > 0) {
                    			List<BrowseResultDTO> browseSelections = new ArrayList<BrowseResultDTO>();
                    			for(int i = 0; i < values.length; i++) {
                    				BrowseResultDTO bdto = new BrowseResultDTO();
                    				bdto.setResultValue(0, values[i]);
                    				browseSelections.add(bdto);
                    			}

                    			// preselect the split values
                    			browseModel.putSelections("BROWSE_LIST", browseSelections);
                    		}
                    	}
                    }	
                }//else filterValue is the current field value
            }
            else
            {
                // Use custom filter implementation
                try
                {
                    // load the filter class
                    Class filterClass = FacesUtility.loadClass(customFilterClass);

                    // verify the filter class
                    if (BrowseFilterInterface.class.isAssignableFrom(filterClass))
                    {
                        // The filter class needs an accessible no-argument constructor. A class
                        // not implementing BrowseFilterInterface is ignored: no filter is stored
                        // and the raw field value stays the search value.
                        filter = (BrowseFilterInterface)filterClass.newInstance();
                        filterValue = filter.getSearchCriteria(filterValue);
                    }
                }
                catch (Exception ex)
                {
                    // Any failure to load, instantiate or call the filter becomes
                    // BusinessException 11410.
                    throw new BusinessException(11410, ex);
                }
            }
            if (filter != null)
            {
                browseParamMap.put("BROWSE_CUSTOM_FILTER", filter);
            }
            // The search value is never null; an empty field gives "".
            if (filterValue == null)
            {
                filterValue = "";
            }
            
            // set the browse search value
            // this is the filter value that is displayed in the 'Browse Object' search
            // field on the pop up screen
            browseParamMap.put(BrowseAttribute.BROWSE_SEARCH_VALUE.getAttribute(), filterValue);
            
            // set the qualified primary field name
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_RESULT_PRIMARY_COLUMN);
            if (!Utils.isBlank(attrValue))
            {
                browseParamMap.put(BrowseAttribute.BROWSE_RESULT_PRIMARY_COLUMN.getAttribute(), attrValue);
            }
            
            // put also the SITE and USER_ID as query params - the service implementation references these
            // params and expects them to be part of the browse param map
            browseParamMap.put(BrowseAttribute.SITE.getAttribute(), CommonMethods.getSite());
            browseParamMap.put(BrowseAttribute.USER_ID.getAttribute(), CommonMethods.getUserId());

            // add the browseCallBack to the parameter list
            // this identifies where the returned browse values shall be set to
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_CALLBACK_KEY);
            // Callbacks default to null, so the key is added only when the component sets a
            // non-blank value.
            if (!Utils.isBlank(attrValue))
            {
                browseParamMap.put(BrowseAttribute.BROWSE_CALLBACK_KEY.getAttribute(), attrValue);
            }
            
            // add the dialogCloseCallBack to the parameter list
            attrValue = getBrowseAttribute(browseComponent, BrowseAttribute.BROWSE_DIALOG_CLOSE_CALLBACK_KEY);
            if (!Utils.isBlank(attrValue))
            {
            	browseParamMap.put(BrowseAttribute.BROWSE_DIALOG_CLOSE_CALLBACK_KEY.getAttribute(), attrValue);
            }
        } // if (!Utils.isBlank(browseIdVal))
    }


}
