/*
 * Walks a CVOM graphic tree and renders its settings as HTML-like text. Indented lines use image
 * tags and "<BR/>" breaks. listSettings starts at the graphic node, then goes down from the root
 * region definition through nested static regions. For each region it writes its properties, and
 * then the sub-properties that apply to each property's current value. The work is split across
 * overloaded writeSettingList methods that recurse into one another. All of them append to one
 * shared StringBuffer, and each nesting level adds one to the indentation.
 */
package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.graphic.IGraphic;
import com.businessobjects.visualization.graphic.IGraphicNode;
import com.businessobjects.visualization.graphic.IProperty;
import com.businessobjects.visualization.graphic.IRegion;
import com.businessobjects.visualization.graphic.PropertyDef;
import com.businessobjects.visualization.graphic.RegionDef;
import com.businessobjects.visualization.graphic.RegionDefType;
import com.businessobjects.visualization.graphic.VisuBool;
import com.businessobjects.visualization.graphic.VisuObject;
import com.businessobjects.visualization.graphic.VisuObjectType;
import com.businessobjects.visualization.graphic.VisuState;

public class CvomDebug
{




	/**
	 * @param objGraphicInstance
	 */
	public static String listSettings(GraphicInstance objGraphicInstance) {
	    StringBuffer objStringBuffer = new StringBuffer(); 
	    // Indentation 1 gives the graphic line no prefix at all. Its root region is then written
	    // at 2, and that region's properties at 3.
	    writeSettingList(objGraphicInstance.getGraphic(), objStringBuffer, 1);
	    return objStringBuffer.toString();
	}
    /**
     * @param objGraphic
     */
    public static void writeSettingList(IGraphic objGraphic, StringBuffer objStringBuffer, int iIndentation)
    {
        //Graphic
        writeNodeSettings(objGraphic, objStringBuffer, iIndentation);
        // The pre-increment puts the root region one level deeper than the graphic node written
        // just above it.
        writeSettingList(objGraphic, new RegionDef[]{objGraphic.getPublicGraphicDef().getRegionRoot()}, objStringBuffer, ++iIndentation);
    }
    
    
    private static void writeSettingList(IGraphic objGraphicLayerBase, RegionDef[] aobjRegionDefs, StringBuffer objStringBuffer, int iIndentation)
    {
        // A null array, such as one returned by getSubProperties, simply writes nothing.
        if(aobjRegionDefs != null){
            for (int iRegionDefIndex = 0; iRegionDefIndex < aobjRegionDefs.length; iRegionDefIndex++)
            {
                writeSettingList(objGraphicLayerBase, aobjRegionDefs[iRegionDefIndex], objStringBuffer, iIndentation);
            }
        }
    }

    private static void writeSettingList(IGraphic objGraphicLayerBase, RegionDef objRegionDef, StringBuffer objStringBuffer, int iIndentation)
    {
        // Only static region definitions are written. A dynamic definition is skipped together
        // with its whole subtree of regions and properties.
        if(objRegionDef.getType() == RegionDefType.STATIC){
        	IRegion objRegion = objGraphicLayerBase.getRegion(objRegionDef.getId());
        	// A static definition with no matching region in this graphic is skipped, together
        	// with its sub-regions.
        	if(objRegion == null){
        		return;
        	}
            writeNodeSettings(objRegion, objStringBuffer, iIndentation);
            //Properties
            writeSettingList(objRegion, objRegion.getRegionDef().getProperties(), objStringBuffer, iIndentation + 1);
            //Sub regions
            writeSettingList(objGraphicLayerBase, objRegionDef.getRegions(), objStringBuffer, iIndentation + 1);
        }
    }
    
    private static void writeSettingList(IRegion objRegion, PropertyDef[] aobjPropertyDefs, StringBuffer objStringBuffer, int iIndentation)
    {
        //Properties
        if(aobjPropertyDefs != null){
            for (int iPropertyDefIndex = 0; iPropertyDefIndex < aobjPropertyDefs.length; iPropertyDefIndex++)
            {
            	// Properties with no instance on the region, or with a null value, produce no line
            	// and no sub-properties.
            	IProperty currentProp = objRegion.getProperty(aobjPropertyDefs[iPropertyDefIndex].getId());
            	if(currentProp != null){
	                VisuObject objVisuObject = currentProp.getPropertyValue();
	                if(objVisuObject != null){
	                    // Child properties are written one level deeper, and only those that
	                    // getSubProperties selects for this value.
	                    writeNodeSettings(aobjPropertyDefs[iPropertyDefIndex].getId(), aobjPropertyDefs[iPropertyDefIndex].getName(), objVisuObject, objStringBuffer, iIndentation);
	                    //Sub properties
	                    writeSettingList(objRegion, getSubProperties(aobjPropertyDefs[iPropertyDefIndex], objVisuObject), objStringBuffer, iIndentation + 1);
	                }
            	}
            }
        }
    }

