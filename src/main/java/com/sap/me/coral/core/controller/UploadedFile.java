package com.sap.me.coral.core.controller;

import com.sap.me.coral.core.util.WebUtils;

import java.io.File;

/**
 * Holds where an upload was stored, plus its original name and content type. The constructor is
 * package-private, so only this package creates instances.
 */
public class UploadedFile {
    
  /**
   * The version details
   */  
  public static String _classRevision = "$Revision: #1 $";
  
  /**
   * Constructor
   * @param dir The directory
   * @param filename The filename
   * @param original The original filename
   * @param type The type string
   */
  UploadedFile(String dir, String filename, String original, String type) {
    this.dir = dir;
    this.filename = filename;
    this.original = original;
    this.type = type;
  }
  
  /**
   * Returns the content type
   * @return The content type
   */
  public String getContentType() { return type; }
  
  /**
   * Returns the filesystem name. 
   * @return The filesystem name
   */
  public String getFilesystemName() { return filename; }
  
  /**
   * Returns the original filename.
   * @return The original filename
   */
  public String getOriginalFileName() { return original; }
  
    /**
   * Returns the file on the filesystem representing the uploaded file.
   * 
   * @return The uploaded file or null if the directory or filename is not set.
   */
  public File getFile() {
    // Joins directory and name with the platform separator; for example, dir "/tmp/up" and "a.txt"
    // give "/tmp/up/a.txt" on Unix. Whether the file exists is not checked.
    return (dir == null || filename == null)
      ? null : new File(dir + File.separator + filename);
  }
  
  /**
   * Returns the string representation of this UploadedFile.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("{");
    sb.append(this.getClass().getName()).append(WebUtils.CR);
    sb.append("file name=").append(filename).append(",");
    sb.append("original name=").append(original).append(",");
    sb.append("upload dir=").append(dir).append(",");
    sb.append("content type=").append(type);
    sb.append("}");
    
    return sb.toString();
  }

  private String dir;
  private String filename;
  private String original;
  private String type;    
  
}
