package gov.va.med.via.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One parameter of an RPC run through the TestService: its value, and its type, a literal (the
 * default), a reference ("ref") or a list ("list", written "key=value;key=value"); the value may
 * be sent encrypted.
 */
@XmlRootElement(name = "TestRpcParam")
@XmlAccessorType(XmlAccessType.NONE)
public class TestRpcParam {

	@XmlElement(name = "paramType")
	protected String paramType;

	@XmlElement(name = "paramValue")
	protected String paramValue;

	@XmlElement(name = "encryptValue")
	protected boolean encryptValue;

	public TestRpcParam() {
	}

	/**
	 * The parameter's type: "literal", "ref" or "list".
	 */
	public String getParamType() {
		return paramType;
	}

	public void setParamType(final String paramType) {
		this.paramType = paramType;
	}

	/**
	 * The parameter's value as text.
	 */
	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(final String paramValue) {
		this.paramValue = paramValue;
	}

	/**
	 * True when the value is sent encrypted.
	 */
	public boolean isEncryptValue() {
		return encryptValue;
	}

	public void setEncryptValue(final boolean encryptValue) {
		this.encryptValue = encryptValue;
	}
}
