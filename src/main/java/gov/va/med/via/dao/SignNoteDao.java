package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.rpc.VistaQuery;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Signs a note ("noteIen") with the user's electronic signature ("noteEsig"). The signature must
 * be valid, the note must await the user's SIGNATURE and the user must be authorized to sign it;
 * otherwise, as when VistA refuses the signature, an RpcException names the reason. It returns one
 * Text bean holding "OK".
 */
public class SignNoteDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String noteIEN = (String) requestParameterMap.get("noteIen");
		String esig = (String) requestParameterMap.get("noteEsig");

		if (StringUtil.isNullOrEmpty(noteIEN)) {
			throw new RpcException(ErrorCodeEnum.NOTE_IEN_EXCEPTION);
		}

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId,
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		// The signature goes out encrypted, as for ORWU VALIDSIG elsewhere.
		String encryptedEsig = VistaQuery.encrypt(esig);
		if (!"1".equals(vistaLinkCommand.executeRpc("ORWU VALIDSIG", encryptedEsig).trim())) {
			throw new RpcException(ErrorCodeEnum.NOTE_INVALID_SIGNATURE_EXCEPTION);
		}

		String action = vistaLinkCommand.executeRpc("TIU WHICH SIGNATURE ACTION", noteIEN).trim();
		if (!"SIGNATURE".equals(action)) {
			throw new RpcException(ErrorCodeEnum.NOTE_INVALID_SIGNATURE_PERMISSION_EXCEPTION, action);
		}

		// "1" authorizes; otherwise piece 2 of the reply gives the reason.
		String authorization = vistaLinkCommand.executeRpc("TIU AUTHORIZATION", noteIEN, "SIGNATURE").trim();
		if (!"1".equals(authorization)) {
			throw new RpcException(ErrorCodeEnum.NOTE_USER_NOT_AUTHORIZED_EXCEPTION,
					StringUtil.piece(authorization, "^", 2));
		}

		// The sign reply is "0" on success, else an error whose message follows the first "^".
		String message = RPCUtils.errMsgOrZero(vistaLinkCommand.executeRpc("TIU SIGN RECORD", noteIEN, encryptedEsig));
		if (!"OK".equals(message)) {
			throw new RpcException(ErrorCodeEnum.NOTE_NOT_SAVED_EXCEPTION, message);
		}

		List<DataBean> resultList = new ArrayList<DataBean>();
		resultList.add(new Text("OK", currentSiteId));
		return resultList;
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.SIGN_NOTE_DAO;
	}
}
