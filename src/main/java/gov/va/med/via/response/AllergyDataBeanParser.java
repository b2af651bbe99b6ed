package gov.va.med.via.response;

import gov.va.med.via.databeans.Allergy;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.ObservationType;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.databeans.Symptom;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Takes the allergy string returned from VistA, parses it and fills an array of Allergy databeans.
 *
 */
public class AllergyDataBeanParser extends BaseDataBeanParser
{
    @Override
    public List<DataBean> populateDataBeans(final String response,
                                            final QueryBean queryBean,
                                            final String dfn,
                                            final String siteId,
                                            final String webMethodName,
                                            final VistaLinkCommand vistaLinkCommand)
    {
        return java.util.Arrays.asList(toAllergies(response, dfn, siteId, vistaLinkCommand));
    }


    /*
     * A record for one allergy description consists of rows starting with a field number.
     * Example as follows:
     * 1^38708~DUSK BABY POWER~Powder^State Hospital 555;500
     * 2^DUSK BABY POWER
     * 3^I
     * 4^2503988
     * 5^2
     * 6^comment text
     * 6^more comment text
     * 7^38708
     *
     */
    protected Allergy[] toAllergies(String response,
                                    final String dfn,
	              				    final String siteId,
	              				    final VistaLinkCommand vistaLinkCommand)
    {
    	// An empty response returns at once, so ORQQAL LIST is not called.
    	if (RPCStringUtils.isNullOrEmpty(response))
            return new Allergy[0];

        // handle carriage-return/line-feed combinations
        response = RPCStringUtils.replaceEndofLineCharacters(response);
        
        String[] lines = RPCStringUtils.split(response, "\r\n");
        
        //allergy to add to the collection once all the pieces of the rec are collected
        Allergy rec = null;

        // Accumulates the substrings included in the comment field for each rec
        String comment = "";

        List<Allergy> allgergyList = new ArrayList<Allergy>();

        
        for (int i = 0; i < lines.length; i++)
        {
            if (lines[i].equals("")) {
                continue;
            }

            // Need to break out the information by field number.  Each line consists of a row number
            // and text separated by a caret.
            String[] flds = RPCStringUtils.split(lines[i], "^");
			// A first piece that is not a number throws NumberFormatException and ends the whole
			// parse.
			short fldnum = Short.parseShort(flds[0]);
			
            // See which field it is... and react
            switch (fldnum) {
                // Row 1 starts a record, so it also closes the previous one with its collected
                // comment.
                case 1:
                    if (rec != null){
                        // Add the row fields
                        rec.setComment(comment);
                        // Add it to the rec collection
                        allgergyList.add(rec);
                    }

                    // Start of a new allergy receord ... initialize the current rec and flush the comment
                    // before moving onto populating the fields
                    rec = new Allergy();
                    // Reset here so comment rows from one record never carry into the next.
                    comment = "";

                    // Split the allergy id and the facility name and number which is returned as one
                    // text string from RPC broker
                    String[] parts = RPCStringUtils.split(flds[1], ";");

                    // get the fields from the second field
                    int prts = parts.length;

                    // see how the facility number came across - it should be formatted into name and number,
                    // but on occasions it's not, so need to weather the case.
                    if (prts == 2) {
                        // ok, have the parts
                        rec.setFacility(new SiteId(parts[1], parts[0]));
                    }
                    else if (!flds[1].equals("")){
                        // the field isn't formed as required
                        // but we want to make what data we can available rather than throw an error
                        rec.setFacility(new SiteId(siteId, flds[1]));
                    }
                    else {
                        // set it to null facility rather than risk it being blank
                        rec.setFacility(new SiteId(siteId));
                    }
                    // With exactly two ";" parts, the parts go into SiteId in reverse order.
                    // Otherwise the caller's siteId is used, plus the raw piece when it is not
                    // empty.
                    break;
                case 2:
                    // Rows 2 to 7 are read only when the line has exactly two pieces. A value
                    // holding an unescaped caret is therefore dropped.
                    if (flds.length == 2) rec.setAllergyName(flds[1]);
                    break;
                case 3:
                    if (flds.length == 2) rec.setAllergyType(flds[1]);
                    break;
                case 4:
                    if (flds.length == 2) rec.setTimestamp(VistaTimestamp.toUtcFromRdv(flds[1]));
                    break;
                case 5:
                    // create an ObservationType object for the allergy
                    if (flds.length == 2) rec.setType(new ObservationType(null, "Allergies and Adverse Reactions", flds[1]));
                    break;
                case 6:
                    // If there are more than two fields then the comment
                    // contains a caret that wasn't included as an escape.
                    if (flds.length == 2) comment += flds[1] + '\n';
                    break;
                case 7:
                    // The IEN returned in the 7th row is used so that the reactions from
                    // ORQQAL LIST can be matched to the allergies.
                    
                    if (flds.length == 2) rec.setAllergyId(flds[1]);  

                    break;
                default:
                    break;
            }
        }

        // Add the current rec if one exists (one is usually the case)
        if (rec != null){
            rec.setComment(comment);
            allgergyList.add(rec);
        }

        /*
         * Execute the RPC to get the Allergy Reactions
         */
        List<Allergy> reactionsList = getAllergyReactions(dfn, vistaLinkCommand);


        /*
         * Now combine the Allergies with the Reactions from the ORQQAL LIST rpc
         */
        List<Allergy> allgergyReactionsCombinedList = combineAllergiesWithReactions(allgergyList, reactionsList);


        // finally ready to convert the ArrayList into an
        // allergies[], and return it
		return allgergyReactionsCombinedList.toArray(new Allergy[0]);
    }


