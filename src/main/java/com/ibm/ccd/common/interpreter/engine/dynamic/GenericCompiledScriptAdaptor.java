/*
 * Wraps a user-supplied script object so that the interpreter can treat it as a compiled script.
 * hasFunction decides which function names the object offers by matching the interfaces its class
 * implements against three extension-point interface names. run reads an invoker, an argument list
 * and a method name from the context map. When the adaptor is not secure, it switches off checks
 * on a reflectively loaded authorization helper. It then checks authorization, hands the call to
 * the invoker, and puts the saved check state back.
 */
package com.ibm.ccd.common.interpreter.engine.dynamic;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IUserFunctionInvoker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenericCompiledScriptAdaptor implements ICompiledScript {

	Object scriptClass;
	final boolean isSecure;
	private static Logger logger = Logger.getLogger(GenericCompiledScriptAdaptor.class.getName());

	public GenericCompiledScriptAdaptor(Object oScriptClass, boolean bIsSecure) {
		scriptClass = oScriptClass;
		isSecure = bIsSecure;
	}

	public boolean hasFunction(String sFunctionName) {
		String wfStepFunctionIntfName = "com.ibm.pim.extensionpoints.WorkflowStepFunction";
		String dataEntryFunctionIntfName = "com.ibm.pim.extensionpoints.DataEntryFunction";
		String entityReportFunctionIntfName = "com.ibm.pim.extensionpoints.EntityReportingFunction";
		// getInterfaces lists only interfaces the object's own class declares directly, not those
		// of its superclasses. The first matching interface, in declaration order, decides the
		// answer: a class implementing WorkflowStepFunction returns true for "IN" and false for
		// "getContent".
		Class[] intfsImplemented = scriptClass.getClass().getInterfaces();
		for (Class intf : intfsImplemented) {
			if (intf.getName().equals(wfStepFunctionIntfName)) {
				HashSet<String> s = new HashSet<String>();
				s.add("IN");
				s.add("OUT");
				s.add("TIMEOUT");
				return s.contains(sFunctionName);
			} else if (intf.getName().equals(dataEntryFunctionIntfName)) {
				HashSet<String> s = new HashSet<String>();
				s.add("getContent");
				s.add("getURL");
				return s.contains(sFunctionName);
			} else if (intf.getName().equals(entityReportFunctionIntfName)) {
				HashSet<String> s = new HashSet<String>();
				s.add("getApplicableContainers");
				s.add("getNonApplicableContainers");
				s.add("getTotalEntityCount");
				s.add("getEntityTypes");
				s.add("getEntityCountByType");
				s.add("getComment");
				return s.contains(sFunctionName);
			}
		}
		return false;
	}

	@Override
	public Object run(HashMap hmContext) throws AustinException {
		// All three context entries are expected to be present. A missing invoker makes
		// _checkAuthorization throw a NullPointerException, which the outer catch handles.
		IUserFunctionInvoker invoker = (IUserFunctionInvoker) hmContext.get(ScriptContextEnum.SCRIPT_EXIT_POINT_ENUM.db);
		ArrayList args = (ArrayList) hmContext.get(ScriptContextEnum.SCRIPT_EXIT_POINT_ARGS_ENUM.db);
		String methodName = (String) hmContext.get(ScriptContextEnum.SCRIPT_EXIT_POINT_METHOD_ENUM.db);
		Method setSecureMethod = null;
		boolean oldPerformChecksState = false;
		// The AuthorizationHelperImpl class is accessed through reflection.
		Object authHelper = null;
		try {
			Class cls = Class.forName("com.ibm.ccd.api.organization.AuthorizationHelperImpl");
			Method getInstanceMethod = cls.getDeclaredMethod("getInstance");
			authHelper = getInstanceMethod.invoke(null);
			Method isSecureMethod = cls.getDeclaredMethod("isSecure");
			setSecureMethod = cls.getDeclaredMethod("setSecure", boolean.class);
			// The prior check state is read before any change so that both the normal path and the
			// failure path can restore it.
			oldPerformChecksState = (Boolean) isSecureMethod.invoke(authHelper);
			if (!isSecure) {
				setSecureMethod.invoke(authHelper, false);
			}

			try {
				invoker._checkAuthorization(hmContext);
			} catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(
						ResourceList.JAVAAPI_ERROR_USER_NOT_AUTHORIZED_TO_EXECUTE_EXIT_POINT,
						new Object[] { AustinContext.getCurrentContext().getSecurityContext().getUsername() }), e);
				throw new AustinException(e);
			}
			// The invoker receives the script object itself together with the context, arguments
			// and method name, and performs the actual call.
			Object returnValue = invoker._run(scriptClass, hmContext, args, methodName);
			if (!isSecure) {
				setSecureMethod.invoke(authHelper, oldPerformChecksState);
			}
			return returnValue;
		} catch (Exception e1) {
			try {
				// Unlike the normal path, this restore runs even when the adaptor is secure. If
				// the helper lookup failed, setSecureMethod is still null. This call then throws,
				// and that exception is the one rethrown in place of the original.
				setSecureMethod.invoke(authHelper, oldPerformChecksState);
			} catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(
						ResourceList.COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE, new Object[] { scriptClass
								.getClass().getName() }), e);

				throw new AustinException(e);
			}

			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE,
					new Object[] { scriptClass.getClass().getName() }), e1);
			throw new AustinException(e1);
		}
	}

}
