/*
 * Contract the browse listener uses to fill a browse plugin before its dialog opens: table
 * configuration, row data, the requesting component and plugin, the header and a callback method
 * name.
 */
package com.sap.me.wpmf.browse;

import com.sap.me.wpmf.Plugin;
import com.sap.me.wpmf.TableConfigurator;

import java.util.List;
import java.util.Map;

import javax.faces.component.EditableValueHolder;

public interface CoreBrowsePluginInterface {
	
	public TableConfigurator getConfigBean();
	   
   public void setData(List<Map<String, String>> data);

   public List<Map<String, String>> getData();


   /**
    * Return the browsing mode
    */
   public String getBrowsingMode();

   public void setRequestingUIComponent(EditableValueHolder comp);

   public EditableValueHolder getRequestingUIComponent();
   
   public Plugin getRequestingPlugin();
   
   public void setRequestingPlugin(Plugin requestingPlugin);

   /**
    * The listener clears the returned list in place, so it must be mutable.
    */
   public List<Map<String, String>> getSelections();



   public void setHeader(String header);



   public void setUserDefinedCallBackMethod(String userDefinedCallBackMethod);

   public String getUserDefinedCallBackMethod();
}
