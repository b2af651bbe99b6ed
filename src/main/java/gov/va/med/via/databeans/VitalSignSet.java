/*
 * Groups the vital signs taken at one time and facility, keyed by type name, with one entry per
 * type. addVitalSign is the method that adds entries: it drops unknown types and repeats. When a
 * blood pressure arrives, it also stores derived systolic and diastolic entries. getVitalSigns
 * hands out the live map, and count reports its size.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.rpc.RPCStringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Data Bean for a set (single per time) of vital signs
 * 
 */
public class VitalSignSet extends BaseDataBean
{
    private String timestamp; 
    private SiteId facility;
    private String units;
    private String qualifiers;
    private Map<String, VitalSign> vitalSigns = new HashMap<String, VitalSign>(); 
    /**
     * Public, static and changeable through setNSIGNS, so a change affects every VitalSignSet at
     * once.
     */
    public static int NSIGNS = 14;

    public String getTimestamp()
    {
		return timestamp;
	}
    public void setTimestamp(String timestamp)
    {
		this.timestamp = timestamp;
	}
    public SiteId getFacility()
    {
		return facility;
	}
    public void setFacility(SiteId facility)
    {
		this.facility = facility;
	}
    public String getUnits()
    {
		return units;
	}
    public void setUnits(String units)
    {
		this.units = units;
	}
    public String getQualifiers()
    {
		return qualifiers;
	}
    public void setQualifiers(String qualifiers)
    {
		this.qualifiers = qualifiers;
	}

    public void addVitalSign(String type, VitalSign s)
    {
    	// Unknown types and any second reading of a type are ignored without notice, so the first
    	// value added for a type is the one kept.
    	if (VitalSign.isValidType(type) && !vitalSigns.containsKey(type))
    	{
    		vitalSigns.put(type, s);
    		// blood pressure value has the form 130/86 - build systolic/diastolic from it
    		if (VitalSign.BLOOD_PRESSURE.equals(type))
    		{
    			// A reading such as "130/86" gives the parts {"130","86"}. Systolic 130 and
    			// diastolic 86 are then stored as new VitalSign entries that copy the timestamp,
    			// units and qualifiers. Any other shape leaves only the blood pressure entry.
    			String[] parts = RPCStringUtils.split(s.getValue1(), "/");
    			if (parts.length == 2) 
    			{
    				VitalSign vs1 = new VitalSign();
    				vs1.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.SYSTOLIC_BP));
    				vs1.setTimestamp(s.getTimestamp());
    				vs1.setValue1(parts[0]);
    				vs1.setUnits(s.getUnits());
    				vs1.setQualifiers(s.getQualifiers());
    				// These puts skip the duplicate check, so they overwrite any systolic or
    				// diastolic entries added earlier.
    				vitalSigns.put(VitalSign.SYSTOLIC_BP, vs1);
    				VitalSign vs2 = new VitalSign();
    				vs2.setType(new ObservationType(null, VitalSign.VITAL_SIGN, VitalSign.DIASTOLIC_BP));
    				vs2.setTimestamp(s.getTimestamp());
    				vs2.setValue1(parts[1]);
    				vs2.setUnits(s.getUnits());
    				vs2.setQualifiers(s.getQualifiers());
    				vitalSigns.put(VitalSign.DIASTOLIC_BP, vs2);
    			}
    		}
    	}
    		
    }
    
	public Map<String, VitalSign> getVitalSigns()
	{
		return vitalSigns;
	}

	public VitalSign getVitalSign(String type)
	{
		return vitalSigns.get(type);
	}
	
	public int count()
	{
		return vitalSigns.size();
	}
	
	public static int getNSIGNS()
	{
		return NSIGNS;
	}
	public static void setNSIGNS(int nSIGNS)
	{
		NSIGNS = nSIGNS;
	}

}