    private static void  writeNodeSettings(IGraphicNode objGraphicNode, StringBuffer objStringBuffer, int iIndentation)
    {
        VisuBool objVisuBool = null;
        String strImageName = "";
        String strTooltip = "";
        if(objGraphicNode instanceof IGraphic){
            strImageName = "graphic.png";
            strTooltip = "graphic";
        }else if(objGraphicNode instanceof IRegion){
            IRegion objRegion = (IRegion)objGraphicNode;
            RegionDef objRegionDef = objRegion.getRegionDef();
            // Only regions carry a value. For the graphic node objVisuBool stays null, so its line
            // closes after the definition id.
            objVisuBool = objRegion.getValue();
            if(objRegionDef.getType() == RegionDefType.STATIC){
                strImageName = "elementstatic.png";
                strTooltip = "static region";
            }else{
                strImageName = "elementdyn.png";
                strTooltip = "dynamic region";
            }
        }
        // Each node line has the form "id (Def:defId)", or "id (Def:defId) Value = v" for regions,
        // followed by "<BR/>".
        writeNodeStart(objStringBuffer, strImageName, strTooltip, iIndentation);
        objStringBuffer.append(objGraphicNode.getId());
        objStringBuffer.append(" (Def:");
        objStringBuffer.append(objGraphicNode.getDef().getId());
        if(objVisuBool != null){
            objStringBuffer.append(") Value = ");
            objStringBuffer.append(objVisuBool);
        }else{
            objStringBuffer.append(")");
        }
        objStringBuffer.append("<BR/>");   
    }
    
    private static void  writeNodeSettings(String strPropertyDefId, String strPropertyDefName, VisuObject objVisuObject, StringBuffer objStringBuffer, int iIndentation)
    {
        writeNodeStart(objStringBuffer, "property.png", "property", iIndentation);
        objStringBuffer.append(strPropertyDefName);
        objStringBuffer.append(" (Def:");
        objStringBuffer.append(strPropertyDefId);
        objStringBuffer.append(") Value = ");
        objStringBuffer.append(objVisuObject);
        objStringBuffer.append("<BR/>");
    }
    
    /**
     * @param objStringBuffer
     */
    private static void writeNodeStart(StringBuffer objStringBuffer, String strImageName, String strTooltip, int iIndentation)
    {
        // Writes indentation minus one line breaks, each followed by three non-breaking spaces.
        // For example, indentation 3 gives two breaks, and indentation 1 gives none.
        for (int i=0; i < iIndentation - 1 ;i++)
        {
            objStringBuffer.append("\n&nbsp;&nbsp;&nbsp;");
        }
        objStringBuffer.append("<IMG SRC= \"images/");
        objStringBuffer.append(strImageName);
        objStringBuffer.append("\" ALT=\"");
        objStringBuffer.append(strTooltip);
        objStringBuffer.append("\"/>");
        objStringBuffer.append("|--");
    }

    private static PropertyDef[] getSubProperties(PropertyDef objPropertyDef, VisuObject objVisuObject)
    {
    	PropertyDef[] aobjPropertyDefs = null;
        // A state value selects the child definitions registered for that state's id, so each
        // state can show different sub-properties.
        if(objVisuObject.getType() == VisuObjectType.STATE){
            VisuState objVisuState = (VisuState)objVisuObject;
            aobjPropertyDefs = objPropertyDef.getProperties(objVisuState.getId());
        }
        else if (objVisuObject.getType() == VisuObjectType.BOOL)
        {
            VisuBool objVisuBool = (VisuBool)objVisuObject;
            // A false boolean returns null, which hides all child properties.
            if (objVisuBool.equals(VisuBool.TRUE)){
                aobjPropertyDefs = objPropertyDef.getProperties();
            }                                  
        }
        else
        {
            // Any other value type exposes every child property definition.
            aobjPropertyDefs = objPropertyDef.getProperties();
        }
        return aobjPropertyDefs;
    }

}
