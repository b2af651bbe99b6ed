/*
 * Base for unchecked exceptions that carry an ErrorCodeEnum and optional values for its message
 * template. Every constructor delegates to the four-argument one, which builds the final message
 * once, before the object exists, and then stores the code and values. A logged flag lets handlers
 * mark an exception they have already written out.
 */
package gov.va.med.via.exception;

import java.text.MessageFormat;

public abstract class AbstractViaBaseException extends RuntimeException
{
	/**
	 * Custom Serial version UID for VIA Exception classes
	 */
	private static final long serialVersionUID = -5245555022031244412L;
	private ErrorCodeEnum errorCode = null;
	private String [] customMsgValues = null;
	/**
	 * Starts false; nothing in this class sets it, only callers through setLogged.
	 */
	private boolean logged = false;
	
	public AbstractViaBaseException(ErrorCodeEnum errorCode)
	{
		this(errorCode, null, (String []) null);
	}

	public AbstractViaBaseException(ErrorCodeEnum errorCode, String... customMsgValues)
	{
		this(errorCode, null, customMsgValues);
	}

	public AbstractViaBaseException(ErrorCodeEnum errorCode, Throwable cause)
	{
		this(errorCode, cause, (String []) null);
	}	
    
	public AbstractViaBaseException(ErrorCodeEnum errorCode, Throwable cause, String... customMsgValues)
	{
		// The message has to be built in a static helper because the super call must come first.
		super(createErrorMessage(errorCode, customMsgValues), cause);
		setErrorCode(errorCode);
		setCustomMsgValues(customMsgValues);
	}
	
	private static String createErrorMessage(ErrorCodeEnum errorCode, String [] customMsgValues)
	{
        String errorMessage = errorCode.getClientMessage();
        // With no values, the template is returned as written, so placeholders like {0} stay in
        // the text.
        if ((customMsgValues != null) && (customMsgValues.length > 0))
        {
	        MessageFormat messageFormat = new MessageFormat(errorMessage); 
	        // For example, VIA_CONSTRAINT_VIOLATED with "dup key" gives "VIA Integrity constraint
	        // violated: dup key"; a template placeholder with no matching value is left as {n}.
	        errorMessage = messageFormat.format(customMsgValues);  
        }
        
		return errorMessage;		
	}
	
	public ErrorCodeEnum getErrorCode()
	{
		return errorCode;
	}

	private void setErrorCode(ErrorCodeEnum errorCodeName)
	{
		this.errorCode = errorCodeName;
	}

	public String[] getCustomMsgValues()
	{
		return customMsgValues;
	}

	/**
	 * Changing the values afterwards does not rebuild the message already passed to the
	 * superclass.
	 */
	public void setCustomMsgValues(String[] customMsgValues)
	{
		this.customMsgValues = customMsgValues;
	}
	
	public boolean isLogged()
	{
		return logged;
	}

	public void setLogged(boolean logged)
	{
		this.logged = logged;
	}

}
