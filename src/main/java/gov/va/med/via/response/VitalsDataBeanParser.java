/*
 * Turns a VistaLink vitals response into VitalSignSet beans. toVitals reads the text line by line,
 * and each line holds a numeric code, a '^' and an optional value. A code-1 line opens a new set,
 * and the lines after it fill that set with its timestamp, one VitalSign per measurement code, and
 * raw unit and qualifier strings. The unit and qualifier strings are cut into "KEY:value" pieces
 * by getVitalSignQualifierItem, matched to signs by getSignFromSet and copied onto the signs
 * already in the set. populateDataBeans returns the sets as a list of DataBean.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.ObservationType;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.databeans.VitalSign;
import gov.va.med.via.databeans.VitalSignSet;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creates VitalsSets based on the data received from VistaLink.
 */
public class VitalsDataBeanParser extends BaseDataBeanParser {
   /** Populate a collection of VitalsSet.
    *  @param response the delimited response from VistaLink
    *  @param queryBean the queryBean, do nothing in this method
    *  @param dfn the id for a patient
    *  @param siteId the id for the site
    *  @param webMethodName the name of the method on the remote data server
    *  @param vistaLinkCommand the VistaLinkCommand
    *  @return the populated list of data beans
    */
   @Override
   public List<DataBean> populateDataBeans(String response, QueryBean queryBean,
      String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
      // The VitalSignSet[] is viewed as a DataBean[] through array covariance, so Arrays.asList
      // wraps it as a fixed-size list, and adding to or removing from the result throws
      // UnsupportedOperationException.
      return Arrays.asList((DataBean[]) toVitals(response, dfn, siteId, vistaLinkCommand)); 
   }
   
