/*
 * Turns the caret-delimited lines of a prosthetics RPC response into ProstheticClaim beans, keeps
 * only those whose episode date matches one of the query's supplemental parameters, and enriches
 * each kept claim with SC LISTER lookups. populateDataBeans must store the VistaLinkCommand first,
 * because addMoreProstheticClaimData reads it from a field. getProstheticClaims builds the
 * unfiltered list, toProstheticClaims filters it through convertDate, and
 * addMoreProstheticClaimData fills in cost, consult ID and name.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.ProstheticClaim;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ProstheticClaimsParser extends BaseDataBeanParser {

  /**
   * Overwritten on each populateDataBeans call, so the instance holds only the latest command; it
   * is still null if toProstheticClaims runs before any populateDataBeans call.
   */
  private VistaLinkCommand vistaLinkCommand = null;

  @Override
  public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
    this.vistaLinkCommand = vistaLinkCommand;

    return Arrays.asList((DataBean[]) toProstheticClaims(response, queryBean));
  }

  /**
   * Reads fields by position: 0 ID, 1 patient ID, 2 patient name, 3 episode date, 4 prosthetic ID,
   * 5 timestamp, 6 last edit timestamp; setters for absent trailing fields are not called.
   */
  private List<ProstheticClaim> getProstheticClaims(String response) {
    List<ProstheticClaim> prostheticClaims = new ArrayList<ProstheticClaim>();
    ProstheticClaim prostheticClaim = null;
    boolean hasProstheticId = false;

    if (RPCStringUtils.isNullOrEmpty(response)) {
      return prostheticClaims;
    }

    response = RPCStringUtils.replaceEndofLineCharacters(response);
    String[] lines = RPCStringUtils.split(response, "\r\n");
    for (int i = 0; i < lines.length; i++) {
      String currentLine = lines[i];
      // Blank lines, [Data] and [Misc] markers and any line containing MORE are skipped, so only
      // record lines are split.
      if (!(StringUtil.isNullOrEmpty(currentLine) || (currentLine.contains("[Data]") || (currentLine.contains("[Misc]") || currentLine.contains("MORE"))))) {
        String[] flds = RPCStringUtils.split(currentLine, "^");
        if (flds.length != 0 && flds != null && flds.length > 0) {
          prostheticClaim = new ProstheticClaim();
          hasProstheticId = false;
          // ustctProsthetics.ID
          prostheticClaim.setId(flds[0]);
          if (flds.length > 1) {
            // ustctProsthetics.PATIENT_ID
            prostheticClaim.setPatientId(RPCStringUtils.isEmpty(flds[1]) ? null : flds[1]);
          }
          if (flds.length > 2) {
            // ustctProsthetics.PATIENT
            prostheticClaim.setPatientName(RPCStringUtils.isEmpty(flds[2]) ? null : flds[2]);
          }
          if (flds.length > 3) {
            // Episode Date
            String episodeDate = null;
            // A non-empty date goes through VistaTimestamp.toUtcString; an empty one stores null,
            // which makes toProstheticClaims drop the claim later.
            if (!StringUtil.isNullOrEmpty(flds[3])) {
               episodeDate = flds[3];
               prostheticClaim.setEpisodeDate(VistaTimestamp.toUtcString(episodeDate));
            }
            else {
               prostheticClaim.setEpisodeDate(episodeDate);
            }
          }
          if (flds.length > 4) {
            // USTCT_PROSTHETICS.PROSTHETIC_ID
            hasProstheticId = !RPCStringUtils.isEmpty(flds[4]);
            if (hasProstheticId) {
              prostheticClaim.setProstheticId(flds[4]);
            }
          }
          if (flds.length > 5) {
            String timeStamp = null;
            if (!StringUtil.isNullOrEmpty(flds[5])) {
               timeStamp = flds[5];
               prostheticClaim.setTimestamp(VistaTimestamp.toUtcString(timeStamp));
            }
            else {
               prostheticClaim.setTimestamp(timeStamp);
            }
          }
          if (flds.length > 6) {
            String lastEditTimeStamp = null;
            if (!StringUtil.isNullOrEmpty(flds[6])) {
               lastEditTimeStamp = flds[6];
               prostheticClaim.setLastEditTimestamp(VistaTimestamp.toUtcString(lastEditTimeStamp));
            }
            else {
               prostheticClaim.setLastEditTimestamp(lastEditTimeStamp);
            }
          }
          // Only lines with at least two fields and a non-empty fifth field reach the result.
          if (flds.length > 1) {
            if (hasProstheticId) {
              prostheticClaims.add(prostheticClaim);
            }
          }
        }
      }
    }

    return prostheticClaims;
  }

  /**
   * For each USTCT PROSTHETIC there is an episode date. An instance (record) of ProstheticClaim is created for each ready to process USTCT PROSTHETIC with its associated episode date.
   * 
   * @param response
   * @param queryBean
   * @return the claims whose episode date is among the supplemental parameters
   */
  protected ProstheticClaim[] toProstheticClaims(String response, QueryBean queryBean) {
    List<ProstheticClaim> allProstheticClaims = getProstheticClaims(response);
    List<ProstheticClaim> filteredProstheticClaims = new ArrayList<ProstheticClaim>();

    // Supplemental parameters are compared as exact strings with convertDate output, so callers
    // must pass values like 30415 (month without leading zero, two-digit year), not 030415.
    String[] dateArray = queryBean.getSupplementalParameters();
    List<String> dateList = Arrays.asList(dateArray);

    String key;
    for (ProstheticClaim prostheticClaim : allProstheticClaims) {
      // Each matching claim costs one or two SC LISTER RPCs.
      if (prostheticClaim.getEpisodeDate() != null) {
        key = convertDate(prostheticClaim.getEpisodeDate());
        if (dateList.contains(key)) {
          addMoreProstheticClaimData(prostheticClaim);
          filteredProstheticClaims.add(prostheticClaim);
        }
      }
    }

    return filteredProstheticClaims.toArray(new ProstheticClaim[0]);
  }

  /**
   * Looks up the prosthetic ID in file 660 by entry number (XREF #, MAX 1), asking for fields 4.5,
   * 14 and 8.9; with the IP flags the entry number comes first, so flds[1] is 4.5 (HCPCS pointer),
   * flds[2] is 14 (cost) and flds[3] is 8.9 (consult ID).
   */
  private void addMoreProstheticClaimData(ProstheticClaim claim) {
    String response = "";
    boolean hasHcpcs = false;

    if (claim != null && claim.getProstheticId() != null) {
      // Now get more info from USTCT_PROSTHETIC_ID
      // SC LISTER(660,IP,4.5;14;8.9,,#,1,TEST1,TEST1)
      String prostheticId = claim.getProstheticId();
      List<Object> params = new ArrayList<Object>();
      HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
      hashMap.put("FILE", 660);
      hashMap.put("FIELDS", "@;4.5;14;8.9");
      hashMap.put("FLAGS", "IP");
      hashMap.put("XREF", "#");
      hashMap.put("MAX", "1");
      hashMap.put("FROM", RPCUtils.adjustForNumericSearch(prostheticId));
      hashMap.put("PART", prostheticId);
      params.add(hashMap);

      response = this.vistaLinkCommand.executeRpc("SC LISTER", params);
      response = RPCStringUtils.replaceEndofLineCharacters(response);
      String[] lines = RPCStringUtils.split(response, "\r\n");

      for (int i = 0; i < lines.length; i++) {
        String currentLine = lines[i];
        if (!(StringUtil.isNullOrEmpty(currentLine) || (currentLine.contains("[Data]") || (currentLine.contains("[Misc]") || currentLine.contains("MORE"))))) {
          String[] flds = RPCStringUtils.split(currentLine, "^");
          claim.setCost(flds[2]);
          claim.setConsultId(flds[3]);
          // A non-empty HCPCS pointer triggers a second lookup in file 661.1, whose .02 field
          // becomes the prosthetic name; an empty pointer leaves the name unset.
          hasHcpcs = !RPCStringUtils.isEmpty(flds[1]);
          if (hasHcpcs) {
            // Do SC LISTER to find the actual HCPCS code in
            // ^USTL(661.1,
            String hcpcs = flds[1];
            params = new ArrayList<Object>();
            hashMap = new HashMap<Object, Object>();
            hashMap.put("FILE", 661.1);
            hashMap.put("FIELDS", ".02");
            hashMap.put("FLAGS", "IP");
            hashMap.put("XREF", "#");
            hashMap.put("MAX", "1");
            hashMap.put("FROM", RPCUtils.adjustForNumericSearch(hcpcs));
            hashMap.put("PART", hcpcs);
            params.add(hashMap);

            response = this.vistaLinkCommand.executeRpc("SC LISTER", params);
            response = RPCStringUtils.replaceEndofLineCharacters(response);
            lines = RPCStringUtils.split(response, "\r\n");
            for (int y = 0; y < lines.length; y++) {
              currentLine = lines[y];
              if (!(StringUtil.isNullOrEmpty(currentLine) || (currentLine.contains("[Data]") || (currentLine.contains("[Misc]") || currentLine.contains("MORE"))))) {
                flds = RPCStringUtils.split(currentLine, "^");
                // An empty .02 value stores null; if several data lines come back, the last one
                // sets the name.
                claim.setProstheticName(RPCStringUtils.isEmpty(flds[1]) ? null : flds[1]);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Builds month, day and two-digit year into one string: 20150304.1200 gives year 15, month 3,
   * day 04, so 30415. Input without a period returns the empty string.
   */
  private String convertDate(String episodeDate) {
    String convertedDate = "";
    if (episodeDate != null) {
      int p = episodeDate.indexOf(".");
      if (p == -1) {
        return convertedDate;
      }

      String strippedDate = episodeDate.substring(0, 8);
      if (strippedDate != null) {
        String year = strippedDate.substring(0, 4);
        if (year != null) {
          year = year.substring(2);
        }
        String month = strippedDate.substring(4, 6);
        // Only the month loses its leading zero; the day keeps it, so 20151205 becomes 120515.
        if (month != null && month.charAt(0) == '0') {
          month = month.substring(1);
        }
        String day = strippedDate.substring(6);
        convertedDate = month + day + year;
      }
    }

    return convertedDate;
  }
}
