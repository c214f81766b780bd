/*
 * Works out pixel sizes for shell buttons from theme metrics and from text and icon measurements.
 * loadTheme copies font sizes, button defaults and minimums from the "deviceConfigurationBean"
 * managed bean into fields, and picks a label padding from device type, device size and client
 * language. calculateButtonDefaultValues then builds a font and an off-screen 1x1 graphics context
 * and stores its character metrics. getButtonDimensions uses that shared state to measure labels
 * and icons, so the calls must run in that order. clearResources releases the graphics context,
 * and calculateButtonDefaultValues calls it before rebuilding. Smaller helpers check web resource
 * paths, resolve managed beans by EL expression and scale values by percentage strings.
 */
package com.sap.me.wpmf.application;

import com.sap.me.frame.Utils;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.ButtonImagePositionEnum;
import com.sap.me.wpmf.DeviceConfigurationInterface;
import com.sap.me.wpmf.PodDeviceSizeEnum;
import com.sap.me.wpmf.PodDeviceTypeEnum;
import com.sap.me.wpmf.util.FacesUtility;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import javax.faces.context.ExternalContext;
import javax.imageio.IIOException;
import javax.imageio.ImageIO;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * An entry point class that is used to configure the shell, for example:
 * themes, panels, top status bar etc.
 */
public abstract class BaseConfigurator implements ConfiguratorInterface {

    /**
     * Font measurement objects built by calculateButtonDefaultValues and released by
     * clearResources; getButtonWidth reads them, so they are null until the next calculation.
     */
    private FontRenderContext        buttonFrc                   = null;
    private Font                     buttonFont                  = null;
    private Graphics2D               graphics2D                  = null;
    private BufferedImage            image                       = null;
    private String                   defaultFontName             = "";
    /**
     * Base em size that getFontSizeInEms scales; loadTheme replaces it with the device
     * configuration value.
     */
    private float                    defaultEmsFontSize          = 1;
    private float                    defaultPointFontSize        = 0;
	private float					 themeButtonPointFontSize    = 0;
	private float					 themeLabelPointFontSize     = 0;
    private int                      defaultButtonHeight         = 0;
    private int                      defaultButtonWidth          = 0;
    private int                      defaultButtonFontHeight     = 0;
    private int                      defaultButtonFontWidth      = 0;
    /**
     * How many maximum character widths are added to a measured label width; set to 1, 2 or 3 by
     * loadTheme.
     */
    private int                      labelPaddingSpaces          = 0;
    /**
     * Minimum sizes start at -1, and getButtonDimensions enforces a minimum only when it is
     * greater than zero.
     */
    private int                      minimumButtonWidth          = -1;
    private int                      minimumButtonHeight         = -1;
    private int                      minimumButtonIconWidth      = -1;
    private int                      minimumButtonIconHeight     = -1;
    /**
     * Point size chosen by calculateButtonDefaultValues and used to build buttonFont.
     */
    private int                      buttonFontSize     		 = 0;
    /**
     * Label width for icon-only buttons; getButtonDimensions resets it to 0 on each call and sets
     * it only in that case.
     */
    private int                      labelWidth                  = 0;
    /**
     * Used in the padding check of loadTheme, which compares whole locales there.
     */
    private Locale                   hongKongLocale              =  new Locale("zh", "HK");

    
   /**
     * A helper method that can be used to access localized string.
     *
     * @param pString the name of the localized string property
     */
    protected String getLocalizedText(String pString) {
       // Blank keys return an empty string without a lookup.
       if(Utils.isBlank(pString)) {
           return "";
       }
       return FacesUtility.getLocaleSpecificText(pString);
    }

    protected void clearResources() {
       
        // The Graphics2D is disposed before its reference is dropped, so each call to
        // calculateButtonDefaultValues frees the previous context.
        if (graphics2D != null) {
          graphics2D.dispose();
        }
        graphics2D = null;
        image = null;
        buttonFont = null;
        buttonFrc = null;
    }
          
