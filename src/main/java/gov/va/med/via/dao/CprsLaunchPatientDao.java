/*
 * Runs PatientSelectDao's patient lookup with the web method name temporarily set to
 * "EmrSvc.cprsLaunch_patientselect". The caller's original name is restored in the shared request
 * map afterwards.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;

import java.util.List;
import java.util.Map;

public class CprsLaunchPatientDao extends PatientSelectDao
{

  @Override
  public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
      ConnectionFactoryLocator connectionFactoryLocator)
  {
      String webMethodName = (String) requestParameterMap.get("webMethodName");
      requestParameterMap.remove("webMethodName");
      // The substitution happens in the map itself, so the superclass reads the replacement name.
      requestParameterMap.put("webMethodName", "EmrSvc.cprsLaunch_patientselect");
      
      List<DataBean> results = super.callRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
      
      // The original name is put back only after the superclass returns normally.
      requestParameterMap.remove("webMethodName");
      requestParameterMap.put("webMethodName", webMethodName);
      
      return results;
  }

  @Override
  public String getDaoName()
  {
     return "cprslaunchPatientSelect";
  }
}
