package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.FormConfig;
import com.sap.me.coral.core.controller.TableConfig;
import com.sap.me.coral.core.model.DefaultForm;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.model.TableModel;
import com.sap.me.coral.core.model.TableRow;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:  Command to insert/modify a row of a table in the application state.
 * <p>
 * The generated forms config XML file will automatically update a table model
 * if it becomes out of synch with the parent appliction state 
 * table when this command is processed.  The table model is tightly coupled 
 * with this command and the <code>appendRow()</code> and 
 * <code>removeRow()</code> methods.
 * 
 * @see com.sap.me.coral.core.model.TableModel
 * @see         AbstractCommand
 * @see         DefaultLoadDetailsCommand
 */
public class DefaultAddEditableRowCommand extends DefaultLoadDetailsCommand {

    /**
     * Default constructor.
     */
    public DefaultAddEditableRowCommand() {
    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name
     *          Name of command
     */
    public DefaultAddEditableRowCommand(String name) {
        super(name);
    }


    /**
     * Implementation method to add or modify a row of a table in the application
     * state.  A child form is created from the child form configuration of the
     * table and, depending on the action of the form, is used to modify a row,
     * append a new row, or insert a row before or after the selected row.
     *
     * @param req
     *          The servlet request
     * @param resp
     *          The servlet response
     * @param form
     *          the Form associated with this command.
     *
     * @return Object implementing the Result interface
     * @throws BasicBOBeanException 
     */
    @SuppressWarnings("deprecation")
    public CommandResult handleCmd(HttpServletRequest req, HttpServletResponse resp,
        Form form) throws BasicBOBeanException {
    
        // The action is required because it picks the table operation below.
        if (form.getAction() == null) {
            throw new CommandException("Missing command action.");
        }
        ApplicationState appState = getAppState(req);
        
        // The new row starts with an empty VO, and no service is called to fill it.
        ApplicationVO detailsVO = new ApplicationVO();
        
        // Create the child form of the table with an empty VO.
        
        String tableId = form.getTableId();
        // The child form comes from the table configuration for this form's table ID, not from the
        // screen name.
        TableConfig tableConfig = form.getFormConfig().getTableConfig(tableId);
        String childFormName = tableConfig.getChildFormRef();   
        
        FormConfig childFormConfig = appState.getAppConfig().getFormConfig(childFormName);
        Form detailsForm = DefaultForm.createForm(childFormConfig);
        // The row is not persisted yet.
        detailsForm.setPersisted(false);
        
        detailsForm.setVO(detailsVO);

        detailsForm.copyCommonFields(form);   // Copy over major properties like form name, table ID, etc.
        // The details form is initialised against the parent form before the parent is pushed.
        detailsForm.init(appState, form);
        // The parent is pushed only while the table model is built and updated. It is popped again
        // below, once the row is in place.
        appState.pushForm(form,req);
        
        if (isDebugEnabled()) {
            debug("parent form=" + form);
        }
        TableModel tableModel = new TableModel(form, appState);                    // Setup model prior to adding or modifying row.

        // Setup ID of TableModel as hidden field in ApplicationVO to avoid having to do this in Local BO methods (insert, modify).
        detailsForm.getVO().setValue("_TABLE_IN_PROCESS", tableModel.getTableId());

        if (isDebugEnabled()) {
            debug("Command action=" + form.getAction());
        }
        if (form.getAction().equals("_MODIFY")) {
            modify(form, detailsForm, tableModel, appState);

        } else if (form.getAction().equals("_INSERT_NEW")   ) {
            insertNew(form, detailsForm, tableModel, appState);

        } else if (form.getAction().equals("_INSERT_BEFORE")) {
            tableModel.insertBefore((TableRow)detailsForm);
            NumberGlobalizationServiceInterface numberService = 
            (NumberGlobalizationServiceInterface)GlobalizationService.
            getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            // Unlike the accept command, this uses the form's own row index, plus one, for the
            // stored selection. For example, row index 4 is stored as "5".
            form.getVO().setTableSelectedRowIndex(tableModel.getTableId(), numberService.format(form.getRowIndex()+1));

        } else if (form.getAction().equals("_INSERT_AFTER")) {
            tableModel.insertAfter((TableRow)detailsForm);
        }
        appState.popForm();
        form.setNonKeyModified();
        CommandResult result = new CommandResult(form);
        result.setDispatcher(getDispatcher(getScreenName()));
        return result;
    }


    // Adds new row to table and appends the specified Form to the row.
    protected void insertNew(Form parentForm, Form childForm, TableModel tableModel,
        ApplicationState appState) {
        // The row is appended before the sequence is set, so the new row's SEQUENCE entry is the
        // last element of the list and is overwritten. If the table has no SEQUENCE values, no
        // sequence is set.
        tableModel.appendRow((TableRow) childForm);
        ApplicationVO parentVO = parentForm.getVO();
        // Generate sequence number for row
        List sequenceList = parentVO.getValues("SEQUENCE");
        if (sequenceList != null) {
            // Example: existing values 10 and 30, plus a new entry that does not parse, give the
            // new entry "40".
            sequenceList.set(sequenceList.size() - 1, Integer.toString(newSequence(sequenceList)));
            parentVO.setValues("SEQUENCE", sequenceList);
        }
    }

    // Inspects the List of sequence values associated with the table where a
    // row is being appended. Determines the highest sequence value in the list,
    // adds 10 to the value and returns it.
    private int newSequence(List sequenceList) {
        // Elements may be ItemMap, String or Integer. Any other type is cast to Integer. A null
        // element and values that do not parse are skipped. Because max starts at 0, negative
        // values never count, and a list with nothing usable yields 10.
        Integer curSequence;
        int max = 0;
        for (int i =0; i < sequenceList.size(); i++) {
            curSequence = null;
            Object seqO = sequenceList.get(i);

            if (seqO instanceof ItemMap) {
               String seqS = ((ItemMap)seqO).getValue();
               curSequence = parseSequenceValue(seqS);
            } else  if (seqO instanceof String){                
               curSequence = parseSequenceValue((String)seqO);
            }
            else {
               curSequence = (Integer)seqO;
            }
            
            if (curSequence != null) {
                int curValue = curSequence.intValue();
                if (curValue > max) {
                    max = curValue;
                }
            }
        }
        return (max + 10);
    }
    
    /**
     * Convert a string representation of a sequence value into an Integer.
     * If seq is not a well-formed Integer string, this method returns null.
     * @param seq    String representation of sequence value to be parsed.
     * @return  An Integer representing String seq if well-formed, else null.
     */
    private Integer parseSequenceValue(String seq) {
       // The user's number service is used, so parsing follows the user's number format. Only
       // NumberFormatException is turned into null; other exceptions propagate.
       NumberGlobalizationServiceInterface numberService = 
          (NumberGlobalizationServiceInterface) GlobalizationService.
          getUserService("com.zaltero.globalization.NumberGlobalizationService");

       try {
          Integer res = numberService.parseAsInteger(seq);
          return res;
       }
       catch (NumberFormatException e) {
          return null;
       }       
    }


    // Updates specified row in table with the data in the specified CommandForm.
    protected void modify(Form parentForm, Form childForm, TableModel tableModel,
        ApplicationState appState) {
        tableModel.updateRow((TableRow) childForm);
    }

    /**
     * This does nothing; no key fields are saved for this command.
     */
    public void saveKeyFields(Form form, HttpServletRequest request) {
    }
    
    /**
     * The command is not retried after a session timeout.
     */
    public boolean retryAfterSessionTimeout()  {
        return false;
    }
}
