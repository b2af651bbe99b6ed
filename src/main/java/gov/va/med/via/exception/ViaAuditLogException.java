/*
 * Exception used for audit-log failures; each constructor passes its arguments straight to
 * AbstractViaBaseException, which formats the message from the error code.
 */
package gov.va.med.via.exception;

public class ViaAuditLogException  extends AbstractViaBaseException
{
    /**
     * Custom Serial version UID for VIA Exception classes
     */
    private static final long serialVersionUID = 4783429399489832692L;
    
    public ViaAuditLogException(ErrorCodeEnum errorCodeName)
    {
        super(errorCodeName);
    }
        
	/**
	 * Values fill the code's message placeholders in order, {0} first.
	 */
	public ViaAuditLogException(ErrorCodeEnum errorCodeName, String... messages)
	{
		super(errorCodeName, messages);
	}
	
	/**
	 * Keeps the underlying cause while still formatting the message from the values.
	 */
	public ViaAuditLogException(ErrorCodeEnum errorCodeName,
			Throwable throwable, String... customMsg)
	{
		super(errorCodeName, throwable, customMsg);
	}
}
