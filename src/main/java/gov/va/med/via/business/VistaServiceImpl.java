package gov.va.med.via.business;

import gov.va.med.via.request.ViaReadProcessor;

import java.util.Map;

/**
 * The VistaService that the delegates reach through JNDI: hands every request map to the read
 * processor.
 */
public class VistaServiceImpl implements VistaService {

	private ViaReadProcessor viaReadProcessor;

	@Override
	public ViaResponse processVistaRead(Map<String, Object> params) {
		return viaReadProcessor.processVistaRead(params);
	}

	/**
	 * @return true: the service answers
	 */
	@Override
	public boolean isAlive() {
		return true;
	}

	@Override
	public ViaResponse loginProvider(Map<String, Object> params) {
		return viaReadProcessor.loginProvider(params);
	}

	@Override
	public ViaResponse matchPatient(Map<String, Object> params) {
		return viaReadProcessor.matchPatient(params);
	}

	@Override
	public ViaResponse selectPatient(Map<String, Object> params) {
		return viaReadProcessor.selectPatient(params);
	}

	/**
	 * @param viaReadProcessor the read processor (ViaReadProcessorImpl) to hand requests to
	 */
	public void setViaReadProcessor(ViaReadProcessor viaReadProcessor) {
		this.viaReadProcessor = viaReadProcessor;
	}
}
