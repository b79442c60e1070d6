/*
 * Unchecked exception for service call failures: the message carries the service status, with an
 * optional detail text and an error code that stays 0 when the one-argument constructor is used.
 */
package app.billiard;

public class ServiceException extends RuntimeException
{
  private static final long serialVersionUID = 1L;
  private int errorCode = 0;
  private String detail;
  public ServiceException(String msg) { super(msg); }
  public ServiceException(String serviceStatus, String detail, int errorCode) {
    super(serviceStatus);
    this.detail = detail;
    this.errorCode = errorCode;
    
    
  }
  public int getErrorCode() { return this.errorCode; }
  
  public String getDetail() { return this.detail; }
}