    /*
     * Get the Allergy Reactions using RPC - ORQQAL LIST
     */
    protected List<Allergy> getAllergyReactions(String dfn, VistaLinkCommand vistaLinkCommand)
    {
        String result = vistaLinkCommand.executeRpc("ORQQAL LIST", dfn);

        return parseAllergiesFromReactions(result);

    }

    
    /**
     * Each non-empty line is one entry in the form id^name^unused^reaction. It yields one Allergy
     * with at most one Symptom.
     */
    protected List<Allergy> parseAllergiesFromReactions(String response)
    {
    	List<Allergy> allergyReactions = new ArrayList<Allergy>();
        
        if (RPCStringUtils.isNullOrEmpty(response))
            return allergyReactions;

        // handle carriage-return/line-feed combinations
        response = RPCStringUtils.replaceEndofLineCharacters(response);
        
        String[] lines = RPCStringUtils.split(response, "\r\n");
        
        //allergy to add to the collection once all the pieces of the rec are collected
        Allergy rec = null;

        for (int i = 0; i < lines.length; i++)
        {
            if (lines[i].equals(""))
            {
                continue;
            }
            
            rec = new Allergy();

            String[] flds = RPCStringUtils.split(lines[i], "^");

            if (flds.length >= 1)
            	rec.setAllergyId(flds[0]);
            
            if (flds.length >= 2)
            	rec.setAllergyName(flds[1]);
            
            if (flds.length >= 3) {
            	// the third piece is not used
            }
            
            if (flds.length >= 4){
            	rec.addReaction(new Symptom(flds[3]));
            }

            // rec is always set at this point, so every non-empty line adds an entry.
            if (rec != null) {
                allergyReactions.add(rec);
            }
        }

        return allergyReactions;

    }

    
    /**
     * With no reactions, the allergies come back unchanged. With no allergies, the reaction
     * entries are returned in their place. Otherwise only allergies whose id matches a reaction
     * entry are kept, and the rest are dropped.
     */
    protected List<Allergy> combineAllergiesWithReactions(List<Allergy> allergies, List<Allergy> reactions)
    {
    	if (reactions == null || reactions.size() == 0) {
    		// return allergies list if no reaction list was passed
    		return allergies;
    	}
    	
    	if (allergies == null || allergies.size() == 0) {
            return reactions;
    	}
    	
    	List<Allergy> combinedAllergiesAndReactions = new ArrayList<Allergy>();

    	// walk the allergy reactions and merge reactions into allergy list
    	for (Allergy allergy : allergies){
    		for (Allergy reaction : reactions) {
    			// An allergy with no row 7 has a null id, never matches, and is left out.
    			if (reaction.getAllergyId().equals(allergy.getAllergyId())) {
    				allergy.setReactions(reaction.getReactions());
                	// Removing the matched entry from the caller's list stops it matching twice.
                	// The break right after it is what keeps the for-each from failing on the
                	// changed list.
                	reactions.remove(reaction);
    				
                	combinedAllergiesAndReactions.add(allergy);
    				break;
    			}
    		}
        }
    	
    	return combinedAllergiesAndReactions;
    	
    }

}
