package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.ui.faces.component.sap.UICommandButton;
import com.sap.ui.faces.component.sap.UICommandButtonLarge;
import com.sap.ui.faces.component.sap.UICommandButtonLargeMenu;
import com.sap.ui.faces.component.sap.UICommandButtonMenu;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;

/**
 * Base class of a Toolbar Enabling Plugin
 */
public abstract class AbstractToolBarStateHandler extends BaseManagedBean implements ToolBarStateHandlerInterface
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both maps are keyed by button id. toolbarMap holds the session key of the plugin whose
	 * container holds the button.
	 */
	private Map<String, PodButton> buttonMap = null;
	private Map<String, String> toolbarMap = null;
	private List<String> ignoreList = null;

	public AbstractToolBarStateHandler()
	{
		buttonMap = new HashMap<String, PodButton>();
		toolbarMap = new HashMap<String,String>();
	}

	
	@Override
	public abstract boolean isButtonGroupActivityDisplayed(PluginActivityConfiguration activityConfiguration);    
	@Override
	public abstract boolean isCreatedEnabled(PodButton button);
	
	@Override
	public void addButton(String toolbarName, PodButton button)
	{
		if (Utils.isBlank(toolbarName) ||
			button == null    )
		{
			return;
		}
		
		// already registered
		if (buttonMap.containsKey(button.getButtonId()))
		{
			// The first registration of a button id wins, and later ones are ignored, including
			// their toolbar name.
			return;
		}
		
		// store a reference to button info by buttonId
		buttonMap.put(button.getButtonId(), button);
		
		// store the name of the Plugin toolbar to get to the actual button during processing
		toolbarMap.put(button.getButtonId(), toolbarName);
	}
	
	@Override
	public void setButtonEnabled(String buttonId)
	{
		setButtonState(buttonId, true);
	}

	@Override
	public void setButtonDisabled(String buttonId)
	{
		setButtonState(buttonId, false);
	}
	
	@Override
	public void setButtonActivityEnabled(String activityId)
	{
		setButtonActivityState(activityId, true);
	}

	@Override
	public void setButtonActivityDisabled(String activityId)
	{
		setButtonActivityState(activityId, false);
	}

	@Override
	public void processPluginEvent(EventObject event)
	{
		// The ignore list holds fully qualified class names matched exactly, so subclasses of an
		// ignored event are still processed.
		String eventClass = event.getClass().getName();
		
		// null or empty list will not ignore any events
		if (ignoreList != null && ignoreList.size() > 0)
		{
			// see if this event is in the black list
			if (ignoreList.contains(eventClass))
			{
				return;
			}
		}
		
		// When ready, if not in ignoreList 
		processActivePluginEvent(event);

	}
	
	protected void processActivePluginEvent(EventObject event){
		// empty method on purpose when not overriden
	};
	
	public List<String> getIgnoreList()
	{
		return ignoreList;
	}

	public void setIgnoreList(List<String> ignoreList)
	{
		this.ignoreList = ignoreList;
	}
	
	
	protected void setButtonActivityState(String activityId, boolean state)
	{
		if (Utils.isBlank(activityId))
		{
			return;
		}
		
		// need pre-registrations
		if (buttonMap == null || buttonMap.isEmpty())
		{
			return;
		}
		
		// loop thru all buttons to find the activityId
		Iterator it = buttonMap.keySet().iterator();
		while ( it.hasNext()){
			
			String buttonId = (String)it.next();
			
			PodButton button = buttonMap.get(buttonId);
			
			// ignore buttons that are parent menus until individual items determined
			// due to non state determinism in hierarchies that must rely on real time check
			// per actual activity
			if ( button.isGroup()){
				// Group buttons are left alone; their state is decided per activity at the time of
				// use.
				continue;
			}
			
			List<PluginActivityConfiguration> activities = button.getActivityList();
			
			if ( activities == null || activities.isEmpty()){
				continue;
			}
			
			for (int i = 0; i < activities.size(); i++){
				PluginActivityConfiguration activity = activities.get(i);
				
				String btnActivity = activity.getActivity();
				
				if ( ! Utils.isBlank(btnActivity) && btnActivity.equals(activityId)){
					// A button with several matching activities is set once per match, always to
					// the same state.
					setButtonState(button.getButtonId(), state);
				}
			}
		}
	}
	
	protected void setButtonState(String buttonId, boolean state){
		UICommand button = findCommandButton(buttonId);
		
		if (button != null){
			if ( state ){ // enabled
				// This replaces any existing "disabled" binding on the button with a constant
				// expression.
				button.setValueExpression("disabled", FacesUtility.createValueExpression("#{false}", Boolean.class));
			}
			else{ // disable it
				button.setValueExpression("disabled", FacesUtility.createValueExpression("#{true}", Boolean.class));
			}
			
			// register changes with the ajax framework when possible to avoid
			// a manual button refresh by Plugin
			FacesUtility.addControlUpdate(button);
		}
	}
	
	protected UICommand findCommandButton(String buttonId){
		
		if (Utils.isBlank(buttonId)){
			return null;
		}
		
		if (!toolbarMap.containsKey(buttonId)){
			return null;
		}
		
		String tbname = toolbarMap.get(buttonId);
		// The toolbar name is used as the session map key of the owning plugin.
		PluginInterface plugin = (PluginInterface) FacesUtility.getSessionMapValue(tbname);
		
		if ( plugin == null ){
			return null;
		}
		
		UIComponent comp = plugin.getContainer();
		
		if ( comp == null ){
			return null;
		}
		
		// search hierarchy for command button that contains the button ID we want
		return findCommandButton(comp, buttonId);
	}
	
	/**
	 * Searches the component hierarchy for a command button with the given ID.
	 * UICommand based buttons can be enabled and disabled programmatically.
	 */
	protected UICommand findCommandButton(UIComponent comp, String buttonId ){
		// This is a depth-first search that returns the first match. Only the four listed button
		// types match, and the check uses the component id, not the client id.
		if ( comp == null || Utils.isBlank(buttonId)){
			return null;
		}
		
		if (comp instanceof UICommandButton || 
			comp instanceof UICommandButtonLarge ||
			comp instanceof UICommandButtonMenu || 
			comp instanceof UICommandButtonLargeMenu ){
			
			String id = comp.getId();
			if ( ! Utils.isBlank(id)){
				if ( id.equals(buttonId)){
					return (UICommand)comp;
				}
			}
		}
		
		// look at children
		List<UIComponent> children = comp.getChildren();

		if( children != null && children.size() > 0){
			for ( int i = 0; i < children.size(); i++)
			{
				UIComponent childComp = children.get(i);
				UICommand c = findCommandButton(childComp, buttonId);
				if (c != null){
					return c;
				}
			}			
		}
				
		return null;
	}
	
}