    /**
     * Must run before calculateButtonDefaultValues, which reads the font name and theme point
     * sizes copied here.
     */
    protected void loadTheme(PodDeviceTypeEnum pType, PodDeviceSizeEnum pSize, String pTheme, int scrollBarWidth)
           throws Exceptions.LegacyBusinessException {
        
           // getManagedBean throws LegacyBusinessException when the bean cannot be resolved, so a
           // theme can't load without it.
           DeviceConfigurationInterface deviceConfig =
                   (DeviceConfigurationInterface)getManagedBean("deviceConfigurationBean");
           deviceConfig.loadTheme(pType, pSize, pTheme, scrollBarWidth);
           defaultFontName = deviceConfig.getFontName();
		   themeButtonPointFontSize = deviceConfig.getThemeButtonPointFontSize();
		   themeLabelPointFontSize = deviceConfig.getThemeLabelPointFontSize();
           defaultEmsFontSize = deviceConfig.getDefaultEmsFontSize();
           defaultPointFontSize = deviceConfig.getDefaultPointFontSize();
           defaultButtonHeight = deviceConfig.getDefaultButtonHeight();
           defaultButtonWidth = deviceConfig.getDefaultButtonWidth();
           minimumButtonWidth = deviceConfig.getMinimumButtonWidth();
           minimumButtonHeight = deviceConfig.getMinimumButtonHeight();
           minimumButtonIconWidth = deviceConfig.getMinimumButtonIconWidth();
           minimumButtonIconHeight = deviceConfig.getMinimumButtonIconHeight();
           
           // Padding is 1 space by default, 2 on a MEDIUM touch device and 3 on any other touch
           // size except SMALL.
           labelPaddingSpaces = 1;
           if (pType.equals(PodDeviceTypeEnum.TOUCH) && !pSize.equals(PodDeviceSizeEnum.SMALL)) {
               if (pSize.equals(PodDeviceSizeEnum.MEDIUM)) {
                   labelPaddingSpaces = 2;
               }
               else {
                   labelPaddingSpaces = 3;  
               }
           }
           
           // Only the default padding is raised by language: a client locale of Chinese, Japanese
           // or Korean gets 2 spaces instead of 1.
           if (labelPaddingSpaces == 1) {
               TextGlobalizationServiceInterface textSrv = 
                 (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
               LocaleContextInterface lc = textSrv.getLocaleContext();
               String locale = lc.getAcceptedLocales();
               if(!Utils.isBlank(locale)) {
                   // The accepted locale string is split at its first underscore, e.g. "zh_TW"
                   // gives language "zh" and country "TW"; a string with no underscore, or one
                   // that starts with one, is skipped.
                   int index = locale.indexOf("_");
                   if(index > 0) {
                       String language = locale.substring(0, index);
                       String country = locale.substring(index+1);
                       Locale clientLocale = new Locale(language, country);
                       if (clientLocale.getLanguage().equals(Locale.CHINESE.getLanguage()) ||
                           clientLocale.getLanguage().equals(Locale.JAPANESE.getLanguage()) ||
                           clientLocale.getLanguage().equals(Locale.KOREAN.getLanguage()) ||
                           clientLocale.equals(Locale.PRC) ||
                           clientLocale.equals(Locale.SIMPLIFIED_CHINESE) ||
                           clientLocale.equals(Locale.TRADITIONAL_CHINESE) ||
                           clientLocale.equals(Locale.TAIWAN) ||
                           clientLocale.equals(hongKongLocale)) {
                           labelPaddingSpaces = 2;
                       }
                   }
               }
           }
    }

    protected int getDefaultPointFontSize() {
        
        // Rounds the configured size, e.g. 10.5 becomes 11.
        return Math.round(defaultPointFontSize); 
    }
    
    protected int getButtonPointFontSize() {
        
        return buttonFontSize;
    }
    
    protected int getLabelWidth() {
        
        return labelWidth;
    }
   
    protected int getLabelFontHeight() {
       
        // The label height is the height of the button font's largest character bounds.
        return defaultButtonFontHeight; 
    }
    
    protected void validatePluginView(String pFileName)
              throws Exceptions.LegacyBusinessException {
           
         if (!isValidFileOrDirectory(pFileName)) {
              Map<String, String> map = new HashMap<String, String>();
              // The file type is the text after the last dot; with no dot, lastIndexOf gives -1
              // and the whole name is used.
              map.put("%FILE_TYPE%", pFileName.substring(pFileName.lastIndexOf(".") +1)); 
              map.put("%FILE%", pFileName);
              throw new Exceptions.LegacyBusinessException(10008, map, null);
         }
    }

    protected boolean isValidFileOrDirectory(String pFileName){
       
        // Paths are resolved through the servlet container; getRealPath returns null when the
        // container cannot map the path to a file, and that counts as invalid.
        final ServletContext servletContext =
             (ServletContext) FacesUtility.getExternalContext().getContext();
     
        //returns real file path of pFileName file
        final String fileName = servletContext.getRealPath(pFileName);
        if (fileName == null) {
            return false;
        }
        File f = new File(fileName);
        boolean valid = f.exists();
        return valid;
    }

    /**
     * Rebuilds the button font and its metrics; call it after loadTheme and before
     * getButtonDimensions.
     */
    protected void calculateButtonDefaultValues(float pSizeInEms, boolean pLabelOnButton) { 
        
        clearResources();
        // A label on a button scales the theme label size by ems, e.g. 10 pt × 1.2 = 12; otherwise
        // the theme button size is only rounded.
        if(pLabelOnButton) {
            buttonFontSize = Math.round(themeLabelPointFontSize * pSizeInEms);
        } else {
            buttonFontSize = Math.round(themeButtonPointFontSize);
        }
      
        buttonFont = new Font(defaultFontName, Font.PLAIN, buttonFontSize);
        // A 1x1 image exists only to supply a Graphics2D and FontRenderContext for measuring text.
        image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        graphics2D = (Graphics2D) image.getGraphics();
        graphics2D.setFont(buttonFont);
        
        buttonFrc = graphics2D.getFontRenderContext();
        // The largest character bounds give the label height and the unit of width used for label
        // padding.
        Rectangle2D rect = buttonFont.getMaxCharBounds(buttonFrc);
        defaultButtonFontHeight = (int)Math.round(rect.getHeight());
        defaultButtonFontWidth = (int)Math.round(rect.getWidth());
    }
   
    private int getLabelPadding(String pLabel) {
        
        int spaces = labelPaddingSpaces;
        // Padding is the maximum character width times the space count, e.g. 9 px × 2 = 18 px.
        return defaultButtonFontWidth * spaces; 
    }
    
    /**
     * Returns width and height for a button in one of three ways: from an explicit "WxH" size,
     * from the label when there is no icon, or from the icon, optionally combined with the label;
     * theme minimums are applied last.
     */
    protected Dimension getButtonDimensions(String pLabel, 
                                            String pIconPath, 
                                            String pSize,
                                            boolean pLabelOnButton,
                                            ButtonImagePositionEnum pPosition) {
          
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        int height = defaultButtonHeight;
        int width = defaultButtonWidth;
        labelWidth = 0;
        
       /*
        * size is an optional String that determines the preferred size of the button. This can be -
        * 1: a percentage increase or decrease in preferred size on the normal size (eg; 150), or
        * 2: a pair of string values representing pixels in the format width x height (eg; 200x400)
        */        
        if(!Utils.isBlank(pSize) && textService.toLowerCase(pSize).indexOf("x") >= 0) {
            // Lowercasing lets "200X400" parse like "200x400" into width 200 and height 400; an
            // "x" at index 0, as in "x400", keeps both defaults, and a half that is not a number
            // makes Integer.valueOf throw out of this method.
            if(textService.toLowerCase(pSize).indexOf("x") > 0) { 
                int index = textService.toLowerCase(pSize).indexOf("x");
                String w = pSize.substring(0, index);
                if(!Utils.isBlank(w)) {
                    width = Integer.valueOf(w.trim()).intValue();
                }
                String h = pSize.substring(index+1);
                if(!Utils.isBlank(h)) {
                    height = Integer.valueOf(h.trim()).intValue();
                }
            }
        } else {
            if(Utils.isBlank(pIconPath)) { 
               //No icon: size the button from the font height and the label width
               height = getPercentageSize(Integer.valueOf(defaultButtonFontHeight).doubleValue(), pSize, 0);
               height =  height + defaultButtonHeight;
               
               if(!Utils.isBlank(pLabel)) {  
                   // The label is measured at 100 percent and then padded; with no label the
                   // button is square.
                   width = getButtonWidth(pLabel, "100") + getLabelPadding(pLabel);
               } else {  
                   width = height; 
               }
            } else {
                //Button has an icon so calculate the image size
                Dimension dim = null;
                try {
                    dim = getImageDimensions(pIconPath);
                    if(dim != null) {
                        int imgWidth = (int)Math.round(dim.getWidth());
                        int imgHeight = (int)Math.round(dim.getHeight());
                        // Icon minimums apply before scaling; a blank pSize returns the unscaled
                        // value, because the default passed in is the size itself.
                        if(minimumButtonIconWidth > 0 && imgWidth < minimumButtonIconWidth) {
                          imgWidth = minimumButtonIconWidth;
                        }
                        if(minimumButtonIconHeight > 0 && imgHeight < minimumButtonIconHeight) {
                          imgHeight = minimumButtonIconHeight;
                        }
                        
                        imgHeight = getPercentageSize(Integer.valueOf(imgHeight).doubleValue(), pSize, imgHeight);
                        imgHeight =  imgHeight + defaultButtonHeight;
                        imgWidth = getPercentageSize(Integer.valueOf(imgWidth).doubleValue(), pSize, imgWidth);
                        // The width also grows by defaultButtonHeight, not by the default width,
                        // which gives equal margins on both axes.
                        imgWidth =  imgWidth + defaultButtonHeight;
                        
                        if(pLabelOnButton) {
                          //icon and label in button (least amount of space)
                          int lblWidth = 0;
                          if(!Utils.isBlank(pLabel)) {  
                               lblWidth = getButtonWidth(pLabel, "100") 
				                              + getLabelPadding(pLabel);
                          }
                         
                          // With the image on top, the width is the larger of label and icon
                          // width; with no label it falls back to the icon width.
                          if(pPosition.equals(ButtonImagePositionEnum.TOP)) {
                             if(lblWidth == 0) { 
                                 lblWidth = imgWidth;
                            }
                            width = lblWidth;
                            if(imgWidth > lblWidth) {
                               width = imgWidth;
                            }
                            height = imgHeight + defaultButtonFontHeight;
                          } else {
                              // An image beside the label adds the two widths; the height in both
                              // layouts is icon height plus font height.
                              width = imgWidth + lblWidth;
                              height = imgHeight + defaultButtonFontHeight;
                          }
                        }
                        else {
                          // For icon-only buttons the label width is stored for getLabelWidth and
                          // does not affect the button size.
                          if(!Utils.isBlank(pLabel)) {
                              labelWidth = getButtonWidth(pLabel, "100") 
				                              + getLabelPadding(pLabel);
                          }
                          
                          //button will be just an icon (like taskbutton)
                          height = imgHeight;
                          width = imgWidth;
                        }
                       
                     }
                  } catch(Exception ex) {
                     // Any failure reading the icon is logged, and the button keeps the default
                     // width and height.
                     FacesUtility.log("Could not locate icon " + pIconPath, ex);
                  }
              }
          }

        // Minimums apply after every branch, including an explicit "WxH" size.
        if(minimumButtonWidth > 0
           && width < minimumButtonWidth) {
            width = minimumButtonWidth;
        }
        
        if(minimumButtonHeight > 0 
           && height < minimumButtonHeight) {
            height = minimumButtonHeight;
        }
         
        return new Dimension(width, height);
    }

    /**
     * A percentage string scales the default em size, e.g. "150" with 1.0 gives 1.5; a blank,
     * non-positive or non-numeric value keeps the default, and a parse failure is logged at fine
     * level.
     */
    protected float getFontSizeInEms(String pFontSize) {

        float fontSize = defaultEmsFontSize;
        
        if(!Utils.isBlank(pFontSize)) {
            double scaleFactor = 1;
            try { 
               scaleFactor = Double.valueOf(pFontSize);
               if(scaleFactor > 0) {
                   fontSize = Double.valueOf((defaultEmsFontSize * (scaleFactor/100))).floatValue();
               }
            } catch (Exception ex) {
              Logger.getLogger(this.getClass().getName()).fine(ex.getMessage());
            }
        }  
        return fontSize;
    }

    protected boolean isManagedBeanName(String pClassOrManagedBean) {

       if(Utils.isBlank(pClassOrManagedBean)) {
           return false;
       }
       // A dot after the first character or a slash anywhere marks a class name or path, e.g.
       // "myBean" is true while "com.a.B" and "/x" are false; ".x" still counts as a bean name.
       if(pClassOrManagedBean.indexOf(".") > 0 || pClassOrManagedBean.indexOf("/") >= 0) {
           return false;
       }
       
       return true;
    }

    private int getButtonWidth(String pLabel, String pFontSize) {

        // Needs the buttonFont and buttonFrc built by calculateButtonDefaultValues; the width
        // comes from the text layout bounds.
        TextLayout layout = new TextLayout(pLabel, buttonFont, buttonFrc);
        layout.draw(graphics2D, 0f, 0f);
        Rectangle2D rect = layout.getBounds();
        double dw = rect.getWidth();
        
        // With "100" the width is only rounded; a zero width, such as from an empty layout,
        // returns defaultButtonWidth.
        return getPercentageSize(dw, pFontSize, defaultButtonWidth);
    }
                      
    private Dimension getImageDimensions(String pIconPath) 
        throws IIOException, IOException, FileNotFoundException, MalformedURLException {
        
        if(!Utils.isBlank(pIconPath)) {
            Image iconImage = null;
            // URLs that start with "http" are read directly; any other path is treated as relative
            // to the web application.
            if(pIconPath.startsWith("http")) { 
                URL iconUrl = new URL(pIconPath);
                iconImage = ImageIO.read(iconUrl);
            } else {
                ExternalContext eContext = FacesUtility.getExternalContext();
                if(eContext != null) {
                    String contextPath = eContext.getRequestContextPath();
                    HttpServletRequest request = (HttpServletRequest)eContext.getRequest();
                    if(request != null) {
                       StringBuffer refererBuf = request.getRequestURL();
                       if(refererBuf != null) {
                           String referer = refererBuf.toString();
                           String fullPath = referer.substring(0, referer.indexOf("/", referer.indexOf("//") + 2)) 
                                    + contextPath 
                                    + pIconPath;
                           URL iconUrl = new URL(fullPath);
                           iconImage = ImageIO.read(iconUrl);
                       }
                    }
                }
            }
            
            // ImageIO.read returns null when no reader fits, so unreadable or zero-sized images
            // give null and callers keep default sizes.
            if(iconImage != null) {
                int iconWidth = iconImage.getWidth(null);
                int iconHeight = iconImage.getHeight(null);
                if(iconHeight > 0 && iconWidth > 0) {
                  return new Dimension(iconWidth, iconHeight);
                }
            }
        }
        return null;
    }
    
    /**
     * Scales pValue by a percentage string, e.g. 40 with "150" gives 60; a non-numeric or
     * non-positive percentage leaves it only rounded, and a non-positive value or a blank string
     * returns pDefaultSize.
     */
    private int getPercentageSize(double pValue, String pFontSize, int pDefaultSize) {

        if (pValue > 0 && pFontSize != null && pFontSize.trim().length() > 0) {
            int dresult = (int)Math.round(pValue);
            double scaleFactor = 1;
            try { 
               scaleFactor = Double.valueOf(pFontSize).doubleValue();
               if(scaleFactor > 0) {
                   dresult = (int) Math.round(pValue * (scaleFactor/100));
               }
            } catch (Exception ex) {
              Logger.getLogger(this.getClass().getName()).fine(ex.getMessage());
            }
          return dresult;
        }
        return pDefaultSize;
    }
    
    protected Object getManagedBean(String pName)
       throws Exceptions.LegacyBusinessException {
        
        Object bean = null;
        try {
            // The name is wrapped as an EL expression, so "fooBean" resolves "#{fooBean}".
            bean = FacesUtility.resolveExpression("#{" + pName + "}");
        } catch (Exception ex) {
            // Resolution errors are logged and rethrown as error 101, which carries the localized
            // creation message with the bean name filled in.
            FacesUtility.log(ex.getMessage(),ex);
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("%PLUGIN_NAME%", pName);
            final String errorMessage =
               I18nUtility.i18nizeMessageText("wpmf.creationError.LABEL", (HashMap)data, null);
            data = new HashMap<String, Object>();
            data.put("%ERROR%", " " +  errorMessage);
            throw new Exceptions.LegacyBusinessException(101, data, null);
        }
        
        // A bean that resolves to null is reported separately, as error 12101 with the name.
        if (bean == null) {
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("%NAME%", pName);
            throw new Exceptions.LegacyBusinessException(12101, data, null);
        }
        
        return bean;
    }
  
}
