/*
 * Exception that carries only an ErrorCodeEnum, which it hands to the base exception constructor,
 * and adds no state of its own.
 */
package gov.va.med.via.vistalink.exception;

import gov.va.med.via.exception.AbstractViaBaseException;
import gov.va.med.via.exception.ErrorCodeEnum;

public class MissingDuzException extends AbstractViaBaseException {
    
    private static final long serialVersionUID = 1L;

    public MissingDuzException(ErrorCodeEnum errorCode) {
        super(errorCode);
    }
}
