package gov.va.med.via.exception;

/**
 * Exception to handle all RPC errors, whether defined by a VistA error message or a different name. Typically
 * initialized by passing an ErrorCode to the super class(es).
 */
public class RpcException extends AbstractViaBaseException {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 4783429399489832692L;

    /**
     * Primary constructor for generated RpcExceptions.
     *
     * @param errorCodeName Name of the error
     */
    public RpcException(ErrorCodeEnum errorCodeName) {
        // A call with only an error code binds here rather than to the varargs constructor below,
        // because Java tries fixed-arity constructors before varargs ones.
        super(errorCodeName);
    }

    /**
     * Alternate constructor for RPC exceptions.
     *
     * @param errorCode Error code of the exception
     * @param e Exception from which to get a cause
     */
    public RpcException(ErrorCodeEnum errorCode, Exception e) {
        // A call with an Exception cause and no messages binds here. A Throwable that is not an
        // Exception binds to the last constructor with an empty message array.
        super(errorCode, e);
    }

    /**
     * Constructor to support introduction of custom error messages.
     *
     * @param errorCodeName Name of the error
     * @param messages custom messages for display in the message
     */
    public RpcException(ErrorCodeEnum errorCodeName, String... messages) {
        // Zero messages give an empty array, not null.
        super(errorCodeName, messages);
    }

    /**
     * Constructor to support use as a cause of another exception and/or the introduction of a custom error message.
     *
     * @param errorCode of the exception
     * @param cause Throwable that led to this exception
     * @param customMsg for display in the message
     */
    public RpcException(ErrorCodeEnum errorCode, Throwable cause, String... customMsg) {
        super(errorCode, cause, customMsg);
    }
}