   /**
    * Converts a vista line response to a VitalSignSet.
    * @param response the response we are converting
    * @param dfn the id for a patient
    * @param siteId the id for the site
    * @param vistaLinkCommand the VistaLinkCommand object
    * @return a VitalSignSet
    */
   protected VitalSignSet[] toVitals(String response, String dfn, String siteId,
         VistaLinkCommand vistaLinkCommand) {
      // Null or empty input yields an empty array rather than an error.
      if (RPCStringUtils.isNullOrEmpty(response)) {return new VitalSignSet[0]; }
      response = RPCStringUtils.replaceEndofLineCharacters(response);
      // Each resulting line is one record of the form "code^value"; blank lines are skipped in the
      // loop below.
      String[] lines = RPCStringUtils.split(response, "\r\n");
      List<VitalSignSet> vitalsSetList = new ArrayList<VitalSignSet>();
      // rec is the set being filled and stays null until the first code-1 line, so any other known
      // code before that line fails with a NullPointerException when rec is used.
      VitalSignSet rec = null;
      VitalSign s = null;
      for (int i=0; i < lines.length; i++) {
         if (!lines[i].equals("")) {
            String[] flds = RPCStringUtils.split(lines[i], "^");
            // A first field that is not a number in short range throws NumberFormatException and
            // aborts the whole parse.
            short fldnum = Short.parseShort(flds[0]);
            switch (fldnum) {
               case 1:
                  // Flushes the previous set before starting the next, so sets come out in
                  // response order; the last one is flushed after the loop.
                  if (rec != null) {
                     vitalsSetList.add(rec);
                  }
                  rec = new VitalSignSet();
                  String[] subflds = RPCStringUtils.split(flds[1], ";"); // We expect "site name;site id"
                  // Without a ';' the text is taken as the site name and the site id defaults to
                  // "200", so "1^NAME;500" gives id 500 and name NAME, while "1^NAME" gives id 200
                  // and name NAME.
                  if (subflds.length == 1) {
                     rec.setFacility(new SiteId("200", subflds[0]));
                  } else {
                     rec.setFacility(new SiteId(subflds[1], subflds[0]));
                  }
                  break;
               case 2:
                  // Only assign timestamp if length is 2. When length is 1, 
                  // we have no timestamp.
                  if (flds.length == 2) {
                     rec.setTimestamp(VistaTimestamp.toUtcFromRdv(flds[1]));
                  }
                  break;
               case 3:
                  // Codes 3 to 12 and 16 all follow this pattern: a new VitalSign typed by the
                  // code, a value only when the line splits into exactly two fields (so a bare "4"
                  // adds a pulse sign with no value), and storage in rec under that type, where a
                  // repeated code in one set is added again under the same key.
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.TEMPERATURE));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.TEMPERATURE,s);
                  break;
               case 4:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.PULSE));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.PULSE,s);
                  break;
               case 5:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.RESPIRATION));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.RESPIRATION,s);
                  break;
               case 6:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.BLOOD_PRESSURE));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.BLOOD_PRESSURE,s);
                  break;
               case 7:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.HEIGHT));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.HEIGHT,s);
                  break;
               case 8:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.WEIGHT));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.WEIGHT,s);
                  break;
               case 9:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.PAIN));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.PAIN,s);
                  break;
               case 10:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.PULSE_OXYMETRY));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.PULSE_OXYMETRY,s);
                  break;
               case 11:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.CENTRAL_VENOUS_PRESSURE));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.CENTRAL_VENOUS_PRESSURE,s);
                  break;
               case 12:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.CIRCUMFERENCE_GIRTH));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.CIRCUMFERENCE_GIRTH,s);
                  break;
               case 15: // Qualifiers
                  // Qualifiers and units (codes 15 and 17) only reach signs already added to rec,
                  // so these lines must follow the measurement lines of the same set; the raw
                  // string is also kept on the set itself.
                  if (flds.length == 2) {
                     setVitalSignQualifierStrings (rec, flds[1], "Qualifiers");
                     rec.setQualifiers(flds[1]);
                  }
                  break;
               case 16:
                  s = new VitalSign();
                  s.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.BODY_MASS_INDEX));
                  if (flds.length == 2) {
                     s.setValue1(flds[1]);
                  }
                  rec.addVitalSign(VitalSign.BODY_MASS_INDEX,s);
                  break;
               case 17: // Units
                  if (flds.length == 2) {
                     setVitalSignQualifierStrings (rec, flds[1], "Units");
                     rec.setUnits(flds[1]);
                  }
                  break;
               // Codes 13, 14 and any other unlisted code are ignored.
               default: break;
            }
         }
      }
      // Adds the final set, which no later code-1 line flushed; with no code-1 line at all the
      // result is empty.
      if (rec != null) {
         vitalsSetList.add(rec);
      }
   return vitalsSetList.toArray(new VitalSignSet[0]); 
   }

   /**
    * Applies one units or qualifiers string to a set. For each key it extracts that key's text
    * and, if the text is non-empty and the set holds a matching sign, stores it as units or as
    * qualifiers according to the qualifier argument; any other qualifier value changes nothing.
    */
   private void setVitalSignQualifierStrings (VitalSignSet set, 
                                              String s,
                                              String qualifier) {
      // "O2" and "POx" both resolve to the pulse oximetry sign, so when both appear, the POx value
      // is applied after the O2 value.
      String[] keys = {"TEMP", "PULSE", "BP", "RESP", 
                       "WT", "HT", "PAIN", "O2", "POx", "CG", "CVP", "BMI"};
      for (int i = 0; i < keys.length; i++) {
         String value = getVitalSignQualifierItem (s, keys[i]);
         if (!RPCStringUtils.isNullOrEmpty(value)) {
            VitalSign theSign = getSignFromSet(set, keys[i]);
            if (theSign != null) {
               if (qualifier.equalsIgnoreCase("Units")) {
                  theSign.setUnits(value);
                  // The == test works because keys[i] and "BP" are the same interned literal; a
                  // string built at run time would not match this way. A BP value is also copied
                  // to the systolic and diastolic entries when the set holds them.
                  if (keys[i] == "BP") { // Also apply to the systolic/diastolic entries in the set
                     theSign = set.getVitalSign(VitalSign.SYSTOLIC_BP);
                     if (theSign != null) {
                        theSign.setUnits(value);
                     }
                     theSign = set.getVitalSign(VitalSign.DIASTOLIC_BP);
                     if (theSign != null) {
                        theSign.setUnits(value);
                     }
                  }
               } else if (qualifier.equalsIgnoreCase("Qualifiers")) {
                  theSign.setQualifiers(value);
                  if (keys[i] == "BP") { // Also apply to the systolic/diastolic entries in the set
                     theSign = set.getVitalSign(VitalSign.SYSTOLIC_BP);
                     if (theSign != null) {
                        theSign.setQualifiers(value);
                     }
                     theSign = set.getVitalSign(VitalSign.DIASTOLIC_BP);
                     if (theSign != null) {
                        theSign.setQualifiers(value);
                     }
                  }
               }
            }
         }
      }
   }
   
   private String getVitalSignQualifierItem (String qualifiers, String key) {
      // Finds the first "KEY:" anywhere in the string; when it is absent the empty result is
      // skipped by the caller.
      int p1 = qualifiers.indexOf(key + ':');
      if (p1 == -1) { return "";};
      p1 = p1 + key.length() + 1;
      int p2 = p1;
      // Scans forward to the next ':' (the end of the following key's name) or to the end of the
      // string.
      while (p2 < qualifiers.length() && qualifiers.charAt(p2) != ':') { p2++;}
      if (p2 < qualifiers.length()) {
         // When another key follows, backs up to the comma before it so the value stops there.
         // Entries must be comma-separated, otherwise p2 ends before p1 or below zero and a
         // StringIndexOutOfBoundsException is thrown. Example: for "TEMP:F,PULSE:bpm" and TEMP, p1
         // is 5, the forward scan stops at 12 and backs up to the comma at 6, giving "F"; for
         // PULSE, p1 is 13 and p2 reaches the end at 16, giving "bpm".
         while (qualifiers.charAt(p2) != ',') { p2--;}
      }
      return qualifiers.substring(p1, p1 + (p2-p1)).trim();     
   }

   /**
    * Maps a key from the fixed key list to its sign type and returns the sign the set holds for
    * it, or null for an unknown key; the == comparisons rely on callers passing the same literals.
    */
   private VitalSign getSignFromSet (VitalSignSet set, String key) {
      if (key == "TEMP") {
         return set.getVitalSign(VitalSign.TEMPERATURE);
      } else if (key == "PULSE") {
         return set.getVitalSign(VitalSign.PULSE);
      } else if (key == "RESP") {
         return set.getVitalSign(VitalSign.RESPIRATION);
      } else if (key == "BP") {
         return set.getVitalSign(VitalSign.BLOOD_PRESSURE);
      } else if (key == "WT") {
         return set.getVitalSign(VitalSign.WEIGHT);
      } else if (key == "HT") {
         return set.getVitalSign(VitalSign.HEIGHT);
      } else if (key == "PAIN") {
         return set.getVitalSign(VitalSign.PAIN);
      } else if (key == "O2") {
         return set.getVitalSign(VitalSign.PULSE_OXYMETRY);
      } else if (key == "POx") {
         return set.getVitalSign(VitalSign.PULSE_OXYMETRY);
      } else if (key == "CG") {
         return set.getVitalSign(VitalSign.CIRCUMFERENCE_GIRTH);
      } else if (key == "CVP") {
         return set.getVitalSign(VitalSign.CENTRAL_VENOUS_PRESSURE);
      } else if (key == "BMI") {
         return set.getVitalSign(VitalSign.BODY_MASS_INDEX);
      } else { return null;}
   }

}
