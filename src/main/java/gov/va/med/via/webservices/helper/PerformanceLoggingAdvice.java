/*
 * Intercepts calls to web service implementations, checks their arguments, and audits each call
 * with its start and finish time. invoke first gets the parameter names from the @WebParam
 * annotations, then runs doValidation, which turns an incoming encrypted userId back into a plain
 * DUZ and applies a validator bean chosen by method name. If validation fails, invoke returns a
 * fault-carrying response and never calls the service. Otherwise it calls the service and replaces
 * any DUZ in a UserTO or PersonsTO result with a fresh token. An exception at any of these steps
 * also becomes a fault response, and the result is passed to the target's createAuditLog.
 */
package gov.va.med.via.webservices.helper;

import gov.va.med.via.common.validator.ValidationErrors;
import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.common.validator.Validator;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.FaultOwner;
import gov.va.med.via.dto.common.FaultTO;
import gov.va.med.via.dto.common.PersonsTO;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.exceptionframework.ExceptionHandler;
import gov.va.med.via.exceptionframework.LoggingSeverity;
import gov.va.med.via.service.BaseServiceImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.jws.WebParam;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is a method interceptor used by Spring AOP to provide performance logging
 * for all the VIA Web Service implementations
 *
 */
public class PerformanceLoggingAdvice implements MethodInterceptor {
	
	protected ClassPathXmlApplicationContext appContext;
	
	private static Log log = LogFactory.getLog(PerformanceLoggingAdvice.class);

	public PerformanceLoggingAdvice() {
		// Each advice instance loads its own Spring context from ValidatorContext.xml on the
		// classpath; getSpecificOrCommonValidator looks validator beans up in it by name.
		appContext = new ClassPathXmlApplicationContext("ValidatorContext.xml");
	}
	
	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		Date startDate = new Date();
		
		// For a target that is not a BaseServiceImpl, this returns null without calling proceed,
		// running validation or writing an audit record.
		if (!(invocation.getThis() instanceof BaseServiceImpl)){
			//then no logging or post-processing will be performed
			return null;
		}
		
		String[] argNames = getArgumentNames(invocation.getMethod(), 
				invocation.getArguments(), 
				invocation.getThis());
		
		Object returnValue = null;
		
		try{
			// A non-null result here is already a fault response built from the validation errors,
			// so the service method is skipped.
			returnValue = doValidation(invocation, argNames);
			if (returnValue == null){
				returnValue = invocation.proceed();
				
				// Runs only after a successful proceed, so the DUZ is encrypted only in real
				// service results; a fault returned by validation is never touched.
				handleOutgoingDuzEncryption(returnValue);
			}
		}
		catch (Exception e) {
			String webServiceMethodName = invocation.getThis().getClass().getSimpleName() + "." + invocation.getMethod().getName();
			// The requesting app here is taken only from a parameter named requestingApp, or else
			// the target's simple class name; doValidation uses extractRequestingAppName, which
			// also reads it from a QueryBean.
			String requestingApp = getRequestingApp(argNames, invocation.getArguments(), invocation.getThis());
			
			ExceptionHandler.logException(e, 
					LoggingSeverity.ERROR, 
					log, 
					webServiceMethodName, 
					requestingApp,
					e.getMessage());
			
			// The return type, or its array component type, must be a concrete FaultOwner class
			// with a public no-arg constructor.
			Class<?> returnType = invocation.getMethod().getReturnType();
			// For an array return type, the fault goes into a new one-element array of the
			// component type, so callers always get a single entry holding the fault.
			if (returnType.isArray()){
				Object faultOwner = returnType.getComponentType().newInstance();
				((FaultOwner)faultOwner).setFault(new FaultTO(e.getMessage()));
				returnValue = Array.newInstance(returnType.getComponentType(), 1);
				Array.set(returnValue, 0, faultOwner);
			}
			else{
				returnValue = returnType.newInstance();
				FaultTO faultTO = new FaultTO(e.getMessage());
				((FaultOwner)returnValue).setFault(faultTO);
			}
		}
		
		BaseServiceImpl baseServiceImpl = (BaseServiceImpl)invocation.getThis();
		
		Date finishDate = new Date();
		// Every path that passes the type check reaches this call, so the audit record gets either
		// the service result or the fault response built above.
		baseServiceImpl.createAuditLog(invocation.getMethod(), 
				startDate, 
				finishDate, 
				returnValue, 
				invocation.getArguments(), 
				argNames);
		
