package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.HashMap;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.RPCElement;
import org.apache.axis.message.RPCHeaderParam;
import org.apache.axis.message.RPCParam;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.utils.Messages;

/**
 * Axis provider for RPC-style services. It collects the call's parameters into a map keyed by
 * position, calls the script, and returns the result inside an "<operation>Response" element.
 */
public class RPCTrigoScriptProvider extends AbstractTrigoScriptProvider {

  public static final String copyright = "Licensed Material - Property of " +
      "IBM , 5724-I68. " +
      "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with IBM Corp.";

  public static String PATH_TO_STORE_INCOMING = "/scripts/soap/messages/incoming/";
  public static String PATH_TO_STORE_OUTGOING = "/scripts/soap/messages/outgoing/";

  private static Logger logger = Logger.getLogger(((RPCTrigoScriptProvider.rpcProviderClass == null) ? (rpcProviderClass = loadClass("com.ibm.ccd.soap.providers.RPCTrigoScriptProvider")) : RPCTrigoScriptProvider.rpcProviderClass).getName());
  private static AustinContext wbsCtx =  WebService.getContextForWebServices();

  public void invoke(MessageContext msgContext) throws AxisFault
  {

    // Everything runs inside this try, so the finally block unregisters the thread on every exit
    // path.
    try {
      log.debug("Entering 'invoke' method");
      SOAPService service  = msgContext.getService();
      WebService ws = WebService.getWebServiceByName(service.getName());

      if (ws == null) {
        throw new AxisFault("No Trigo Web Service defined with name " +
                            service.getName());
      }

      if (ws.isAuthRequired()) {
        String user = msgContext.getUsername();
        if (user == null) {
          AxisFault f = new AxisFault("No username specified but auth required");
          f.setFaultCodeAsString("Server.Unauthenticated");
          throw f;
        }

        // Same "user@company" rule as the document provider: split at the first '@'.
        int atIndex = user.indexOf("@");
        if (atIndex == -1) {
          AxisFault f = new AxisFault("Malformed username " + user);
          f.setFaultCodeAsString("Server.Unauthenticated");
          throw f;
        }

        String invokedUser = user.substring(0, atIndex);
        String invokedCompany = user.substring(atIndex + 1);
        AustinContext ctx = new AustinContext();

        boolean good = ctx.getSecurityContext().validate(invokedUser,
            msgContext.getPassword(),
            invokedCompany);
        if (!good) {
          AxisFault f = new AxisFault("Cannot authorize username " + user);
          f.setFaultCodeAsString("Server.Unauthorized");
          throw f;
        }

      }

      FuzaoThread.registerThreadWithPool(service.getName() + "_" +
          getThreadCounter(), "default",
          false);

      // Retrieve the operation
      OperationDesc operation = msgContext.getOperation();

      // From here on operation is never null; the empty descriptor lets getParameter be called
      // below.
      if (operation == null) {
        operation = new OperationDesc();
      }

      // Read the SOAP body and figure out how many args we have and then
      // convert those args to an RPCElement hopefully deserialized to this Java
      // method's java types.

      RPCElement body = null;
      Vector bodyElements = msgContext.getRequestMessage().getSOAPEnvelope().getBodyElements();
      // Uses the first RPCElement in the body. Failing that, it wraps the first root element
      // without an id into a one-argument RPCElement, provided a ParameterDesc exists at that
      // element's position.
      for (int i = 0; i < bodyElements.size(); i++) {
        Object b = bodyElements.get(i);

        // If the body element is already an RPCElement, just use it!
        if (b instanceof RPCElement) {
          body = (RPCElement) b;
          break;
        }

        // If this body element represents a parameter value
        SOAPBodyElement sbe = (SOAPBodyElement) b;
        // Non-RPC body elements are cast to SOAPBodyElement; a ClassCastException ends up as
        // AxisFault through the catch below.
        if (((MessageElement)sbe).isRoot() && ((MessageElement)sbe).getID() == null) {

          // .. and we understand its type
          ParameterDesc param = operation.getParameter(i);
          if (param != null) {

            // ... then get the value of this parameter, and create a method
            // element with that value.
            Object val = ((MessageElement)sbe).getValueAsType(param.getTypeQName());
            body = new RPCElement("", operation.getName(), new Object[]{val});
            break;
          }
        }
      } // for

      // If no body element matched, body is null here, and the NullPointerException is turned into
      // an AxisFault by the catch below.
      String operationName = body.getMethodName();
      Vector args = body.getParams();
      int numArgs = args.size();
      HashMap argValues = new HashMap();

      log.debug("Found " + numArgs + " parameters");

      for (int i = 0; i < numArgs; i++) {
        // grab the ith parameter
        RPCParam rpcParam = (RPCParam) args.get(i);
        log.debug("Name of this parameter is " + rpcParam.getName());

        // Get the value, converting to the right type
        Object value = rpcParam.getObjectValue();
        ParameterDesc paramDesc = rpcParam.getParamDesc();
        if ((paramDesc != null)
            && (paramDesc.getJavaType() != null)) {
          Class sigType = paramDesc.getJavaType();		// convert to the right java type
          // The converted value is also written back into the RPCParam.
          value = JavaUtils.convert(value, sigType);
          rpcParam.setObjectValue(value);
        }

        log.debug("Parameter " + (i + 1) + " is '" + value + "'");
        // Keys are zero-based index strings: the second parameter is stored under "1". Parameter
        // names are not kept.
        argValues.put(i + "", value);

      } // end of looping through parameters

      /**********************************************************************/
      /*
       *  Invoke the 2-way method, and create a response.
       */
      /**********************************************************************/

      // Create a new response method name.  By convention, this is
      // the name of the request method with Response appended to it.

      RPCElement resBody = new RPCElement(operationName + "Response");
      // Prefix and namespace are copied from the request, so "getItem" in namespace N is answered
      // by "getItemResponse" in N.
      resBody.setPrefix(body.getPrefix());
      String namespace = body.getNamespaceURI();
      resBody.setNamespaceURI(namespace);
      resBody.setEncodingStyle(msgContext.getEncodingStyle());



      Object result = _callTrigoScript(service.getName(), operationName, argValues, namespace);


      // Now that we have the result object let's start to send it back to the
      // client.

      Message resMsg = msgContext.getResponseMessage();
      SOAPEnvelope resEnv = null;

      if (resMsg == null) {
        resEnv = new SOAPEnvelope(msgContext.getSOAPConstants());
        resMsg = new Message(resEnv);
        msgContext.setResponseMessage(resMsg);
      } else {
        resEnv = resMsg.getSOAPEnvelope();
      }


      // See if we can get the return QName from the operation.
      // If not, dream one up.

      QName returnQName = (operation != null) ? operation.getReturnQName() : null;

      if (returnQName == null) {
        returnQName = new QName("", operationName + "Return");
      }

      // Under SOAP 1.2 the return element is always named Constants.QNAME_RPC_RESULT, replacing
      // any name from the operation.
      if (msgContext.getSOAPConstants() == SOAPConstants.SOAP12_CONSTANTS) {
        returnQName = Constants.QNAME_RPC_RESULT;
      }

      // now that we have the return name let's make a param

      RPCParam param = new RPCParam(returnQName, result);

      // If we have an operation, then the return param's parameterDesc
      // should be the return parameter descriptor.
      if (operation != null) {
        param.setParamDesc(operation.getReturnParamDesc());
      }

      // Since operation is never null here, isReturnHeader alone decides between a header and a
      // body parameter.
      if (operation == null || operation.isReturnHeader()) {
        // if we have a header then we can only have one param
        // so lets insure that here.
        resEnv.addHeader(new RPCHeaderParam(param));
      } else {
        // must have been a body element in which case we can have more than
        // one element so just putem in there without any real concern.
        resBody.addParam(param);
      }

      // resBody is added even when the result went into a header, in which case it has no
      // parameters.
      resEnv.addBodyElement(resBody);
    } catch (Exception e) {
      entLog.debug(Messages.getMessage("toAxisFault00"), e);

      e.printStackTrace();

      // makeFault wraps any exception, so callers only ever see AxisFault.
      throw AxisFault.makeFault(e);

    } finally {
      FuzaoThread.unregisterThread();
    }
  }

  private static synchronized int getThreadCounter() {
    return threadCounter++;
  }

  static Class rpcProviderClass;
  private static int threadCounter = 0;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
