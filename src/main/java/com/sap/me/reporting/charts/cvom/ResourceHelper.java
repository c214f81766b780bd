/*
 * Static helpers register CVOM color palettes and apply palettes and templates to graphic
 * instances. Templates come from a single lazily created template manager that is shared across
 * calls. It is first filled from the application's own template file, and the library's template
 * file is added at most once, on the first lookup that misses. Load failures are only logged at
 * fine level, so a missing template leaves the graphic unchanged.
 */
package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.VisualizationClient;
import com.businessobjects.visualization.graphic.Palette;
import com.businessobjects.visualization.graphic.VisuTemplate;
import com.businessobjects.visualization.graphic.VisuTemplateManager;
import com.businessobjects.visualization.graphic.resource.GraphicResourcePalette;
import com.businessobjects.visualization.graphic.resource.GraphicResourceType;

import java.io.InputStream;
import java.util.logging.Logger;

public final class ResourceHelper
{
  public static final String _classRevision_ = "$Revision$";

  private static final Logger logger = Logger.getLogger( ResourceHelper.class.getName() );

  private static String bobjResPath = "com/businessobjects/visualization/resources/";
  /**
   * Set after the first attempt to read the library's template file, whether or not that read
   * succeeded.
   */
  private static boolean bobjTemplatesLoaded = false;
  private static String sapmeResPath = "com/sap/me/reporting/resources/";

  /**
   * Created on the first applyTemplate call and kept for the life of the class.
   */
  private static VisuTemplateManager templateMgr = null;


  private ResourceHelper()
  {
    // no instances
  }

  /**
   * Applies palette indicated by its id to the graphic instance.
   * 
   * @param paletteId
   * @param gi
   */
  public static void applyPalette( String paletteId, GraphicInstance gi )
  {
    // A null instance or a null palette id makes this a no-op.
    if ( gi != null )
    {
      // Retrieve Graphic Palette stored in Graphic
      if ( paletteId != null )
      {
        GraphicResourcePalette grp = (GraphicResourcePalette) gi.getResource(
            GraphicResourceType.PALETTE, paletteId );
        // Set current Palette with Graphic Palette
        Palette palette = new Palette( grp );
        gi.getGraphic().getObjectManager().getColorManager().setPalette( palette );
      }
    }
  }

  /**
   * Adds SAPME palette to the client.
   * 
   * @param vc Visualization client.
   */
  public static void addSapmePalette( VisualizationClient vc )
  {
    if ( vc != null )
    {
      // Registers under the id "sapme-standard", the id that applyPalette can later look up on a
      // graphic instance.
      vc.addResource( new GraphicResourcePalette( "sapme-standard", "Palette SAPME",
          sapmeResPath + "palette_sapme.txt" ) );
    }
  }

  /**
   * Applies template indicated by its name to the graphic instance.
   */
  public static void applyTemplate( String templateId, GraphicInstance gi )
  {
    if ( templateMgr == null )
    {
      templateMgr = initManager();
    }
    VisuTemplate tpl = templateMgr.get( templateId );

    // On a miss, the library templates are loaded unless the id is "sapme-standard", which is
    // expected to come from the application file. templateId is dereferenced here, so a null id
    // throws NullPointerException whenever the lookup misses.
    if ( tpl == null && !templateId.equalsIgnoreCase( "sapme-standard" ) )
    {
      if ( bobjTemplatesLoaded )
      {
        // The library file was already tried, so an unknown id leaves the graphic untouched.
        return;
      }
      else
      {
        try
        {
          // in case no template loaded before
          addTemplate( templateMgr, bobjResPath + "tpl.xml" );
          tpl = templateMgr.get( templateId );
        }
        catch ( Exception ex )
        {
          Logger.getLogger( ResourceHelper.class.getName() ).fine( ex.getMessage() );
        }
        // The BOBJ template file is only attempted once.
        bobjTemplatesLoaded = true;
      }
    }
    // Nothing is applied when the template stays unknown after all lookups.
    if ( gi != null && tpl != null )
    {
      gi.getGraphic().initFromTemplate( tpl );
    }
  }

  private static VisuTemplateManager initManager()
  {
    VisuTemplateManager tm = new VisuTemplateManager();

    try
    {
      // If this fails the manager is still returned empty, and later lookups fall through to the
      // library template file.
      addTemplate( tm, sapmeResPath + "template_sapme.xml" );
    }
    catch ( Exception ex )
    {
      Logger.getLogger( ResourceHelper.class.getName() ).fine( ex.getMessage() );
    }
    return tm;
  }

  private static void addTemplate( VisuTemplateManager tm, String templatePath )
  {
    InputStream is = null;
    try
    {
      is = ResourceHelper.class.getClassLoader().getResourceAsStream( templatePath );

      // A missing classpath resource becomes an exception, which each caller catches and logs.
      if ( is == null )
      {
        throw new RuntimeException( "Could not get '" + templatePath + "' as InputStream" );
      }
      tm.read( is );
    }
    finally
    {
      // The stream is closed even when reading fails, and a failure to close is only logged.
      try
      {
        if ( is != null )
          is.close(); 
      }
      catch ( Exception ex )
      {
        Logger.getLogger( ResourceHelper.class.getName() ).fine( ex.getMessage() );
      }
    }
  }
}
