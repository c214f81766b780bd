package com.sap.me.wpmf;

/**
 * Payload object for global dialog close callback methods. Callback methods may obtain input data 
 * provided by UI in the callback event payload object.
 * 
 */
public class ConfirmDialogCloseEvent extends GlobalDialogCloseEvent 
{

    private static final long serialVersionUID = 1L;
    
    /**
     *  Options the user can select to close the confirm dialog.
     */
    public static enum SelectOption {
    	OK,
    	CANCEL
    }
    
	/**
     * The option selected by the user when the dialog was closed.
     */
    protected SelectOption selectedOption;
    
    /**
     * The option is stored as given and may be null if the caller passes null.
     */
    public ConfirmDialogCloseEvent (Object _source, GlobalDialogOpenEvent _dialogOpenEvent, SelectOption _selectedOption) 
    {
    	super(_source, _dialogOpenEvent);
        selectedOption = _selectedOption;
    }
    
    public SelectOption getSelectedOption ()
    {
        return selectedOption;
    }
    
    /**
     * Lets a handler change the reported choice after construction, e.g. from OK to CANCEL.
     */
    public void setSelectedOption (SelectOption _selectedOption)
    {
        selectedOption = _selectedOption;
    }
}
