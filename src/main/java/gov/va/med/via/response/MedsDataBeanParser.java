/*
 * Turns a caret-delimited medication RPC response into Medication beans, and separately turns RDV
 * text into non-VA medication beans. The response path runs populateDataBeans, then toMedication,
 * which picks the accepted type codes from the web method name and splits the response into "~"
 * records. It then calls getMedication, which hands each record to the parser for its type:
 * outpatient (OP), IV, CP or unit dose (UD). Records that are empty, too short, of an unaccepted
 * type or of a type with no parser are dropped. getOtherMedsRdv is separate: it reads numbered
 * "field^value" lines and starts a new medication at each field 1.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Facility;
import gov.va.med.via.databeans.Medication;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedsDataBeanParser extends BaseDataBeanParser {

	/**
	 * Wraps the array from toMedication in a fixed-size list backed by that array, so callers
	 * cannot add or remove entries; queryBean and vistaLinkCommand are not used.
	 */
	public List< DataBean > populateDataBeans(
    		String response, 
    		QueryBean queryBean, 
    		String dfn, 
    		String siteId, 
    		String webMethodName, 
    		VistaLinkCommand vistaLinkCommand) {
    	
        List< DataBean > list = Arrays.asList((DataBean[])toMedication(response, dfn, siteId, webMethodName));
        return(list);
    }

    // Handles the following web methods:
    // EmrSvc.getOutpatientMeds,EmrSvc.getIvMeds,EmrSvc.getAllMeds,EmrSvc.getImoMeds,EMRService.getUnitDoseMeds,FixThePhonesService.getAllMeds
	protected Medication[] toMedication(String response, String dfn,  String siteId, String webMethodName){
    	// An empty response gives an empty array, not null, so callers can always iterate the
    	// result.
    	if(response.equals("") ) return new Medication[0];
    	// The web method name must match exactly; an unlisted name leaves this list empty, so
    	// every record is dropped and the result is empty.
    	ArrayList<String> medicationTypes = new ArrayList<String>();
        if (webMethodName.compareTo("EmrSvc.getOutpatientMeds") == 0)
        	medicationTypes.add("OP");
        else
        	if (webMethodName.compareTo("EmrSvc.getImoMeds") == 0)
        		medicationTypes.add("CP");
        	else
                if (webMethodName.compareTo("EmrSvc.getIvMeds") == 0)
                	medicationTypes.add("IV");
            	else
                    if (webMethodName.compareTo("EMRService.getUnitDoseMeds") == 0)
                    	medicationTypes.add("UD");
                else
                    if (webMethodName.compareTo("EmrSvc.getAllMeds") == 0 || webMethodName.compareTo("FixThePhonesService.getAllMeds") == 0)
                    {
                    	// NV is accepted here, but getMedication has no NV branch, so NV records
                    	// come back null and are skipped.
                    	medicationTypes.add("NV");
                    	medicationTypes.add("OP");
                    	medicationTypes.add("IV");
                    	medicationTypes.add("UD");
                    	medicationTypes.add("CP");
                    }
    	
    	response = RPCStringUtils.replaceEndofLineCharacters(response);
    	// Each "~" piece is one medication record, which may itself hold several CRLF-separated
    	// parts; empty pieces, such as one before a leading "~", are skipped.
    	String[] lines = RPCStringUtils.split(response, "~");
        ArrayList<Medication> lst = new ArrayList<Medication>();
    	for(int i=0; i< lines.length; i++){
    		if (!lines[i].isEmpty()){
	    		// Example: for EmrSvc.getIvMeds the list is ["IV"], so a record starting "OP^..."
	    		// returns null and is left out, while an "IV^..." record with 16 caret fields is
	    		// kept.
	    		Medication medication = getMedication(lines[i], medicationTypes, siteId);
	    		if (medication != null)
	        		lst.add(medication);
    		}
        }
    	
        return (lst.toArray(new Medication[lst.size()]));
    }

    /**
     * Checks the type code in the record's first caret field and dispatches to the matching parser
     * with the whole record, so that parser can also read the CRLF parts after the main one.
     */
    private Medication getMedication( String curLine, ArrayList<String> medicationTypes,  String siteId){
    	String[] allFields = RPCStringUtils.split(curLine, "\r\n"); //Get the MAIN field.
    	String[] fields = RPCStringUtils.split(allFields[0], "^");
    	Medication medication = null;
    	// Ten fields are required before fields[0] is read; each type parser then re-splits the
    	// record and applies its own minimum.
    	if(fields.length < 10) return medication;
    	String type = null;
    	if (!StringUtil.isNullOrEmpty(fields[0])) type = fields[0];
    	if (type == null) return medication;
    	// A record is parsed only if its type is both requested and has a branch below; otherwise
    	// null is returned.
    	if(medicationTypes.contains(type)){
    		if (type.compareTo("OP") == 0) return getOutPatientMedication(curLine, siteId);
    		if (type.compareTo("IV") == 0) return getIVMedication(curLine, siteId);
    		if (type.compareTo("CP") == 0) return toInpatientForOutpatientMed(curLine, siteId);
    		if (type.compareTo("UD") == 0) return getUnitDoseMedication(curLine, siteId);
    	}
    	return medication;
    }

    /**
     * Maps caret fields 0 to 9 by position: field 3 goes to infRate, field 5 to the comment, field
     * 6 to the total dose and field 7 to the unit dose; blank fields become null.
     */
    private Medication getOutPatientMedication( String curLine, String siteId){
    	String[] allFields = RPCStringUtils.split(curLine, "\r\n"); //Get the MAIN field.
    	String[] fields = RPCStringUtils.split(allFields[0], "^");
    	Medication medication = null;
    	if(fields.length < 10) return medication;
    	String type = null;
    	if (!StringUtil.isNullOrEmpty(fields[0])) type = fields[0];
    	String id = null;
    	if (!StringUtil.isNullOrEmpty(fields[1])) id = fields[1];
    	String name = null;
    	if (!StringUtil.isNullOrEmpty(fields[2])) name = fields[2];
    	String infRate = null;
    	if (!StringUtil.isNullOrEmpty(fields[3])) infRate = fields[3];
    	String stopDt = null;
    	if (!StringUtil.isNullOrEmpty(fields[4])) stopDt = fields[4];
    	String refRem = null;
    	if (!StringUtil.isNullOrEmpty(fields[5])) refRem = fields[5];
    	String totDose = null;
    	if (!StringUtil.isNullOrEmpty(fields[6])) totDose = fields[6];
    	String unitDose = null;
    	if (!StringUtil.isNullOrEmpty(fields[7])) unitDose = fields[7];
    	String orderId = null;
    	if (!StringUtil.isNullOrEmpty(fields[8])) orderId = fields[8];
    	String status = null;
    	if (!StringUtil.isNullOrEmpty(fields[9])) status = fields[9];
        Facility facility = new Facility();
        facility.setTag(siteId);
        // If the site table has no display name, the exception is swallowed, so the facility keeps
        // its siteId tag but has no text.
        try {
			facility.setText(SiteTable.getInstance().getSiteDisplayName(siteId));
		} catch (SiteException e) {}
    	
        String lastFillDate = null;
        // Fields 10, 12 and 13 are optional and field 11 is never read. For example, an 11-field
        // record sets lastFillDate but leaves quantity and daysSupply null.
        if(fields.length > 10 && !StringUtil.isNullOrEmpty(fields[10])) lastFillDate = fields[10];
        String quantity = null;
        if(fields.length > 12 && !StringUtil.isNullOrEmpty(fields[12])) quantity = fields[12];
        String daysSupply = null;
        if(fields.length > 13 && !StringUtil.isNullOrEmpty(fields[13])) daysSupply = fields[13];
        
    	medication = new Medication();
    	medication.setType(type);
    	medication.setId(id);
    	medication.setName(name);
    	medication.setInfRate(infRate);
    	medication.setStopDate(stopDt);
    	medication.setComment(refRem);
    	medication.setUnitDose(unitDose);
    	medication.setTotalDose(totDose);
    	medication.setOrderId(orderId);
    	medication.setStatus(status);
    	// The fill date is converted to a UTC string only when present; a null date is never
    	// passed to the converter.
    	if(lastFillDate != null) medication.setLastFillDate(VistaTimestamp.toUtcString(lastFillDate));
    	medication.setQuantity(quantity);
    	medication.setDaysSupply(daysSupply);
    	
    	medication.setIsInpatient(false);
    	medication.setIsIV(false);
    	medication.setIsImo(false);
    	medication.setIsNonVA(false);
    	medication.setIsUnitDose(false);
    	medication.setIsOutpatient(true);
    	
    	medication.setFacility(facility);
    	
    	// The second CRLF part of the record becomes the detail and the third becomes the sig;
    	// either may be absent.
    	if (allFields.length > 1 && !StringUtil.isNullOrEmpty(allFields[1])) 
    		medication.setDetail(allFields[1]);
    	if (allFields.length > 2 && !StringUtil.isNullOrEmpty(allFields[2])) 
    		medication.setSig(allFields[2]);
    	
    	return medication;
    }

    // Input: RDV Data
    // Output: List of Non-VA Meds
	public List<DataBean> getOtherMedsRdv(String rdvData) {
        // Each field line has the form "number^value", where field 1 opens a new medication and
        // later numbers fill it in. Every record must begin with field 1, because fields 2 to 10
        // write to the current medication.
        List<DataBean> lst = new ArrayList<DataBean>();
    	
    	// Lines are split first on CRLF and then on bare "\n", so records using either line ending
    	// are read.
    	String[] lines = RPCStringUtils.split(rdvData, "\r\n");
    	
    	// Declared outside the loop so that one medication and its comment can span several outer
    	// lines.
    	Medication medication = null;
    	String comment = "";
    	
    	for(int i=0; i< lines.length; i++){

    		if (lines[i].isEmpty()) {
    			continue;
    		}
    		
        	String[] fields = RPCStringUtils.split(lines[i], "\n");
        	// The comment restarts on every field 1. Field 10 values are appended to it.
        	for (String fieldNumberValue : fields) {
        		if (fieldNumberValue.isEmpty()) continue;
        		
        		// Only pairs with exactly two parts are used. Java's split drops trailing empty
        		// strings, so "4^" yields one element and is skipped; a value containing "^" is
        		// also skipped.
        		String[] fieldNumberValueArray = fieldNumberValue.split("\\^");
        		if (fieldNumberValueArray.length != 2) {
        			continue;
        		}
        		
        		// Field number
        		String fieldNumber = fieldNumberValueArray[0];
        		String fieldValue = fieldNumberValueArray[1];
        		
        		// A field number that is not an integer throws NumberFormatException out of this
        		// method.
        		int fieldNumberInt = Integer
        				.parseInt(fieldNumber);
        		switch (fieldNumberInt) {
        		case 1:
    				// The finished medication is added only when the next field 1 appears; the
    				// last one is added after the loop.
    				if (medication != null) { 
    					// Add previous
    					medication.setType("NV");
    					lst.add(medication);
    				}
    				// Initialize
    				medication = new Medication();
    				comment = "";
    				
    	    	    setNVMedsDefaults(medication);
    				
                    // The value looks like: <name>;<site id>;<date time>
                    // and may carry two more parts: ;<station>;<site name>
    
    				String [] field1Array = fieldValue.split(";");
                    // The first ";" part becomes the facility text and the second becomes its tag.
                    // A value with fewer than two parts throws ArrayIndexOutOfBoundsException.
                    String siteId = field1Array[1];
                    String siteName = field1Array[0];
            		Facility facility = new Facility();
            		facility.setTag(siteId);
            		facility.setText(siteName);
            		medication.setFacility(facility);
    				
        			break;
        		case 2:
            		// ^ insulinemglargine Insulin Glargine (LANTUS) (Non-VA)
        			medication.setName(fieldValue);
        			break;
        		case 3:
        			medication.setStatus(fieldValue);
        			break;
        		case 4:
                    if (fieldValue != null && !fieldValue.isEmpty()) {
                		medication.setStartDate(VistaTimestamp.toUtcFromRdv(fieldValue));
                	}
        			break;
        		case 5:
                    if (fieldValue != null && !fieldValue.isEmpty()) {
                		medication.setDateDocumented(VistaTimestamp.toUtcFromRdv(fieldValue));
                	}
        			break;
        		case 6:
                    if (fieldValue != null && !fieldValue.isEmpty()) {
                		medication.setDocumentor(new Author(null, fieldValue, null));
                	}
        			break;
        		case 7:
                    if (fieldValue != null && !fieldValue.isEmpty()) {
                		medication.setStopDate(VistaTimestamp.toUtcFromRdv(fieldValue));
                	}
        			break;
        		case 8:
        			// Sig text, e.g. LANTUS SOLOSTAR 100 INJ PEN (Non-VA, not administered)
        			medication.setSig(fieldValue);
        			break;
                case 10:
                	// Field 10 lines are joined with no separator, so "TAKE WITH" followed by "
                	// FOOD" gives "TAKE WITH FOOD". The comment is re-set on the medication after
                	// each addition.
                	comment += fieldValue;
                	medication.setComment(comment);
                	break;
        		default:
        			break;
        		
        		}
            		
            }
    		
        }
    	
		// The last record is flushed here; its type is already NV from setNVMedsDefaults.
		if (medication != null)
    		lst.add(medication);
    	
        return lst;
    				
	}


	/**
	 * Marks a medication as a non-VA outpatient medication of type NV, with all other kind flags
	 * off.
	 */
	private void setNVMedsDefaults(Medication medication) {
		// Default values
			medication.setIsInpatient(false);
			medication.setIsOutpatient(true);
			medication.setIsIV(false);
			medication.setIsImo(false);
			medication.setIsNonVA(true);
			medication.setIsUnitDose(false);
			medication.setType("NV");
	}

	/**
	 * Reads fields 0, 1, 2, 4, 6, 8 and 9 of the main part, but requires 16 caret fields. Fields
	 * 3, 5, 7 and the extra CRLF parts are ignored.
	 */
	private Medication getIVMedication(String curLine, String siteId) {
    	String[] allFields = RPCStringUtils.split(curLine, "\r\n"); //Get the MAIN field.
    	String[] fields = RPCStringUtils.split(allFields[0], "^");
    	Medication medication = null;
    	if(fields.length < 16) return medication;
    	String type = null;
    	if (!StringUtil.isNullOrEmpty(fields[0])) type = fields[0];
    	String id = null;
    	if (!StringUtil.isNullOrEmpty(fields[1])) id = fields[1];
    	String name = null;
    	if (!StringUtil.isNullOrEmpty(fields[2])) name = fields[2];
    	String stopDt = null;
    	if (!StringUtil.isNullOrEmpty(fields[4])) stopDt = fields[4];
    	String dose = null;
    	if (!StringUtil.isNullOrEmpty(fields[6])) dose = fields[6];
    	String orderId = null;
    	if (!StringUtil.isNullOrEmpty(fields[8])) orderId = fields[8];
    	String status = null;
        if (!StringUtil.isNullOrEmpty(fields[9])) status = fields[9];
        Facility facility = new Facility();
        facility.setTag(siteId);
        try {
			facility.setText(SiteTable.getInstance().getSiteDisplayName(siteId));
		} catch (SiteException e) {}
        
    	medication = new Medication();
    	medication.setType(type);
    	medication.setId(id);
    	medication.setName(name);
    	medication.setStopDate(stopDt);
    	medication.setDose(dose);
    	medication.setOrderId(orderId);
    	medication.setStatus(status);
    	// The route is not taken from the record; every IV medication is given the route
    	// INTRAVENOUS.
    	medication.setRoute("INTRAVENOUS");
    	medication.setIsInpatient(true);
    	medication.setIsIV(true);
    	medication.setIsImo(false);
    	medication.setIsNonVA(false);
    	medication.setIsUnitDose(false);
    	medication.setIsOutpatient(true);
    	medication.setFacility(facility);
    	return medication;
    }

    /**
     * Handles CP records. It requires 16 fields like the IV parser but reads no status, so the
     * status stays unset, and it flags the result as IMO.
     */
    private Medication toInpatientForOutpatientMed( String curLine, String siteId) {
    	String[] allFields = RPCStringUtils.split(curLine, "\r\n"); //Get the MAIN field.
    	String[] fields = RPCStringUtils.split(allFields[0], "^");
    	Medication medication = null;
    	if(fields.length < 16) return medication;
    	String type = null;
    	if (!StringUtil.isNullOrEmpty(fields[0])) type = fields[0];
    	String id = null;
    	if (!StringUtil.isNullOrEmpty(fields[1])) id = fields[1];
    	String name = null;
    	if (!StringUtil.isNullOrEmpty(fields[2])) name = fields[2];
    	String stopDt = null;
    	if (!StringUtil.isNullOrEmpty(fields[4])) stopDt = fields[4];
    	String dose = null;
    	if (!StringUtil.isNullOrEmpty(fields[6])) dose = fields[6];
    	String orderId = null;
    	if (!StringUtil.isNullOrEmpty(fields[8])) orderId = fields[8];
        Facility facility = new Facility();
        facility.setTag(siteId);
        try {
			facility.setText(SiteTable.getInstance().getSiteDisplayName(siteId));
		} catch (SiteException e) {}
    	
        medication = new Medication();
    	medication.setType(type);
    	medication.setId(id);
    	medication.setName(name);
    	medication.setStopDate(stopDt);
    	medication.setDose(dose);
    	medication.setOrderId(orderId);
    	medication.setIsInpatient(false);
    	medication.setIsIV(false);
    	medication.setIsImo(true);
    	medication.setIsNonVA(false);
    	medication.setIsUnitDose(false);
    	medication.setIsOutpatient(true);
    	medication.setFacility(facility);
    	
    	return medication;
    }

    /**
     * Parses a UD record with the same field layout and 16-field minimum as the IV parser, without
     * a route, and flags the result as inpatient unit dose.
     */
    private Medication getUnitDoseMedication( String curLine, String siteId) {
    	String[] allFields = RPCStringUtils.split(curLine, "\r\n"); //Get the MAIN field.
    	String[] fields = RPCStringUtils.split(allFields[0], "^");
        Medication medication = null;
    	if(fields.length < 16) return medication;
    	String type = null;
        if (!StringUtil.isNullOrEmpty(fields[0])) type = fields[0];
    	String id = null;
        if (!StringUtil.isNullOrEmpty(fields[1])) id = fields[1];
        String name = null;
        if (!StringUtil.isNullOrEmpty(fields[2])) name = fields[2];
        String stopDt = null;
        if (!StringUtil.isNullOrEmpty(fields[4])) stopDt = fields[4];
        String dose = null;
        if (!StringUtil.isNullOrEmpty(fields[6])) dose = fields[6];
        String orderId = null;
        if (!StringUtil.isNullOrEmpty(fields[8])) orderId = fields[8];
        String status = null;
        if (!StringUtil.isNullOrEmpty(fields[9])) status = fields[9];
        Facility facility = new Facility();
        facility.setTag(siteId);
        try {
			facility.setText(SiteTable.getInstance().getSiteDisplayName(siteId));
		} catch (SiteException e) {}
        	
    	medication = new Medication();
    	medication.setType(type);
    	medication.setId(id);
    	medication.setName(name);
    	medication.setStopDate(stopDt);
    	medication.setDose(dose);
    	medication.setOrderId(orderId);
    	medication.setStatus(status);
    	medication.setIsInpatient(true);
    	medication.setIsIV(false);
    	medication.setIsImo(false);
    	medication.setIsNonVA(false);
    	medication.setIsUnitDose(true);
    	medication.setIsOutpatient(true);
    	medication.setFacility(facility);
    	
    	return medication;
    }

}
