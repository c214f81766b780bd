package com.sap.me.production.podclient.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.wpmf.AbstractBrowsePlugin;
import com.sap.me.wpmf.Plugin;
import com.sap.me.wpmf.TableConfigurator;
import com.sap.me.wpmf.browse.CoreBrowsePluginInterface;
import com.sap.me.wpmf.util.ExceptionHandler;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;

/**
 * The POD's browse plugin (managed bean defaultCoreBrowsePlugin): BrowseListener fills it with the rows of a field's
 * browse before the browse dialog opens. Its search method gives the browse criteria of a field: the field's
 * attribute BROWSE_ID and its value as the PRIMARY search value. OK of the browse dialog takes the rows selected in
 * its table: the first one's PRIMARY value goes into the field, the field's browse callback runs, and the dialog closes.
 */
public class BrowsePlugin extends AbstractBrowsePlugin implements CoreBrowsePluginInterface {

    private static final long serialVersionUID = 1L;

    private List<Map<String, String>> data = Collections.emptyList();

    private final List<Map<String, String>> selections = new ArrayList<Map<String, String>>();

    private transient EditableValueHolder requestingUIComponent;

    private String requestingFieldId;

    private Plugin requestingPlugin;

    private String header;

    private String userDefinedCallBackMethod;

    public BrowsePlugin() {
        configBean = new TableConfigurator();
    }

    /** the criteria of the field's browse: the value typed now (the submitted one) wins over the field's earlier value */
    public List<AttributeValue> search(EditableValueHolder field) {
        List<AttributeValue> criteria = new ArrayList<AttributeValue>();
        criteria.add(new AttributeValue("BROWSE_ID", (String) ((UIComponent) field).getAttributes().get("BROWSE_ID")));
        Object value = field.getSubmittedValue() == null ? field.getValue() : field.getSubmittedValue();
        if (value != null && value.toString().length() > 0) {
            criteria.add(new AttributeValue("PRIMARY", value.toString()));
        }
        return criteria;
    }

    public void setData(List<Map<String, String>> data) {
        this.data = data;
    }

    public List<Map<String, String>> getData() {
        return data;
    }

    public void setRequestingUIComponent(EditableValueHolder comp) {
        requestingUIComponent = comp;
        requestingFieldId = comp == null ? null : ((UIComponent) comp).getClientId();
    }

    /** without a selected row the dialog stays open with error 12950 (12212 when rows may be selected together) */
    @Override
    public void okAction() {
        selections.clear();
        for (Object row : configBean.getSelectedItems()) {
            if (row instanceof Map) {
                selections.add((Map<String, String>) row);
            }
        }
        if (selections.isEmpty()) {
            ExceptionHandler.handle(new BusinessException(configBean.isMultiSelectType() ? 12212 : 12950), this);
            return;
        }
        if (requestingFieldId != null) {
            getBrowserDialogManager().updateParentControlField(requestingFieldId, selections.get(0).get("PRIMARY"));
        }
        if (userDefinedCallBackMethod != null && userDefinedCallBackMethod.length() > 0) {
            FacesUtility.invokeMethodExpression(userDefinedCallBackMethod.contains("#{") ? userDefinedCallBackMethod
                    : "#{" + userDefinedCallBackMethod + "}");
        }
        closeDialog();
    }

    public EditableValueHolder getRequestingUIComponent() {
        return requestingUIComponent;
    }

    public Plugin getRequestingPlugin() {
        return requestingPlugin;
    }

    public void setRequestingPlugin(Plugin requestingPlugin) {
        this.requestingPlugin = requestingPlugin;
    }

    public List<Map<String, String>> getSelections() {
        return selections;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setUserDefinedCallBackMethod(String userDefinedCallBackMethod) {
        this.userDefinedCallBackMethod = userDefinedCallBackMethod;
    }

    public String getUserDefinedCallBackMethod() {
        return userDefinedCallBackMethod;
    }
}