		return returnValue;
	}
	
	/**
	 * Swaps the plain DUZ in an outgoing result for a newly timestamped encrypted token. A result
	 * that already holds a fault is left as is, and a missing DUZ throws, which invoke turns into
	 * a fault response.
	 */
	private void handleOutgoingDuzEncryption(Object returnValue) throws Exception{
		if (returnValue == null){
			return;
		}
		
		if (returnValue instanceof UserTO){
			UserTO user = (UserTO)returnValue;
			if (user.hasFault()){
				return; 
			}
			
			if (user.getDUZ() == null || user.getDUZ().trim().equals("")){
				throw new Exception("The user.DUZ value cannot be encrypted since it is null or empty");
			}
			
			DuzTimestampToken token = new DuzTimestampToken();
			token.encrypt(user.getDUZ());
			user.setDUZ(token.getEncryptedToken());
		}
		else if (returnValue instanceof PersonsTO){
			PersonsTO person = (PersonsTO)returnValue;
			if (person.hasFault()){
				return; 
			}
			
			if (person == null || 
					person.getUser() == null || 
					person.getUser().getDUZ() == null){
				throw new Exception("The PersonsTO.user.DUZ value cannot be encrypted since it is null or empty");
			}
			
			DuzTimestampToken token = new DuzTimestampToken();
			token.encrypt(person.getUser().getDUZ());
			person.getUser().setDUZ(token.getEncryptedToken());
		}
	}
	
	/**
	 * Walks the arguments in order and returns the first non-null requestingApp, from either a
	 * domain QueryBean or a parameter named requestingApp; it returns "UNKNOWN" when neither is
	 * found.
	 */
	private String extractRequestingAppName(MethodInvocation invocation, String[] argNames){
		
		for (int i = 0; i < argNames.length; i++){
			Object arg = invocation.getArguments()[i];
			
			if (arg instanceof QueryBean){
				QueryBean queryBean = (QueryBean)arg;
				String requestingApp = queryBean.getRequestingApp();
				if (requestingApp != null){
					return requestingApp;
				}
			}
			else if (argNames[i].equals("requestingApp") && arg != null){
				return arg.toString();
			}
		}
		
		return "UNKNOWN";
	}
	
	@SuppressWarnings("unchecked")
	private Object doValidation(MethodInvocation invocation, String[] argNames) throws InstantiationException, IllegalAccessException{
		// Builds a name such as PatientSvc.getVisits, which getSpecificOrCommonValidator uses to
		// choose the validator.
		String webServiceMethodName = invocation.getThis().getClass().getSimpleName() + "." + invocation.getMethod().getName();
		Validator validator = getSpecificOrCommonValidator(webServiceMethodName);
		
		HashMap methodInputs = new HashMap();
		
		String requestingApp = extractRequestingAppName(invocation, argNames);
		
		gov.va.med.via.dto.common.QueryBean queryBean = null;
		QueryBean domainQueryBean = null;
		// Collects a name-to-value map for the validator and keeps the last argument of each
		// QueryBean type, relying on argNames lining up with the arguments by index.
		for (int i = 0; i < argNames.length; i++){
			methodInputs.put(argNames[i], invocation.getArguments()[i]);
			
			if (invocation.getArguments()[i] instanceof gov.va.med.via.dto.common.QueryBean){
				queryBean = (gov.va.med.via.dto.common.QueryBean)invocation.getArguments()[i];
			}
			else if (invocation.getArguments()[i] instanceof QueryBean){
				domainQueryBean = (QueryBean)invocation.getArguments()[i];
			}
		}
		
		Class returnClass = invocation.getMethod().getReturnType();
		
		// The token is checked before validator.validate, so validation sees the decrypted DUZ in
		// userId. The domain bean is checked only if the DTO bean gave no error, so at most one
		// token error is added.
		ValidationException encryptedTokenError = handleIncomingDuzDecryption(queryBean, returnClass);
		if (encryptedTokenError == null){
			encryptedTokenError = handleIncomingDuzDecryption(domainQueryBean, returnClass);
		}
		
		ValidationErrors errors = validator.validate(methodInputs);
		
		if (encryptedTokenError != null){
			errors.addException(encryptedTokenError);
		}
		
		// Returning null tells invoke to proceed with the real call.
		if (errors.getNumberOfErrors() == 0){
			return null;
		}
		
		// Both branches build the same fault from the concatenated errors and log it as a
		// ValidationException; they differ only in wrapping the fault in a one-element array.
		if (returnClass.isArray()){
			Class componentClass = returnClass.getComponentType();
			
			Object responseWithFault = componentClass.newInstance();
			FaultTO faultTO = new FaultTO(errors.getConcatenatedErrors());
			((FaultOwner)responseWithFault).setFault(faultTO);

			ValidationException ve = new ValidationException(errors.getConcatenatedErrors());
			
			ExceptionHandler.logException(ve, 
					LoggingSeverity.ERROR, 
					log, 
					webServiceMethodName, 
					requestingApp, 
					ve.getMessage());
			
			Object objectArray = Array.newInstance(componentClass, 1);
			Array.set(objectArray, 0, responseWithFault);
			
			return objectArray;
		}
		else{
			Object responseWithFault = invocation.getMethod().getReturnType().newInstance();
			FaultTO faultTO = new FaultTO(errors.getConcatenatedErrors());
			((FaultOwner)responseWithFault).setFault(faultTO);
			
			ValidationException ve = new ValidationException(errors.getConcatenatedErrors());
			
			ExceptionHandler.logException(ve, 
					LoggingSeverity.ERROR, 
					log, 
					webServiceMethodName, 
					requestingApp, 
					ve.getMessage());
			return responseWithFault;
		}
	}	
	
	private Validator getSpecificOrCommonValidator(String webServiceMethodName){	
		Validator validator = null;
		
		String validatorKey = webServiceMethodName + "." + "validator";
		// For example, PatientSvc.getVisits gives the key PatientSvc.getVisits.validator, and the
		// text from its first dot gives the common key common.getVisits.validator.
		String commonValidatorKey = "common" + validatorKey.substring(validatorKey.indexOf("."));
		
		if (appContext.containsBean(validatorKey)){
			validator = (Validator)appContext.getBean(validatorKey);
		}
		else if (appContext.containsBean(commonValidatorKey)){
			validator = (Validator)appContext.getBean(commonValidatorKey);
		}
		else{
			// When neither bean exists, this repeats the lookup of the specific key, so Spring's
			// missing-bean error names the method-specific validator.
			validator = (Validator)appContext.getBean(validatorKey);
		}
		
		return validator;
	}
	
	@SuppressWarnings("unchecked")
	private ValidationException handleIncomingDuzDecryption(gov.va.med.via.dto.common.QueryBean queryBean, Class returnClass){
		
		// Methods returning PersonsTO are the login path and accept a userId that is not a token.
		if (returnClass.equals(PersonsTO.class)){
			return null; //login does not require a valid token
		}
		else{
			 //this method will attempt to ensure that the queryBean.provider.userId is a valid encrypted 
			 //DuzTimestampToken that has not expired
			
			 if (queryBean == null || queryBean.getProvider() == null || queryBean.getProvider().getUserId() == null){
				 return null; //the regular validation will handle missing values for the userId
			 }
			 
			 String encryptedToken = queryBean.getProvider().getUserId(); 
			 
			 DuzTimestampToken token = null;
			 // Any failure in decrypt, such as text that is not Base64 or does not split into a
			 // DUZ and a timestamp, becomes a single user-facing validation error.
			 try{
				 token = new DuzTimestampToken();
				 token.decrypt(encryptedToken);
			 }
			 catch(Exception e){
				 return new ValidationException("The queryBean.provider.userId value is not an encrypted valid value. Please login again to get a valid 'DUZ' token.");
			 }
			 
			 if (token.isExpired()){
				 return new ValidationException("The queryBean.provider.userId value has expired.  Please login again to get a valid 'DUZ' token.");
			 }
			 else{
				 // Replaces the token in the caller's bean with the plain DUZ, so the service
				 // method receives the decrypted value.
				 queryBean.getProvider().setUserId( token.getDecryptedDuz() );
			 }
		}	
		
		return null;
	}
	
	/**
	 * The same token check and decryption for the domain QueryBean that FixThePhonesSvc takes.
	 */
	private ValidationException handleIncomingDuzDecryption(QueryBean queryBean, Class returnClass){
		if (queryBean == null || queryBean.getProvider() == null){
			return null;
		}
		// Copies the userId into a temporary DTO bean so the same check can run. The value copied
		// back is the decrypted DUZ on success and the original value on error, since the DTO is
		// changed only on success.
		gov.va.med.via.dto.common.QueryBean dtoQueryBean = new gov.va.med.via.dto.common.QueryBean();
		dtoQueryBean.setProvider(new gov.va.med.via.dto.common.Provider());
		dtoQueryBean.getProvider().setUserId(queryBean.getProvider().getUserId());
		ValidationException error = handleIncomingDuzDecryption(dtoQueryBean, returnClass);
		queryBean.getProvider().setUserId(dtoQueryBean.getProvider().getUserId());
		return error;
	}
	
	private String[] getArgumentNames(Method method, Object[] args, Object target){
		List<String> argNamesList = new ArrayList<String>();

		Annotation[][] paramAnnotations = method.getParameterAnnotations();
		for (Annotation[] argAnnotations : paramAnnotations) {
			
			for (Annotation annotation : argAnnotations) {
				
				if (!annotation.annotationType().equals(WebParam.class)) {
					continue;
				}

				String value = ((WebParam) annotation).name();
				if (value != null && !value.trim().equals("")){
					argNamesList.add(value);
				}

				break;
			}
		}

		String[] argNames = argNamesList.toArray(new String[argNamesList.size()]);

		if (argNames.length != args.length) {
			String message = "" + target.getClass().getName() + "." + method.getName()
					+ " is missing " + WebParam.class.getName() + " annotation for one of the method arguments";
			throw new IllegalStateException(message);
		}
		return argNames;
	}

	/**
	 * Falls back to the target's simple class name rather than "UNKNOWN" when no requestingApp
	 * argument is present.
	 */
	private String getRequestingApp(String[] argNames, Object[] arguments, Object target) {
		for (int i = 0; i < argNames.length; i++){
			if (argNames[i].equals("requestingApp") && arguments[i] != null){
				return arguments[i].toString();
			}
		}
		return target.getClass().getSimpleName();
	}	
}
